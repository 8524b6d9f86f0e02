/*
 * Builds the outer duration bottom sheet. ToggleButtonComposables.BottomSheet receives the
 * fragment's dismiss method as a remembered zero-argument reference. Its content is a remembered
 * composable lambda that wraps DurationChoicesLambda for the same fragment.
 */
package com.zenbetor.vicare.screen.details.room.duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ToggleButtonComposables;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DurationContentLambda implements Function2 {
    public final DurationBottomSheetDialogFragment fragment;

    public DurationContentLambda(DurationBottomSheetDialogFragment durationBottomSheetDialogFragment) { this.fragment = durationBottomSheetDialogFragment; }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        int i = DurationBottomSheetDialogFragment.$stable;
        // When the low two flag bits equal 2, no parameter changed and the composer may skip the
        // sheet and keep what it drew before.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            DurationBottomSheetDialogFragment durationBottomSheetDialogFragment = this.fragment;
            boolean v = composer.changedInstance(durationBottomSheetDialogFragment);
            Object remembered = composer.rememberedValue();
            // Reuse the remembered dismiss reference unless the fragment changed.
            if (v || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                DurationBottomSheetDialogFragment$onCreateView$1$1$1$1$1 durationBottomSheetDialogFragment$onCreateView$1$1$1$1$1 = new DurationBottomSheetDialogFragment$onCreateView$1$1$1$1$1(0, durationBottomSheetDialogFragment, DurationBottomSheetDialogFragment.class, "dismiss", "dismiss()V", 0);
                composer.updateRememberedValue(durationBottomSheetDialogFragment$onCreateView$1$1$1$1$1);
                remembered = durationBottomSheetDialogFragment$onCreateView$1$1$1$1$1;
            }
            // rememberComposableLambda with key 1183861469 returns the same lambda object across
            // recompositions and only swaps in the new block. A fresh DurationChoicesLambda is
            // still built on every pass.
            ToggleButtonComposables.BottomSheet(true, null, false, null, (Function0) (KFunction) remembered, ComposableLambdaKt.rememberComposableLambda(1183861469, true, new DurationChoicesLambda(durationBottomSheetDialogFragment), composer, 54), composer, 196614, 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
