/*
 * Writes one value of a basic preference type under a key, choosing the editor method from the
 * value's runtime type and committing straight away.
 */
package app.locale;

import android.content.SharedPreferences;

import e5.Intrinsics;

public final class PreferenceEditor {
   public static final PreferenceEditor INSTANCE = new PreferenceEditor();

   private PreferenceEditor() {
   }

   public final void putPreference(SharedPreferences preferences, String key, Object value) {
      Intrinsics.k(preferences, "<this>");
      Intrinsics.k(key, "key");
      SharedPreferences.Editor editor;
      // A null value is routed to putString, since it has no other type to match; for example
      // putPreference(p, "k", 3) skips this branch, takes the Integer one and stores 3 with
      // putInt.
      if (value == null ? true : value instanceof String) {
         editor = preferences.edit();
         Intrinsics.j(editor, "editor");
         editor.putString(key, (String) value);
      } else if (value instanceof Integer) {
         editor = preferences.edit();
         Intrinsics.j(editor, "editor");
         editor.putInt(key, ((Number) value).intValue());
      } else if (value instanceof Boolean) {
         editor = preferences.edit();
         Intrinsics.j(editor, "editor");
         editor.putBoolean(key, (Boolean) value);
      } else if (value instanceof Float) {
         editor = preferences.edit();
         Intrinsics.j(editor, "editor");
         editor.putFloat(key, ((Number) value).floatValue());
      } else {
         // Any other type, such as Double or a Set, throws before an editor is opened, so nothing
         // is written.
         if (!(value instanceof Long)) {
            throw new UnsupportedOperationException("Not yet implemented");
         }

         editor = preferences.edit();
         Intrinsics.j(editor, "editor");
         editor.putLong(key, ((Number) value).longValue());
      }

      // commit writes synchronously on the calling thread.
      editor.commit();
   }
}
