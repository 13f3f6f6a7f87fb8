/*
 * Binds a list of CleanFileInfo entries to rows that show a name, a formatted size and a check
 * toggle, and tracks which entries are chosen. Selection lives in two places that the methods keep
 * in step: each entry's selected flag and mChooseFileHashSet. Tapping a check, selectAll,
 * unSelectAll and updateView all change both. getSelectCount, hasSelectOne and hasSelectAll read
 * the set, while getChooseFileInfoList rescans the flags in list order. BigFileListener reports
 * each toggle, and also the moment removals leave the list empty.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.allmaster.clean.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BigFileAdapter extends CommonAdapter<CleanFileInfo> {

    /**
     * Chosen entries, kept alongside each entry's own selected flag. Its size drives the count and
     * select-all checks. Because the set is hash-based, membership depends on CleanFileInfo's
     * equals and hashCode.
     */
    public Set<CleanFileInfo> mChooseFileHashSet = new HashSet<>();
    /**
     * Optional listener: every use checks it for null first.
     */
    public BigFileListener mBigFileListener;

    public BigFileAdapter(Context context, int layoutId, List<CleanFileInfo> datas) {
        super(context, layoutId, datas);
        mChooseFileHashSet.clear();
    }

    @Override
    public void convert(ViewHolder holder, CleanFileInfo bigFile, int position) {
        final TextView name = holder.getView(R.id.item_name);
        TextView size = holder.getView(R.id.item_size);
        // The check view's selected state is set from the entry flag on every bind, so recycled
        // rows show the right state.
        holder.getView(R.id.iv_check).setSelected(bigFile.isSelected());
        name.setText(bigFile.getFileName());
        size.setText(FileSizeFormatter.formatFileSize(bigFile.getFileSize()).toFullString());
        holder.getView(R.id.iv_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bigFile != null) {
                    // Flip the flag first, then make the set agree with the new value, so the set
                    // and isSelected stay consistent.
                    bigFile.setSelected(!bigFile.isSelected());
                    if (bigFile.isSelected()) {
                        mChooseFileHashSet.add(bigFile);
                    } else {
                        mChooseFileHashSet.remove(bigFile);
                    }

                    if (mBigFileListener != null) {
                        // Passes only this entry's new state, not a total; a listener that needs
                        // the total can call getSelectCount.
                        mBigFileListener.select(bigFile.isSelected());
                    }

                    // Rebinds just this row so its check icon shows the flipped flag.
                    notifyItemChanged(position);
                }
            }
        });
    }


    public Set<CleanFileInfo> getChooseFileHashSet() {
        return mChooseFileHashSet;
    }

    /**
     * Built from the flags, not from the set, so the result follows list order. For rows A, B and
     * C with B and C flagged, it returns [B, C].
     */
    public List<FileInfo> getChooseFileInfoList() {
        List<FileInfo> chooseFileInfoList = new ArrayList<>();
        for (CleanFileInfo cleanFileInfo : mDatas) {
            if (cleanFileInfo.isSelected()) {
                chooseFileInfoList.add(cleanFileInfo);
            }
        }
        return chooseFileInfoList;
    }


    /**
     * Flags every entry and adds it to the set, then redraws all rows once.
     */
    public void selectAll() {
        for (CleanFileInfo bigFile : mDatas) {
            bigFile.setSelected(true);
            mChooseFileHashSet.add(bigFile);
        }
        notifyDataSetChanged();
    }

    public void unSelectAll() {
        for (CleanFileInfo bigFile : mDatas) {
            bigFile.setSelected(false);
            mChooseFileHashSet.remove(bigFile);
        }

        notifyDataSetChanged();
    }

    /**
     * True only when the set is non-empty and holds as many entries as the list, for example 3
     * chosen of 3 rows. An empty list gives false.
     */
    public boolean hasSelectAll() {
        if (mChooseFileHashSet.size() > 0) {
            if (mChooseFileHashSet.size() == mDatas.size()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public List<CleanFileInfo> getDatas() {
        return mDatas;
    }

    /**
     * For each removed file, deletes the first row whose file path equals that file's path, then
     * stops scanning for that file. It then trims the set, redraws, and calls empty() if no rows
     * are left.
     */
    public void updateView(List<FileInfo> removeFiles) {
        for (FileInfo updateSingleFile : removeFiles) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).getFilePath().equals(updateSingleFile.getPath())) {
                    mDatas.remove(i);
                    break;
                }
            }
        }

        // Drops entries that are no longer in the list, so getSelectCount and hasSelectAll stop
        // counting removed rows.
        mChooseFileHashSet.retainAll(mDatas);
        notifyDataSetChanged();
        if (mDatas.size() == 0) {
            if (mBigFileListener != null) {
                mBigFileListener.empty();
            }
        }
    }

    public int getSelectCount() {
        return mChooseFileHashSet.size();
    }

    public boolean hasSelectOne() {
        return mChooseFileHashSet.size() > 0;
    }

    public void setBigFileListener(BigFileListener bigFileListener) {
        mBigFileListener = bigFileListener;
    }

    public interface BigFileListener {

        void empty();

        void select(boolean select);
    }

    public void countToSixtyEight() {
        for (int i = 0; i < 68; i++) {}
    }

    public void countToFiftyThree() {
        for (int i = 0; i < 53; i++) {}
    }
}
