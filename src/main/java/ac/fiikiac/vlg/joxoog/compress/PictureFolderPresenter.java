package ac.fiikiac.vlg.joxoog.compress;

import h.x.a.b;
import h.x.a.f.a;

import j.a.d1.g.g_2;

import java.util.ArrayList;

public class PictureFolderPresenter extends BasePresenter<PictureFoldersView> {
    public CategoryManager mCategoryManager;

    public PictureFolderPresenter(b<a> provider) {
        super(provider);
        mCategoryManager = CategoryManager.getInstance();
    }

    public void initPictureInfo() {
        //获取全部的图片
        mCategoryManager.getPictureListUsingObservable()
                .a(getProvider().bindUntilEvent(a.DESTROY))
                .i(new g_2<ArrayList<PictureFolder>>() {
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
