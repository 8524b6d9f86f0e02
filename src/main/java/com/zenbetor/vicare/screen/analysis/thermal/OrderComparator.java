/*
 * Compares two AnalysisSeriesProvider objects by their order() values, so sorting puts lower
 * values first; any other argument type makes the cast throw ClassCastException.
 */
package com.zenbetor.vicare.screen.analysis.thermal;

import java.util.Comparator;

import unnamed.AnalysisSeriesProvider;

/**
 * Orders {@link AnalysisSeriesProvider}s by their {@code order()} value.
 */
@SuppressWarnings("rawtypes")
public final class OrderComparator<T> implements Comparator {

    @Override
    public int compare(final Object d1, final Object d2) {
        return Integer.valueOf(
            ((AnalysisSeriesProvider) d1).order()
        ).compareTo(
            ((AnalysisSeriesProvider) d2).order()
        );
    }
}
