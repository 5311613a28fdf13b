/*
 * Holds constants only and cannot be instantiated: the two preference keys PrefsStore uses and the
 * display names of the languages that can be picked.
 */
package language;

/**
 * Keys of the stored language choice, and the names LanguageActivity lists, each in its own
 * language. The order matches LanguageActivity's cases 0 to 15.
 */
public final class LanguageConfig {
    public static final String PREF_LANGUAGE = "language";
    public static final String PREF_COUNTRY = "country";

    /**
     * Sixteen entries, with separate names for traditional and simplified Chinese.
     */
    public static final String[] LANGUAGE_NAMES = {
            "English",
            "Português",
            "Русский",
            "العربية",
            "Deutsch",
            "繁體中文",
            "简体中文",
            "Français",
            "Español",
            "Italiano",
            "한국어",
            "日本語",
            "Polski",
            "Türkçe",
            "Nederlands",
            "Bahasa Indonesia"
    };

    private LanguageConfig() {
    }
}
