package ac.fiikiac.vlg.joxoog.compress;

import android.graphics.drawable.Drawable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "FileInfo")
public class FileInfo {
    /**
     * With autoGenerate, an id of 0 on insert lets Room assign the next key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String path;
    public long size;
    @ColumnInfo(name = "clean_type")
    public int cleanType;
    @ColumnInfo(name = "update_data_time")
    public long updateDataTime;
    @ColumnInfo(name = "last_modified")
    public long lastModified;
    @ColumnInfo(name = "file_type")
    public int fileType;

    // 扫描结果列表用，不入库
    @Ignore
    public Drawable icon;
    @Ignore
    public int type;
    @Ignore
    public boolean visible;
    @Ignore
    public boolean install;

    public void cloneFromFileInfo(FileInfo info) {
        id = info.id;
        name = info.name;
        path = info.path;
        size = info.size;
        cleanType = info.cleanType;
        updateDataTime = info.updateDataTime;
        lastModified = info.lastModified;
        fileType = info.fileType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setCleanType(int cleanType) {
        this.cleanType = cleanType;
    }

    public void setUpdateDataTime(long updateDataTime) {
        this.updateDataTime = updateDataTime;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    /**
     * Alias of setName; setFilePath and setFileSize likewise write path and size.
     */
    public void setFileName(String fileName) {
        this.name = fileName;
    }

    public String getFilePath() {
        return path;
    }

    public void setFilePath(String filePath) {
        this.path = filePath;
    }

    public void setFileSize(long fileSize) {
        this.size = fileSize;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setInstall(boolean install) {
        this.install = install;
    }
}
