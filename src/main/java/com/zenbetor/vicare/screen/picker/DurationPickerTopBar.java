/*
 * Draws the picker's toolbar, choosing between a variant with a help action and a plain one from
 * the view state's showHelpIcon flag. Both variants take the title resource from the view state
 * and a navigate-up callback bound to the presenter. The help variant adds a second callback bound
 * to onHelpButtonClicked. Callback references are remembered in the slot table and are rebuilt
 * only when the presenter instance changes or nothing has been stored yet.
 */
package com.zenbetor.vicare.screen.picker;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.DurationPickerPresenter;
import unnamed.ToolbarComposables;

public final class DurationPickerTopBar implements Function2 {
    public final DurationPicker.ViewState viewState;
    public final DurationPickerPresenter presenter;

    public DurationPickerTopBar(DurationPicker.ViewState viewState, DurationPickerPresenter presenter) {
        this.viewState = viewState;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DurationPicker.ViewState durationPickerViewState = this.viewState;
            boolean showHelpIcon = durationPickerViewState.showHelpIcon;
            DurationPickerPresenter durationPickerPresenter = this.presenter;
            Object empty = Composer.Companion.getEmpty();
            // Each branch opens its own replace group with a distinct key. Flipping showHelpIcon
            // then swaps the whole slot subtree instead of reading remembered values laid down by
            // the other branch, which stores a different number of them.
            if (showHelpIcon) {
                composer.startReplaceGroup(-803290225);
                int titleRes = durationPickerViewState.titleRes;
                boolean presenterChanged = composer.changed(durationPickerPresenter);
                Object navigateUp = composer.rememberedValue();
                // The comparison against the empty sentinel covers the first composition, when the
                // slot has nothing stored.
                if (presenterChanged || navigateUp == empty) {
                    navigateUp = new DurationPickerNavigateUpReference(0, durationPickerPresenter,
                            DurationPickerPresenter.class, "navigateUp", "navigateUp()V", 0);
                    composer.updateRememberedValue(navigateUp);
                }
                Function0 onNavigateUp = (Function0) (KFunction) navigateUp;
                // A second changed check is needed because each remembered reference sits in its
                // own slot, and the composer keeps one comparison per call.
                boolean presenterChangedForHelp = composer.changed(durationPickerPresenter);
                Object helpButtonClicked = composer.rememberedValue();
                if (presenterChangedForHelp || helpButtonClicked == empty) {
                    helpButtonClicked = new DurationPickerHelpReference(0, durationPickerPresenter,
                            DurationPickerPresenter.class, "onHelpButtonClicked", "onHelpButtonClicked()V", 0);
                    composer.updateRememberedValue(helpButtonClicked);
                }
                // The help reference is passed as an extra toolbar callback. This branch runs only
                // while showHelpIcon is true, which the view model derives from the presence of a
                // help description.
                ToolbarComposables.ToolbarWithNavigation(null, titleRes, 0L, 0L, null, onNavigateUp,
                        (Function0) (KFunction) helpButtonClicked, composer, 0, 29);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-803009985);
                int titleRes = durationPickerViewState.titleRes;
                boolean presenterChanged = composer.changed(durationPickerPresenter);
                Object navigateUp = composer.rememberedValue();
                if (presenterChanged || navigateUp == empty) {
                    navigateUp = new DurationPickerNavigateUpReference(0, durationPickerPresenter,
                            DurationPickerPresenter.class, "navigateUp", "navigateUp()V", 0);
                    composer.updateRememberedValue(navigateUp);
                }
                // Without help, only the navigate-up callback is passed and the extra callback
                // slot is left null.
                ToolbarComposables.ToolbarWithIntTitleAndContent(null, titleRes, 0L, 0L, null,
                        (Function0) (KFunction) navigateUp, null, composer, 0, 93);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
