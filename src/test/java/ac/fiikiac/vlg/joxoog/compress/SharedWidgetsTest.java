/*
 * Exercises several shared widgets directly: PermissionGuideDialog buttons, TabMenuBar selection,
 * BigFileAdapter selection and removal, WaveButton circles, and ArticleShareView rendering. Each
 * test records listener calls as strings in calls and compares the full list, so the order and
 * number of calls both matter.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allmaster.clean.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SharedWidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();

    @Test
    public void permissionGuideButtonsReachItsListener() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PermissionGuideDialog dialog = new PermissionGuideDialog(activity);
        dialog.setmDialogListener(new BaseDialog.DialogListener() {
            @Override
            public void confirm() {
                calls.add("confirm");
            }

            @Override
            public void cancel() {
                calls.add("cancel");
            }

            @Override
            public void clickBack() {
                calls.add("back");
            }
        });
        dialog.show();
        // The dialog's title is the prompt string filled in with the app name.
        assertEquals(activity.getString(R.string.open_permission_prompt_title, activity.getString(R.string.app_name)),
                dialog.tvReminderOpen.getText().toString());

        // Turn-on maps to confirm, the close icon to cancel and the back key to clickBack, each
        // exactly once and in that order.
        dialog.btnTurnOn.performClick();
        dialog.ivClose.performClick();
        dialog.onBackPressed();
        assertEquals(List.of("confirm", "cancel", "back"), calls);
    }

    @Test
    public void tabBarSelectsOneTabAtATimeAndReportsTheClickedOne() {
        TabMenuBar bar = new TabMenuBar(context);
        TabMenuItem[] tabs = new TabMenuItem[3];
        for (int i = 0; i < tabs.length; i++) {
            // All three tabs share one title. The event records the index each tab receives when
            // clicked.
            tabs[i] = new TabMenuItem(context).setTitleId(R.string.settings).setTabMenuEvent(index -> calls.add("tab " + index));
            bar.addTab(tabs[i]);
        }
        // selectedItem(1) returns tab 1, marks only that tab and gives it the pressed color. It
        // records no event, since later the list holds only "tab 2".
        assertSame(tabs[1], bar.selectedItem(1));
        assertTrue(tabs[1].isSelected && !tabs[0].isSelected && !tabs[2].isSelected);
        assertEquals(context.getColor(R.color.replace_tab_menu_text_pressed), tabs[1].mTextView.getCurrentTextColor());

        // The click moves the selection to tab 2, puts tab 1 back to the normal color and reports
        // index 2 once.
        tabs[2].performClick();
        assertTrue(tabs[2].isSelected && !tabs[1].isSelected);
        assertEquals(context.getColor(R.color.replace_tab_menu_text_normal), tabs[1].mTextView.getCurrentTextColor());
        assertEquals(List.of("tab 2"), calls);
        assertEquals(2, bar.getTabIndex(tabs[2]));
    }

    @Test
    public void bigFileAdapterSelectsAndDropsTheRemovedFiles() {
        List<CleanFileInfo> files = new ArrayList<>();
        for (String path : new String[]{"/sdcard/a.mp4", "/sdcard/b.zip", "/sdcard/c.iso"}) {
            FileInfo info = new FileInfo();
            info.path = path;
            // initData wraps each FileInfo that has only a path set.
            files.add(CleanFileInfo.initData(info));
        }
        BigFileAdapter adapter = new BigFileAdapter(context, 0, files);
        adapter.setBigFileListener(new BigFileAdapter.BigFileListener() {
            @Override
            public void empty() {
                calls.add("empty");
            }

            @Override
            public void select(boolean select) {
            }
        });
        adapter.selectAll();
        assertTrue(adapter.hasSelectAll());
        assertEquals(3, adapter.getSelectCount());
        adapter.unSelectAll();
        assertFalse(adapter.hasSelectAll());
        assertEquals(0, adapter.getChooseFileInfoList().size());

        // All three are selected, and the first two are removed. c.iso stays, still selected, so 1
        // of 1 counts as all selected, and empty is not called yet.
        adapter.selectAll();
        adapter.updateView(adapter.getChooseFileInfoList().subList(0, 2));
        assertEquals(1, adapter.getItemCount());
        assertEquals("/sdcard/c.iso", adapter.getDatas().get(0).getFilePath());
        assertEquals(1, adapter.getSelectCount());
        assertTrue(adapter.hasSelectAll());
        assertTrue(calls.isEmpty());
        // Removing the last selected file empties the adapter, and only then is empty() called.
        adapter.updateView(adapter.getChooseFileInfoList());
        assertEquals(List.of("empty"), calls);
    }

    @Test
    public void waveButtonGrowsCirclesWhileRunningAndStopsWhenClicked() {
        WaveButton button = new WaveButton(context);
        button.addOnClickListener(v -> calls.add("click"));
        // For a 200 × 100 layout the test expects a maximum radius of 95.
        button.layout(0, 0, 200, 100);
        assertEquals(95f, button.mMaxRadius, 0.01f);

        button.start();
        // A second start while running does not add a second circle.
        button.start();
        assertEquals(1, button.mCircleList.size());
        WaveButton.Circle circle = button.mCircleList.get(0);
        // Moving the creation time back 1000 ms should leave the circle at about a quarter of 95,
        // 23.75 within 1.
        circle.mCreateTime -= 1000;
        assertEquals(95f / 4, circle.getCurrentRadius(), 1f);

        // One click stops the animation, clears all circles and reaches the added click listener
        // once.
        button.performClick();
        assertFalse(button.mIsRunning);
        assertTrue(button.mCircleList.isEmpty());
        assertEquals(List.of("click"), calls);
    }

    @Test
    public void articleShareViewShowsTheTitleAndABlurredStripOfTheView() {
        ArticleShareView share = new ArticleShareView(context);
        ArticleInfo article = new ArticleInfo();
        article.title = "Ten ways to free space";
        share.setArticle(article);
        assertEquals(article.title, share.mTextView.getText().toString());

        // A View with no minimum size gives no strip, so ivBack has no drawable.
        share.createBitmap(new View(context));
        assertNull(share.ivBack.getDrawable());

        View page = new View(context);
        page.setMinimumWidth(300);
        page.setMinimumHeight(300);
        share.createBitmap(page);
        Bitmap strip = ((BitmapDrawable) share.ivBack.getDrawable()).getBitmap();
        // From a 300 × 300 view the strip is 300 minus 15 dp on each side wide and 71 dp high, as
        // converted by DensityUtils.dip2px.
        assertEquals(300 - 2 * DensityUtils.dip2px(context, 15f), strip.getWidth());
        assertEquals(DensityUtils.dip2px(context, 71f), strip.getHeight());
    }
}
