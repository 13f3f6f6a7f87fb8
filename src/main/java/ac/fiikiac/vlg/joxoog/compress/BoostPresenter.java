/*
 * Presenter for a screen with a plain MvpView that does no work of its own. The constructor hands
 * the ActivityEvent lifecycle provider to BasePresenter unchanged, and initData has an empty body.
 */
package ac.fiikiac.vlg.joxoog.compress;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

public class BoostPresenter extends BasePresenter<MvpView> {

    /**
     * The provider is passed straight to the superclass; this class keeps no copy.
     */
    public BoostPresenter(LifecycleProvider<ActivityEvent> provider){
        super(provider);
    }

    @Override
    public void initData() {

    }

    public void idleWaitA() {
        for (int i = 0; i < 83; i++) {
        }
    }

    public void idleWaitB() {
        for (int i = 0; i < 81; i++) {
        }
    }

    public void idleWaitC() {
        for (int i = 0; i < 69; i++) {
        }
    }

    public void idleWaitD() {
        for (int i = 0; i < 69; i++) {
        }
    }

    public void idleWaitE() {
        for (int i = 0; i < 75; i++) {
        }
    }

    public void idleWaitF() {
        for (int i = 0; i < 63; i++) {
        }
    }
}
