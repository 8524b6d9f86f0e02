/*
 * Draws the overview toolbar with the common_activate_full_potential title, a navigate-up callback
 * bound to the listener's onNavigateUp, and an actions slot rendered by
 * ActivateFullPotentialOverviewActions. The navigate-up reference is remembered and rebuilt only
 * when the listener changes. The actions lambda is remembered through rememberComposableLambda
 * with the same listener.
 */
package com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ToolbarComposables;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ActivateFullPotentialOverviewScaffold implements Function2 {
    public final ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener;

    public ActivateFullPotentialOverviewScaffold(ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // changed = 2 gives (2 & 3) == 2, which allows skipping; any other low-bit pattern runs
        // the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction listener = this.listener;
            boolean listenerChanged = composer.changed(listener);
            Object onNavigateUp = composer.rememberedValue();
            if (listenerChanged || onNavigateUp == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$1$1$1 navigateUpReference = new ActivateFullPotentialOverviewScreenKt$ActivateFullPotentialOverviewScreen$1$2$1$1$1(0,
                        listener, ActivateFullPotentialOverview.ActivateFullPotentialOverviewInteraction.class, "onNavigateUp", "onNavigateUp()V", 0);
                composer.updateRememberedValue(navigateUpReference);
                onNavigateUp = navigateUpReference;
            }
            // Unlike the info toolbar, this call passes an actions lambda, so the overflow menu
            // appears next to the title.
            ToolbarComposables.ToolbarWithIntTitleAndContent(null, com.zenbetor.vicare.R.string.common_activate_full_potential, 0L, 0L, null,
                    (Function0) (KFunction) onNavigateUp,
                    ComposableLambdaKt.rememberComposableLambda(1720807455, true, new ActivateFullPotentialOverviewActions(listener), composer, 54),
                    composer, 1572864, 29);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
