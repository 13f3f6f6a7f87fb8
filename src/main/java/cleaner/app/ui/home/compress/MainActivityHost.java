/*
 * Builds the main screen from three fragments held in a pager, with a tab bar kept in step with
 * it. A tab click moves the pager, and every page change goes through onTabChanged, which updates
 * the bar and tells the home or personal fragment. startLoadingAnim shows a loading view for a
 * fixed delay and then asks the home fragment to open privacy protection.
 */
package cleaner.app.ui.home.compress;

import ac.fiikiac.vlg.joxoog.compress.BaseMvpActivity;
import ac.fiikiac.vlg.joxoog.compress.BasePresenter;
import ac.fiikiac.vlg.joxoog.compress.InformationFragment;
import ac.fiikiac.vlg.joxoog.compress.PersonalSettingFragment;
import ac.fiikiac.vlg.joxoog.compress.TabMenuBar;
import ac.fiikiac.vlg.joxoog.compress.TabMenuItem;
import ac.fiikiac.vlg.joxoog.compress.TabPagerAdapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.allmaster.clean.R;

import java.util.Arrays;

/**
 * The main screen: the home, news and personal tabs over a pager; each fragment is told when its tab is chosen or left.
 */
public class MainActivityHost extends BaseMvpActivity {
    /**
     * These are pager positions, so they must match the order of the fragments and of the addTab
     * calls.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_NEWS = 1;
    public static final int TAB_PERSONAL = 2;
    public static final long LOADING_TIME = 1500;

    public ViewPager mViewPager;
    public TabMenuBar mTabMenuBar;
    public View mLoadingView;
    public TabPagerAdapter mPagerAdapter;
    public HomeFragment mHomeFragment;
    public InformationFragment mInformationFragment;
    public PersonalSettingFragment mPersonalSettingFragment;
    public int mCurrentTab = TAB_HOME;

    @Override
    public int initLayoutId() {
        return R.layout.main_host;
    }

    @Override
    public void initView() {
        mViewPager = findViewById(R.id.main_pager);
        mTabMenuBar = findViewById(R.id.main_tab_bar);
        mLoadingView = findViewById(R.id.main_loading);

        mHomeFragment = HomeFragment.newInstance();
        mInformationFragment = new InformationFragment();
        mPersonalSettingFragment = PersonalSettingFragment.newInstance();
        mPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),
                Arrays.asList(getString(R.string.tab_home), getString(R.string.tab_news), getString(R.string.personal_setting)),
                Arrays.<Fragment>asList(mHomeFragment, mInformationFragment, mPersonalSettingFragment));
        // A limit of 2 keeps both other pages alive around any page, so none of the three
        // fragments is dropped while the user switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onTabChanged(position);
            }
        });

        // The tab bar hands its index straight to the pager, so tabs must be added in the
        // adapter's order.
        addTab(R.string.tab_home);
        addTab(R.string.tab_news);
        addTab(R.string.personal_setting);
        // ViewPager does not report the first page through onPageSelected, so neither onTabChanged
        // nor the home's fragmentSelect runs at start.
        mTabMenuBar.selectedItem(TAB_HOME);
    }

    private void addTab(int titleId) {
        mTabMenuBar.addTab(new TabMenuItem(this)
                .setIconId(R.drawable.tab_icon_normal, R.drawable.tab_icon_selected)
                .setTitleId(titleId)
                .setTabMenuEvent(index -> mViewPager.setCurrentItem(index, false)));
    }

    private void onTabChanged(int index) {
        // Only the home is told when it is left; the news tab is never told, and the personal tab
        // is told only on selection. Going from home to news calls fragmentUnSelect on home and
        // nothing more.
        if (mCurrentTab == TAB_HOME) {
            mHomeFragment.fragmentUnSelect();
        }
        mCurrentTab = index;
        mTabMenuBar.selectedItem(index);
        if (index == TAB_HOME) {
            mHomeFragment.fragmentSelect();
        } else if (index == TAB_PERSONAL) {
            mPersonalSettingFragment.fragmentSelect();
        }
    }

    public void navigateNewsTab() {
        mViewPager.setCurrentItem(TAB_NEWS, false);
    }

    /**
     * The loading shown before the privacy protection opens.
     */
    public void startLoadingAnim() {
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.postDelayed(() -> {
            mLoadingView.setVisibility(View.GONE);
            mHomeFragment.startPrivacyProtectionActivity();
        }, LOADING_TIME);
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }
}
