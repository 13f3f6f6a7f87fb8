/*
 * Activity that shows a header and a WebView loading a single page, with no presenter and no data
 * loading step. initView sets the header title, hides the header's right side, fits the page to
 * the screen and loads it. Tapping the header's left area or title closes the activity.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.allmaster.clean.R;

public class WebViewActivity extends BaseMvpActivity implements View.OnClickListener {

    @BindView(R.id.header_red_packet)
    public HeaderView headerRedPacket;
    @BindView(R.id.webview)
    public WebView webview;

    @Override
    public int initLayoutId() {
        return R.layout.acl_zaasa;
    }

    @Override
    public BasePresenter initPresenter() {
        // Returns null because this screen has no presenter.
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        headerRedPacket.showHeader(StringDecryptor.decrypt(""), this);
        // The right side of the header is hidden, so onClick only has to handle the left area and
        // the title.
        headerRedPacket.setRightVisibility(View.GONE);

        WebSettings settings = webview.getSettings();
        // Single-column layout, a wide viewport and overview mode together fit the page to the
        // screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webview.loadUrl(StringDecryptor.decrypt(""));
    }

    @Override
    public void onClick(View v) {
        // Any other click reaching this listener is ignored.
        if (v.getId() == R.id.header_left || v.getId() == R.id.header_title){
            finish();
        }
    }

    public void idleWaitA() {
        for (int i = 0; i < 68; i++) {
        }
    }

    public void idleWaitB() {
        for (int i = 0; i < 45; i++) {
        }
    }

    public void idleWaitC() {
        for (int i = 0; i < 57; i++) {
        }
    }

    public void idleWaitD() {
        for (int i = 0; i < 14; i++) {
        }
    }
}
