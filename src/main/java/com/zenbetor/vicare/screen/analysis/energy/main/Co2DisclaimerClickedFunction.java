package com.zenbetor.vicare.screen.analysis.energy.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.EnergyAnalysisView;

/**
 * Bound reference EnergyAnalysisView::onCo2DisclaimerClicked that MainItemConverter hands to
 * the CO2 footprint disclaimer row's click (FootprintDisclaimerItemDelegate).
 * EnergyAnalysisView declares this action as RefreshView's onRetry (the presenter opens the CO2
 * page there).
 * The receiver must implement EnergyAnalysisView, or invoke throws ClassCastException.
 */
public final class Co2DisclaimerClickedFunction extends FunctionReferenceImpl implements Function0 {
    public Co2DisclaimerClickedFunction(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((EnergyAnalysisView) this.receiver).onRetry();
        return Unit.INSTANCE;
    }
}
