/*
 * Builds one Compose content lambda whose kind picks among four bodies, with first and second
 * holding the state and callbacks captured for that body. Kinds 0 and 2 render a screen's content
 * within the PaddingValues they receive. Kind 1 draws a padded recommended-task card. Any other
 * kind observes a StateViewModel and then runs the wrapped composable. Each body reads the changed
 * bitmask and skips its group when the composer says nothing needs redoing.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnostic;
import com.zenbetor.vicare.screen.details.heatpump.HeatPumpDiagnosticScreenKt;
import com.zenbetor.vicare.screen.settings.SettingsFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRename;
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRenameScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;

public final class ComposeContentLambda16 implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeContentLambda16(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        return k(scope, composerArg, changedArg);
    }

    public final Object k(Object scope, Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        androidx.compose.ui.Modifier.Companion companionModifier = androidx.compose.ui.Modifier.Companion;
        // Compose encodes an unchanged parameter as 2 and a changed one as 4 in its three-bit
        // slot.
        int sameFlag = 2;
        boolean fallback = false;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (currentKind) {
            case 0:
                DeviceRename.ViewState state = (DeviceRename.ViewState) firstValue;
                DeviceRename.View2 view2 = (DeviceRename.View2) secondValue;
                PaddingValues renameScope = (PaddingValues) scope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                renameScope.getClass();
                // Zero in bits 1 and 2 means the caller did not know whether the padding changed,
                // so the composer is asked and the slot is filled with 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(renameScope) ? 4 : sameFlag;
                }
                // With changedArg 16 and the padding unchanged, intValue becomes 18 and 18 & 19
                // equals 18, so shouldExecute gets false and the group may be skipped; with 20 the
                // check yields true and the content runs.
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The received padding becomes the content's modifier through
                // LayoutModifiers.scoped.
                DeviceRenameScreenKt.DeviceRenameScreenContent(LayoutModifiers.scoped(companionModifier, renameScope), state, view2, composer, 0);
                break;
            case 1:
                ActivateFullPotentialOverview.Task task = (ActivateFullPotentialOverview.Task) firstValue;
                Function1 onRecommendedTaskClick = (Function1) secondValue;
                ContentScope animatedContentScope = (ContentScope) scope;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                animatedContentScope.getClass();
                // No parameter slot is checked here, so only bits 16 and 1 decide: a value of 16
                // alone may skip, and 0 runs.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    CompositionLocal compositionKey = AppThemeKt.windowSizeLocal;
                    // Start and end padding both use margin2xScreenHorizontal from the composition
                    // local.
                    float start = ((ViDimens) composer2.consume(compositionKey)).margin2xScreenHorizontal;
                    float end = ((ViDimens) composer2.consume(compositionKey)).margin2xScreenHorizontal;
                    ((ViDimens) composer2.consume(compositionKey)).getClass();
                    androidx.compose.ui.Modifier padded = LayoutModifiers.padding(androidx.compose.ui.Modifier.Companion, start, 0.0f, end, 32.0f, 2);
                    androidx.compose.ui.Modifier taggedModifier = TestTagKt.testTag(padded, "activate_full_potential_recommended_task");
                    // The click lambda is rebuilt only when the callback or the task changed, or
                    // when the slot is still empty; otherwise the remembered instance is reused,
                    // so TaskCard gets the same callback across recompositions.
                    boolean changed = composer2.changed(onRecommendedTaskClick) | composer2.changed(task);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new CallbackLambda(6, onRecommendedTaskClick, task);
                        composer2.updateRememberedValue(remembered);
                    }
                    TaskCardKt.TaskCard(task, (Function0) remembered, taggedModifier, false, composer2, 0, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                HeatPumpDiagnostic.ViewState state2 = (HeatPumpDiagnostic.ViewState) firstValue;
                HeatPumpDiagnostic.Callbacks action = (HeatPumpDiagnostic.Callbacks) secondValue;
                PaddingValues diagnosticScope = (PaddingValues) scope;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                diagnosticScope.getClass();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(diagnosticScope) ? 4 : sameFlag;
                }
                if (!composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                HeatPumpDiagnosticScreenKt.HeatPumpDiagnosticScreenContent(LayoutModifiers.scoped(companionModifier, diagnosticScope), state2, action, composer3, 0);
                break;
            default:
                // Any kind other than 0 to 2 lands here, and ObserveModel is composed before the
                // wrapped content in the same group.
                StateViewModel model = (StateViewModel) firstValue;
                ComposableLambdaImpl content = (ComposableLambdaImpl) secondValue;
                TransitionProvider transitionScope = (TransitionProvider) scope;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                SettingsFragment.Companion companion = SettingsFragment.companion;
                transitionScope.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    StateViewModelKt.ObserveModel(model, composer4, 0);
                    content.invoke(composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
