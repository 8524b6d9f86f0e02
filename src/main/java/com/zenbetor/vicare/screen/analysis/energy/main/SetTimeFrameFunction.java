package com.zenbetor.vicare.screen.analysis.energy.main;

import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.EnergyAnalysisView;

/**
 * Bound reference EnergyAnalysisView::setTimeFrame that MainItemConverter hands to
 * the date navigation row's time frame change (TimeFrameItemDelegate).
 * The receiver must implement EnergyAnalysisView, or invoke throws ClassCastException.
 */
public final class SetTimeFrameFunction extends FunctionReferenceImpl implements Function1 {
    public SetTimeFrameFunction(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object timeFrame) {
        ((EnergyAnalysisView) this.receiver).setTimeFrame((TimeFrame) timeFrame);
        return Unit.INSTANCE;
    }
}
