package unnamed;

import android.content.res.Resources;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zenbetor.vicare.R;

import java.util.Locale;

/**
 * Small shared helpers: the changed-flags step of restarted composables, stable ids of tile
 * classes, the brand names the texts are filled with, and a few bit and size computations.
 */
public final class AppUtils2 {

    private AppUtils2() {
    }

    /**
     * The changed flags a restarted composable passes on: each parameter's "same" state becomes
     * "unknown", so the callee compares again.
     */
    public static int interleaveBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * A stable id of a class, the hash of its name; tiles use it as their type id and log tag.
     */
    public static int orderOfType(Class<?> type) {
        return type.getName().hashCode();
    }

    public static int orderOfCompute(Class<?> type) {
        return orderOfType(type);
    }

    public static int typeIdOf(Class<?> type) {
        return orderOfType(type);
    }

    public static int ordinal(Class<?> type) {
        return orderOfType(type);
    }

    public static String getAppName(Resources resources) {
        return resources.getString(R.string.app_name);
    }

    public static String getAppNameSmartClimate(Resources resources) {
        return resources.getString(R.string.app_name_smart_climate);
    }

    public static String getCompanyName(Resources resources) {
        return resources.getString(R.string.company_name);
    }

    public static String getBrandName(Resources resources) {
        return resources.getString(R.string.common_brand);
    }

    public static String brandName(Resources resources) {
        return getBrandName(resources);
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }

    /**
     * Writes value into the first four bytes of block, lowest byte first.
     */
    public static void writeIntLittleEndian(int value, byte[] block) {
        block[0] = (byte) value;
        block[1] = (byte) (value >>> 8);
        block[2] = (byte) (value >>> 16);
        block[3] = (byte) (value >>> 24);
    }

    /**
     * A packed size (width in the high, height in the low 32 bits) scaled by a packed scale
     * factor of the same layout.
     */
    public static long multiplyFloatPairs(long size, long scaleFactor) {
        float width = Float.intBitsToFloat((int) (size >>> 32)) * Float.intBitsToFloat((int) (scaleFactor >>> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /**
     * Builds the data lake request for one device between two days: no limit, the resolution as
     * its interval (none for a null resolution), both days from their start in ISO local date-time
     * form, and the property names in the given order.
     */
    public static AnalyticsDataLakeRequest createAnalysisRequest(String gatewaySerial, String deviceId, java.time.LocalDate start, java.time.LocalDate end, com.zenbetor.viconnect.logic.analysis.data.Resolution resolution, java.util.List<? extends com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty> properties) {
        String interval = resolution != null ? ResolutionFormatter.toIntervalString(resolution) : null;
        java.time.format.DateTimeFormatter dateTimeFormatter = java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        String startText = dateTimeFormatter.format(start.atStartOfDay());
        String endText = dateTimeFormatter.format(end.atStartOfDay());
        java.util.ArrayList propertyNames = new java.util.ArrayList(CollectionUtils.sizeOrDefault(properties, 10));
        for (com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty analysisProperty : properties) {
            propertyNames.add(analysisProperty.getPropertyName());
        }
        return new AnalyticsDataLakeRequest(null, gatewaySerial, deviceId, interval, startText, endText, propertyNames);
    }
}
