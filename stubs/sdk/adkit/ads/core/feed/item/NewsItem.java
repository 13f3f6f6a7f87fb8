package sdk.adkit.ads.core.feed.item;

import com.baidu.mobads.sdk.api.IBasicCPUData;

/**
 * Plain stand-in for the ad SDK's news feed item, holding one content-feed entry.
 */
public class NewsItem extends AdItem {
    private final IBasicCPUData cpuData;

    public NewsItem(String slotId, IBasicCPUData cpuData) {
        super(slotId);
        this.cpuData = cpuData;
    }

    @Override
    public int getKind() {
        return AdType.BD_NEWS.ordinal();
    }

    public IBasicCPUData getCpuData() {
        return cpuData;
    }
}
