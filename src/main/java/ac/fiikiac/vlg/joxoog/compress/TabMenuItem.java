package ac.fiikiac.vlg.joxoog.compress;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.allmaster.clean.R;

import com.bumptech.glide.Glide;

public class TabMenuItem extends RelativeLayout {
    public TextView mTextView;
    public ImageView mImageView;

    public TextView mCountView;

    @DrawableRes
    public int mSelectedIconId;
    @DrawableRes
    public int mDefaultIconId;

    @StringRes
    public int mTitleId;

    @ColorRes
    public int mSelectedTextColorId;
    @ColorRes
    public int mDefaultTextColorId;

    public TabMenuEvent mTabMenuEvent;
    public boolean isSelected;

    public boolean  mIsGif;

    public TabMenuItem(Context context) {
        super(context);
        mDefaultTextColorId = R.color.replace_tab_menu_text_normal;
        mSelectedTextColorId = R.color.replace_tab_menu_text_pressed;
        initView();
    }

    public TabMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDefaultTextColorId = R.color.replace_tab_menu_text_normal;
        mSelectedTextColorId = R.color.replace_tab_menu_text_pressed;
        initView();
    }

    public TabMenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDefaultTextColorId = R.color.replace_tab_menu_text_normal;
        mSelectedTextColorId = R.color.replace_tab_menu_text_pressed;
        initView();
    }

    public TabMenuItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mDefaultTextColorId = R.color.replace_tab_menu_text_normal;
        mSelectedTextColorId = R.color.replace_tab_menu_text_pressed;
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.acl_zabnq, this);
        mImageView = contentView.findViewById(R.id.tab_img);
        mCountView =  contentView.findViewById(R.id.tab_count);
        mCountView.setVisibility(GONE);
        mTextView = contentView.findViewById(R.id.tab_text);
    }

    public TabMenuItem setIconId(@DrawableRes int defaultIconId, @DrawableRes int selectedIconId) {
        mDefaultIconId = defaultIconId;
        mSelectedIconId = selectedIconId;
        select(false);
        return this;
    }

    public TabMenuItem setTitleId(@StringRes int titleId) {
        mTitleId = titleId;
        mTextView.setText(titleId);
        return this;
    }

    public TabMenuItem refreshCount(int count) {
        if (count > 0) {
            mCountView.setVisibility(VISIBLE);
            mCountView.setText(String.valueOf(count));
        } else {
            mCountView.setVisibility(GONE);
        }
        return this;
    }

    public int getTitleId() {
        return mTitleId;
    }

    public TabMenuItem setTextColorId(@ColorRes int defaultTextColorId, @ColorRes int selectedTextColorId) {
        mDefaultTextColorId = defaultTextColorId;
        mSelectedTextColorId = selectedTextColorId;
        mTextView.setTextColor(getResources().getColor(mDefaultTextColorId));
        return this;
    }

    public TabMenuItem setTabMenuEvent(TabMenuEvent tabMenuEvent) {
        this.mTabMenuEvent = tabMenuEvent;
        return this;
    }

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    public TabMenuItem select(boolean selected) {
        isSelected = selected;
        if (isSelected && mSelectedIconId > 0 && mDefaultIconId > 0) {
            if(mIsGif){
                Glide.with(getContext())
                        .load(Integer.valueOf(mSelectedIconId)).into(mImageView);
            }else {
                mImageView.setImageResource(mSelectedIconId);
            }
        } else {
            if(mIsGif){
                Glide.with(getContext())
                        .load(Integer.valueOf(mDefaultIconId)).into(mImageView);
            }else {
                mImageView.setImageResource(mDefaultIconId);
            }
        }
        if (isSelected && mSelectedTextColorId > 0 && mDefaultTextColorId > 0) {
            mTextView.setTextColor(getResources().getColor(mSelectedTextColorId));
        } else {
            mTextView.setTextColor(getResources().getColor(mDefaultTextColorId));
        }
        return this;
    }

    public TabMenuEvent getTabMenuEvent() {
        return mTabMenuEvent;
    }

    public TabMenuItem setGif(boolean mIsGif) {
        this.mIsGif = mIsGif;
        return this;
    }

    public void spinCycles56() {
        for (int i = 0; i < 56; i++) {}
    }

    public void spinCycles66() {
        for (int i = 0; i < 66; i++) {}
    }

    public void spinCycles32() {
        for (int i = 0; i < 32; i++) {}
    }

    public void spinCycles74() {
        for (int i = 0; i < 74; i++) {}
    }

    public void spinCycles60() {
        for (int i = 0; i < 60; i++) {}
    }

    public void spinCycles91() {
        for (int i = 0; i < 91; i++) {}
    }

    public void spinCycles39() {
        for (int i = 0; i < 39; i++) {}
    }

    public void spinCycles50() {
        for (int i = 0; i < 50; i++) {}
    }
}
