/*
 * Two composables for an inset-aware scaffold. InsetsScaffold fills in a value for each parameter
 * flagged as defaulted (modifier, top, pinned and bottom slots, palette colors, intrinsic
 * dimension). It remembers an IntrinsicSizeDelegate and a LambdaDispatcher6 callback keyed on the
 * dimension, hooks that callback to consumed window-inset changes on the modifier, and draws
 * SurfaceContent2.surface with a remembered ScaffoldSlotsInvoker as content. b wraps each slot
 * lambda in a remembered ComposableLambdaImpl, shares one InnerPaddingHolder and hands them to
 * SubcomposeLayout. Both compare arguments through change-bit slots, skip their body when nothing
 * changed, and register a restart lambda with their arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class InsetsScaffoldKt {
    /**
     * The changed argument packs three bits per parameter from bit 1 on (modifier 1-3, topBar 4-6,
     * content 7-9, pinned 10-12, bottomBar 13-15, position 16-18, containerColor 19-21,
     * contentColor 22-24, dimension 25-27, composableLambdaImpl 28-30), with bit 0 forcing a run;
     * defaults holds one bit per parameter in the same order, set when the caller left that
     * argument at its default.
     */
    public static final void InsetsScaffold(androidx.compose.ui.Modifier modifier, Function2 topBarContent, Function2 content,
            Function2 pinnedContent, Function2 bottomBarContent, int position, long containerColor,
            long contentColor, IntrinsicDimension intrinsicDimension, ComposableLambdaImpl composableLambdaImpl,
            androidx.compose.runtime.Composer parentComposer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = parentComposer.startRestartGroup(-1211482744);
        // Change-tracking bits, several bits per parameter
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.Modifier resolvedModifier;
        // Each slot resolves one of three ways: a defaulted argument is marked 6 (static), so it
        // never counts as changed; a slot the caller left at 0 asks the composer and records 4 if
        // the value differs from the last composition or 2 if not; any other caller bits are kept.
        // For example changed = 0 with a new modifier gives dirty = 4.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        int topBarDefault = defaults & 2;
        Function2 topBar;
        if (topBarDefault != 0) {
            dirty |= 0x30;
            topBar = topBarContent;
        } else if ((changed & 0x30) == 0) {
            topBar = topBarContent;
            dirty |= composerImpl.changedInstance(topBarContent) ? 32 : 16;
        } else {
            topBar = topBarContent;
        }
        // The content slot (bits 7-9) is set to 0x180, the static pattern, without asking the
        // composer; 0xd80 below adds the pinned slot's 0xc00 when pinned is defaulted.
        int dirtySlots = dirty | 0x180;
        int pinnedDefault = defaults & 8;
        Function2 pinned;
        if (pinnedDefault != 0) {
            dirtySlots = dirty | 0xd80;
            pinned = pinnedContent;
        } else if ((changed & 0xc00) == 0) {
            pinned = pinnedContent;
            dirtySlots |= composerImpl.changedInstance(pinnedContent) ? 2048 : 1024;
        } else {
            pinned = pinnedContent;
        }
        int bottomBarDefault = defaults & 0x10;
        Function2 bottomBar;
        if (bottomBarDefault != 0) {
            dirtySlots |= 0x6000;
            bottomBar = bottomBarContent;
        } else if ((changed & 0x6000) == 0) {
            bottomBar = bottomBarContent;
            dirtySlots |= composerImpl.changedInstance(bottomBarContent) ? 16384 : 8192;
        } else {
            bottomBar = bottomBarContent;
        }
        // The position slot (bits 16-18) is likewise fixed to the static pattern 0x30000 without a
        // comparison.
        int dirtyAll = dirtySlots | 0x30000;
        // A defaulted color is recorded as unchanged (524288, the same-value pattern at bits
        // 19-21) without a comparison; only an explicit color asks the composer.
        if ((0x180000 & changed) == 0) {
            int containerFlag;
            if ((defaults & 0x40) == 0 && composerImpl.changed(containerColor)) {
                containerFlag = 1048576;
            } else {
                containerFlag = 524288;
            }
            dirtyAll |= containerFlag;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyAll |= (defaults & 0x80) == 0 && composerImpl.changed(contentColor) ? 8388608 : 4194304;
        }
        IntrinsicDimension dimension;
        // The dimension slot follows the same pattern at bits 25-27: 67108864 for an explicit
        // value that changed, 33554432 otherwise.
        if ((changed & 0x6000000) == 0) {
            int dimensionFlag;
            if ((defaults & 0x100) == 0) {
                dimension = intrinsicDimension;
                if (composerImpl.changed(intrinsicDimension)) {
                    dimensionFlag = 67108864;
                } else {
                    dimensionFlag = 33554432;
                }
            } else {
                dimension = intrinsicDimension;
                dimensionFlag = 33554432;
            }
            dirtyAll |= dimensionFlag;
        } else {
            dimension = intrinsicDimension;
        }
        if ((changed & 0x30000000) == 0) {
            dirtyAll |= composerImpl.changedInstance(composableLambdaImpl) ? 536870912 : 268435456;
        }
        boolean alwaysChanged = true;
        Function2 contentSlot;
        // The mask keeps bit 0 and the lowest bit of every slot; the result equals 0x12492492 only
        // when the force bit is clear and every slot reads same or static, so one changed or
        // unknown slot, or a forced call, runs the body.
        if (composerImpl.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
            composerImpl.startDefaults();
            // On a forced restart whose defaults the composer still holds valid, the earlier
            // default values are reused and the defaults group is skipped; the defaulted slots are
            // cleared in dirtyAll so later tests treat them as unknown and ask the composer.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyAll &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    dirtyAll &= 0xf1ffffff;
                }
                contentSlot = content;
            } else {
                // Otherwise each defaulted argument gets its value here. containerColor must be
                // resolved before contentColor, which is derived from it, and each resolved slot
                // is cleared in dirtyAll for the same reason as above.
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.Modifier.Companion;
                }
                topBar = topBarDefault != 0 ? ComposableLambdas4.defaultTopBar : topBar;
                contentSlot = ComposableLambdas4.defaultContent;
                if (pinnedDefault != 0) {
                    pinned = ComposableLambdas4.defaultPinnedContent;
                }
                if (bottomBarDefault != 0) {
                    bottomBar = ComposableLambdas4.defaultBottomBar;
                }
                if ((defaults & 0x40) != 0) {
                    containerColor = ((ColorPalette) composerImpl.consume(ColorResolver.localPalette)).defaultColor;
                    dirtyAll &= ~0x380000;
                }
                if ((defaults & 0x80) != 0) {
                    contentColor = ColorResolver.contentColorFor(containerColor, composerImpl);
                    dirtyAll &= 0xfe3fffff;
                }
                if ((defaults & 0x100) != 0) {
                    dimension = KotlinUtils.resolveDimension(composerImpl);
                    dirtyAll &= 0xf1ffffff;
                }
                position = 2;
            }
            composerImpl.endDefaults();
            // Worked through for the dimension slot: XOR with 0x6000000 maps slot 0 (unknown) to
            // 0x6000000, which exceeds 67108864 and asks the composer; a changed slot maps to
            // 0x2000000 but is caught by the second test; same maps to 0x4000000 and static to 0,
            // both giving no change.
            int dimensionBits = 0xe000000 & dirtyAll ^ 0x6000000;
            int dimensionChanged = dimensionBits > 67108864 && composerImpl.changed(dimension)
                    || (dirtyAll & 0x6000000) == 67108864 ? 1 : 0;
            // The delegate is rebuilt only when the dimension changed or nothing was stored yet;
            // rememberedValue calls are matched by position, so the order of the remember blocks
            // below must stay fixed.
            Object cached = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (dimensionChanged != 0 || cached == empty) {
                cached = new IntrinsicSizeDelegate(dimension);
                composerImpl.updateRememberedValue(cached);
            }
            IntrinsicSizeDelegate intrinsicSizeDelegate = (IntrinsicSizeDelegate) cached;
            // The inset callback is rebuilt when the delegate instance differs from last time or
            // under the same dimension test, so it never keeps an old delegate or dimension.
            boolean invalid = composerImpl.changed(intrinsicSizeDelegate)
                    | ((dimensionBits <= 67108864 || !composerImpl.changed(dimension))
                            && (dirtyAll & 0x6000000) != 67108864 ? false : alwaysChanged);
            Object cachedCallback = composerImpl.rememberedValue();
            if (invalid || cachedCallback == empty) {
                cachedCallback = new LambdaDispatcher6(9, intrinsicSizeDelegate, dimension);
                composerImpl.updateRememberedValue(cachedCallback);
            }
            // The remembered callback is attached to the resolved modifier, and the result is the
            // modifier handed to the surface.
            androidx.compose.ui.Modifier paddedModifier = WindowInsetsPaddingKt.onConsumedWindowInsetsChanged(resolvedModifier, (Function1) cachedCallback);
            ComposableLambdaImpl slots = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(848889571, true,
                    new ScaffoldSlotsInvoker(position, topBar, composableLambdaImpl, pinned, bottomBar,
                            intrinsicSizeDelegate, contentSlot),
                    composerImpl, 54);
            // Shifting by 12 moves the containerColor slot (bits 19-21) to bits 7-9 and the
            // contentColor slot (bits 22-24) to bits 10-12, the slots of the third and fourth
            // arguments of surface, so their change state carries over; 0xc00000 marks the eighth
            // argument, the slots lambda, as static.
            int shifted = dirtyAll >> 12;
            SurfaceContent2.surface(paddedModifier, null, containerColor, contentColor, 0.0F, 0.0F, null, (kotlin.jvm.functions.Function2) slots,
                    composerImpl, shifted & 0x380 | 0xc00000 | shifted & 0x1c00, 114);
        } else {
            // With nothing changed the composer jumps past the group, and every local keeps the
            // caller's argument for the restart lambda below.
            composerImpl.skipToGroupEnd();
            contentSlot = content;
        }
        // When a restart scope exists, the lambda stores the resolved arguments with the caller's
        // original changed and defaults so a later recomposition can rerun this call.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScaffoldRestartLambda(resolvedModifier, topBar, contentSlot, pinned, bottomBar, position,
                    containerColor, contentColor, dimension, composableLambdaImpl, changed, defaults));
        }
    }

    /**
     * Unlike InsetsScaffold it has no defaults and asks the composer about every parameter; the
     * slots are position 1-3, topBarContent 4-6, composableLambdaImpl 7-9, pinnedContent 10-12,
     * bottomBarContent 13-15, intrinsicDimension 16-18 and content 19-21.
     */
    public static final void b(int position, Function2 topBarContent, ComposableLambdaImpl composableLambdaImpl,
            Function2 pinnedContent, Function2 bottomBarContent, IntrinsicDimension intrinsicDimension,
            Function2 content, androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composerImpl = parentComposer.startRestartGroup(-280287501);
        // The comparisons are ORed into the caller's bits rather than replacing them, so a slot
        // the caller already marked static stays 6 even when the composer reports a change, since
        // 6 | 4 = 6.
        int dirty = changed | (composerImpl.changed(position) ? 4 : 2) | (composerImpl.changedInstance(topBarContent) ? 32 : 16)
                | (composerImpl.changedInstance(composableLambdaImpl) ? 256 : 128) | (composerImpl.changedInstance(pinnedContent) ? 2048 : 1024)
                | (composerImpl.changedInstance(bottomBarContent) ? 16384 : 8192)
                | (composerImpl.changed(intrinsicDimension) ? 131072 : 65536)
                | (composerImpl.changedInstance(content) ? 1048576 : 524288);
        // Same skip test as in InsetsScaffold, with the mask covering bit 0 and the seven slots.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Object cachedPadding = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The padding holder is remembered with no key, so one instance lasts while this call
            // stays in the composition and is shared by the body wrapper and the object built for
            // SubcomposeLayout.
            if (cachedPadding == empty) {
                cachedPadding = new InnerPaddingHolder();
                composerImpl.updateRememberedValue(cachedPadding);
            }
            InnerPaddingHolder paddingHolder = (InnerPaddingHolder) cachedPadding;
            // Each slot lambda is wrapped in a ComposableLambdaImpl that is rebuilt only when its
            // slot reads exactly changed; for topBar that is (dirty & 0x70) == 32, so same or
            // static keeps the stored wrapper.
            int topBarChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cachedTopBar = composerImpl.rememberedValue();
            if (topBarChanged != 0 || cachedTopBar == empty) {
                ContentLambda12 topBarLambda = new ContentLambda12(topBarContent);
                cachedTopBar = new ComposableLambdaImpl(605195056, true, topBarLambda);
                composerImpl.updateRememberedValue(cachedTopBar);
            }
            Function2 topBar = (Function2) cachedTopBar;
            int pinnedChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedPinned = composerImpl.rememberedValue();
            if (pinnedChanged != 0 || cachedPinned == empty) {
                ComposeContentLambda14 pinnedLambda = new ComposeContentLambda14(pinnedContent, 0);
                cachedPinned = new ComposableLambdaImpl(418899191, true, pinnedLambda);
                composerImpl.updateRememberedValue(cachedPinned);
            }
            Function2 pinned = (Function2) cachedPinned;
            int bottomBarChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object cachedBottomBar = composerImpl.rememberedValue();
            if (bottomBarChanged != 0 || cachedBottomBar == empty) {
                ContentLambda9 bottomBarLambda = new ContentLambda9(bottomBarContent);
                ComposableLambdaImpl bottomBarImpl = new ComposableLambdaImpl(338600263, true, bottomBarLambda);
                composerImpl.updateRememberedValue(bottomBarImpl);
                cachedBottomBar = bottomBarImpl;
            }
            Function2 bottomBar = (Function2) cachedBottomBar;
            // The body wrapper pairs composableLambdaImpl with the shared padding holder; its slot
            // is bits 7-9, tested against 256.
            int bodyChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedBody = composerImpl.rememberedValue();
            if (bodyChanged != 0 || cachedBody == empty) {
                ComposableContent bodyLambda = new ComposableContent(composableLambdaImpl, paddingHolder);
                ComposableLambdaImpl bodyImpl = new ComposableLambdaImpl(-1776388365, true, bodyLambda);
                composerImpl.updateRememberedValue(bodyImpl);
                cachedBody = bodyImpl;
            }
            Function2 body = (Function2) cachedBody;
            // The content slot sits at bits 19-21, so a changed value reads 1048576.
            int contentChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object cachedContent = composerImpl.rememberedValue();
            if (contentChanged != 0 || cachedContent == empty) {
                BottomContentLambda contentLambda = new BottomContentLambda(content);
                ComposableLambdaImpl contentImpl = new ComposableLambdaImpl(-1731662488, true, contentLambda);
                composerImpl.updateRememberedValue(contentImpl);
                cachedContent = contentImpl;
            }
            Function2 contentSlot = (Function2) cachedContent;
            // The layout object is rebuilt when any wrapper instance differs from the stored one,
            // or when the dimension slot or the position slot, tested as (dirty & 0xe) == 4, reads
            // changed; the non-short-circuit | runs every changed call, keeping the composer's
            // slot sequence the same each pass.
            boolean dimensionChanged = (dirty & 0x70000) == 131072;
            boolean invalid = composerImpl.changed(topBar) | dimensionChanged | composerImpl.changed(pinned)
                    | composerImpl.changed(bottomBar) | (dirty & 0xe) == 4 | composerImpl.changed(contentSlot)
                    | composerImpl.changed(body);
            Object cachedMeasure = composerImpl.rememberedValue();
            if (invalid || cachedMeasure == empty) {
                androidx.compose.material3.l measurePolicy = new androidx.compose.material3.l(intrinsicDimension,
                        topBar, pinned, bottomBar, position, contentSlot, paddingHolder, body);
                composerImpl.updateRememberedValue(measurePolicy);
                cachedMeasure = measurePolicy;
            }
            // The cached object serves as the measure function, and the modifier is left null.
            SubcomposeLayoutKt.SubcomposeLayout(null, (Function2) cachedMeasure, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the raw arguments rather than the wrappers, so a rerun
            // compares and wraps them again.
            scope.updateScope(new ScaffoldLayoutRestartLambda(position, topBarContent, composableLambdaImpl, pinnedContent,
                    bottomBarContent, intrinsicDimension, content, changed));
        }
    }
}
