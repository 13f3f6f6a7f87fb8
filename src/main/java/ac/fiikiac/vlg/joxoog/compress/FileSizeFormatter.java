package ac.fiikiac.vlg.joxoog.compress;

import java.util.Locale;

/**
 * 文件大小格式化（1000 进制）
 */
public class FileSizeFormatter {

    public enum Unit {
        B("B", "B"), KB("K", "KB"), MB("M", "MB"), GB("G", "GB");

        public final String mShortValue;
        public final String mFullValue;

        Unit(String shortValue, String fullValue) {
            mShortValue = shortValue;
            mFullValue = fullValue;
        }
    }

    public static class FileSize {
        public String mSize;
        public Unit mUnit;

        public FileSize(String size, Unit unit) {
            mSize = size;
            mUnit = unit;
        }

        public String toFullString() {
            return mSize + mUnit.mFullValue;
        }
    }

    public static FileSize formatFileSize(long size) {
        float value = size;
        Unit unit = Unit.B;
        while (value >= 1000 && unit != Unit.GB) {
            value /= 1000;
            unit = Unit.values()[unit.ordinal() + 1];
        }
        return new FileSize(String.format(Locale.US, unit == Unit.B ? "%.0f" : "%.1f", value), unit);
    }
}
