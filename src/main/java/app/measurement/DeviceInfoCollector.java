/*
 * Records the device's current time-zone offset and locale tag when isDeferred runs, and stores
 * them in public fields for other components to read.
 */
package app.measurement;

import app.core.StringUtils;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceInfoCollector extends CoreComponent {
    public String localeTag;
    public long timezoneOffsetMinutes;

    public DeviceInfoCollector(MeasurementContext measurementContext) {
        super(measurementContext);
    }

    /**
     * Recomputes both fields on every call and always returns false.
     */
    @Override
    public final boolean isDeferred() {
        Calendar calendarInstance = Calendar.getInstance();
        // zone offset plus daylight-saving offset, in minutes
        this.timezoneOffsetMinutes = TimeUnit.MINUTES.convert(calendarInstance.get(15) + calendarInstance.get(16), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Language and country are lower-cased and joined by a hyphen, so English in the United
        // States gives en-us.
        this.localeTag = StringUtils.concat(language.toLowerCase(Locale.ENGLISH), "-", locale.getCountry().toLowerCase(Locale.ENGLISH));
        return false;
    }
}
