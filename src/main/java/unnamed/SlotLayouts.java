/*
 * Builds a card, clickable or plain, from composable slots. optionalSlotContent turns int values
 * into remembered composable lambdas, fills in defaults marked in its defaults mask, and hands
 * everything to slottedContent, which makes the card clickable when onClick is not null and draws
 * it with SurfaceStyleKt.surface. Both follow the Compose restart-group protocol: they fold
 * per-parameter change states into a dirty mask, skip the body when every argument reports
 * unchanged, and register a lambda that calls them again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SlotLayouts {
    public static final void slottedContent(ComposableLambdaImpl firstSlot, ComposableLambdaImpl secondSlot, ComposableLambdaImpl thirdSlot,
            androidx.compose.ui.Modifier modifier, Function3 firstOptional, Function3 secondOptional, Function3 extraContent, Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.ui.Modifier surfaceModifier = modifier;
        // Parameter i owns bits 3i+1 to 3i+3 of changed: 2 << 3i there means the same as last
        // time, 4 << 3i changed, 0 unknown. Where the caller left a parameter's bits 0, the
        // composer compares it and stores 2 or 4; e.g. a changed secondSlot adds 32 (4 << 3), an
        // equal one 16.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1002905920);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(firstSlot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(secondSlot) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(thirdSlot) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(firstOptional) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(secondOptional) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(extraContent) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the lowest state bit of each of the eight parameters; the body
        // is skipped only when the result is exactly 0x492492, i.e. every parameter reported state
        // 2 or 6 and bit 0 is clear. One changed argument, such as onClick adding 4 << 21, leaves
        // bit 22 clear and forces execution.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            CardStyle cardStyle = ((ViDimens) composerImpl.consume(AppThemeKt.windowSizeLocal)).cards;
            // The click branch sits in its own replace group, and the null and non-null cases use
            // different keys, so remembered state from one branch is never reused by the other.
            composerImpl.startReplaceGroup(-1719896814);
            if (onClick != null) {
                composerImpl.startReplaceGroup(1477993058);
                // onClick is group 7, bits 22 to 24. The value 8388608 (4 << 21) means it reads
                // changed, so a new ActionRunnable7 is built.
                boolean onClickChanged = (dirty & 0x1c00000) == 8388608;
                Object clickAction = composerImpl.rememberedValue();
                // On first composition rememberedValue returns the empty sentinel, so an action is
                // built then too; otherwise the stored one is reused, keeping the clickable
                // modifier's lambda identity stable.
                if (onClickChanged || clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    clickAction = new ActionRunnable7(0, onClick);
                    composerImpl.updateRememberedValue(clickAction);
                }
                surfaceModifier = ClickableModifiersKt.clickable$default(15, modifier, null, (Function0) clickAction, false);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1478052981);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            // The slots go into a remembered LongTextIllustrationContent lambda that surface draws
            // inside the possibly clickable modifier.
            SurfaceStyleKt.surface(surfaceModifier, null, 0L, 0L, null, 1.0F,
                    ((androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(321241523, true, new LongTextIllustrationContent(extraContent, firstSlot, firstOptional, secondOptional, secondSlot, thirdSlot), composerImpl, 54)),
                    composerImpl, 1572864, 30);
        } else {
            // Skipping leaves the previously composed card in place.
            composerImpl.skipToGroupEnd();
        }
        // When Compose returns a scope, it is given a lambda that calls slottedContent again with
        // the same arguments and the original changed mask.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda3(firstSlot, secondSlot, thirdSlot, modifier, firstOptional, secondOptional, extraContent, onClick, changed));
        }
    }

    /**
     * The support and FAQ cards as the settings screens call them: the same card as
     * optionalSlotContent, with the same arguments and defaults mask.
     */
    public static final void supportCard(androidx.compose.ui.Modifier modifier, int firstValue, int secondValue, int thirdValue,
            Integer firstOptional, Integer secondOptional, boolean withExtraContent, Function0<Unit> onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        optionalSlotContent(modifier, firstValue, secondValue, thirdValue, firstOptional, secondOptional, withExtraContent, onClick,
                composer, changed, defaults);
    }

    /**
     * Defaults mask bits follow parameter positions: 1 modifier, 0x10 firstOptional, 0x20
     * secondOptional, 0x40 withExtraContent, 0x80 onClick; the three int values have no default. A
     * defaulted parameter gets both low state bits set (e.g. 0x6000 for firstOptional), so it
     * never by itself forces execution, and its default value is filled in only when the body
     * runs.
     */
    public static final void optionalSlotContent(androidx.compose.ui.Modifier modifier, int firstValue, int secondValue, int thirdValue,
            Integer firstOptional, Integer secondOptional, boolean withExtraContent, Function0<Unit> onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-442540725);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(firstValue) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(secondValue) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(thirdValue) ? 2048 : 1024;
        }
        int firstOptionalDefault = defaults & 0x10;
        Integer firstOptionalValue;
        if (firstOptionalDefault != 0) {
            dirty |= 0x6000;
            firstOptionalValue = firstOptional;
        } else if ((changed & 0x6000) == 0) {
            firstOptionalValue = firstOptional;
            dirty |= composerImpl.changed(firstOptional) ? 16384 : 8192;
        } else {
            firstOptionalValue = firstOptional;
        }
        int secondOptionalDefault = defaults & 0x20;
        Integer secondOptionalValue;
        if (secondOptionalDefault != 0) {
            dirty |= 0x30000;
            secondOptionalValue = secondOptional;
        } else if ((0x30000 & changed) == 0) {
            secondOptionalValue = secondOptional;
            dirty |= composerImpl.changed(secondOptional) ? 131072 : 65536;
        } else {
            secondOptionalValue = secondOptional;
        }
        int extraContentDefault = defaults & 0x40;
        if (extraContentDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(withExtraContent) ? 1048576 : 524288;
        }
        int onClickDefault = defaults & 0x80;
        if (onClickDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 8388608 : 4194304;
        }
        androidx.compose.ui.Modifier actualModifier;
        Function0<Unit> actualOnClick;
        if (composerImpl.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            ComposableLambdaImpl noContent = null;
            if (firstOptionalDefault != 0) {
                firstOptionalValue = null;
            }
            if (secondOptionalDefault != 0) {
                secondOptionalValue = null;
            }
            if (extraContentDefault != 0) {
                withExtraContent = false;
            }
            if (onClickDefault != 0) {
                actualOnClick = null;
            } else {
                actualOnClick = onClick;
            }
            ComposableLambdaImpl firstOptionalContent;
            // A null optional value builds no lambda, and slottedContent receives null for that
            // slot; the two branches use distinct group keys as in slottedContent.
            if (firstOptionalValue == null) {
                composerImpl.startReplaceGroup(1819841582);
                composerImpl.endReplaceGroup();
                firstOptionalContent = null;
            } else {
                composerImpl.startReplaceGroup(1819841583);
                int intValue = firstOptionalValue.intValue();
                firstOptionalContent = ((androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(624113804, true, new IconLambda2(intValue), composerImpl, 54));
                composerImpl.endReplaceGroup();
            }
            ComposableLambdaImpl secondOptionalContent;
            if (secondOptionalValue == null) {
                composerImpl.startReplaceGroup(1820043702);
                composerImpl.endReplaceGroup();
                secondOptionalContent = null;
            } else {
                composerImpl.startReplaceGroup(1820043703);
                int intValue = secondOptionalValue.intValue();
                secondOptionalContent = ((androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(180321017, true, new StyledLabelComposable(intValue, 0), composerImpl, 54));
                composerImpl.endReplaceGroup();
            }
            // withExtraContent only chooses between the shared AppUtils4.composableLambda and no
            // slot; no per-call lambda is made.
            ComposableLambdaImpl extraContent = withExtraContent ? AppUtils4.composableLambda : noContent;
            // Builds slottedContent's changed mask: 0x1b6 marks its first three parameters with
            // state 6; dirty << 9 & 0x1c00 moves modifier's bits 1 to 3 to bits 10 to 12; dirty &
            // 0x1c00000 keeps onClick, which is parameter 7 in both functions. The three optional
            // slots get 0, so slottedContent compares them itself.
            slottedContent(((androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(628267706, true, new TextSlotLambda(thirdValue), composerImpl, 54)),
                    ((androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1523215429, true, new ComposableGraphicInvoker(firstValue), composerImpl, 54)),
                    ((androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(620268732, true, new ThemedComposableLambda(secondValue), composerImpl, 54)),
                    actualModifier, firstOptionalContent, secondOptionalContent, extraContent, actualOnClick, composerImpl,
                    dirty << 9 & 0x1c00 | 0x1b6 | dirty & 0x1c00000);
        } else {
            // When skipped, the raw arguments are kept for the restart lambda and defaults are not
            // resolved.
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
            actualOnClick = onClick;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved modifier and optional values but the original
            // changed and defaults masks, so a defaulted argument is defaulted again on re-run.
            scope.updateScope(new OptionalSlotContentLambda(actualModifier, firstValue, secondValue, thirdValue, firstOptionalValue,
                    secondOptionalValue, withExtraContent, actualOnClick, changed, defaults));
        }
    }
}
