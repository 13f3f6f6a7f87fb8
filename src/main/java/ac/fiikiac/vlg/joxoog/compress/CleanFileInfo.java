/*
 * Wraps a FileInfo as a selectable entry in a cleaning list, with its own name, path, size and
 * icon fields. initData builds one from a FileInfo, selected by default, and getInfo turns it back
 * into a plain FileInfo. compareTo orders entries by size, largest first.
 */
package ac.fiikiac.vlg.joxoog.compress;

import com.allmaster.clean.R;

public class CleanFileInfo extends FileInfo implements Comparable<CleanFileInfo> {

    public String fileName;
    public String filePath;
    public long fileSize;
    public int iconId;

    public boolean isSelected;

    /**
     * Returns null for null input. The copy starts selected with a fixed icon, and
     * cloneFromFileInfo runs after the explicit setters.
     */
    public static CleanFileInfo initData(FileInfo fileItem) {
        if(fileItem == null) {
            return null;
        }

        CleanFileInfo info = new CleanFileInfo();
        info.setIconId(R.drawable.acdb_cacyl);
        info.setFileName(fileItem.getName());
        info.setFilePath(fileItem.getPath());
        info.setFileSize(fileItem.getSize());
        info.cloneFromFileInfo(fileItem);
        info.setSelected(true);
        return info;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    /**
     * Builds a fresh FileInfo by setting only name, path and size; selection and icon are not
     * carried over.
     */
    public FileInfo getInfo() {
        FileInfo info = new FileInfo();
        info.setFileName(getFileName());
        info.setFilePath(getFilePath());
        info.setFileSize(getFileSize());
        return info;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Orders by fileSize, largest first: with sizes 10 and 5, the 10-byte entry returns -1 and
     * sorts first. Equal sizes return 0.
     */
    @Override
    public int compareTo(CleanFileInfo o) {
        if(o == this) {
            return 0;
        }

        if(o instanceof CleanFileInfo) {
            if(fileSize < o.fileSize) {
                return 1;
            } else if(fileSize == o.fileSize) {
                return 0;
            } else {
                return -1;
            }
        } else {
            return 0;
        }
    }


public void spinWaitShort () {
  for (int i = 0; i < 59; i++) {
    ;
  }
}

public void spinWaitMedium () {
  for (int i = 0; i < 81; i++) {
    ;
  }
}
}
