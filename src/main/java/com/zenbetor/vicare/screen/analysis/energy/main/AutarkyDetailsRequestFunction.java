package com.zenbetor.vicare.screen.analysis.energy.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.EnergyAnalysisView;

/**
 * Bound reference EnergyAnalysisView::onAutarkyDetailsRequest that MainItemConverter hands to
 * the autarky row's autarky details click (AutarkyItemDelegate).
 * The receiver must implement EnergyAnalysisView, or invoke throws ClassCastException.
 */
public final class AutarkyDetailsRequestFunction extends FunctionReferenceImpl implements Function0 {
    public AutarkyDetailsRequestFunction(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((EnergyAnalysisView) this.receiver).onAutarkyDetailsRequest();
        return Unit.INSTANCE;
    }
}
