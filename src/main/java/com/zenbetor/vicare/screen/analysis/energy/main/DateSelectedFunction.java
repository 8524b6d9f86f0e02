package com.zenbetor.vicare.screen.analysis.energy.main;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.EnergyAnalysisView;

/**
 * Bound reference EnergyAnalysisView::onDateSelected that MainItemConverter hands to
 * a date picked on the date chart (DateChartItemDelegate).
 * EnergyAnalysisView declares this action as RefreshView's setLastUpdated (the presenter selects
 * the date there).
 * The receiver must implement EnergyAnalysisView, or invoke throws ClassCastException.
 */
public final class DateSelectedFunction extends FunctionReferenceImpl implements Function1 {
    public DateSelectedFunction(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object date) {
        ((EnergyAnalysisView) this.receiver).setLastUpdated((Instant) date);
        return Unit.INSTANCE;
    }
}
