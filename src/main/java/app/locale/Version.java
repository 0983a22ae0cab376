/*
 * Holds a version string of dot-separated decimal numbers and orders versions numerically part by
 * part, so "1.10" sorts after "1.9". The constructor rejects null and anything but digits and
 * dots, which lets compareTo and hashCode parse each part without further checks; equals and
 * hashCode both follow compareTo.
 */
package app.locale;

public class Version implements Comparable<Version> {
   private String version;

   // Compares dot-separated numeric parts; missing parts count as zero.
   @Override
   public int compareTo(Version that) {
      // Any version ranks above null.
      if (that == null) {
         return 1;
      } else {
         String[] thisParts = this.version.split("\\.");
         String[] thatParts = that.version.split("\\.");
         // The loop runs over the longer part list; for example "1.2" against "1.2.0" pads the
         // first with a 0 at index 2, every pair matches, and the result is 0.
         int length = Math.max(thisParts.length, thatParts.length);

         for(int i = 0; i < length; ++i) {
            int part;
            if (i < thisParts.length) {
               part = Integer.parseInt(thisParts[i]);
            } else {
               part = 0;
            }

            int thisPart = part;
            if (i < thatParts.length) {
               part = Integer.parseInt(thatParts[i]);
            } else {
               part = 0;
            }

            int thatPart = part;
            if (thisPart < thatPart) {
               return -1;
            }

            if (thisPart > thatPart) {
               return 1;
            }
         }

         return 0;
      }
   }

   public Version(String version) {
      if (version == null) {
         throw new IllegalArgumentException("Version can not be null");
      } else if (!version.matches("[0-9]+(\\.[0-9]+)*")) {
         throw new IllegalArgumentException("Invalid version format");
      } else {
         this.version = version;
      }
   }

   @Override
   public boolean equals(Object that) {
      if (this == that) {
         return true;
      } else if (that == null) {
         return false;
      } else if (Version.class != that.getClass()) {
         return false;
      } else {
         return this.compareTo((Version)that) == 0;
      }
   }

   // Consistent with equals: trailing zero parts do not affect the hash.
   @Override
   public int hashCode() {
      String[] parts = this.version.split("\\.");
      int end = parts.length;
      // Trailing zeros are dropped so equal versions hash alike: "1.2" and "1.2.0" both hash over
      // [1, 2], giving 31*1+1 = 32, then 31*32+2 = 994.
      while (end > 0 && Integer.parseInt(parts[end - 1]) == 0) {
         --end;
      }

      int hash = 1;
      for(int i = 0; i < end; ++i) {
         hash = 31 * hash + Integer.parseInt(parts[i]);
      }

      return hash;
   }
}
