/*
 * Hosts the picture preview. onCreate hands the intent's extras to a new ClipPreviewFragment,
 * which calls back on every page change. A checkbox click is passed back to the fragment for the
 * picture currently shown.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.allmaster.clean.R;

/**
 * The clean list's picture preview: pages through the pictures of a scan with ClipPreviewFragment (given this
 * screen's extras); the box says whether the page's picture is picked, and picking it keeps the scan's sizes in step.
 */
public class CleanActivity extends AppCompatActivity implements ClipPreviewFragment.OnImagePageSelectedListener, View.OnClickListener {
    // the scan grouped by size whose pictures are previewed
    public static CleanScanState sCleanListData;
    public ClipPreviewFragment mPreviewFragment;
    public TextView mPageView;
    public CheckBox mSelectBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clean_preview);
        mPageView = findViewById(R.id.tv_preview_page);
        mSelectBox = findViewById(R.id.cb_preview_select);
        mSelectBox.setOnClickListener(this);
        mPreviewFragment = new ClipPreviewFragment();
        // The extras go on unchanged as the fragment's arguments, so whatever opened this screen
        // decides what is previewed.
        mPreviewFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_preview, mPreviewFragment).commit();
    }

    @Override
    public void onImagePageSelected(int position, CleanData clean, boolean select) {
        // The position is zero-based, so the third of ten pictures reads 3/10.
        mPageView.setText((position + 1) + "/" + mPreviewFragment.mCleanDataList.size());
        // setChecked does not fire the click listener, so syncing the box here does not call
        // selectCurrent.
        mSelectBox.setChecked(select);
    }

    @Override
    public void onClick(View v) {
        // A CheckBox toggles itself before its click listener runs, so isChecked already holds the
        // new state the user chose.
        mPreviewFragment.selectCurrent(mSelectBox.isChecked());
    }
}
