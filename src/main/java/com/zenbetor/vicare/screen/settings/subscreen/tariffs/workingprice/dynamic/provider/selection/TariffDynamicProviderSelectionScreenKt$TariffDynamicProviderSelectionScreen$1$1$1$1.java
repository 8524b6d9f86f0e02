package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.TariffSettingsNavigator;

/**
 * Bound reference to TariffSettingsNavigator.navigateUp that TariffDynamicProviderSelectionContent
 * gives the toolbar's back arrow: invoking it calls navigateUp on the navigator it was bound to.
 */
public final class TariffDynamicProviderSelectionScreenKt$TariffDynamicProviderSelectionScreen$1$1$1$1 extends FunctionReferenceImpl implements Function0 {
    public TariffDynamicProviderSelectionScreenKt$TariffDynamicProviderSelectionScreen$1$1$1$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((TariffSettingsNavigator) this.receiver).navigateUp();
        return Unit.INSTANCE;
    }
}
