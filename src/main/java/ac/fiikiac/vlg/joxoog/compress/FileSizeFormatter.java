/*
 * Turns a byte count into a number string plus unit, dividing by 1000 by default or by 1024, and
 * never going past GB. FileSize keeps number and unit apart, so callers can show either the short
 * label ("M") or the full one ("MB").
 */
package ac.fiikiac.vlg.joxoog.compress;

import java.util.Locale;

/**
 * 文件大小格式化（1000 或 1024 进制）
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

        @Override
        public String toString() {
            return mSize + mUnit.mShortValue;
        }
    }

    public static FileSize formatFileSize(long size) {
        return formatFileSize(size, 1000);
    }

    /**
     * 1024 进制
     */
    public static FileSize formatFileSizeBy1024(long size) {
        return formatFileSize(size, 1024);
    }

    /**
     * Each pass divides once and steps up one unit while the value is at least base; e.g.
     * 1,536,000 with base 1000 becomes 1536 KB, then 1.536 MB, printed as "1.5". Values of base GB
     * or more stay in GB, and negative sizes stay in B.
     */
    private static FileSize formatFileSize(long size, int base) {
        float value = size;
        Unit unit = Unit.B;
        while (value >= base && unit != Unit.GB) {
            value /= base;
            unit = Unit.values()[unit.ordinal() + 1];
        }
        // Bytes print with no decimals and larger units with one; Locale.US keeps the decimal
        // point a dot.
        return new FileSize(String.format(Locale.US, unit == Unit.B ? "%.0f" : "%.1f", value), unit);
    }
}
