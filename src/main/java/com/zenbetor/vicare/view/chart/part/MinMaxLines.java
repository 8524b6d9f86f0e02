package com.zenbetor.vicare.view.chart.part;

/**
 * The min/max lines of a chart. Its callers only name the mode (MinMaxConfig holds it together
 * with the series names the lines are taken from).
 */
public final class MinMaxLines {

    private MinMaxLines() {
    }

    /**
     * The range the minimum and maximum are taken over: Viewport is the part of the chart that is
     * visible.
     */
    public enum Mode {
        Viewport
    }
}
