/*
 * A base screen for deleting one kind of file: a subclass supplies the title and the file list,
 * onCreate shows the files with their sizes, and onClick deletes them. The activity hands itself
 * to the header as well as to the clean button, so every click it receives ends in finish. Only
 * the clean button deletes files and reports the freed size as the result.
 */
package cleaner.app.ui.home.compress;

import ac.cleaner.core.utils.compress.FileScanUtils;
import ac.fiikiac.vlg.joxoog.compress.FileInfo;
import ac.fiikiac.vlg.joxoog.compress.FileSizeFormatter;
import ac.fiikiac.vlg.joxoog.compress.HeaderView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allmaster.clean.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A cleaning screen of one kind of file: lists them with their sizes; the button deletes them all
 * and reports the size freed to the home screen.
 */
public abstract class FileCleanActivity extends AppCompatActivity implements View.OnClickListener {
    public List<FileInfo> mFiles = new ArrayList<>();

    public abstract int titleId();

    public abstract List<? extends FileInfo> loadFiles();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.file_clean);
        ((HeaderView) findViewById(R.id.header_view)).showFileManager(titleId(), this);
        findViewById(R.id.btn_clean).setOnClickListener(this);
        // mFiles is filled before the adapter is built, and the adapter shows that same list.
        mFiles.addAll(loadFiles());
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CommonAdapter<FileInfo>(this, android.R.layout.simple_list_item_2, mFiles) {
            @Override
            protected void convert(ViewHolder holder, FileInfo info, int position) {
                ((TextView) holder.getView(android.R.id.text1)).setText(info.getName());
                ((TextView) holder.getView(android.R.id.text2)).setText(FileSizeFormatter.formatFileSize(info.getSize()).toFullString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_clean) {
            long cleanSize = 0;
            for (FileInfo info : mFiles) {
                // Only files whose delete succeeds count: with files of 1 MB, 2 MB and 4 MB and
                // the second failing, cleanSize is 5 MB.
                if (FileScanUtils.deleteFile(info.getPath())) {
                    cleanSize += info.getSize();
                }
            }
            // The result is set before finish, so the caller receives the freed bytes under
            // EXTRA_CLEAN_DATA.
            setResult(Activity.RESULT_OK, new Intent().putExtra(HomeFragment.EXTRA_CLEAN_DATA, cleanSize));
        }
        // Runs for any click, so clicks other than the clean button close the screen without
        // setting a result.
        finish();
    }
}
