package com.zenbetor.vicare.screen.settings.subscreen.appsettings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for the theme mode row (themeModeClicked); it runs the callbacks' onThemeClick, as AppSettingsThemeAction does.
 * The receiver must be a Callbacks.
 */
public final class AppSettingsScreenKt$AppSettingsContent$1$6$1$1 extends FunctionReferenceImpl implements Function0 {
    public AppSettingsScreenKt$AppSettingsContent$1$6$1$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((AppSettings.Callbacks) this.receiver).onThemeClick();
        return kotlin.Unit.INSTANCE;
    }
}
