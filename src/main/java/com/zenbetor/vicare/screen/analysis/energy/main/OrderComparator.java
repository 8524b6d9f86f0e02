/*
 * Orders analysis series providers ascending by their order() value, so a provider with order 1
 * sorts before one with order 3; equal orders compare as 0.
 */
package com.zenbetor.vicare.screen.analysis.energy.main;

import java.util.Comparator;

import unnamed.AnalysisSeriesProvider;

public final class OrderComparator<T> implements Comparator {

    @Override
    public final int compare(Object analysisSeriesProvider, Object analysisSeriesProvider2) {
        return Integer.valueOf((
                (AnalysisSeriesProvider) analysisSeriesProvider).order()).compareTo((
                (AnalysisSeriesProvider) analysisSeriesProvider2).order());
    }
}
