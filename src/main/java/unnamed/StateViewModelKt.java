package unnamed;

import androidx.compose.runtime.a$a_2$a;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewState;

import kotlin.jvm.functions.Function1;

public final class StateViewModelKt {
    public static final void ObserveModel(StateViewModel<?> stateViewModel, androidx.compose.runtime.a composer, int changedFlags) {
        stateViewModel.getClass();
        androidx.compose.runtime.c restartComposer = composer.g(-1816394795);
        int dirty = (restartComposer.I(stateViewModel) ? 4 : 2) | changedFlags;
        if (restartComposer.n(dirty & 1, (dirty & 3) != 2)) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) restartComposer.K(LifecycleCompositionLocals.localLifecycleOwner);
            boolean modelChanged = restartComposer.I(stateViewModel);
            Object startedNow = restartComposer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (modelChanged || startedNow == empty) {
                // Runs when modelChanged is set or nothing is remembered yet; initialize may run
                // again, but onStart2 only while started is false.
                stateViewModel.initialize();
                if (!stateViewModel.started) {
                    stateViewModel.started = true;
                    stateViewModel.onStart2();
                    // ModelLifecycleDisposable.dispose clears started and calls onStop2, so starts
                    // and stops stay paired.
                    startedNow = Boolean.TRUE;
                } else {
                    startedNow = Boolean.FALSE;
                }
                restartComposer.o(startedNow);
            }
            ((Boolean) startedNow).booleanValue();
            boolean effectChanged = restartComposer.v(stateViewModel) | restartComposer.v(lifecycleOwner);
            Object effect = restartComposer.u();
            // The effect lambda is rebuilt only when effectChanged is set or nothing is remembered
            // yet, so an unchanged pair keeps the same instance.
            if (effectChanged || effect == empty) {
                effect = new SwitchLambda3(2, stateViewModel, lifecycleOwner);
                restartComposer.o(effect);
            }
            ComposeRememberHelpers.rememberLambda2(stateViewModel, lifecycleOwner, (Function1) effect, restartComposer);
        } else {
            restartComposer.B();
        }
        androidx.compose.runtime.g scope = restartComposer.W();
        if (scope != null) {
            scope.d = new LambdaFunction22(stateViewModel, changedFlags);
        }
    }

    public static final ViewState collectViewState(StateViewModel stateViewModel, androidx.compose.runtime.a composer) {
        stateViewModel.getClass();
        // getViewState() is passed as the starting value alongside viewStateFlowable.
        return (ViewState) FlowStateCollector.collectAsState(stateViewModel.viewStateFlowable, stateViewModel.getViewState(), composer, 0).getValue();
    }
}
