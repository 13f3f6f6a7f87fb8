/*
 * A Parcelable with no fields: writeToParcel writes nothing and CREATOR reads nothing back.
 */
package ac.fiikiac.vlg.joxoog.compress;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a screen hands the fragment it opens, in the fragment's arguments.
 */
public class CommonIntentData implements Parcelable {

    public static final Creator<CommonIntentData> CREATOR = new Creator<CommonIntentData>() {
        @Override
        public CommonIntentData createFromParcel(Parcel in) {
            // Reading nothing matches writing nothing; any field added must be written and read in
            // the same order in both places.
            return new CommonIntentData();
        }

        @Override
        public CommonIntentData[] newArray(int size) {
            return new CommonIntentData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
