/*
 * View saved state that carries a position, a count and a mode along with the parent view's state
 * through a Parcel.
 */
package app.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SavedState extends View.BaseSavedState {
   public static final Creator<SavedState> CREATOR;
   public int count;
   public int mode;
   public int position;

   static {
      CREATOR = new Creator() {
         @Override
         public SavedState createFromParcel(Parcel parcel) {
            return new SavedState(parcel);
         }

         @Override
         public SavedState[] newArray(int size) {
            return new SavedState[size];
         }
      };
   }

   private SavedState(Parcel parcel) {
      super(parcel);
      // The fields are read in the same order writeToParcel writes them, position, count, mode;
      // changing one order without the other swaps the values.
      this.position = parcel.readInt();
      this.count = parcel.readInt();
      this.mode = parcel.readInt();
   }

   public SavedState(Parcelable superState) {
      super(superState);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // The parent state goes first because the Parcel constructor reads it through super before
      // the three ints.
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.position);
      parcel.writeInt(this.count);
      parcel.writeInt(this.mode);
   }
}
