package com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to TariffBasePriceSelectionActions.onNextClicked that
 * TariffBasePriceSelectionQuestion gives the answer selection's Next action: invoking it calls
 * onNextClicked on the actions object it was bound to.
 */
public final class TariffBasePriceSelectionScreenKt$TariffsBasePriceSelectionScreen$1$1$2$2$1 extends FunctionReferenceImpl implements Function0 {
    public TariffBasePriceSelectionScreenKt$TariffsBasePriceSelectionScreen$1$1$2$2$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((TariffBasePriceSelection.TariffBasePriceSelectionActions) this.receiver).onNextClicked();
        return Unit.INSTANCE;
    }
}
