package com.zenbetor.vicare.screen.analysis.energy.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.EnergyAnalysisView;

/**
 * Bound reference EnergyAnalysisView::onConsumptionDateCleared that MainItemConverter hands to
 * clearing the consumption section's date label (DateLabelItemDelegate).
 * EnergyAnalysisView declares this action as RefreshView's showPicker (the presenter clears the
 * selected date there).
 * The receiver must implement EnergyAnalysisView, or invoke throws ClassCastException.
 */
public final class ConsumptionDateClearedFunction extends FunctionReferenceImpl implements Function0 {
    public ConsumptionDateClearedFunction(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((EnergyAnalysisView) this.receiver).showPicker();
        return Unit.INSTANCE;
    }
}
