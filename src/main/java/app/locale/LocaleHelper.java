/*
 * Reads the language code stored under PREF_LOCALE in the default shared preferences and builds a
 * Context whose configuration uses that language, so resources resolve in the saved language.
 * wrapContext calls getSavedLocale first and then applies the resulting Locale; the class keeps no
 * state of its own.
 */
package app.locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import kotlin.jvm.internal.Intrinsics;
import androidx.preference.PreferenceManager;

import java.util.Locale;

public final class LocaleHelper {
   public static final String LANG_ARABIC = "ar";
   public static final String LANG_ENGLISH = "en";
   public static final LocaleHelper INSTANCE = new LocaleHelper();
   private static final String PREF_LANGUAGES = "PREF_LANGUAGES";
   private static final String PREF_LOCALE = "PREF_LOCALE";

   private LocaleHelper() {
   }

   public static String getSavedLocale(Context context) {
      SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
      Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(context)");
      // Falls back to English both when the key is absent and, through the next check, when a null
      // is read back.
      String savedLocale = preferences.getString("PREF_LOCALE", "en");
      if (savedLocale == null) {
         savedLocale = "en";
      }

      return savedLocale;
   }

   public static Context wrapContext(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      String languageCode = getSavedLocale(context);
      Configuration configuration = new Configuration();
      Locale locale = new Locale(languageCode);
      // On API 24 and above the locale goes in through a LocaleList, and setDefault also changes
      // the process-wide default list, not just the returned context; older versions set the
      // single-locale field instead.
      if (Build.VERSION.SDK_INT >= 24) {
         LocaleList localeList = new LocaleList(locale);
         LocaleList.setDefault(localeList);
         configuration.setLocales(localeList);
      } else {
         configuration.locale = locale;
      }

      Context configurationContext = context.createConfigurationContext(configuration);
      Intrinsics.checkNotNullExpressionValue(configurationContext, "context.createConfigurationContext(configuration)");
      return configurationContext;
   }
}
