/*
 * Renders the content of the circulation-pump help bottom sheet as a Compose lambda bound to its
 * fragment. On each pass that is not skipped, it reports a screen view for analytics. It then
 * passes a toggle-button composable a constant true flag, a help content slot and a callback that
 * calls the fragment's dismiss(). The dismiss callback is cached in the composition and rebuilt
 * only when the fragment instance changes.
 */
package com.zenbetor.vicare.screen.roomsettings.dhwcirculation;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.CancellationFactory;
import unnamed.ToggleButtonComposables;

public final class HelpSheetContent implements Function2 {

    public final DhwCirculationSettingsHelpBottomSheetFragment fragment;


    public HelpSheetContent(DhwCirculationSettingsHelpBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        DhwCirculationSettingsHelpBottomSheetFragment.Companion companion = DhwCirculationSettingsHelpBottomSheetFragment.companion;
        // The body runs unless the caller's change flags say no input changed and skipping is
        // allowed, in which case the whole group is skipped and the previous output stays on
        // screen.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeAnalyticsKt.trackScreen("circulationpump_settings_geo_help", "DhwCirculationSettingsHelpBottomSheetFragment", composer, 54);
            DhwCirculationSettingsHelpBottomSheetFragment dhwCirculationSettingsHelpBottomSheetFragment = this.fragment;
            boolean fragmentChanged = composer.changedInstance(dhwCirculationSettingsHelpBottomSheetFragment);
            Object remembered = composer.rememberedValue();
            // Rebuilding the callback only when the fragment differs or nothing is cached yet
            // keeps the same function object across recompositions, so the child sees a stable
            // argument.
            if (fragmentChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                DhwCirculationSettingsHelpBottomSheetFragment$onCreateView$1$1$1$1$1 dismissFunction = new DhwCirculationSettingsHelpBottomSheetFragment$onCreateView$1$1$1$1$1(0, dhwCirculationSettingsHelpBottomSheetFragment, DhwCirculationSettingsHelpBottomSheetFragment.class, "dismiss", "dismiss()V", 0);
                remembered = dismissFunction;
                composer.updateRememberedValue(remembered);
            }
            ToggleButtonComposables.toggleButton(true, null, false, null, (Function0) (KFunction) remembered, CancellationFactory.helpContent, composer, 196614, 0xE);
        }
        else
            composer.skipToGroupEnd();

        return Unit.INSTANCE;
    }
}
