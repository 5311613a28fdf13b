/*
 * applyLocale sets the locale on a copy of the resource configuration and pushes it back into the
 * context's resources. When persist is set, it also writes the language and country codes through
 * PrefsStore. isSupported compares the stored code against a fixed list.
 */
package language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Applies a locale to a context's resources, and stores it as the user's choice when asked.
 */
public final class LocaleUtil {

    public static void applyLocale(Context context, Locale locale, boolean persist) {
        Resources resources = context.getResources();
        // Working on a copy leaves the configuration object the resources returned untouched until
        // updateConfiguration runs.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        if (persist) {
            PrefsStore.putString(LanguageConfig.PREF_LANGUAGE, locale.getLanguage());
            PrefsStore.putString(LanguageConfig.PREF_COUNTRY, locale.getCountry());
        }
    }

    /**
     * True when a language is stored and is one of those this app ships.
     */
    public static boolean isSupported(Context context) {
        String language = PrefsStore.getString(context, LanguageConfig.PREF_LANGUAGE);
        if (TextUtils.isEmpty(language)) {
            return false;
        }
        // There are fifteen codes for sixteen names, since both Chinese entries use "zh". Matching
        // is exact, so a stored "EN" would not count.
        for (String code : new String[]{"en", "pt", "ru", "ar", "de", "zh", "fr", "es", "it", "ko",
                "ja", "pl", "tr", "nl", "in"}) {
            if (code.equals(language)) {
                return true;
            }
        }
        return false;
    }

    private LocaleUtil() {
    }
}
