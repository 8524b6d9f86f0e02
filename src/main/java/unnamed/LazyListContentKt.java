/*
 * Two composables that wrap the foundation LazyList, one for each orientation flag. Each turns the
 * caller's changed word and default mask into a dirty word that packs three bits per parameter
 * slot, and uses it to decide whether to run or skip. When it runs, it fills in defaults between
 * startDefaults and endDefaults, then calls LazyList. Both always close the restart group and
 * register a restart lambda carrying the same arguments and masks, so a later restart repeats the
 * call exactly. The composer needs start and end calls paired in this order; an unbalanced group
 * breaks the composition.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;

public final class LazyListContentKt {
    public static final void LazyRowContent(androidx.compose.ui.Modifier modifier, LazyListState state, PaddingValues contentPadding,
                                            androidx.compose.foundation.layout.Arrangement.Vertical horizontalArrangement, androidx.compose.ui.Alignment.Horizontal verticalAlignment,
                                            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseLayout, OverscrollEffect itemProvider, Function1 function1,
                                            androidx.compose.runtime.Composer composer, int changed, int defaultValue) {
        Object rememberedValue2;
        // Opens a restart group under a fixed key. Every path has to reach endRestartGroup so the
        // composer's group stack stays balanced.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(53695811);
        // dirty begins as the caller's word and gains slot bits. For the modifier slot, 4 means
        // the value changed, 2 means unchanged, and 6 means it was defaulted and is not compared.
        int dirty = changed;
        // Bit 1 of defaultValue means the modifier was left out, so its whole slot (6) is set. The
        // caller's bits are only trusted when the slot is still empty.
        if ((defaultValue & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }

        if ((changed & 48) == 0) {
            // state is only compared when the caller supplied it, that is when defaultValue bit 2
            // is clear. A left-out state records 16 (unchanged) because a remembered default takes
            // its place.
            dirty |= (defaultValue & 2) == 0 && composerImpl.changed(state) ? 32 : 16;
        }
        if ((defaultValue & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 256 : 128;
        }
        // The 0xc00 slot is set with no check, so nothing is compared for it.
        dirty |= 0xc00;
        if ((changed & 24576) == 0) {
            // horizontalArrangement is skipped when defaultValue bit 16 marks it as left out, and
            // then records 8192 (unchanged).
            dirty |= (defaultValue & 16) == 0 && composerImpl.changed(horizontalArrangement) ? 16384 : 8192;
        }
        if ((defaultValue & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerImpl.changed(verticalAlignment) ? 131072 : 65536;
        }
        // flingBehavior is never compared. When the caller gave no bits, it only gets its
        // unchanged value 524288. itemProvider at 33554432 is handled the same way below.
        if ((changed & 1572864) == 0) {
            dirty |= 524288;
        }
        // reverseLayout's slot has both bits forced, so its value never takes part in the skip
        // test.
        dirty |= 12582912;
        if ((changed & 100663296) == 0) {
            dirty |= 33554432;
        }
        if ((changed & 805306368) == 0) {
            // function1 is compared by instance. A new lambda object counts as changed even if it
            // behaves the same.
            dirty |= composerImpl.changedInstance(function1) ? 536870912 : 268435456;
        }

        // The mask picks the unchanged bit of every slot plus the force bit 0. The group runs
        // unless all slots are unchanged and the force bit is clear. Example: a changed modifier
        // sets 4 and not 2, so the masked value misses 306783378 and the body runs; shouldExecute
        // makes the final call.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            // Bit 0 of changed is the force flag. When it is set and the stored defaults are still
            // valid, defaults are not recomputed. The default-used slots are only cleared from
            // dirty.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultValue & 2) != 0) {
                    // -113 clears bits 4 to 6 (the state slot), -57345 clears the arrangement
                    // slot, and -238551041 clears the fling and itemProvider slots. Values that
                    // were defaulted have nothing left to compare.
                    dirty &= -113;
                }
                if ((defaultValue & 16) != 0) {
                    dirty &= -57345;
                }
                dirty &= -238551041;
            } else {
                if ((defaultValue & 1) != 0) {
                    modifier = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaultValue & 2) != 0) {
                    // Remembers a list state starting at item 0 with offset 0. The trailing 3 is
                    // that function's own default mask.
                    state = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
                    dirty &= -113;
                }
                if ((defaultValue & 4) != 0) {
                    contentPadding = ComposeJavaInterop.paddingValues(0.0f, 0.0f, 0.0f, 0.0f);
                }
                if ((defaultValue & 16) != 0) {
                    dirty &= -57345;
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                }
                if ((defaultValue & 32) != 0) {
                    verticalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                }
                // The library's default fling: a remembered DefaultFlingBehavior over the spline decay.
                androidx.compose.foundation.gestures.FlingBehavior flingBehavior2 = androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.flingBehavior(composerImpl, 6);
                // The overscroll effect is remembered, so one effect object lasts across
                // recompositions of this group.
                OverscrollEffect itemProvider2 = OverscrollKt.rememberOverscrollEffect(composerImpl, 0);
                // On this path the passed flingBehavior and itemProvider are always replaced and
                // their slots cleared, and reverseLayout becomes true whatever the caller passed.
                int dirty2 = dirty & -238551041;
                reverseLayout = true;
                dirty = dirty2;
                flingBehavior = flingBehavior2;
                itemProvider = itemProvider2;
            }

            // Closes the defaults section opened by startDefaults; it must come before the
            // LazyList call.
            composerImpl.endDefaults();

            // foundation's LazyList with reverseLayout false and no items kept beyond bounds (0): the
            // two constant arguments R8 had dropped. The changed words are left to LazyList (0).
            androidx.compose.foundation.lazy.LazyListKt.LazyList(modifier, state, contentPadding, false, true, flingBehavior,
                    reverseLayout, itemProvider, 0, verticalAlignment, horizontalArrangement,
                    null, null,
                    function1,
                    composerImpl, 0, 0, 6400);
        } else {
            // Skipping leaves the earlier output in place and makes no LazyList call.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the group can invalidate it. In that
        // case no restart lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope rememberedValue = composerImpl.endRestartGroup();
        if (rememberedValue != null) {
            // The lambda captures the values after defaulting but keeps the original changed and
            // defaultValue words.
            rememberedValue.updateScope(new LazyColumnLambda(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, reverseLayout, itemProvider, function1, changed, defaultValue));
        }
    }

    public static final void LazyColumnContent(androidx.compose.ui.Modifier modifier, LazyListState state, PaddingValues contentPadding,
                                               androidx.compose.foundation.layout.Arrangement.Horizontal verticalArrangement, androidx.compose.ui.Alignment.Vertical horizontalAlignment,
                                               androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseLayout, OverscrollEffect itemProvider, Function1 function1,
                                               androidx.compose.runtime.Composer composer, int changed, int defaultValue) {
        Object rememberedValue2;
        // Same structure as the other variant, under its own group key.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1884325601);
        int dirty = changed;
        // Unlike the other variant, the modifier is always compared and never defaulted. Most
        // slots here are compared without first checking the caller's bits.
        dirty |= composerImpl.changed(modifier) ? 4 : 2;
        if ((defaultValue & 2) != 0) {
            // A left-out state records only the unchanged bit 16 and skips the comparison.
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
        if ((defaultValue & 32) != 0) {
            dirty2 |= 196608;
        } else if ((changed & 196608) == 0) {
            // horizontalAlignment is the only slot in this variant that respects bits the caller
            // already supplied.
            dirty2 |= composerImpl.changed(horizontalAlignment) ? 131072 : 65536;
        }
        // The fling, reverseLayout and itemProvider slots are set with no comparison, matching the
        // forced values that replace them below.
        dirty2 |= 524288;
        dirty2 |= 12582912;
        dirty2 |= 33554432;
        // As in the other variant, function1 counts as changed whenever a different lambda
        // instance arrives.
        dirty2 |= composerImpl.changedInstance(function1) ? 536870912 : 268435456;

        // Same skip test as the other variant: the body runs unless every slot's unchanged bit is
        // set and the force bit is clear.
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
                    // A new remembered state starts at the first item with zero offset when the
                    // caller left state out.
                    state = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
                    dirty2 &= -113;
                }
                if ((defaultValue & 4) != 0) {
                    contentPadding = ComposeJavaInterop.paddingValues(0.0f, 0.0f, 0.0f, 0.0f);
                }
                if ((defaultValue & 16) != 0) {
                    dirty2 &= -57345;
                    // The defaulted arrangement is the library's start arrangement, and the
                    // defaulted alignment just below is top.
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                }
                if ((defaultValue & 32) != 0) {
                    horizontalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
                }
                // The library's default fling: a remembered DefaultFlingBehavior over the spline decay.
                androidx.compose.foundation.gestures.FlingBehavior flingBehavior2 = androidx.compose.foundation.gestures.ScrollableDefaults.INSTANCE.flingBehavior(composerImpl, 6);
                OverscrollEffect itemProvider2 = OverscrollKt.rememberOverscrollEffect(composerImpl, 0);
                // As in the other variant, the fling behavior and overscroll effect are always
                // replaced, their dirty slots are cleared, and reverseLayout is forced to true.
                int dirty3 = dirty2 & -238551041;
                reverseLayout = true;
                dirty2 = dirty3;
                flingBehavior = flingBehavior2;
                itemProvider = itemProvider2;
            }

            // Ends the defaults section; the defaults group must close before LazyList starts its
            // own groups.
            composerImpl.endDefaults();

            int contentPadding2 = dirty2;
            // The fifth argument (isVertical) is false here and true in the other variant, which
            // passes nulls where this one passes alignment and arrangement.
            androidx.compose.foundation.lazy.LazyListKt.LazyList(modifier, state, contentPadding, false, false, flingBehavior,
                    reverseLayout, itemProvider, 0, null, null, horizontalAlignment, verticalArrangement, function1, composerImpl, 0, 0, 1792);
        } else {
            // A skipped call leaves the earlier LazyList output as it was.
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope rememberedValue = composerImpl.endRestartGroup();
        if (rememberedValue != null) {
            // The restart lambda replays this call with the original masks, so defaults are
            // resolved again in the same way.
            rememberedValue.updateScope(new LazyListContentFunction(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, itemProvider, function1, changed, defaultValue));
        }
    }
}
