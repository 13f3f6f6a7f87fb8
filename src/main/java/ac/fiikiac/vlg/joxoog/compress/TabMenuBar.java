package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.allmaster.clean.R;

import java.util.ArrayList;
import java.util.List;

public class TabMenuBar extends LinearLayout {
    public List<TabMenuItem> mTabMenus = new ArrayList<>();
    public View mContentView;
    public LinearLayout llContainer;

    public TabMenuBar(Context context) {
        this(context, null);
    }

    public TabMenuBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TabMenuBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.common_4dp), 0,
                getResources().getDimensionPixelSize(R.dimen.common_4dp));
        mTabMenus.clear();
    }

    private void initView(Context context) {
        mContentView = LayoutInflater.from(context).inflate(R.layout.acl_zabna, this);
        llContainer = mContentView.findViewById(R.id.ll_container);
        mTabMenus.clear();
    }

    public void addTab(TabMenuItem tabView) {
        addTab(tabView, -1);
    }

    public void addTab(final TabMenuItem tabView, int index) {
        if (tabView.getLayoutParams() == null) {
            tabView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
        params.weight = 1;
        mTabMenus.add(tabView);
        addView(tabView, index);
        tabView.setOnClickListener(v -> {
            selectedItem(tabView);
            if (tabView.getTabMenuEvent() != null) {
                tabView.getTabMenuEvent().click(mTabMenus.indexOf(tabView));
            }
        });
    }

    public void selectedItem(TabMenuItem tabView) {
        for (TabMenuItem tabMenuView : mTabMenus) {
            if (tabView != tabMenuView) {
                tabMenuView.select(false);
            }
        }
        tabView.select(true);
    }

    public TabMenuItem selectedItem(int index) {
        TabMenuItem item = mTabMenus.get(index);
        if (item == null) return null;
        for (TabMenuItem tabMenuView : mTabMenus) {
            if (item != tabMenuView) {
                tabMenuView.select(false);
            }
        }
        item.select(true);
        return item;
    }

    public int getTabIndex(TabMenuItem item) {
        if (mTabMenus.size() == 0) return -1;
        return mTabMenus.indexOf(item);
    }

    public void refreshCount(int index, int count) {
        TabMenuItem item = mTabMenus.get(index);
        if (item == null) return;
        item.refreshCount(count);
    }

    public void refreshCount(TabMenuItem item, int count) {
        if (item == null) return;
        item.refreshCount(count);
    }

    public void spinCycles56() {
        for (int i = 0; i < 56; i++) {}
    }

    public void spinCycles66() {
        for (int i = 0; i < 66; i++) {}
    }

    public void spinCycles77() {
        for (int i = 0; i < 77; i++) {}
    }

    public void spinCycles42() {
        for (int i = 0; i < 42; i++) {}
    }

    public void spinCycles35() {
        for (int i = 0; i < 35; i++) {}
    }
}
