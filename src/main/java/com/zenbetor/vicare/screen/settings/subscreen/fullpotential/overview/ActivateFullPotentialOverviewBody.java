package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.a$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ContentPadding;
import unnamed.PaddingModifiers;
import unnamed.TaskListKt;

/**
 * Body under the toolbar. It shows the task list with the given padding once loading has finished,
 * and nothing while isLoading is true.
 */
public final class ActivateFullPotentialOverviewBody implements Function3 {
    public final ActivateFullPotentialOverview.ScreenState state;
    public final ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener;

    public ActivateFullPotentialOverviewBody(ActivateFullPotentialOverview.ScreenState state,
            ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final Object k(Object o, Object o1, Object o2) {
        ContentPadding padding = (ContentPadding) o;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int changed = (Integer) o2;
        // Padding bits are computed only when the caller left bits 0x6 clear: 4 if I(padding) is
        // true, otherwise 2.
        if ((changed & 6) == 0) {
            changed |= composer.I(padding) ? 4 : 2;
        }
        // With padding unchanged (2) and bit 0x10 set by the caller, changed & 0x13 = 18. In that
        // case the check is false unless bit 0 is set.
        if (composer.n(changed & 1, (changed & 0x13) != 18)) {
            ActivateFullPotentialOverview.ScreenState state = this.state;
            // The loading branch adds nothing, so the task list never appears with partially
            // loaded state.
            if (!state.isLoading) {
                composer.J(-1089758281);
                androidx.compose.ui.d modifier = PaddingModifiers.padding(SizeKt.c, padding);
                ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener = this.listener;
                boolean settingsChanged = composer.I(listener);
                Object onSettingsClicked = composer.u();
                a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
                if (settingsChanged || onSettingsClicked == empty) {
                    ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$3$1$1 settingsReference = new ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$3$1$1(0,
                            listener, ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction.class, "onSettingsClicked", "onSettingsClicked()V", 0);
                    composer.o(settingsReference);
                    onSettingsClicked = settingsReference;
                }
                KFunction settingsFunction = (KFunction) onSettingsClicked;
                boolean taskChanged = composer.I(listener);
                Object onTaskClicked = composer.u();
                if (taskChanged || onTaskClicked == empty) {
                    // The first constructor argument is the parameter count: 1 here for
                    // onTaskClicked(Task), and 0 for the no-argument callbacks.
                    ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$3$2$1 taskReference = new ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$3$2$1(1,
                            listener, ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction.class, "onTaskClicked",
                            "onTaskClicked(Lcom/zenbetor/vicare/screen/settings/subscreen/fullpotential/overview/ActivateFullPotentialOverview$Task;)V",
                            0);
                    composer.o(taskReference);
                    onTaskClicked = taskReference;
                }
                KFunction taskFunction = (KFunction) onTaskClicked;
                TaskListKt.TaskList(state, (Function0) settingsFunction, (Function1) taskFunction, modifier, composer, 0, 0);
                composer.C();
            } else {
                composer.J(-1089381972);
                composer.C();
            }
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
