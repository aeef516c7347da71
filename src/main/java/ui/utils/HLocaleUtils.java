package ui.utils;

import java.util.Locale;

/**
 * Locale helpers.
 */
public class HLocaleUtils {

    /**
     * Whether the program runs in one of its supported locales other than English (Japanese and
     * Chinese).
     */
    public static boolean isNonEnglishSupportedLocale() {
        // Only the language is compared, so any country variant, e.g. zh_TW or ja_JP, counts.
        String language = Locale.getDefault().getLanguage();
        return language.equals(Locale.JAPANESE.getLanguage()) || language.equals(Locale.CHINESE.getLanguage());
    }
}
