/*
 * Creates one BatteryCleanFragment in initView and keeps it for back handling. showResultFragment
 * is the way to the end state, and onBackPressed defers to the fragment. No presenter is used.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;

import com.allmaster.clean.R;

/**
 * The battery saver's screen: holds BatteryCleanFragment (given this screen's extras), then the result.
 */
public class BatteryActivity extends BaseMvpActivity {
    public BatteryCleanFragment mBatteryCleanFragment;

    @Override
    public int initLayoutId() {
        return R.layout.battery_activity;
    }

    @Override
    public void initView() {
        mBatteryCleanFragment = new BatteryCleanFragment();
        // The launching intent's extras become the fragment's arguments; when there are no extras,
        // the arguments are null.
        mBatteryCleanFragment.setArguments(getIntent().getExtras());
        // replace removes any fragment already in fl_battery, such as one restored after
        // recreation, so only this new instance stays there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_battery, mBatteryCleanFragment, BatteryCleanFragment.TAG)
                .commit();
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    /**
     * The battery is saved: the result takes the fragment's place, and the caller hears it went through.
     */
    public void showResultFragment() {
        setResult(RESULT_OK);
        // The fragment's container is only hidden, not removed, so the fragment stays added behind
        // the result text.
        findViewById(R.id.fl_battery).setVisibility(View.GONE);
        findViewById(R.id.tv_battery_result).setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The fragment decides: back closes the screen only when its onBackPressed returns true.
        if (mBatteryCleanFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
