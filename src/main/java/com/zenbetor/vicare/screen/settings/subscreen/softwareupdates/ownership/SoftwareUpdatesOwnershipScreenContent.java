/*
 * Draws the software-update ownership screen as a Compose body, running only when the composer
 * does not skip. On a run it records a screen view and builds four callable references bound to
 * the Listener. Each reference is held in its own remember slot and rebuilt only when a different
 * listener instance arrives. The view state and the references then go to
 * SoftwareUpdatesOwnershipLayout.
 */
package com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SoftwareUpdatesOwnershipScreenContent implements Function2 {
    public final SoftwareUpdatesOwnership.ViewState viewState;
    /**
     * Every reference below is bound to this instance; it is the only value passed to
     * composer.changed.
     */
    public final SoftwareUpdatesOwnership.Listener presenter;

    public SoftwareUpdatesOwnershipScreenContent(SoftwareUpdatesOwnership.ViewState viewState, SoftwareUpdatesOwnership.Listener listener) {
        this.viewState = viewState;
        this.presenter = listener;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int intValue = (Integer) flags;
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ComposeAnalyticsKt.trackScreen("software_update_settings_ownership", "SoftwareUpdatesOwnershipScreen", composer, 54);
            SoftwareUpdatesOwnership.Listener listener = this.presenter;
            // Each method reference is remembered and only recreated when the listener instance changes.
            boolean backChanged = composer.changed(listener);
            // The four remember reads are positional, so their order must stay fixed between
            // compositions.
            Object rememberedBack = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (backChanged || rememberedBack == empty) {
                rememberedBack = new SoftwareUpdatesOwnershipReference(0, listener, SoftwareUpdatesOwnership.Listener.class, "onCustomBack", "onCustomBack()V", 0);
                composer.updateRememberedValue(rememberedBack);
            }
            Function0 onCustomBack = (Function0) ((KFunction) rememberedBack);
            boolean checkedChanged = composer.changed(listener);
            Object rememberedChecked = composer.rememberedValue();
            if (checkedChanged || rememberedChecked == empty) {
                // Arity 2 matches the two parameters of onInstallationChecked, so the reference is
                // cast to Function2; the arity-0 references become Function0 and the arity-1
                // reference becomes Function1.
                rememberedChecked = new SoftwareUpdatesOwnershipReference(2, listener, SoftwareUpdatesOwnership.Listener.class, "onInstallationChecked", "onInstallationChecked(ZLjava/lang/String;)V", 0);
                composer.updateRememberedValue(rememberedChecked);
            }
            Function2 onInstallationChecked = (Function2) ((KFunction) rememberedChecked);
            boolean nextChanged = composer.changed(listener);
            Object rememberedNext = composer.rememberedValue();
            if (nextChanged || rememberedNext == empty) {
                rememberedNext = new SoftwareUpdatesOwnershipReference(0, listener, SoftwareUpdatesOwnership.Listener.class, "onNextClicked", "onNextClicked()V", 0);
                composer.updateRememberedValue(rememberedNext);
            }
            Function0 onNextClicked = (Function0) ((KFunction) rememberedNext);
            boolean tryAgainChanged = composer.changed(listener);
            Object rememberedTryAgain = composer.rememberedValue();
            if (tryAgainChanged || rememberedTryAgain == empty) {
                rememberedTryAgain = new SoftwareUpdatesOwnershipReference(1, listener, SoftwareUpdatesOwnership.Listener.class, "onTryAgainDialogClicked", "onTryAgainDialogClicked(Z)V", 0);
                composer.updateRememberedValue(rememberedTryAgain);
            }
            // The argument order must match the layout's parameter order. The try-again reference
            // is passed as Function1 without a local variable.
            SoftwareUpdatesOwnershipScreenKt.SoftwareUpdatesOwnershipLayout(this.viewState, onCustomBack, onInstallationChecked, onNextClicked, (Function1) ((KFunction) rememberedTryAgain), composer, 0);
        } else {
            // On a skip nothing is rebuilt and no screen view is recorded again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
