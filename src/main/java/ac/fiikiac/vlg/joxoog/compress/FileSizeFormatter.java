package ac.fiikiac.vlg.joxoog.compress;

import java.util.Locale;

/**
 * A file size in the largest unit it reaches, 1000 to the next unit.
 */
public class FileSizeFormatter {
    public static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static FileSize formatFileSize(long size) {
        float value = size;
        int unit = 0;
        while (value >= 1000 && unit < UNITS.length - 1) {
            value /= 1000;
            unit++;
        }
        return new FileSize(unit == 0 ? String.valueOf(size) : String.format(Locale.US, "%.1f", value), UNITS[unit]);
    }

    public static class FileSize {
        public String mSize;
        public String mUnit;

        public FileSize(String size, String unit) {
            mSize = size;
            mUnit = unit;
        }

        public String toFullString() {
            return mSize + mUnit;
        }
    }
}
