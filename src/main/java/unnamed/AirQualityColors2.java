/*
 * Maps air-quality and humidity readings to themed colors for charts and legends. Seven static
 * gradient tables pair relative positions with theme color attributes. buildGradient takes one of
 * these tables and a sensor property, derives the value range from that property's level bounds,
 * and resolves every attribute into a concrete color through the context theme. toLegendItem turns
 * one level into a legend row with its color attribute, localized label and formatted range. All
 * instances share the static tables, while each instance's context decides the theme, and so the
 * final colors.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.legend.AirQualitySensorStatisticsBottomSheetScreen;
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityProperty;
import com.zenbetor.vicare.view.chart.part.GradientReferenceColors;
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;

public final class AirQualityColors2 {
    // Gradient stops as (relative position, color theme attribute) pairs.
    public static final List<Pair<Float, Integer>> NARROW_GRADIENT;
    public static final List<Pair<Float, Integer>> MEDIUM_GRADIENT;
    public static final List<Pair<Float, Integer>> WIDE_GRADIENT;
    public static final List<Pair<Float, Integer>> WIDEST_GRADIENT;
    public static final List<Pair<Float, Integer>> HUMIDITY_GRADIENT;
    public static final List<Pair<Float, Integer>> UNKNOWN_GRADIENT;
    public static final List<Pair<Float, Integer>> SECONDARY_GRADIENT;
    /**
     * Its theme turns color attributes into colors in buildGradient, and its resources supply
     * legend labels in toLegendItem, so it must carry a theme that defines these attributes.
     */
    public final Context context;

    static {
        // The four IAQ tables below all use these six attributes. They differ only in where along
        // 1.0 to 0.0 each attribute appears.
        Integer good = R.attr.colorIaqIndicatorGood;
        Integer fair = R.attr.colorIaqIndicatorFair;
        Integer moderate = R.attr.colorIaqIndicatorModerate;
        Integer poor = R.attr.colorIaqIndicatorPoor;
        Integer veryPoor = R.attr.colorIaqIndicatorVeryPoor;
        Integer extremelyPoor = R.attr.colorIaqIndicatorExtremelyPoor;
        // Stops run from 1.0 down to 0.0, with every band packed above 0.875. Fair sits between
        // 0.99125 and 0.98875, moderate between 0.97375 and 0.97125, and so on. Everything from
        // 0.875 to 0.0 carries the extremely poor attribute.
        NARROW_GRADIENT = ListUtils3.listOf(
                new Pair<>(1.0F, good),
                new Pair<>(0.99125F, fair),
                new Pair<>(0.98875F, fair),
                new Pair<>(0.97375F, moderate),
                new Pair<>(0.97125F, moderate),
                new Pair<>(0.965F, poor),
                new Pair<>(0.96375F, poor),
                new Pair<>(0.93625F, veryPoor),
                new Pair<>(0.9325F, veryPoor),
                new Pair<>(0.875F, extremelyPoor),
                new Pair<>(0.0F, extremelyPoor));
        // Same order as the narrow table, but each band starts a little lower, and the extremely
        // poor stretch begins at 0.85.
        MEDIUM_GRADIENT = ListUtils3.listOf(
                new Pair<>(1.0F, good),
                new Pair<>(0.982F, fair),
                new Pair<>(0.9805F, fair),
                new Pair<>(0.9655F, moderate),
                new Pair<>(0.964F, moderate),
                new Pair<>(0.9565F, poor),
                new Pair<>(0.955F, poor),
                new Pair<>(0.9145F, veryPoor),
                new Pair<>(0.913F, veryPoor),
                new Pair<>(0.85F, extremelyPoor),
                new Pair<>(0.0F, extremelyPoor));
        // Mostly single stops spread over the whole range. Only moderate appears twice, at 0.84
        // and 0.75, and extremely poor is reached only at 0.0.
        WIDE_GRADIENT = ListUtils3.listOf(
                new Pair<>(1.0F, good),
                new Pair<>(0.9F, fair),
                new Pair<>(0.84F, moderate),
                new Pair<>(0.75F, moderate),
                new Pair<>(0.6F, poor),
                new Pair<>(0.42F, veryPoor),
                new Pair<>(0.0F, extremelyPoor));
        // Spread even wider than the previous table: fair sits at 0.72, and poor is not reached
        // until 0.15.
        WIDEST_GRADIENT = ListUtils3.listOf(
                new Pair<>(1.0F, good),
                new Pair<>(0.72F, fair),
                new Pair<>(0.5F, moderate),
                new Pair<>(0.24F, moderate),
                new Pair<>(0.15F, poor),
                new Pair<>(0.09F, veryPoor),
                new Pair<>(0.0F, extremelyPoor));
        Integer tooDry = R.attr.colorHumidityIndicatorTooDry;
        Integer humidityGood = R.attr.colorHumidityIndicatorGood;
        Integer humidGood = R.attr.colorHumidityIndicatorHumidGood;
        Integer tooHumid = R.attr.colorHumidityIndicatorTooHumid;
        // Uses four humidity attributes. Too dry runs from 1.0 to 0.62, good from 0.59 to 0.42,
        // humid good sits at 0.36, and too humid runs from 0.32 to 0.0.
        HUMIDITY_GRADIENT = ListUtils3.listOf(
                new Pair<>(1.0F, tooDry),
                new Pair<>(0.62F, tooDry),
                new Pair<>(0.59F, humidityGood),
                new Pair<>(0.42F, humidityGood),
                new Pair<>(0.36F, humidGood),
                new Pair<>(0.32F, tooHumid),
                new Pair<>(0.0F, tooHumid));
        Integer unknownColor = R.attr.colorIaqIndicatorUnknown;
        // The same attribute sits at both ends, so the whole range maps to one color.
        UNKNOWN_GRADIENT = ListUtils3.listOf(
                new Pair<>(1.0F, unknownColor),
                new Pair<>(0.0F, unknownColor));
        Integer onSecondary = R.attr.colorOnSecondary;
        // Starts at the on-secondary attribute at 1.0 and ends at the unknown attribute defined
        // above at 0.0.
        SECONDARY_GRADIENT = ListUtils3.listOf(
                new Pair<>(1.0F, onSecondary),
                new Pair<>(0.0F, unknownColor));
    }

    public AirQualityColors2(Context context) {
        this.context = context;
    }

    /**
     * Picks the levels of the given property and takes the smallest lowerBound and largest
     * upperBound among them as the value range. It then resolves each stop of list into a color
     * keyed by that stop's position. The caller supplies the table, which is not checked against
     * the property.
     */
    public final GradientReferenceColors buildGradient(AirQualityProperty airQualityProperty,
			List<Pair<Float, Integer>> list) {
        List list2;
        // Humidity has three levels and each other listed property has six. Any property not
        // listed falls back to the single unknown level, whose bounds alone then set the range.
        switch (airQualityProperty) {
            case IAQ:
                list2 = ListUtils3.listOf(new AirQualityLevel.IaqLevel[]{AirQualityLevel.IaqLevel.IaqGoodLevel.GOOD, AirQualityLevel.IaqLevel.IaqFairLevel.FAIR, AirQualityLevel.IaqLevel.IaqModerateLevel.MODERATE, AirQualityLevel.IaqLevel.IaqPoorLevel.POOR, AirQualityLevel.IaqLevel.IaqVeryPoorLevel.VERY_POOR, AirQualityLevel.IaqLevel.IaqExtremelyPoorLevel.EXTREMELY_POOR});
                break;
            case PM1:
                list2 = ListUtils3.listOf(new AirQualityLevel.Pm1Level[]{AirQualityLevel.Pm1Level.Pm1GoodLevel.GOOD, AirQualityLevel.Pm1Level.Pm1FairLevel.FAIR, AirQualityLevel.Pm1Level.Pm1ModerateLevel.MODERATE, AirQualityLevel.Pm1Level.Pm1PoorLevel.POOR, AirQualityLevel.Pm1Level.Pm1VeryPoorLevel.VERY_POOR, AirQualityLevel.Pm1Level.Pm1ExtremelyPoorLevel.EXTREMELY_POOR});
                break;
            case PM2_5:
                list2 = ListUtils3.listOf(new AirQualityLevel.Pm25Level[]{AirQualityLevel.Pm25Level.Pm25GoodLevel.GOOD, AirQualityLevel.Pm25Level.Pm25FairLevel.FAIR, AirQualityLevel.Pm25Level.Pm25ModerateLevel.MODERATE, AirQualityLevel.Pm25Level.Pm25PoorLevel.POOR, AirQualityLevel.Pm25Level.Pm25VeryPoorLevel.VERY_POOR, AirQualityLevel.Pm25Level.Pm25ExtremelyPoorLevel.EXTREMELY_POOR});
                break;
            case PM4:
                list2 = ListUtils3.listOf(new AirQualityLevel.Pm4Level[]{AirQualityLevel.Pm4Level.Pm4GoodLevel.GOOD, AirQualityLevel.Pm4Level.Pm4FairLevel.FAIR, AirQualityLevel.Pm4Level.Pm4ModerateLevel.MODERATE, AirQualityLevel.Pm4Level.Pm4PoorLevel.POOR, AirQualityLevel.Pm4Level.Pm4VeryPoorLevel.VERY_POOR, AirQualityLevel.Pm4Level.Pm4ExtremelyPoorLevel.EXTREMELY_POOR});
                break;
            case PM10:
                list2 = ListUtils3.listOf(new AirQualityLevel.Pm10Level[]{AirQualityLevel.Pm10Level.Pm10GoodLevel.GOOD, AirQualityLevel.Pm10Level.Pm10FairLevel.FAIR, AirQualityLevel.Pm10Level.Pm10ModerateLevel.MODERATE, AirQualityLevel.Pm10Level.Pm10PoorLevel.POOR, AirQualityLevel.Pm10Level.Pm10VeryPoorLevel.VERY_POOR, AirQualityLevel.Pm10Level.Pm10ExtremelyPoorLevel.EXTREMELY_POOR});
                break;
            case VOC:
                list2 = ListUtils3.listOf(new AirQualityLevel.Co2Level[]{AirQualityLevel.Co2Level.Co2GoodLevel.GOOD, AirQualityLevel.Co2Level.Co2FairLevel.FAIR, AirQualityLevel.Co2Level.Co2ModerateLevel.MODERATE, AirQualityLevel.Co2Level.Co2PoorLevel.POOR, AirQualityLevel.Co2Level.Co2VeryPoorLevel.VERY_POOR, AirQualityLevel.Co2Level.Co2ExtremelyPoorLevel.EXTREMELY_POOR});
                break;
            case Humidity:
                list2 = ListUtils3.listOf(new AirQualityLevel.PercentageLevel[]{AirQualityLevel.PercentageLevel.TooDryHumidityLevel.TOO_DRY, AirQualityLevel.PercentageLevel.OptimalHumidityLevel.OPTIMAL, AirQualityLevel.PercentageLevel.TooHumidHumidityLevel.TOO_HUMID});
                break;
            default:
                list2 = ListBuilders.singletonList(AirQualityLevel.UnknownLevel.UNKNOWN);
                break;
        }
        Iterable levels = (Iterable) list2;
        Iterator it = levels.iterator();
        if (it.hasNext()) {
            // The two scans run independently, so min and max may come from different levels. For
            // example, bounds 0–20, 50–80 and 20–50 give a min of 0 and a max of 80, whatever
            // their order.
            int minLower = ((AirQualityLevel) it.next()).lowerBound;
            while (it.hasNext()) {
                int lower = ((AirQualityLevel) it.next()).lowerBound;
                if (minLower > lower) {
                    minLower = lower;
                }
            }
            float min = minLower;
            Iterator it2 = levels.iterator();
            if (it2.hasNext()) {
                int maxUpper = ((AirQualityLevel) it2.next()).upperBound;
                while (it2.hasNext()) {
                    int upper = ((AirQualityLevel) it2.next()).upperBound;
                    if (maxUpper < upper) {
                        maxUpper = upper;
                    }
                }
                float max = maxUpper;
                // A fresh color map is built on each call. Stops go in by table order, which runs
                // from 1.0 downward in every table above.
                ChartSeriesStackedLines.PositionedGradientColors positionedGradientColors = new ChartSeriesStackedLines.PositionedGradientColors();
                Iterator<Pair<Float, Integer>> it3 = list.iterator();
                while (it3.hasNext()) {
                    Pair<Float, Integer> pair = it3.next();
                    float floatValue = ((Number) pair.getFirst()).floatValue();
                    int intValue = ((Number) pair.getSecond()).intValue();
                    TypedValue typedValue = new TypedValue();
                    // Passing true follows theme references to the final value, so data holds the
                    // color itself rather than the id of another resource.
                    this.context.getTheme().resolveAttribute(intValue, typedValue, true);
                    positionedGradientColors.put(floatValue, typedValue.data);
                }
                return new GradientReferenceColors(min, max, positionedGradientColors);
            }
            throw new NoSuchElementException();
        }
        // Reached only when the level list yields no elements, since no range can be formed then.
        throw new NoSuchElementException();
    }

    /**
     * Builds one legend row from a level. Unlike buildGradient, it passes the color attribute id
     * on unresolved, while the label is loaded through the context.
     */
    public final AirQualitySensorStatisticsBottomSheetScreen.Item toLegendItem(AirQualityLevel level) {
        int colorAttrId = level.colorAttrId;
        Number labelResId = level.labelResId;
        String str2 = null;
        if (labelResId != null) {
            int intValue = labelResId.intValue();
            str2 = this.context.getString(intValue);
        }
        // A level without a label id gets an empty label, so the row's text is never null.
        if (str2 == null) {
            str2 = "";
        }
        return new AirQualitySensorStatisticsBottomSheetScreen.Item(colorAttrId, str2, level.formatRange());
    }
}
