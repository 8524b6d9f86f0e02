/*
 * Composable entry points that lay out horizontal or vertical pagers: each fills in default
 * arguments, then delegates to the foundation pager function with a fixed Orientation. Each opens
 * a restart group and folds Compose change checks into bit-flag words. Those flags decide whether
 * the body runs or is skipped. Defaults are remembered inside a defaults group, and after the
 * group closes a lambda is registered that re-invokes the same function with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.ui.Alignment;

public final class PagerComposables {
    /**
     * When bit 0 of changed is clear or defaults are invalid, the caller's padding, page spec,
     * alignment, fling, scroll flag, nested scroll, scroll state and animation driver are all
     * replaced. They survive only when the defaults group is skipped.
     */
    public static final void horizontalPager(PagerState state, androidx.compose.ui.Modifier modifier, PaddingValues contentPadding, PageSpec pageSpec, int pageCount, AlignmentStrategy.ArrangementFn verticalAlignment, androidx.compose.foundation.gestures.TargetedFlingBehavior flingBehavior,
                  boolean userScrollEnabled, LongValueSource nestedScrollConnection, ScrollState scrollState, AnimationDriver animationDriver, ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer c2 = composer.startRestartGroup(1860873769);
        // Only state and modifier are checked for change, each setting one of two values in its
        // slot; the other slots get a constant bit pattern.
        int realChanged = changed | (c2.changed(state) ? 0x4 : 0x2) | (c2.changed(modifier) ? 0x20 : 0x10) | 0x365b0d80;
        // The body runs when the masked flags differ from the skip pattern or bit 0 forces
        // execution; otherwise the previous output is kept.
        if (c2.shouldExecute((0x12492493 & realChanged) != 0x12492492, realChanged & 0x1)) {
            c2.startDefaults();
            if ((changed & 0x1) == 0 || c2.getDefaultsInvalid()) {
                PaddingValuesImpl pagerPadding = new PaddingValuesImpl(0f, 0f, 0f, 0f);
                // Only state's flag bits (mask 0xe) are forwarded to the remembered fling and
                // nested-scroll helpers, both built from that state.
                androidx.compose.foundation.gestures.TargetedFlingBehavior defaultFlingBehavior = CompatUtils.rememberSnapFlingBehavior(state, null, c2, (realChanged & 0xe) | 0x30000, 0x1e);
                PagerNestedScrollConnection defaultNestedScroll = CompatUtils.rememberOrientationState(state, Orientation.Horizontal, c2, (realChanged & 0xe) | 0x1b0);
                OverscrollEffect defaultAnimationDriver = OverscrollKt.rememberOverscrollEffect(c2, 0);
                PageSpec finalSpec = PageSpec.Default.INSTANCE;
                Alignment.Vertical finalVertical = Alignment.Companion.getCenterVertically();
                androidx.compose.foundation.gestures.TargetedFlingBehavior finalFling = defaultFlingBehavior;
                LongValueSource finalNested = defaultNestedScroll;
                ScrollState finalScroll = ScrollState.Default.INSTANCE;
                AnimationDriver finalAnim = defaultAnimationDriver;
                boolean finalUserScroll = true;
                // Bits 22–24 are cleared on both branches, so the word has the same shape before
                // it is shifted for the delegate.
                realChanged &= 0xfe3fffff;
                contentPadding = pagerPadding;
                verticalAlignment = finalVertical;
                pageSpec = finalSpec;
                flingBehavior = finalFling;
                userScrollEnabled = finalUserScroll;
                nestedScrollConnection = finalNested;
                scrollState = finalScroll;
                animationDriver = finalAnim;
            } else {
                // On this branch the parameters keep the values passed in.
                c2.skipToGroupEnd();
                realChanged &= 0xfe3fffff;
            }
            c2.endDefaults();
            // Horizontal orientation and 0f are fixed. The shifts swap the state and modifier
            // slots to match the delegate's order, where modifier comes first.
            androidx.compose.foundation.pager.a.a(modifier, state, contentPadding, Orientation.Horizontal, flingBehavior, userScrollEnabled, animationDriver, pageCount, 0f, pageSpec, nestedScrollConnection, null, AlignmentStrategy.Alignments.verticalCenter, verticalAlignment, scrollState, content, c2, (realChanged << 0x3 & 0x70) | ((realChanged >> 0x3 & 0xe | 0x6000) | 0x36180d80), 0x1b6d86);
        } else {
            c2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope g = c2.endRestartGroup();
        if (g == null) return;
        // The restart lambda captures the arguments after defaulting, plus the caller's original
        // changed word rather than realChanged.
        g.updateScope(new PagerContentLambda(state, modifier, contentPadding, pageSpec, pageCount, verticalAlignment, flingBehavior, userScrollEnabled, nestedScrollConnection, scrollState, animationDriver, content, changed));
    }

    /**
     * Here defaults overwrite only page spec, scroll flag, nested scroll, scroll state and
     * animation driver. Padding, value, horizontal alignment, fling and key function always come
     * from the caller. que holds flags for the leading parameters and inc for the later ones.
     */
    public static final void VerticalPager(PagerState state, androidx.compose.ui.Modifier modifier, PaddingValuesImpl vertical, PageSpec pageSpec, int pageCount, float value, BiasAlignment2.Horizontal horizontal, androidx.compose.foundation.gestures.TargetedFlingBehavior flingBehavior,
                        boolean userScrollEnabled, Function1 flag, LongValueSource nestedScroll, ScrollState scrollState, AnimationDriver animationDriver, ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int que, int inc) {
        androidx.compose.runtime.Composer c2 = composer.startRestartGroup(-1590376023);
        int realChanged = que | (c2.changed(state) ? 0x4 : 0x2) | (c2.changed(modifier) ? 0x20 : 0x10) | (c2.changed(vertical) ? 0x100 : 0x80) | 0xc00 | (c2.changed(value) ? 0x20000 : 0x10000) |
                (c2.changed(horizontal) ? 0x100000 : 0x80000) | (c2.changed(flingBehavior) ? 0x800000 : 0x400000) | 0x36000000;
        int stateBits = inc;
        // The instance checks for flag and content run only when the caller left that slot's bits
        // at zero.
        if ((inc & 0x6) == 0) {
            stateBits = inc | (c2.changedInstance(flag) ? 0x4 : 0x2);
        }
        if ((inc & 0x30) == 0) {
            stateBits |= 0x10;
        }

        stateBits |= 0x180;
        if ((inc & 0xc00) == 0) {
            stateBits |= 0x580;
        }
        if ((inc & 0x6000) == 0) {
            stateBits |= c2.changedInstance(content) ? 0x4000 : 0x2000;
        }

        int stateBitsFinal = stateBits;

        if (c2.shouldExecute((0x12492493 & realChanged) != 0x12492492 || (stateBits & 0x2493) != 0x2492, realChanged & 0x1)) {
            c2.startDefaults();
            if ((que & 0x1) != 0 && !c2.getDefaultsInvalid()) {
                c2.skipToGroupEnd();
                // Both branches clear bits 4–6 and 10–12 of the second word before it is shifted
                // for the delegate.
                stateBitsFinal &= 0xffffe38f;
            } else {
                PagerNestedScrollConnection defaultNestedScroll = CompatUtils.rememberOrientationState(state, Orientation.Vertical, c2, (realChanged & 0xe) | 0x1b0);
                OverscrollEffect defaultAnimationDriver = OverscrollKt.rememberOverscrollEffect(c2, 0);
                PageSpec finalPageSpec = PageSpec.Default.INSTANCE;
                ScrollState finalScrollState = ScrollState.Default.INSTANCE;
                PagerNestedScrollConnection finalNestedScroll = defaultNestedScroll;
                AnimationDriver finalAnim = defaultAnimationDriver;
                stateBitsFinal &= 0xffffe38f;
                userScrollEnabled = true;
                pageSpec = finalPageSpec;
                nestedScroll = finalNestedScroll;
                scrollState = finalScrollState;
                animationDriver = finalAnim;
            }
            c2.endDefaults();
            Orientation orientation = Orientation.Vertical;
            androidx.compose.ui.Modifier modifier2 = modifier;
            LongValueSource nestedScroll2 = nestedScroll;
            Function1 key = flag;
            BiasAlignment2.Horizontal horizontalAlignment = horizontal;
            // Vertical alignment is fixed to centred, and the caller's horizontal alignment fills
            // the slot that horizontalPager fills with a constant.
            Alignment.Vertical verticalArrangement = Alignment.Companion.getCenterVertically();
            ScrollState scrollState2 = scrollState;
            AnimationDriver driver = animationDriver;
            androidx.compose.foundation.pager.a.a(modifier2, state, vertical, orientation, flingBehavior, userScrollEnabled, driver, pageCount, value, pageSpec, nestedScroll2, key, horizontalAlignment, verticalArrangement, scrollState2, content, c2, (realChanged & 0x380) | (
                    (realChanged >> 0x3 & 0xe | 0x6000) |
            (realChanged << 0x3 & 0x70)) |0xc00 | (realChanged >> 0x6 & 0x70000) | 0x6180000 | (realChanged << 0xc & 0x70000000), (stateBitsFinal << 0x9 & 0x70000) | (0x6006 | (stateBitsFinal << 0x6 & 0x380)) |  (realChanged >> 0x9 & 0x1c00) | 0x380000 & (stateBitsFinal << 0x6));
        } else {
            c2.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope g = c2.endRestartGroup();
        if (g == null) return;
        // Restart reuses the defaulted values with the caller's original que and inc.
        g.updateScope(new PagerContent(state, modifier, vertical, pageSpec, pageCount, value, horizontal, flingBehavior, userScrollEnabled, flag, nestedScroll, scrollState, animationDriver, content, que, inc));
    }
}
