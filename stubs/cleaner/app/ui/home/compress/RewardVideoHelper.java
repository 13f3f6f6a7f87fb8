package cleaner.app.ui.home.compress;

/**
 * Plain stand-in for the ad SDK's reward-video loader (the SDK can't be had): it never has an ad,
 * so a load never calls back and what waits on the reward never opens.
 */
public class RewardVideoHelper {
    private static final RewardVideoHelper INSTANCE = new RewardVideoHelper();

    public static RewardVideoHelper getInstance() {
        return INSTANCE;
    }

    public void load(RewardListener listener) {
    }

    public interface RewardListener {
        void onReward();
    }
}
