/*
 * Presenter that loads every picture folder through the CategoryManager singleton and passes the
 * list to the view's adapter. The subscription is disposed on the activity's DESTROY event.
 */
package ac.fiikiac.vlg.joxoog.compress;

import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public class PictureFolderPresenter extends BasePresenter<PictureFoldersView> {
    public CategoryManager mCategoryManager;

    public PictureFolderPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        mCategoryManager = CategoryManager.getInstance();
    }

    /**
     * No subscribeOn or observeOn is applied, so both the query and setPictureFoldersAdapterData
     * run on whatever threads the CategoryManager observable uses. This differs from
     * AppInfoPresenter, which delivers its result on the main thread.
     */
    public void initPictureInfo() {
        //获取全部的图片
        mCategoryManager.getPictureListUsingObservable()
                .compose(getProvider().bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<ArrayList<PictureFolder>>() {
                    @Override
                    public void accept(ArrayList<PictureFolder> appInfos) throws Exception {
                        viewModel.setPictureFoldersAdapterData(appInfos);
                    }
                });
    }

    @Override
    public void initData() {


    }

    public void spinIdle73() {
        for (int i = 0; i < 73; i++) {
        }
    }

    public void spinIdle59() {
        for (int i = 0; i < 59; i++) {
        }
    }
}
