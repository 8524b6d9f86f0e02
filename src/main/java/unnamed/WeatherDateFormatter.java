/*
 * Formats weather dates and times and picks icons and description strings for weather statuses.
 * Instance methods render a single Date as a date string in a given time zone through Android's
 * DateUtils, using a fresh Formatter from the nested helper on each call. The nested helper, also
 * held as a static Companion instance, formats times as 24-hour HH:mm in the default locale and
 * substitutes a "now" string for a zero day offset. It also maps each WeatherStatus to a drawable
 * or string resource, returning 0 after reporting any status it does not list.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.zenbetor.common.date.SynchronizedSimpleDateFormat;
import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.weatherforecast.model.WeatherStatus;

import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.JvmStatic;

public final class WeatherDateFormatter {
    /**
     * Shared helper instance through which callers reach the nested methods; the helper holds no
     * fields.
     */
    public static final DateFormatting Companion = new DateFormatting();
    /**
     * Needed by DateUtils to load its localized date text.
     */
    public final Context context;

    public WeatherDateFormatter(Context context) {
        this.context = context;
    }

    public final String formatDateRange(TimeZone timeZone, Date date, Locale locale) {
        // A new Formatter per call matters: DateUtils appends into the formatter's builder, so
        // reusing one would accumulate earlier results.
        Formatter formatter = DateFormatting.createFormatter(locale);
        // Start and end are the same instant, so a single date rather than a span is formatted.
        // The zone ID chooses the wall-clock day shown, and a null zone or date throws
        // NullPointerException.
        return DateUtils.formatDateRange(
                this.context,
                formatter,
                date.getTime(),
                date.getTime(),
                65556,
                timeZone.getID()
        ).toString();
    }

    /**
     * Identical to formatDateRange, with the same flags and single-instant range, so both return
     * the same text for the same arguments.
     */
    public final String formatDateRangeInZone(TimeZone timeZone, Date date, Locale locale) {
        Formatter formatter = DateFormatting.createFormatter(locale);
        return DateUtils.formatDateRange(
                this.context,
                formatter,
                date.getTime(),
                date.getTime(),
                65556,
                timeZone.getID()
        ).toString();
    }

    public static final class DateFormatting {

        @JvmStatic
        public final String formatTimeRange(Date begin, Date end) {
            // Both ends go through formatTime, so begin 08:05 and end 17:30 give the pieces
            // "08:05", ", " and "17:30". Begin is not checked to precede end.
            return StringBuilders.concat(formatTime(this, begin), ", ", formatTime(this, end));
        }

        @JvmStatic
        public final String formatRelativeTime(Date timestamp, int offsetDays, Resources resources) {
            // A zero offset always yields the common_now string and ignores the timestamp. Any
            // other value, negative included, shows the timestamp as HH:mm.
            if (offsetDays == 0) {
                String now = resources.getString(R.string.common_now);
                return now;
            }
            return formatTime(this, timestamp);
        }

        public static String formatTime(DateFormatting formatting, Date date) {
            Locale locale = Locale.getDefault();
            // HH is the hour from 0 to 23, so 5:07 pm renders as 17:07; a new formatter is built
            // on each call.
            String format = new SynchronizedSimpleDateFormat("HH:mm", locale).format(date);
            return format;
        }

        public static Formatter createFormatter(Locale locale) {
            // Starts with an empty builder, so each formatter holds only what is written into it.
            return new Formatter(new StringBuilder(0), locale);
        }

        @JvmStatic
        public static int weatherIconRes(WeatherStatus status, boolean isNight) {
            // A null status throws NullPointerException at the switch. Statuses without a
            // day/night pair ignore isNight: overcast, flurries, sleet, the heavy-snow group,
            // heavy rain, the rain group and drizzle.
            switch (status) {
                case OvercastClouds:
                    return R.drawable.ic_weather_clouds;
                case BrokenClouds:
                    return isNight ? R.drawable.ic_weather_broken_clouds_night : R.drawable.ic_weather_broken_clouds_day;
                // FewClouds and ScatteredClouds share one icon pair, so at night both give the
                // few-clouds night drawable.
                case FewClouds:
                case ScatteredClouds:
                    return isNight ? R.drawable.ic_weather_few_clouds_night : R.drawable.ic_weather_few_clouds_day;
                case ClearSky:
                    return isNight ? R.drawable.ic_weather_clear_sky_night : R.drawable.ic_weather_clear_sky_day;
                // All six haze-like statuses share the mist day/night pair.
                case FreezingFog:
                case Fog:
                case SandDust:
                case Haze:
                case Smoke:
                case Mist:
                    return isNight ? R.drawable.ic_weather_mist_night : R.drawable.ic_weather_mist_day;
                case Flurries:
                    return R.drawable.ic_weather_flurries;
                // SnowShower, MixSnowRain and LightSnow all map to the same snow day/night pair,
                // while HeavySnowShower joins the heavy-snow group.
                case SnowShower:
                    return isNight ? R.drawable.ic_weather_snow_night : R.drawable.ic_weather_snow_day;
                case HeavySleet:
                case Sleet:
                    return R.drawable.ic_weather_sleet;
                case MixSnowRain:
                    return isNight ? R.drawable.ic_weather_snow_night : R.drawable.ic_weather_snow_day;
                case HeavySnow:
                case Snow:
                case HeavySnowShower:
                    return R.drawable.ic_weather_heavy_snow;
                case LightSnow:
                    return isNight ? R.drawable.ic_weather_snow_night : R.drawable.ic_weather_snow_day;
                case ShowerRain:
                    return isNight ? R.drawable.ic_weather_shower_rain_night : R.drawable.ic_weather_shower_rain_day;
                case HeavyRain:
                    return R.drawable.ic_weather_heavy_rain;
                case LightRain:
                case ModerateRain:
                case FreezingRain:
                case LightShowerRain:
                case HeavyShowerRain:
                case UnknownPrecipitation:
                    return R.drawable.ic_weather_rain;
                case LightDrizzle:
                case Drizzle:
                case HeavyDrizzle:
                    return R.drawable.ic_weather_drizzle;
                // The four thunderstorm cases with hail or drizzle share the thunderstorm-drizzle
                // pair, and the three with rain below share the thunderstorm-rain pair.
                case ThunderstormWithHail:
                    return isNight ? R.drawable.ic_weather_thunderstorm_drizzle_night : R.drawable.ic_weather_thunderstorm_drizzle_day;
                case ThunderstormWithHeavyDrizzle:
                    return isNight ? R.drawable.ic_weather_thunderstorm_drizzle_night : R.drawable.ic_weather_thunderstorm_drizzle_day;
                case ThunderstormWithDrizzle:
                    return isNight ? R.drawable.ic_weather_thunderstorm_drizzle_night : R.drawable.ic_weather_thunderstorm_drizzle_day;
                case ThunderstormWithLightDrizzle:
                    return isNight ? R.drawable.ic_weather_thunderstorm_drizzle_night : R.drawable.ic_weather_thunderstorm_drizzle_day;
                case ThunderstormWithHeavyRain:
                    return isNight ? R.drawable.ic_weather_thunderstorm_rain_night : R.drawable.ic_weather_thunderstorm_rain_day;
                case ThunderstormWithRain:
                    return isNight ? R.drawable.ic_weather_thunderstorm_rain_night : R.drawable.ic_weather_thunderstorm_rain_day;
                case ThunderstormWithLightRain:
                    return isNight ? R.drawable.ic_weather_thunderstorm_rain_night : R.drawable.ic_weather_thunderstorm_rain_day;
                default:
                    // Any status not listed above lands here. The gap is reported and 0 is
                    // returned; 0 is never a valid Android resource ID, so it marks the missing
                    // icon.
                    ErrorReporter.reportUnhandledCase();
                    return 0;
            }
        }

        @JvmStatic
        public static int weatherDescriptionRes(WeatherStatus status) {
            // Each listed status maps to its own string, one to one, with no night variant. The
            // case order differs from the icon switch but does not affect results.
            switch (status) {
                case ThunderstormWithLightRain:
                    return R.string.weather_condition_thunderstorm_with_light_rain;
                case ThunderstormWithRain:
                    return R.string.weather_condition_thunderstorm_with_rain;
                case ThunderstormWithHeavyRain:
                    return R.string.weather_condition_thunderstorm_with_heavy_rain;
                case ThunderstormWithLightDrizzle:
                    return R.string.weather_condition_thunderstorm_with_light_drizzle;
                case ThunderstormWithDrizzle:
                    return R.string.weather_condition_thunderstorm_with_drizzle;
                case ThunderstormWithHeavyDrizzle:
                    return R.string.weather_condition_thunderstorm_with_heavy_drizzle;
                case ThunderstormWithHail:
                    return R.string.weather_condition_thunderstorm_with_hail;
                case LightDrizzle:
                    return R.string.weather_condition_light_drizzle;
                case Drizzle:
                    return R.string.weather_condition_drizzle;
                case HeavyDrizzle:
                    return R.string.weather_condition_heavy_drizzle;
                case LightRain:
                    return R.string.weather_condition_light_rain;
                case ModerateRain:
                    return R.string.weather_condition_moderate_rain;
                case HeavyRain:
                    return R.string.weather_condition_heavy_rain;
                case FreezingRain:
                    return R.string.weather_condition_freezing_rain;
                case LightShowerRain:
                    return R.string.weather_condition_light_shower_rain;
                case ShowerRain:
                    return R.string.weather_condition_shower_rain;
                case HeavyShowerRain:
                    return R.string.weather_condition_heavy_shower_rain;
                case LightSnow:
                    return R.string.weather_condition_light_snow;
                case Snow:
                    return R.string.weather_condition_snow;
                case HeavySnow:
                    return R.string.weather_condition_heavy_snow;
                case MixSnowRain:
                    return R.string.weather_condition_mix_snow_rain;
                case Sleet:
                    return R.string.weather_condition_sleet;
                case HeavySleet:
                    return R.string.weather_condition_heavy_sleet;
                case SnowShower:
                    return R.string.weather_condition_snow_shower;
                case HeavySnowShower:
                    return R.string.weather_condition_heavy_snow_shower;
                case Flurries:
                    return R.string.weather_condition_flurries;
                case Mist:
                    return R.string.weather_condition_mist;
                case Smoke:
                    return R.string.weather_condition_smoke;
                case Haze:
                    return R.string.weather_condition_haze;
                case SandDust:
                    return R.string.weather_condition_sand_dust;
                case Fog:
                    return R.string.weather_condition_fog;
                case FreezingFog:
                    return R.string.weather_condition_freezing_fog;
                case ClearSky:
                    return R.string.weather_condition_clear_sky;
                case FewClouds:
                    return R.string.weather_condition_few_clouds;
                case ScatteredClouds:
                    return R.string.weather_condition_scattered_clouds;
                case BrokenClouds:
                    return R.string.weather_condition_broken_clouds;
                case OvercastClouds:
                    return R.string.weather_condition_overcast_clouds;
                case UnknownPrecipitation:
                    return R.string.weather_condition_unknown_precipitation;
                default:
                    // Same fallback as the icon mapping: the gap is reported, then 0 is returned
                    // as a no-resource marker. A null status has already thrown at the switch.
                    ErrorReporter.reportUnhandledCase();
                    return 0;
            }
        }
    }
}
