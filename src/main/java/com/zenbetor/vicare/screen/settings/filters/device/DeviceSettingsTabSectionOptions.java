/*
 * Renders the section options sheet of the device settings tab as a composable lambda that takes a
 * composer and a change mask. It reads the current modal from viewState and turns a missing modal
 * into a hidden sheet with an empty list. It then passes OptionsModalSheet.show two callbacks
 * bound to the screen listener: one for a chosen option and one for dismissal. Both callbacks are
 * kept in the composer's remembered slots in a fixed order, and are rebuilt only on first
 * composition or when the listener instance changes.
 */
package com.zenbetor.vicare.screen.settings.filters.device;


import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.OptionsModalSheet;

public final class DeviceSettingsTabSectionOptions implements Function2 {

    // Fields
    public final DeviceSettingsTab.ScreenListener listener;
    /**
     * Both fields are set once in the constructor and read on every invocation.
     */
    public final DeviceSettingsTab.ViewState viewState;

    // Constructor
    public DeviceSettingsTabSectionOptions(DeviceSettingsTab.ViewState viewState, DeviceSettingsTab.ScreenListener screenListener) {
        this.viewState = viewState;
        this.listener = screenListener;
    }

    // Implementation
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits of changed equal 2 and the composer permits
        // skipping; bit 0 is passed as the force flag. When skipped, skipToGroupEnd keeps the
        // previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {

            DeviceSettingsTab.SectionOptionsModal sectionOptionsModal = viewState.sectionOptionsModal;

            // Either the modal or its options list may be null. Both cases fall back to EmptyList
            // below, so show always receives a non-null list.
            List modalOptions = sectionOptionsModal == null ? null : sectionOptionsModal.options;

            if (modalOptions == null) {
                 modalOptions = EmptyList.INSTANCE;
            }
            // Visibility depends only on the modal being present, not on its options: a modal
            // whose options list is null is still shown, with an empty list.
            boolean hasModalOptions = sectionOptionsModal != null;

            DeviceSettingsTab.ScreenListener screenListener = listener;

             // changed() compares the listener with the value stored in this slot and records the
             // new one. A true result means the cached reference points at an older listener and
             // must be rebuilt.
             boolean invalidated = (composer.changed(screenListener) ? 1 : 0) != 0;

            Object cachedSectionOptionFunction = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            // getEmpty() is the sentinel for a slot that has never been written, that is, the
            // first composition. The new reference wraps
            // screenListener.onSectionMoreOptionSelected, and its arity 1 matches the single
            // SectionItemOption parameter in the signature string.
            if (invalidated || cachedSectionOptionFunction == empty) {
                // call Kotlin function interface reference
                // as lambda and pass it into the option
                DeviceSettingsTabScreenKt$DeviceSettingsTabScreen$4$1$1 nestedFunction =
                        new DeviceSettingsTabScreenKt$DeviceSettingsTabScreen$4$1$1(1, screenListener,
                                DeviceSettingsTab.ScreenListener.class,
                                "onSectionMoreOptionSelected",
                                "onSectionMoreOptionSelected(Lcom/zenbetor/vicare/screen/settings/value/SectionItemOption;)V",
                                0
                        );

                composer.updateRememberedValue(nestedFunction);

                cachedSectionOptionFunction =nestedFunction;
            }
            Function1 sectionOptionFunction =  (Function1)(KFunction<?>) cachedSectionOptionFunction;

            // Each remembered callback is guarded by its own changed() check on the same listener.
            // The sequence changed, rememberedValue, changed, rememberedValue must therefore stay
            // identical on every composition.
            boolean invalidated2 = composer.changed(screenListener);

            Object cachedDismissFunction = composer.rememberedValue();

            if (invalidated2 || cachedDismissFunction == empty) {
            // Arity 0 matches the parameterless onSectionMoreOptionsModalDismiss signature.
            DeviceSettingsTabScreenKt$DeviceSettingsTabScreen$4$2$1 dismissNestedFunction =
                    new DeviceSettingsTabScreenKt$DeviceSettingsTabScreen$4$2$1(0, screenListener,
                            DeviceSettingsTab.ScreenListener.class, "onSectionMoreOptionsModalDismiss",
                            "onSectionMoreOptionsModalDismiss()V", 0);
            composer.updateRememberedValue(dismissNestedFunction);

            cachedDismissFunction=dismissNestedFunction;
            }

            // Example: with sectionOptionsModal null, the call is show(false, EmptyList, ...). The
            // sheet stays hidden, yet both callbacks are still created and cached.
            OptionsModalSheet.show(hasModalOptions, modalOptions,sectionOptionFunction,
            (Function0)(KFunction<?>) cachedDismissFunction,
            composer, 0);
        } else {
             composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
