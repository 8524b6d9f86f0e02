/*
 * Registers a system back handler that calls the listener's onBackClicked, then composes
 * ProgressOverlay with the same state and listener. The back reference is cached in the composer
 * and rebuilt only when the listener instance changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppUtils;

public final class ScreenBodyLambda implements Function2 {
    public final SrcFirmwareUpdateInfo.Listener $callbacks;
    public final SrcFirmwareUpdateInfo.ScreenState $state;

    public ScreenBodyLambda(SrcFirmwareUpdateInfo.Listener listener, SrcFirmwareUpdateInfo.ScreenState screenState) {
        this.$callbacks = listener;
        this.$state = screenState;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int flags = (Integer) flagsObject;
        // When flags is 2 (nothing changed and bit 0 clear), 2 & 3 = 2, so the body may be
        // skipped.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            SrcFirmwareUpdateInfo.Listener listener = this.$callbacks;
            boolean changed = composer.changed(listener);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                SrcFirmwareUpdateInfoReference backReference = new SrcFirmwareUpdateInfoReference(0,
                        listener, SrcFirmwareUpdateInfo.Listener.class, "onBackClicked", "onBackClicked()V", 0);
                composer.updateRememberedValue(backReference);
                remembered = backReference;
            }
            // The trailing 1 marks BackHandler's first argument as defaulted, so the passed false
            // is ignored and enabled takes its default value of true.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) (KFunction) remembered, composer, 0, 1);
            // ProgressOverlay receives flags 0, so it compares the state and listener itself.
            FirmwareUpdateInfoComposablesKt.ProgressOverlay(this.$state, listener, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
