/*
 * Reads a single summary value from an AnalysisDataSet as a Float. Bad input is returned as a
 * Resource.Failure instead of being thrown.
 */
package com.zenbetor.viconnect.logic.analysis.properties.impl;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import java.util.Set;

import kotlin.collections.CollectionsKt;

import unnamed.ModelLoader.DataFetcher;
import unnamed.Resource;

public final class SinglePropertyFloatReader implements DataFetcher<Float> {
    @Override
    public final Resource<Float> fetch(AnalysisDataSet set, Set<? extends DomainAnalysisProperty> properties) {
        // Two or more properties fail with IllegalStateException. An empty set passes this check
        // and ends in PropertyValueIsNull below.
        if (properties.size() > 1) {
            IllegalStateException error = new IllegalStateException("More than one properties");
            return new Resource.Failure<>(error);
        }
        DomainAnalysisProperty domainAnalysisProperty;
        Number number;
        // A missing first property and a null summary value for it both reach the
        // PropertyValueIsNull failure.
        if ((domainAnalysisProperty = (DomainAnalysisProperty)CollectionsKt.firstOrNull((Iterable)properties)) != null && (number = set.getSummaryValue(domainAnalysisProperty)) != null) {
            float value2 = number.floatValue();
            return new Resource.Success<>(Float.valueOf(value2));
        }
        AbstractPropertyManager.PropertyValueIsNull error = new AbstractPropertyManager.PropertyValueIsNull();
        return new Resource.Failure<>(error);
    }
}
