/*
 * Exercises the ad views. An AdActivity subclass whose banner fails must finish itself.
 * NewsAdViewHolder must bind the title, images and bottom texts from an item's data and pass
 * clicks to that data. AdLayoutView must pick a layout by kind. cpuData builds the item data
 * inline and appends to clicks when its click handler runs, so a test can see which path a click
 * took.
 */
package app.client.module.ads.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.allmaster.clean.R;
import com.baidu.mobads.sdk.api.IBasicCPUData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.adkit.ads.core.feed.item.NewsItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

    /**
     * Supplies the three hooks AdActivity asks of a subclass: the placement id, the layout to
     * inflate and the container the banner goes into.
     */
    public static class BannerActivity extends AdActivity {
        @Override public String getPlacementId() { return "banner"; }
        @Override public int getLayoutId() { return AdResources.layout.news_ad_item; }
        @Override public int getContainerId() { return AdResources.id.iad_layout_image_group; }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Written by cpuData's handleClick and by the bind callback; the order of entries is the order
     * the clicks arrived.
     */
    private final List<String> clicks = new ArrayList<>();

    @Test
    public void adActivityFinishesWhenTheBannerFails() {
        BannerActivity activity = Robolectric.buildActivity(BannerActivity.class).setup().get();
        assertNotNull(activity.findViewById(activity.getContainerId()));
        // The failed banner reaches the activity through a posted message, so the looper must idle
        // before finishing is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newsAdViewHolderBindsTitleAndImages() {
        NewsAdViewHolder holder = NewsAdViewHolder.newInstance(context, new FrameLayout(context));
        holder.bindBasic(context, new NewsItem("slot", cpuData("One image", "news", "a")));
        assertEquals("One image", holder.titleView.getText().toString());
        // With a single image URL the image group stays hidden; with three URLs, further down, it
        // is shown.
        assertEquals(View.GONE, holder.imageGroup.getVisibility());
        // For an item of type "news" the first bottom text is the data's author.
        assertEquals("author", holder.bottomFirstText.getText().toString());

        holder.bindWithCallback(1, context, new NewsItem("slot", cpuData("Three images", "ad", "a", "b", "c")), () -> clicks.add("callback"));
        assertEquals("Three images", holder.titleView.getText().toString());
        assertEquals(View.VISIBLE, holder.imageGroup.getVisibility());
        // For an item of type "ad" the second bottom text is a fixed ad label rather than a field
        // of the data.
        assertEquals("广告", holder.bottomSecondText.getText().toString());
        holder.itemView.performClick();
        // Only the data's handleClick ran; a plain click on the item view did not reach the
        // callback given to bindWithCallback.
        assertEquals(Arrays.asList("handled"), clicks);
    }

    @Test
    public void adLayoutViewPicksTheLayoutByKind() {
        AdLayoutView view = AdLayoutView.newInstance(context, 2);
        // Kinds 1 and 7 each have their own layout, and any other kind, 3 here, falls back to the
        // default one.
        assertEquals(R.layout.ad_feed_primary, view.layoutFor(1));
        assertEquals(R.layout.ad_feed_secondary, view.layoutFor(7));
        assertEquals(R.layout.ad_feed_default, view.layoutFor(3));
        assertNotNull(PlaceholderViewHolder.newInstance(context, new FrameLayout(context)).itemView);
    }

    /**
     * Everything but the title, type and image URLs is fixed, with a null brand name, so each bind
     * differs only in what the test passes.
     */
    private IBasicCPUData cpuData(String title, String type, String... images) {
        return new IBasicCPUData() {
            @Override public String getTitle() { return title; }
            @Override public String getType() { return type; }
            @Override public String getBrandName() { return null; }
            @Override public String getAuthor() { return "author"; }
            @Override public String getUpdateTime() { return "today"; }
            @Override public int getPlayCounts() { return 0; }
            @Override public List<String> getSmallImageUrls() { return Arrays.asList(images); }
            @Override public void onImpression(View view) { }
            @Override public void handleClick(View view, Object... objArr) { clicks.add("handled"); }
        };
    }
}
