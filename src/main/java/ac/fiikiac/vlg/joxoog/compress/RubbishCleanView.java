/*
 * The fragment of the junk clean screen. Its @BindView fields are filled from the rubbish_clean
 * layout. Its presenter is null and initData does nothing, so its content changes only when a
 * caller invokes the RubbishInfoView callbacks. Those callbacks update the item count and the
 * total size with its unit.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.allmaster.clean.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

/**
 * The junk clean's screen: the junk found, its size, and the button that cleans it.
 */
public class RubbishCleanView extends BaseViewFragment<BaseFragmentPresenter, RubbishInfoView> implements RubbishInfoView {
    @BindView(R.id.lav_rubbish_clean)
    public LottieAnimationView lavRubbishClean;
    @BindView(R.id.lav_rubbish_clean_stars)
    public LottieAnimationView lavRubbishCleanStars;
    @BindView(R.id.clean_over_text)
    public TextView mCleanOverText;
    @BindView(R.id.v_rubbish_theme)
    public View vRubbishTheme;
    @BindView(R.id.tv_rubbish_size)
    public RubbishSizeView tvRubbishSize;
    @BindView(R.id.tv_rubbish_size_unit)
    public TextView tvRubbishSizeUnit;
    @BindView(R.id.tv_rubbish_label)
    public TextView tvRubbishLabel;
    @BindView(R.id.tv_total_size)
    public TextView tvTotalSize;
    @BindView(R.id.header_rubbish)
    public HeaderView headerRubbish;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    @BindView(R.id.rv_rubbish)
    public RecyclerView rvRubbish;
    @BindView(R.id.btn_rubbish_clean)
    public Button btnRubbishClean;
    @BindView(R.id.layout_rubbish)
    public RelativeLayout layoutRubbish;
    @BindView(R.id.rubbish_layout)
    public RelativeLayout rubbishLayout;
    @BindView(R.id.first_draw_view)
    public FirstDrawView mFirstView;

    @Override
    public int initLayoutId() {
        return R.layout.rubbish_clean;
    }

    @Override
    public void initView(View rootView) {
        // Back finishes the whole activity, not just this fragment.
        headerRubbish.showFileManager(R.string.rubbish_title, v -> getActivity().finish());
    }

    @Override
    public BaseFragmentPresenter initPresenter() {
        // A null presenter; nothing on this screen depends on one.
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void refreshRubbishInfoList(ArrayList<RubbishInfo> rubbishInfoList, int allCount) {
        // Only allCount is shown; the list passed in is not displayed here.
        tvTotalSize.setText(getString(R.string.rubbish_count, allCount));
    }

    @Override
    public void refreshTotalSize(long totalSize) {
        // The formatted size is split into a number and a unit, which go into two separate views.
        FileSizeFormatter.FileSize size = FileSizeFormatter.formatFileSize(totalSize);
        tvRubbishSize.setText(size.mSize);
        tvRubbishSizeUnit.setText(size.mUnit.mFullValue);
    }
}
