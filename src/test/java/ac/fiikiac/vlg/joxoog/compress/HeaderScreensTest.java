/*
 * Opens two header-based screens under Robolectric and checks that their header views are wired
 * up. Each test reads the header title and buttons, clicks one, and expects the activity to be
 * finishing.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allmaster.clean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HeaderScreensTest {

    @Test
    public void emptyListScreenShowsItsTitleAndItsLeftButtonClosesIt() {
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The intent that startEmptyListActivity sends from home is taken back from the shadow and
        // used to build the screen, so the screen gets the same string resource extra.
        FileManagerHeaderActivity.startEmptyListActivity(home, R.string.settings);
        FileManagerHeaderActivity screen = Robolectric.buildActivity(FileManagerHeaderActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        assertEquals(screen.getString(R.string.settings), screen.headerView.mTitle.getText().toString());
        // Opening the empty-list screen must not start any further activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.headerView.mLeft.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void webViewScreenHasItsHeaderAndWebViewAndItsHeaderClosesIt() {
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        assertSame(screen.findViewById(R.id.webview), screen.webview);
        // On the web view screen the header's right button is hidden, and a click on the title,
        // not the left button, closes the screen.
        assertEquals(View.GONE, screen.headerRedPacket.mRight.getVisibility());
        screen.headerRedPacket.mTitle.performClick();
        assertTrue(screen.isFinishing());
    }
}
