package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;

/**
 * Row and column wrappers over one lazy list call. Each parameter's change state sits in a 3-bit
 * slot of dirty: slot i covers bits 3i+1 to 3i+3, and bit 0 forces recomposition. In a slot, 4
 * means changed, 2 means same and 6 means static.
 */
public final class LazyListContentKt {
    public static final void LazyRowContent(androidx.compose.ui.Modifier modifier, LazyListState state, PaddingValues contentPadding,
                                            androidx.compose.foundation.layout.Arrangement.Vertical horizontalArrangement, AlignmentStrategy.HorizontalAlignmentFn verticalAlignment,
                                            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseLayout, AnimationDriver itemProvider, Function1 function1,
                                            androidx.compose.runtime.Composer composer, int changed, int defaultValue) {
        Object rememberedValue2;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(53695811);
        int dirty = changed;
        // When bit 1 of defaultValue is set, modifier takes its default, so its slot is set to 6
        // without asking the composer.
        if ((defaultValue & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            dirty |= (defaultValue & 2) == 0 && composerImpl.changed(state) ? 32 : 16;
        }
        if ((defaultValue & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 256 : 128;
        }
        // Slot 3 (0xc00) is always marked static.
        dirty |= 0xc00;
        if ((changed & 24576) == 0) {
            dirty |= (defaultValue & 16) == 0 && composerImpl.changed(horizontalArrangement) ? 16384 : 8192;
        }
        if ((defaultValue & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerImpl.changed(verticalAlignment) ? 131072 : 65536;
        }
        // Slots 6 and 8 are always marked same and slot 7 static; the composer is never asked
        // about them.
        if ((changed & 1572864) == 0) {
            dirty |= 524288;
        }
        dirty |= 12582912;
        if ((changed & 100663296) == 0) {
            dirty |= 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 536870912 : 268435456;
        }

        // 306783379 is 0x12492493, the low bit of every slot plus bit 0. The body is skipped only
        // when each slot reads same or static and bit 0 is clear, which gives 306783378.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            // With bit 0 of changed set and c0() false, the arguments are used as passed and only
            // the slot masks are cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultValue & 2) != 0) {
                    // -113 is ~0x70; it clears the state slot.
                    dirty &= -113;
                }
                if ((defaultValue & 16) != 0) {
                    // -57345 is ~0xE000; it clears slot 4 (horizontalArrangement).
                    dirty &= -57345;
                }
                // -238551041 is ~0x0E380000; it clears slots 6 and 8.
                dirty &= -238551041;
            } else {
                if ((defaultValue & 1) != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaultValue & 2) != 0) {
                    // The new state was never compared, so its slot is cleared.
                    state = LazyListStateFactory.remember(composerImpl);
                    dirty &= -113;
                }
                if ((defaultValue & 4) != 0) {
                    contentPadding = new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f);
                }
                if ((defaultValue & 16) != 0) {
                    dirty &= -57345;
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                }
                if ((defaultValue & 32) != 0) {
                    verticalAlignment = AlignmentStrategy.Alignments.verticalTop;
                }
                ContentFactory density = DensityHelper.densityState(composerImpl);
                boolean densityChanged = composerImpl.changed(density);
                rememberedValue2 = composerImpl.rememberedValue();
                // Rebuilt only when density changes or the slot still holds the composer's empty
                // marker; otherwise the stored instance is reused.
                if (densityChanged || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue2 = new androidx.compose.foundation.gestures.d(density);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                androidx.compose.foundation.gestures.FlingBehavior flingBehavior2 = (androidx.compose.foundation.gestures.d) rememberedValue2;
                OverscrollEffect itemProvider2 = OverscrollKt.rememberOverscrollEffect(composerImpl, 0);
                // On every pass through this branch, flingBehavior, reverseLayout and itemProvider
                // are replaced whatever the caller passed. Slots 6 and 8 are cleared to match.
                int dirty2 = dirty & -238551041;
                reverseLayout = true;
                dirty = dirty2;
                flingBehavior = flingBehavior2;
                itemProvider = itemProvider2;
            }

            // Closes the group opened by v0(); both branches above must reach it.
            composerImpl.endDefaults();

            // Repacks the slots into the callee's two flag words. For example, (dirty << 12) &
            // 0x70000000 moves slot 5 (bits 16–18) to slot 9 of the first word, and 0x6000 fixes
            // slot 4 as static.
            androidx.compose.foundation.lazy.a.a(modifier, state, contentPadding, true, flingBehavior,
                    reverseLayout, itemProvider, verticalAlignment, horizontalArrangement,
                    null, null,
                    function1,
                    composerImpl,
                    dirty & 0xE |
                            0x6000 |
                            (dirty & 0x70) |
                            (dirty & 0x380) | (dirty & 0x1C00) | ((dirty >> 3) & 0x380000) |
                            ((dirty << 12) & 0x70000000),
                    ((dirty >> 12) & 0xE) | ((dirty >> 18) & 0x1C00), 6400);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a lambda holding all arguments, so the call re-runs
        // with the original changed and defaultValue.
        androidx.compose.runtime.ScopeUpdateScope rememberedValue = composerImpl.endRestartGroup();
        if (rememberedValue != null) {
            rememberedValue.updateScope(new LazyColumnLambda(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, reverseLayout, itemProvider, function1, changed, defaultValue));
        }
    }

