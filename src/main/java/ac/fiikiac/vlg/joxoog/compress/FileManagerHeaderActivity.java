/*
 * Simple screen that shows a header with a title and a back button, and nothing else.
 * startEmptyListActivity passes the title string resource through the TITLE extra, and initView
 * reads it back. It has no presenter, so the base class skips presenter setup.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.StringRes;

import butterknife.BindView;

import com.allmaster.clean.R;

public class FileManagerHeaderActivity extends BaseMvpActivity implements View.OnClickListener {

    @BindView(R.id.header_view)
    public HeaderView headerView;

    /**
     * Intent extra key for the title's string resource id.
     */
    public static final String TITLE = StringDecryptor.decrypt("");

    @Override
    public int initLayoutId() {
        return R.layout.acl_zaaqx;
    }

    @Override
    public void initView() {
        // Falls back to 0 when the extra is missing, which means no valid resource id is passed.
        int title = getIntent().getIntExtra(TITLE, 0);
        headerView.showFileManager(title, this);
        setStatusBar(R.color.common_white);
    }

    @Override
    public BasePresenter initPresenter() {
        // Returning null makes BaseMvpActivity skip attach and the presenter's initData.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Only the header's left button is handled; clicks on anything else are ignored.
        if (view.getId() == R.id.header_left) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void spinWait91() {
        for (int i = 0; i < 91; i++) {
        }
    }

    public void spinWait53() {
        for (int i = 0; i < 53; i++) {
        }
    }

    /**
     * Adds no task flags, so the context is expected to be an Activity.
     */
    public static void startEmptyListActivity(Context context, @StringRes int title) {
        Intent intent = new Intent(context, FileManagerHeaderActivity.class);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }
}
