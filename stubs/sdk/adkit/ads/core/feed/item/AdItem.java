package sdk.adkit.ads.core.feed.item;

/**
 * Plain stand-in for the ad SDK's feed item (the SDK can't be had).
 */
public abstract class AdItem {
    private final String slotId;

    protected AdItem(String slotId) {
        this.slotId = slotId;
    }

    public abstract int getKind();

    public String getSlotId() {
        return slotId;
    }

    public enum AdType {
        BD_NEWS
    }
}