    /**
     * Here modifier has no default. The slots for modifier, state, contentPadding and
     * verticalArrangement are always asked of the composer, even when changed already carries
     * them.
     */
    public static final void LazyColumnContent(androidx.compose.ui.Modifier modifier, LazyListState state, PaddingValues contentPadding,
                                               androidx.compose.foundation.layout.Arrangement.Horizontal verticalArrangement, AlignmentStrategy.ArrangementFn horizontalAlignment,
                                               androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseLayout, AnimationDriver itemProvider, Function1 function1,
                                               androidx.compose.runtime.Composer composer, int changed, int defaultValue) {
        Object rememberedValue2;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1884325601);
        int dirty = changed;
        dirty |= composerImpl.changed(modifier) ? 4 : 2;
        if ((defaultValue & 2) != 0) {
            dirty |= 16;
        } else {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((defaultValue & 4) != 0) {
            dirty |= 384;
        } else {
            dirty |= composerImpl.changed(contentPadding) ? 256 : 128;
        }
        dirty |= 0xc00;
        if ((defaultValue & 16) != 0) {
            dirty |= 8192;
        } else {
            dirty |= composerImpl.changed(verticalArrangement) ? 16384 : 8192;
        }
        int dirty2 = dirty;
        // Only horizontalAlignment keeps the row variant's check of changed.
        if ((defaultValue & 32) != 0) {
            dirty2 |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty2 |= composerImpl.changed(horizontalAlignment) ? 131072 : 65536;
        }
        dirty2 |= 524288;
        dirty2 |= 12582912;
        dirty2 |= 33554432;
        dirty2 |= composerImpl.changedInstance(function1) ? 536870912 : 268435456;

        if (composerImpl.shouldExecute((dirty2 & 306783379) != 306783378, dirty2 & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultValue & 2) != 0) {
                    dirty2 &= -113;
                }
                if ((defaultValue & 16) != 0) {
                    dirty2 &= -57345;
                }
                dirty2 &= -238551041;
            } else {
                if ((defaultValue & 2) != 0) {
                    state = LazyListStateFactory.remember(composerImpl);
                    dirty2 &= -113;
                }
                if ((defaultValue & 4) != 0) {
                    contentPadding = new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f);
                }
                if ((defaultValue & 16) != 0) {
                    dirty2 &= -57345;
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                }
                if ((defaultValue & 32) != 0) {
                    horizontalAlignment = AlignmentStrategy.Alignments.horizontalStart;
                }
                ContentFactory density = DensityHelper.densityState(composerImpl);
                boolean densityChanged = composerImpl.changed(density);
                rememberedValue2 = composerImpl.rememberedValue();
                if (densityChanged || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue2 = new androidx.compose.foundation.gestures.d(density);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                androidx.compose.foundation.gestures.FlingBehavior flingBehavior2 = (androidx.compose.foundation.gestures.d) rememberedValue2;
                OverscrollEffect itemProvider2 = OverscrollKt.rememberOverscrollEffect(composerImpl, 0);
                int dirty3 = dirty2 & -238551041;
                reverseLayout = true;
                dirty2 = dirty3;
                flingBehavior = flingBehavior2;
                itemProvider = itemProvider2;
            }

            composerImpl.endDefaults();

            int contentPadding2 = dirty2;
            // The fourth argument is false here and true in the row variant. The column passes
            // nulls where the row passes alignment and arrangement. 0x180C00 marks slots 3 and 6
            // static, and (dirty >> 12) & 0x70 moves slot 5 to slot 1 of the second word.
            androidx.compose.foundation.lazy.a.a(modifier, state, contentPadding, false, flingBehavior,
                    reverseLayout, itemProvider, null, null, horizontalAlignment, verticalArrangement, function1, composerImpl,
                    (contentPadding2 & 0xE) | 0x6000 |
                            (contentPadding2 & 0x70) | (contentPadding2 & 0x380) |
                            0x180C00,
                    ((contentPadding2 >> 6) & 0x380) | ((contentPadding2 >> 18) & 0x1C00) | ((contentPadding2 >> 12) & 0x70), 1792);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope rememberedValue = composerImpl.endRestartGroup();
        if (rememberedValue != null) {
            rememberedValue.updateScope(new LazyListContentFunction(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, itemProvider, function1, changed, defaultValue));
        }
    }
}
