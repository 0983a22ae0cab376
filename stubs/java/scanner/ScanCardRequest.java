// Stand-in for the PayTabs card recognizer (com.paytabs.paytabscardrecognizer, part of the PayTabs payment SDK, not served by Maven Central):
// the options of a card scan, under the name the in-tree SDK code imports it by. The four flags are kept as
// given, in the order CardScanContract passes them.
package scanner;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScanCardRequest implements Parcelable {
    private final boolean option1;
    private final boolean option2;
    private final boolean option3;
    private final boolean option4;

    public ScanCardRequest(boolean option1, boolean option2, boolean option3, boolean option4) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[] {option1, option2, option3, option4});
    }

    public static final Creator<ScanCardRequest> CREATOR = new Creator<ScanCardRequest>() {
        @Override
        public ScanCardRequest createFromParcel(Parcel source) {
            boolean[] options = new boolean[4];
            source.readBooleanArray(options);
            return new ScanCardRequest(options[0], options[1], options[2], options[3]);
        }

        @Override
        public ScanCardRequest[] newArray(int size) {
            return new ScanCardRequest[size];
        }
    };
}
