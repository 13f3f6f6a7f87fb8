/*
 * Shows a swipeable full-screen preview of the files in one scan result group and lets the host
 * toggle whether the current file is selected. When the view is created, initData uses the
 * fragment arguments to pick a CleanScanState from one of the static caches, flattens its items'
 * CleanData entries into mCleanDataList, and then calls back into initView, which builds the pager
 * at the requested position. Each page is a SinglePreviewFragment that loads the file path with
 * Glide. Page changes are reported to the host activity when it implements
 * OnImagePageSelectedListener. selectCurrent keeps the selected-size totals of the state and its
 * item in step with each file's flag.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ac.cleaner.core.utils.compress.FileScanUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.allmaster.clean.R;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle4.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

public class ClipPreviewFragment extends RxFragment {
    /**
     * Also used as the log tag by the nested SinglePreviewFragment.
     */
    public final static String TAG = ClipPreviewFragment.class.getSimpleName();
    public ViewPager mViewPager;
    public TouchImageAdapter mAdapter;
    public Activity mContext;
    /**
     * Index into mCleanDataList of the page on screen; it starts from the arguments and then
     * follows onPageSelected.
     */
    public int mCurrentItemPosition = 0;
    /**
     * A value of 2 picks the deep-scan caches in initData; any other value picks the regular ones.
     */
    public int mFromDeep;
    public List<CleanData> mCleanDataList = new ArrayList<>();
    /**
     * The scan state the list was built from; selectCurrent looks groups up in it again and
     * adjusts its total.
     */
    public CleanScanState mCleanListData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held so initView can check whether the host implements OnImagePageSelectedListener.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so no container supplies layout params to the root.
        final View contentView = inflater.inflate(R.layout.acl_zaawg, null);
        // initData calls this callback synchronously once the list is built, so the pager is set
        // up before the view is returned. Any exception while building the pager is printed and
        // swallowed, which leaves only the bare layout on screen.
        initData(new InitDataCallback() {
            @Override
            public void init() {
                try {
                    initView(contentView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return contentView;
    }

    private void initData(InitDataCallback callback) {
        // Cleared first so that a recreated view does not append the same entries a second time.
        if (mCleanDataList != null) {
            mCleanDataList.clear();
        }
        // Requires arguments to be set; each int falls back to 0 when absent.
        mCurrentItemPosition = getArguments().getInt(StringCrypt.decrypt(""), 0);
        mFromDeep = getArguments().getInt(StringCrypt.decrypt(""), 0);
        int currentFromType = getArguments().getInt(StringCrypt.decrypt(""), 0);
        int type = getArguments().getInt(StringCrypt.decrypt(""), 0);

        int isSize = getArguments().getInt(StringCrypt.decrypt(""), 0);
        // Type 1 reads the clean caches, where a size flag of 1 switches to the state held by
        // CleanActivity and its size-grouped items. Any other type reads the scan caches, always
        // through the time-keyed items.
        if (currentFromType==1) {
            mCleanListData = isSize==1? CleanActivity.sCleanListData : mFromDeep == 2
                    ? CleanDataCache.sDeepCleanListDataSparseArray.get(type) : CleanDataCache.sCleanListDataSparseArray.get(type);
            if (mCleanDataList != null) {
                SparseArray<CleanItem> cleanItemSparseArray = isSize == 1 ? mCleanListData.getCleanItemBySize() : mCleanListData.getCleanItemSparseArray();
                if (cleanItemSparseArray != null) {
                    // Walks the sparse array from its last index down. SparseArray keeps keys in
                    // ascending order, so groups with larger keys come first, while each group
                    // keeps its own entry order. For keys 3 and 7, the entries of 7 come before
                    // those of 3.
                    for (int i = cleanItemSparseArray.size() - 1; i >= 0; i--) {
                        CleanItem cleanItem = cleanItemSparseArray.valueAt(i);
                        List<CleanData> cleanDataList = cleanItem.getCleanDataList();
                        for (CleanData cleanData : cleanDataList) {
                            mCleanDataList.add(cleanData);
                        }
                    }
                }
            }
            // Runs on the calling thread right after the list is filled.
            if (callback != null) {
                callback.init();
            }

        } else {
            // Same flattening as above, but always over the time-keyed items.
            mCleanListData = mFromDeep == 2 ? ScanDataCache.sDeepCleanListDataSparseArray.get(type)
                    : ScanDataCache.sCleanListDataSparseArray.get(type);
            if (mCleanDataList != null) {
                SparseArray<CleanItem> cleanItemSparseArray = mCleanListData.getCleanItemSparseArray();
                if (cleanItemSparseArray != null) {
                    for (int i = cleanItemSparseArray.size() - 1; i >= 0; i--) {
                        CleanItem cleanItem = cleanItemSparseArray.valueAt(i);
                        List<CleanData> cleanDataList = cleanItem.getCleanDataList();
                        for (CleanData cleanData : cleanDataList) {
                            mCleanDataList.add(cleanData);
                        }
                    }
                }
            }
            if (callback != null) {
                callback.init();
            }
        }
    }

    private void initView(View contentView) {
        mViewPager = contentView.findViewById(R.id.viewpager);
        mAdapter = new TouchImageAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Passing false jumps straight to the page without a scroll animation.
        mViewPager.setCurrentItem(mCurrentItemPosition, false);
        // Expects an entry at the starting position. The listener below is added after
        // setCurrentItem and would not report this first page, so the page is reported here
        // directly.
        if (mCleanDataList != null) {
            CleanData clean = mCleanDataList.get(mCurrentItemPosition);
            if(mContext instanceof OnImagePageSelectedListener) {
                boolean select = clean.isSelect();
                ((OnImagePageSelectedListener)mContext).onImagePageSelected(mCurrentItemPosition,clean,select);
            }
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the position in sync so that selectCurrent acts on the page now shown.
                    mCurrentItemPosition = position;
                    if(mContext instanceof OnImagePageSelectedListener) {
                        CleanData clean = mCleanDataList.get(mCurrentItemPosition);
                        boolean select = clean.isSelect();
                        ((OnImagePageSelectedListener)mContext).onImagePageSelected(mCurrentItemPosition,clean,select);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Adds or removes the current file's size from the state's total and from its group's total,
     * and sets the file's flag. This happens only when the flag actually changes, so a repeated
     * call has no effect. The group is found again from the file: by its size tag in size mode,
     * otherwise by its time divided by 100000. For example, a file time of 1,700,000,000,000 gives
     * key 17,000,000. With a state total of 500 and a file size of 200, checking gives 700 and
     * unchecking again gives 500.
     */
    public void selectCurrent(boolean isChecked) {
        int currentFromType = getArguments().getInt(StringCrypt.decrypt(""), 0);
        // Size mode applies only for type 1 with a size flag of 1, matching the choice made in
        // initData.
        boolean isSize = currentFromType==1 && getArguments().getInt(StringCrypt.decrypt(""), 0) == 1;
        CleanData cleanData = mCleanDataList.get(mCurrentItemPosition);
        int key = (int) (cleanData.getFileTime()/100000L);
        int sizeKey = FileScanUtils.getFileSizeTag(cleanData.getFileSize());
        CleanItem cleanItem = isSize ? mCleanListData.getCleanItemBySize().get(sizeKey)
                :mCleanListData.getCleanItemSparseArray().get(key);
        boolean wasSelected = cleanData.isSelect();
        if (isChecked) {
            if (!wasSelected) {
                long curSize = mCleanListData.getCurSize();
                curSize += cleanData.getFileSize();
                mCleanListData.setCurSize(curSize);
                cleanItem.setCurSize(cleanItem.getCurSize() + cleanData.getFileSize());
                cleanData.setSelect(true);
            }
        } else {
            if (wasSelected) {
                long curSize = mCleanListData.getCurSize();
                curSize -= cleanData.getFileSize();
                mCleanListData.setCurSize(curSize);
                cleanItem.setCurSize(cleanItem.getCurSize() - cleanData.getFileSize());
                cleanData.setSelect(false);
            }
        }
    }
    
    /**
     * Replaces the list the adapter reads from; the pager only picks up the change after its
     * adapter is notified.
     */
    public void setCleanDataList(List<CleanData> cleanData) {
        mCleanDataList = cleanData;
    }

    // Empty loops with no effect.
    public void spin29() {
        for (int i = 0; i < 29; i++) {}
    }

    public void spin47() {
        for (int i = 0; i < 47; i++) {}
    }

    public void spin75() {
        for (int i = 0; i < 75; i++) {}
    }

    public void spin45() {
        for (int i = 0; i < 45; i++) {}
    }

    public void spinAgain29() {
        for (int i = 0; i < 29; i++) {}
    }

    public void spin66() {
        for (int i = 0; i < 66; i++) {}
    }

    /**
     * Implemented by the host activity to learn which file is on screen and whether it is
     * selected.
     */
    public interface OnImagePageSelectedListener {
        void onImagePageSelected(int position, CleanData clean, boolean select);
    }

    /**
     * Reads mCleanDataList live from the outer fragment, so its page count follows that list. As a
     * state adapter, it may destroy off-screen page fragments and call getItem again to rebuild
     * them.
     */
    public class TouchImageAdapter extends FragmentStatePagerAdapter {

        public TouchImageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mCleanDataList.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment carrying its CleanData in the arguments, which
            // putSerializable requires to be Serializable.
            Fragment fragment = new SinglePreviewFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringCrypt.decrypt(""), mCleanDataList.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }

    }

    /**
     * Lets initData hand control to view setup once the list is ready.
     */
    public interface InitDataCallback{
        void init();
    }

    public interface OnImageSingleTapClickListener {
        void onImageSingleTap(MotionEvent e);
    }

    /**
     * A single preview page; it expects a CleanData in its arguments under KEY_CLEAN_DATA.
     */
    public static class SinglePreviewFragment extends Fragment {
        public static final String KEY_CLEAN_DATA = StringCrypt.decrypt("");
        public String url;
        public ImageView imageView;
    
        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }
    
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            CleanData cleanData = (CleanData) getArguments().getSerializable(KEY_CLEAN_DATA);
            url = cleanData.getFilePath();
            Log.i(TAG, StringCrypt.decrypt("") + url);
            // Built in code rather than inflated: a black background that fills the whole page.
            imageView = new ImageView(getActivity());
            imageView.setBackgroundColor(0xFF000000);
            ViewGroup.LayoutParams mLayoutParams =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                            , ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(mLayoutParams);
            // Glide shows the placeholder drawable until the file at url has loaded into the view.
            Glide.with(getContext()).load(url).placeholder(R.drawable.acdb_cabts) .into(imageView);
            return imageView;
        }
    
    }

}
