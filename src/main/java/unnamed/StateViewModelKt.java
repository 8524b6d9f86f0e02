/*
 * Compose helpers that tie a StateViewModel to a composition. ObserveModel starts the model when
 * it first enters the composition or when a different model instance is passed. It then hands the
 * model and the current lifecycle owner to a remembered effect. collectViewState turns the model's
 * view state stream into Compose state, seeded with the current view state.
 */
package unnamed;


import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewState;

import kotlin.jvm.functions.Function1;

public final class StateViewModelKt {
    public static final void ObserveModel(StateViewModel<?> stateViewModel, androidx.compose.runtime.Composer composer, int changedFlags) {
        stateViewModel.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-1816394795);
        // With caller flags of 0, an unchanged model gives 2, so (dirty & 3) != 2 is false and the
        // body may be skipped; a changed model gives 4, whose low two bits are 0, so the body
        // runs.
        int dirty = (restartComposer.changed(stateViewModel) ? 4 : 2) | changedFlags;
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) restartComposer.consume(LifecycleCompositionLocals.localLifecycleOwner);
            boolean modelChanged = restartComposer.changed(stateViewModel);
            Object startedNow = restartComposer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Runs initialize on the first composition or when a different model is passed; the
            // remembered Boolean records whether this pass started the model.
            if (modelChanged || startedNow == empty) {
                stateViewModel.initialize();
                // onStart2 runs only for a model whose started flag is false, and the flag is set
                // first, so a model that is already running is not started again.
                if (!stateViewModel.getStarted()) {
                    stateViewModel.setStarted(true);
                    stateViewModel.onStart2();
                    startedNow = Boolean.TRUE;
                } else {
                    startedNow = Boolean.FALSE;
                }
                restartComposer.updateRememberedValue(startedNow);
            }
            ((Boolean) startedNow).booleanValue();
            // The effect is rebuilt when either the model or the lifecycle owner instance changes,
            // so a new owner gets an effect bound to it.
            boolean effectChanged = restartComposer.changedInstance(stateViewModel) | restartComposer.changedInstance(lifecycleOwner);
            Object effect = restartComposer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new SwitchLambda3(2, stateViewModel, lifecycleOwner);
                restartComposer.updateRememberedValue(effect);
            }
            ComposeRememberHelpers.rememberLambda2(stateViewModel, lifecycleOwner, (Function1) effect, restartComposer);
        } else {
            // Skipping leaves the previously remembered values and effect as they are.
            restartComposer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // The returned scope lets Compose rerun ObserveModel with the same model and flags on
        // recomposition.
        if (scope != null) {
            scope.updateScope(new LambdaFunction22(stateViewModel, changedFlags));
        }
    }

    public static final ViewState collectViewState(StateViewModel stateViewModel, androidx.compose.runtime.Composer composer) {
        stateViewModel.getClass();
        // The model's current view state is the value returned until the flow emits.
        return (ViewState) FlowStateCollector.collectAsState(stateViewModel.viewStateFlowable, stateViewModel.getViewState(), composer, 0).getValue();
    }
}
