/*
 * Helps a ConstraintLayout container measure its children and lay itself out. measureWidget fills
 * one shared MeasureResult with a widget's behaviours and sizes, lets a Measurer measure it, and
 * writes the results back. layoutContainer resizes the root while keeping its saved e0 and f0
 * values, and collectMatchWidgets gathers the children that use MATCH_CONSTRAINT.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class WidgetMeasurer {
    public final androidx.constraintlayout.core.widgets.d container;
    public final ArrayList<ConstraintWidget> matchWidgets = new ArrayList<>();
    /**
     * One instance is reused for every measureWidget call, so concurrent or nested calls would
     * overwrite each other's data.
     */
    public final MeasureResult result = new MeasureResult();

    public interface Measurer {
        void beginPass();

        void measure(ConstraintWidget constraintWidget, MeasureResult measureResult);
    }

    public static final class MeasureResult {

        public ConstraintWidget.DimensionBehaviour horizontalBehaviour;

        public ConstraintWidget.DimensionBehaviour verticalBehaviour;

        public int horizontalDimension;

        public int verticalDimension;

        public int measuredWidth;

        public int measuredHeight;

        public int measuredBaseline;

        public boolean measuredHasBaseline;

        public boolean measuredNeedsSolverPass;

        public int measureStrategy;
    }

    public WidgetMeasurer(androidx.constraintlayout.core.widgets.d container) {
        this.container = container;
    }

    /**
     * Returns the measuredNeedsSolverPass flag, which is cleared before measuring, so it is true
     * only if the Measurer sets it.
     */
    public final boolean measureWidget(int measureStrategy, Measurer measurer, ConstraintWidget constraintWidget) {
        boolean horizontalMatch;
        boolean verticalMatch;
        boolean horizontalRatio;
        boolean verticalRatio;
        ConstraintWidget.DimensionBehaviour[] dimensionBehaviourArr = constraintWidget.V;
        int[] matchConstraintDefaults = constraintWidget.u;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour = dimensionBehaviourArr[0];
        MeasureResult measureResult = this.result;
        measureResult.horizontalBehaviour = dimensionBehaviour;
        measureResult.verticalBehaviour = dimensionBehaviourArr[1];
        measureResult.horizontalDimension = constraintWidget.s();
        measureResult.verticalDimension = constraintWidget.m();
        measureResult.measuredNeedsSolverPass = false;
        measureResult.measureStrategy = measureStrategy;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour2 = measureResult.horizontalBehaviour;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour3 = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        if (dimensionBehaviour2 == dimensionBehaviour3) {
            horizontalMatch = true;
        } else {
            horizontalMatch = false;
        }
        if (measureResult.verticalBehaviour == dimensionBehaviour3) {
            verticalMatch = true;
        } else {
            verticalMatch = false;
        }
        // A ratio applies only to an axis set to MATCH_CONSTRAINT, and only when Z is positive.
        if (!horizontalMatch || !(constraintWidget.Z > 0.0f)) {
            horizontalRatio = false;
        } else {
            horizontalRatio = true;
        }
        if (!verticalMatch || !(constraintWidget.Z > 0.0f)) {
            verticalRatio = false;
        } else {
            verticalRatio = true;
        }
        // Ratio-constrained dimensions with default 4 are measured as fixed
        if (horizontalRatio && matchConstraintDefaults[0] == 4) {
            measureResult.horizontalBehaviour = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        if (verticalRatio && matchConstraintDefaults[1] == 4) {
            measureResult.verticalBehaviour = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        measurer.measure(constraintWidget, measureResult);
        // Copies the measured width, height, and baseline onto the widget through T, O, F, and K.
        constraintWidget.T(measureResult.measuredWidth);
        constraintWidget.O(measureResult.measuredHeight);
        constraintWidget.F = measureResult.measuredHasBaseline;
        constraintWidget.K(measureResult.measuredBaseline);
        // Resets measureStrategy to 0 so the shared result carries no strategy into the next call.
        measureResult.measureStrategy = 0;
        return measureResult.measuredNeedsSolverPass;
    }

    /**
     * Clears e0 and f0 before calling T and O, then restores the saved values, with any negative
     * value raised to 0 (for example, -5 becomes 0).
     */
    public final void layoutContainer(androidx.constraintlayout.core.widgets.d root, int optimizationLevel, int width, int height) {
        int minWidth = root.e0;
        int minHeight = root.f0;
        root.e0 = 0;
        root.f0 = 0;
        root.T(width);
        root.O(height);
        if (minWidth < 0) {
            root.e0 = 0;
        } else {
            root.e0 = minWidth;
        }
        if (minHeight < 0) {
            root.f0 = 0;
        } else {
            root.f0 = minHeight;
        }
        // Sets y0 and calls X on this measurer's own container, which may be a different object
        // from root.
        androidx.constraintlayout.core.widgets.d container = this.container;
        container.y0 = optimizationLevel;
        container.X();
    }

    /**
     * Refills matchWidgets with the children in v0 that use MATCH_CONSTRAINT on either axis, then
     * sets x0.b to true.
     */
    public final void collectMatchWidgets(androidx.constraintlayout.core.widgets.d root) {
        ArrayList<ConstraintWidget> arrayList = this.matchWidgets;
        arrayList.clear();
        int size = root.v0.size();
        for (int index = 0; index < size; index++) {
            ConstraintWidget constraintWidget = root.v0.get(index);
            ConstraintWidget.DimensionBehaviour[] dimensionBehaviourArr = constraintWidget.V;
            ConstraintWidget.DimensionBehaviour dimensionBehaviour = dimensionBehaviourArr[0];
            ConstraintWidget.DimensionBehaviour dimensionBehaviour2 = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
            if (dimensionBehaviour == dimensionBehaviour2 || dimensionBehaviourArr[1] == dimensionBehaviour2) {
                arrayList.add(constraintWidget);
            }
        }
        root.x0.b = true;
    }
}
