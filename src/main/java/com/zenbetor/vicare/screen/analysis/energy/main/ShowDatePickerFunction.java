package com.zenbetor.vicare.screen.analysis.energy.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.EnergyAnalysisView;

/**
 * Bound reference EnergyAnalysisView::showDatePicker that MainItemConverter hands to
 * the date navigation row's date click (TimeFrameItemDelegate).
 * The receiver must implement EnergyAnalysisView, or invoke throws ClassCastException.
 */
public final class ShowDatePickerFunction extends FunctionReferenceImpl implements Function0 {
    public ShowDatePickerFunction(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((EnergyAnalysisView) this.receiver).showDatePicker();
        return Unit.INSTANCE;
    }
}
