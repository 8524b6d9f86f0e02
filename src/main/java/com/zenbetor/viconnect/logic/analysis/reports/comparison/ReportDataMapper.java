package com.zenbetor.viconnect.logic.analysis.reports.comparison;

import kotlin.jvm.functions.Function1;

import unnamed.Resource;
import io.reactivex.functions.Function;

/**
 * Adapts the getReportData ready callback to a Function. Its result is cast to Resource,
 * so other return types throw ClassCastException.
 */
public final class ReportDataMapper implements Function {
    public final Function1 function;

    public ReportDataMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object object) {
        return (Resource)((Function1) this.function).invoke(object);
    }
}
