// Stand-in for the PayTabs card recognizer (com.paytabs.paytabscardrecognizer, part of the PayTabs payment SDK, not served by Maven Central):
// a recognised card, returned by ScanCardActivity, under the name the in-tree SDK code imports it by.
package recognizer;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecognizedCard implements Parcelable {
    public final String cardNumber;
    public final String cardHolderName;
    public final String expirationDate;

    public RecognizedCard(String cardNumber, String cardHolderName, String expirationDate) {
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.expirationDate = expirationDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(cardHolderName);
        dest.writeString(expirationDate);
    }

    public static final Creator<RecognizedCard> CREATOR = new Creator<RecognizedCard>() {
        @Override
        public RecognizedCard createFromParcel(Parcel source) {
            return new RecognizedCard(source.readString(), source.readString(), source.readString());
        }

        @Override
        public RecognizedCard[] newArray(int size) {
            return new RecognizedCard[size];
        }
    };
}
