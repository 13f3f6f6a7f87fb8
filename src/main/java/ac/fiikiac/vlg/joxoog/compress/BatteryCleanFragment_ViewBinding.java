/*
 * ButterKnife binding for BatteryCleanFragment. The constructor looks up each required view by id
 * in the source view and stores it, cast to its declared type, in the matching fragment field.
 * unbind nulls them all. The binding must be created once the fragment's view exists and unbound
 * once.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.allmaster.clean.R;

import butterknife.internal.Utils;

public class BatteryCleanFragment_ViewBinding implements Unbinder {
  public BatteryCleanFragment target;

  @UiThread
  public BatteryCleanFragment_ViewBinding(BatteryCleanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is another class, and the
    // field name appears in the message.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_battery, "field 'headerView'", HeaderView.class);
    target.lavBatteryScan = Utils.findRequiredViewAsType(source, R.id.lav_battery_scan, "field 'lavBatteryScan'", RelativeLayout.class);
    target.layoutBattery = Utils.findRequiredViewAsType(source, R.id.layout_battery, "field 'layoutBattery'", RelativeLayout.class);
    target.rvBattery = Utils.findRequiredViewAsType(source, R.id.rv_battery, "field 'rvBattery'", RecyclerView.class);
    target.ivGroupTopAll = Utils.findRequiredViewAsType(source, R.id.iv_group_top_all, "field 'ivGroupTopAll'", ImageView.class);
    target.batteryLayout = Utils.findRequiredViewAsType(source, R.id.battery_layout, "field 'batteryLayout'", RelativeLayout.class);
    target.btnBatterySaver = Utils.findRequiredViewAsType(source, R.id.btn_battery_saver, "field 'btnBatterySaver'", Button.class);
    // Custom types such as LoadingProgressView, BatteryScanView and RubbishSizeView must match the
    // classes the layout declares, or the lookup throws.
    target.pwLoading = Utils.findRequiredViewAsType(source, R.id.pw_battery_loading, "field 'pwLoading'", LoadingProgressView.class);
    target.bsvScan = Utils.findRequiredViewAsType(source, R.id.bsv_scan, "field 'bsvScan'", BatteryScanView.class);
    target.tvBatteryPowerLabel = Utils.findRequiredViewAsType(source, R.id.tv_battery_power_label, "field 'tvBatteryPowerLabel'", TextView.class);
    target.tvBatteryPower = Utils.findRequiredViewAsType(source, R.id.tv_battery_power, "field 'tvBatteryPower'", RubbishSizeView.class);
    target.lavBatteryClean = Utils.findRequiredViewAsType(source, R.id.lav_battery_clean, "field 'lavBatteryClean'", LottieAnimationView.class);
    // vTheme is kept as a plain View, so no type check applies to it.
    target.vTheme = Utils.findRequiredView(source, R.id.v_battery_theme, "field 'vTheme'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BatteryCleanFragment target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the fragment afterwards.
    this.target = null;

    target.headerView = null;
    target.lavBatteryScan = null;
    target.layoutBattery = null;
    target.rvBattery = null;
    target.ivGroupTopAll = null;
    target.batteryLayout = null;
    target.btnBatterySaver = null;
    target.pwLoading = null;
    target.bsvScan = null;
    target.tvBatteryPowerLabel = null;
    target.tvBatteryPower = null;
    target.lavBatteryClean = null;
    target.vTheme = null;
  }
}
