package com.zenbetor.vicare.screen.analysis.energy.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.EnergyAnalysisView;

/**
 * Bound reference EnergyAnalysisView::navigateToDetailedAnalysis that MainItemConverter hands to
 * the detailed analysis link row's click (DetailedAnalysisLinkItemDelegate).
 * EnergyAnalysisView declares this action as RefreshView's dismissDialog (the presenter opens the
 * detailed analysis there).
 * The receiver must implement EnergyAnalysisView, or invoke throws ClassCastException.
 */
public final class NavigateToDetailedAnalysisFunction extends FunctionReferenceImpl implements Function0 {
    public NavigateToDetailedAnalysisFunction(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((EnergyAnalysisView) this.receiver).dismissDialog();
        return Unit.INSTANCE;
    }
}
