package com.zenbetor.vicare.screen.settings.subscreen.appsettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for the burner status switch (toggleBurnerStatus); it runs the callbacks' onBurnerStatusClick, as AppSettingsBurnerStatusAction does.
 * The receiver must be a Callbacks.
 */
public final class AppSettingsScreenKt$AppSettingsContent$1$4$1 extends FunctionReferenceImpl implements Function0 {
    public AppSettingsScreenKt$AppSettingsContent$1$4$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((AppSettings.Callbacks) this.receiver).onBurnerStatusClick();
        return kotlin.Unit.INSTANCE;
    }
}
