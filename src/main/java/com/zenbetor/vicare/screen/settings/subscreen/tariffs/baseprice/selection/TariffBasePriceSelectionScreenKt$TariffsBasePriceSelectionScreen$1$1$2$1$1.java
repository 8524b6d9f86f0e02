package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.selection;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.common.selection.TariffSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to TariffBasePriceSelectionActions.onAnswerSelected that
 * TariffBasePriceSelectionQuestion gives the answer selection: invoking it passes the picked answer
 * to the actions object it was bound to.
 */
public final class TariffBasePriceSelectionScreenKt$TariffsBasePriceSelectionScreen$1$1$2$1$1 extends FunctionReferenceImpl implements Function1 {
    public TariffBasePriceSelectionScreenKt$TariffsBasePriceSelectionScreen$1$1$2$1$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object answer) {
        ((TariffBasePriceSelection.TariffBasePriceSelectionActions) this.receiver).onAnswerSelected((TariffSelection.Answer) answer);
        return Unit.INSTANCE;
    }
}
