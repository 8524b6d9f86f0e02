/*
 * Renders the overview body inside the padding supplied by its caller. When the state is not
 * loading, it builds a full-size padded modifier, remembers settings and task callbacks bound to
 * the listener, and shows the task list. While loading, it emits only an empty replace group. A
 * change in padding is folded into the flags before the skip check. The two replace groups use
 * different keys, so switching between loading and loaded replaces the subtree instead of reusing
 * slots from the other branch.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.Preconditions5;
import unnamed.TaskListKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class ActivateFullPotentialOverviewBody implements Function3 {
    public final ActivateFullPotentialOverview.ScreenState state;
    public final ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener;

    public ActivateFullPotentialOverviewBody(ActivateFullPotentialOverview.ScreenState state,
            ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        return k(o, o1, o2);
    }

    public final Object k(Object o, Object o1, Object o2) {
        PaddingValues padding = (PaddingValues) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        // Padding bits are added only when the caller left bits 1–2 unset: a changed padding adds
        // 4 and an unchanged one adds 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // changed = 0x12 gives (0x12 & 0x13) = 18 and may skip. A changed padding, as in 0x14,
        // gives 0x10 and forces the body to run.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            ActivateFullPotentialOverview.ScreenState state = this.state;
            // A loading state draws nothing in this body, so the task list appears only once
            // loading ends.
            if (!state.isLoading) {
                composer.startReplaceGroup(-1089758281);
                // fillMaxSize with fraction 1.0 comes first and padding second, so the list fills
                // the whole area and then insets its content by the given padding.
                androidx.compose.ui.Modifier modifier = Preconditions5.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), padding);
                ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener = this.listener;
                boolean settingsChanged = composer.changed(listener);
                Object onSettingsClicked = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (settingsChanged || onSettingsClicked == empty) {
                    ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$3$1$1 settingsReference = new ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$3$1$1(0,
                            listener, ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction.class, "onSettingsClicked", "onSettingsClicked()V", 0);
                    composer.updateRememberedValue(settingsReference);
                    onSettingsClicked = settingsReference;
                }
                KFunction settingsFunction = (KFunction) onSettingsClicked;
                // The listener is checked again so that this changed() call pairs with the next
                // remembered slot, the one holding the task callback.
                boolean taskChanged = composer.changed(listener);
                Object onTaskClicked = composer.rememberedValue();
                if (taskChanged || onTaskClicked == empty) {
                    // This reference has arity 1 because onTaskClicked takes the clicked Task,
                    // unlike the zero-argument settings reference above.
                    ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$3$2$1 taskReference = new ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$3$2$1(1,
                            listener, ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction.class, "onTaskClicked",
                            "onTaskClicked(Lcom/zenbetor/vicare/screen/settings/subscreen/fullpotential/overview/ActivateFullPotentialOverview$Task;)V",
                            0);
                    composer.updateRememberedValue(taskReference);
                    onTaskClicked = taskReference;
                }
                KFunction taskFunction = (KFunction) onTaskClicked;
                // The task list receives the whole state plus the two callbacks; clicking a task
                // passes that Task to the listener.
                TaskListKt.TaskList(state, (Function0) settingsFunction, (Function1) taskFunction, modifier, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                // This empty group has its own key, so the loading branch still occupies a
                // distinct group position.
                composer.startReplaceGroup(-1089381972);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
