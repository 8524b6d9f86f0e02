package com.zenbetor.vicare.screen.settings.subscreen.appsettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for the HEMS default view row (hemsDefaultViewClicked); it runs the callbacks' onHemsDefaultViewClick, as AppSettingsHemsDefaultViewAction does.
 * The receiver must be a Callbacks.
 */
public final class AppSettingsScreenKt$AppSettingsContent$1$2$1$1 extends FunctionReferenceImpl implements Function0 {
    public AppSettingsScreenKt$AppSettingsContent$1$2$1$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((AppSettings.Callbacks) this.receiver).onHemsDefaultViewClick();
        return kotlin.Unit.INSTANCE;
    }
}
