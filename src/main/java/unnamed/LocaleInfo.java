/*
 * Captures the device's time zone offset in minutes and a lowercase language-country tag when
 * initialize runs. Both getters call checkInitialized before returning a field.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public final class LocaleInfo extends ServiceComponent {
    public long timezoneOffsetMinutes;
    public String localeTag;

    public LocaleInfo(final AnalyticsContext context) {
        super(context, 0);
    }

    @Override
    public final boolean initialize() {
        final Calendar instance = Calendar.getInstance();
        // Calendar fields 15 and 16 are ZONE_OFFSET and DST_OFFSET in ms; e.g. 3600000 plus
        // 3600000 is 7200000, and dividing by 60000 gives 120.
        this.timezoneOffsetMinutes = (long)(instance.get(15) + instance.get(16)) / 60000L;
        final Locale default1 = Locale.getDefault();
        final String language = default1.getLanguage();
        final Locale english = Locale.ENGLISH;
        // Lowercasing with Locale.ENGLISH keeps the result independent of the default locale's
        // case rules.
        final String lowerCase = language.toLowerCase(english);
        final String lowerCase2 = default1.getCountry().toLowerCase(english);
        // Gives e.g. "en-us"; with an empty country the tag ends in "-", as "en-". The builder is
        // sized to the exact length.
        this.localeTag = TextJoiner.join(lowerCase, "-", lowerCase2, new StringBuilder(String.valueOf(lowerCase).length() + 1 + String.valueOf(lowerCase2).length()));
        return false;
    }

    public final long getTimezoneOffsetMinutes() {
        this.checkInitialized();
        return this.timezoneOffsetMinutes;
    }

    public final String getLocaleTag() {
        this.checkInitialized();
        return this.localeTag;
    }
}
