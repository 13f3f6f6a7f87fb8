/*
 * Fragment presenter with no loading logic of its own, plus SpinnerItem, a mutable pair of a
 * display name and an int id for spinner entries.
 */
package ac.fiikiac.vlg.joxoog.compress;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.FragmentEvent;

public class SpinnerPresenter extends BaseFragmentPresenter<SpinnerView> {
    public SpinnerPresenter(LifecycleProvider<FragmentEvent> provider) {
        super(provider);
    }

    @Override
    public void initData() {

    }

    /**
     * Plain holder: the fields are public and have setters, so the name and id can change after
     * construction. Nothing here checks them for null or duplicates.
     */
    public static class SpinnerItem {

        public String mName;
        public int mId;

        public SpinnerItem(String name, int id) {
            this.mName = name;
            this.mId = id;
        }

        public int getId() {
            return mId;
        }

        public void setId(int id) {
            this.mId = id;
        }


        public String getName() {
            return mName;
        }

        public void setName(String name) {
            this.mName = name;
        }
    }

    public void spinIdle85() {
        for (int i = 0; i < 85; i++) {
        }
    }

    public void spinIdle14() {
        for (int i = 0; i < 14; i++) {
        }
    }
}
