/*
 * Binds one feed entry backed by IBasicCPUData into a recycled RecyclerView row: a title, two
 * bottom text lines, an optional three-image strip, plus impression and click reporting. The
 * constructor caches the child views once, and bindWithCallback sends only BD_NEWS items to
 * bindNewsItem, leaving rows of other kinds untouched. Entries typed "ad" show a brand and the
 * fixed "广告" label and hand impression tracking to AdImpressionHelper; other types show author
 * plus time or play count and hide the dislike button. Title, bottom texts and image strip are
 * shown or hidden on every bind, because holders are reused.
 */
package app.client.module.ads.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import sdk.adkit.ads.core.feed.item.AdItem;
import sdk.adkit.ads.core.feed.item.AdImpressionHelper;
import sdk.adkit.ads.core.feed.item.AdCallbacks;
import sdk.adkit.ads.core.feed.item.NewsItem;
import sdk.adkit.ads.core.feed.item.AdTracker;
import sdk.adkit.ads.core.feed.item.TextFormatter;

import java.util.List;

/**
 * <p>ViewHolder 这里绑定了 点击 曝光 监听</p>
 */
public class NewsAdViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public LinearLayout imageGroup;
    public ImageView imageView1;
    public ImageView imageView2;
    public ImageView imageView3;

    public TextView bottomFirstText;
    public TextView bottomSecondText;
    public ImageView dislikeButton;

    /**
     * attachToRoot is false so the RecyclerView attaches the row itself, while the parent still
     * supplies layout params.
     */
    @Keep
    public static NewsAdViewHolder newInstance(Context context, ViewGroup parent) {
        View contentView = LayoutInflater.from(context).inflate(
                AdResources.layout.news_ad_item, parent, false);
        return new NewsAdViewHolder(contentView);
    }

    /**
     * Views are looked up once per holder; every later bind reuses these references.
     */
    public NewsAdViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(AdResources.id.iad_tv_title);

        imageGroup = itemView.findViewById(AdResources.id.iad_layout_image_group);
        imageView1 = itemView.findViewById(AdResources.id.iad_iv_img);
        imageView2 = itemView.findViewById(AdResources.id.iad_iv_img2);
        imageView3 = itemView.findViewById(AdResources.id.iad_iv_img3);

        bottomFirstText = itemView.findViewById(AdResources.id.iad_tv_bottom_first);
        bottomSecondText = itemView.findViewById(AdResources.id.iad_tv_bottom_second);
        dislikeButton = itemView.findViewById(AdResources.id.iad_iv_dislike);
    }

    public void bindBasic(Context context, AdItem item) {
        // Passes a null index and a null callback, so a click only reports and forwards to the
        // SDK.
        bindWithCallback(null, context, item, null);
    }

    public void bindWithCallback(Integer index, Context context, AdItem item, AdCallbacks.Callback callback) {
        // The kind is compared with the BD_NEWS ordinal, and the cast below assumes every item of
        // that kind is a NewsItem, otherwise it throws ClassCastException.
        int viewType = item.getKind();
        if (AdItem.AdType.BD_NEWS.ordinal() == viewType) {
            bindNewsItem(index, context, (NewsItem) item, callback);
        }
    }

    private void bindNewsItem(final Integer index, final Context context,
                              final NewsItem item, final AdCallbacks.Callback callback) {
        final IBasicCPUData cpuData = item.getCpuData();
        // Returning here leaves a reused holder showing the previous item's content and click
        // listener.
        if (cpuData == null) {
            return;
        }

        /**
         * 绑定元素（标题）
         */
        String title = cpuData.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        /**
         * 绑定元素（底部描述）
         */
        String newsType = cpuData.getType();
        // Matching ignores case, so "AD" is treated as an ad as well.
        if ("ad".equalsIgnoreCase(newsType)) {

            // The tracker is initialised with the current context on every ad bind, before the
            // impression is bound.
            AdTracker.instance().init(context);

            String brandName = cpuData.getBrandName();
            if (TextUtils.isEmpty(brandName)) {
                // A null or empty brand falls back to this fixed label, so the first bottom line
                // is never blank for ads.
                brandName = "精选推荐";
            }

            // 复用的 ViewHolder 可能隐藏过底部描述
            bottomFirstText.setVisibility(View.VISIBLE);
            bottomSecondText.setVisibility(View.VISIBLE);
            bottomFirstText.setText(brandName);
            bottomSecondText.setText("广告");
            // The index may be null when binding came through bindBasic.
            AdImpressionHelper.bindImpression(cpuData, this.itemView, dislikeButton, index);

        } else {
            dislikeButton.setVisibility(View.GONE);

            // Types other than news, image and video keep both strings empty, so both bottom lines
            // end up hidden.
            String desc1 = "";
            String desc2 = "";
            if ("news".equalsIgnoreCase(newsType)) {
                desc1 = cpuData.getAuthor();
                desc2 = TextFormatter.format(cpuData.getUpdateTime());
            } else if ("image".equalsIgnoreCase(newsType)) {
                desc1 = cpuData.getAuthor();
                desc2 = TextFormatter.format(cpuData.getUpdateTime());
            } else if ("video".equalsIgnoreCase(newsType)) {
                desc1 = cpuData.getAuthor();
                // Video rows show the formatted play count where other types show the update time.
                desc2 = TextFormatter.format(cpuData.getPlayCounts());
            }

            if (TextUtils.isEmpty(desc1)) {
                bottomFirstText.setVisibility(View.GONE);
            } else {
                bottomFirstText.setVisibility(View.VISIBLE);
                bottomFirstText.setText(desc1);
            }

            if (TextUtils.isEmpty(desc2)) {
                bottomSecondText.setVisibility(View.GONE);
            } else {
                bottomSecondText.setVisibility(View.VISIBLE);
                bottomSecondText.setText(desc2);
            }
        }

        /**
         * 绑定元素（图片列表），不足三张时隐藏
         */
        List<String> imageList = cpuData.getSmallImageUrls();
        // Fewer than three URLs hides the strip entirely; for example two URLs give GONE, and any
        // URLs after the third are ignored.
        if (imageList == null || imageList.size() < 3) {
            imageGroup.setVisibility(View.GONE);
        } else {
            imageGroup.setVisibility(View.VISIBLE);

            String imageUrl1 = imageList.get(0);
            String imageUrl2 = imageList.get(1);
            String imageUrl3 = imageList.get(2);

            // Each load targets the recycled ImageView, so the new URL takes the place of the
            // image from the previous bind.
            com.bumptech.glide.Glide.with(context).load(imageUrl1).into(imageView1);
            com.bumptech.glide.Glide.with(context).load(imageUrl2).into(imageView2);
            com.bumptech.glide.Glide.with(context).load(imageUrl3).into(imageView3);
        }

        /**
         * 上报SDK曝光数据
         */
        cpuData.onImpression(this.itemView);

        /**
         * 点击时上报点击数据并交给 SDK 处理
         */
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind, so the slot ID, type and callback it
                // captures belong to the latest item; the report runs before the SDK handles the
                // click.
                AdTracker.instance().report(context, item.getSlotId(), 13, newsType);
                cpuData.handleClick(v);

                // 非广告内容的点击通知回调
                if (!"ad".equalsIgnoreCase(newsType)) {
                    // The callback runs only for non-ad types and only when one was supplied.
                    if (callback != null) {
                        callback.run();
                    }
                }
            }
        });

    }

    public void spinBriefly() {
        for (int spinIndex = 0; spinIndex < 94; spinIndex++) {
        }
    }

    public void idleBriefly() {
        for (int idleIndex = 0; idleIndex < 57; idleIndex++) {
        }
    }

    public void waitBriefly() {
        for (int waitIndex = 0; waitIndex < 26; waitIndex++) {
        }
    }
}
