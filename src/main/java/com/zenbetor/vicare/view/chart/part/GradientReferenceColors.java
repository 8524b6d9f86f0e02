/*
 * Holds a numeric value range and the positioned gradient colors that span it.
 * GradientColorResolver.interpolateColors reads it to cut out the part of the gradient that covers
 * a narrower range. It is immutable once built and compares by value.
 */
package com.zenbetor.vicare.view.chart.part;

import androidx.annotation.NonNull;

import unnamed.CommonHelpers;

public final class GradientReferenceColors {
    /**
     * No check is made here on how the two bounds relate. Both feed the resolver's mapping of
     * values onto the gradient's 0 to 1 positions.
     */
    public final float referenceMinValue;
    public final float referenceMaxValue;

    @NonNull
    public final ChartSeriesStackedLines.PositionedGradientColors referenceColors;

    public GradientReferenceColors(
            float referenceMinValue,
            float referenceMaxValue,
            @NonNull ChartSeriesStackedLines.PositionedGradientColors referenceColors
    ) {
        this.referenceMinValue = referenceMinValue;
        this.referenceMaxValue = referenceMaxValue;
        this.referenceColors = referenceColors;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GradientReferenceColors)) {
            return false;
        }
        GradientReferenceColors other = (GradientReferenceColors) o;
        // Float.compare is used instead of == so two NaN bounds count as equal and 0.0 differs
        // from -0.0.
        return Float.compare(referenceMinValue, other.referenceMinValue) == 0
                && Float.compare(referenceMaxValue, other.referenceMaxValue) == 0
                && referenceColors.equals(other.referenceColors);
    }

    @Override
    public int hashCode() {
        int result = CommonHelpers.hashCombine(Float.hashCode(referenceMinValue) * 31, referenceMaxValue, 31);
        return referenceColors.hashCode() + result;
    }

    @Override
    public String toString() {
        return "GradientReferenceColors(referenceMinValue=" + referenceMinValue + ", referenceMaxValue="
                + referenceMaxValue + ", referenceColors=" + referenceColors + ")";
    }
}
