package com.zenbetor.vicare.view.chart.part;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.MathUtils;
import unnamed.TaggedLogger;
import com.zenbetor.common.exceptions.LoggingException;

public final class GradientColorResolver {
    public static final TaggedLogger LOG = new TaggedLogger("GradientResolver");

    /**
     * When provided {@link ChartSeriesStackedLines.PositionedGradientColors} with {@link
     * GradientReferenceColors} this will create a single {@link ChartSeriesStackedLines.PositionedGradientColors} that
     * resembles a value range within the provided {@link GradientReferenceColors#referenceMinValue} and {@link
     * GradientReferenceColors#referenceMaxValue}.
     * <p>
     * Say, we have a reference of {@code gradient min value = 0}, {@code gradient max value = 20} and reference colors
     * of:
     * <pre>
     * 0.0 - #FFFFF843
     * 0.5 - #FFE21E2D
     * 1.0 - #FF999999</pre>
     * <p>
     * To create a gradient that spans for a value range between {@code 5} and {@code 15} the provided gradient will
     * first be normalized meaning value {@code 5} will occupy {@code 0.75} and value {@code 15} will occupy {@code
     * 0.25}. Then the colors of {@link GradientReferenceColors} will be filtered to only include all positions within
     * {@code 0.75} and {@code 0.25}.
     *
     * <pre>
     * 0.0 - #FFFFF843    <--- will get skipped
     * 0.5 - #FFE21E2D    <--- will get normalized to 0.5
     * 1.0 - #FF999999    <--- will get skipped
     * </pre>
     * <p>
     * The colors found at both bounds become the start and end colors of the new gradient.
     *
     * @param referenceColors The colors reference to create a new instance of {@link
     *        ChartSeriesStackedLines.PositionedGradientColors} for given range
     */
    @Nullable
    public static ChartSeriesStackedLines.PositionedGradientColors interpolateColors(
            float minValue,
            float maxValue,
            @NonNull GradientReferenceColors referenceColors
    ) {

        ChartSeriesStackedLines.PositionedGradientColors colorsReference = referenceColors.referenceColors;
        float minValueReference = referenceColors.referenceMinValue;
        float maxValueReference = referenceColors.referenceMaxValue;

        // Requires more than two stops, the first at position 0 and the last at 1. Anything else
        // is logged and gives null.
        if (colorsReference.size() <= 2 || colorsReference.firstKey().floatValue() != 0f || colorsReference.lastKey().floatValue() != 1f) {
            LOG.logException(new LoggingException("Reference color should have at least 2 values and have start(0), end(1) positions"));
            return null;
        }

        // Position of each bound within the reference range, before inversion.
        float interpolatedMinValue = MathUtils.interpolateFraction(minValueReference, maxValueReference, minValue);
        float interpolatedMaxValue = MathUtils.interpolateFraction(minValueReference, maxValueReference, maxValue);

        // x invert interpolations since new domain will have reference domain as x axis and {0, 1} range as y axis
        float invertedMinValue = 1f - interpolatedMinValue;
        float invertedMaxValue = 1f - interpolatedMaxValue;

        //noinspection SuspiciousNameCombination
        float startValueNormalized = colorsReference.normalize(invertedMaxValue);
        float endValueNormalized = colorsReference.normalize(invertedMinValue);

        // Colors at the keys found for each bound become the new start and end colors. If either
        // is missing, the result is null.
        Integer startColor = colorsReference.get(colorsReference.keyFor(startValueNormalized));
        Integer endColor = colorsReference.get(colorsReference.keyFor(endValueNormalized));
        if (startColor == null || endColor == null) {
            return null;
        }

        final ChartSeriesStackedLines.PositionedGradientColors newColors
                = ChartSeriesStackedLines.PositionedGradientColors.Companion.of(startColor, endColor);

        // LinkedHashMap keeps the interior stops in the reference's iteration order.
        final Map<Float, Integer> newReferenceColors = new LinkedHashMap<>();
        for (Map.Entry<Float, Integer> referenceColor : colorsReference.entrySet()) {
            // Strict bounds leave out stops lying exactly on the start or end, which the start and
            // end colors already cover.
            if (referenceColor.getKey() > startValueNormalized && referenceColor.getKey() < endValueNormalized) {
                newReferenceColors.put(referenceColor.getKey(), referenceColor.getValue());
            }
        }

        // normalize the range
        for (Map.Entry<Float, Integer> colorEntry : newReferenceColors.entrySet()) {
            // Rescales each interior stop into 0..1 of the new gradient. For example, 0.5 between
            // 0.25 and 0.75 stays 0.5.
            float originalPositionPercent = MathUtils.interpolateFraction(startValueNormalized, endValueNormalized, colorEntry.getKey());
            newColors.put(originalPositionPercent, colorEntry.getValue());
        }

        return newColors;
    }
}
