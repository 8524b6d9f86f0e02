/*
 * Defines the app's Compose buttons on top of Material3. The text, resource and icon variants take
 * colours and borders from colorSchemeLocal, resolve their defaults and forward to ButtonBody or
 * ButtonBodyWithContent. Those two set the height from ButtonSize, choose the label colour by
 * enabled state and hand a remembered label lambda to ButtonContainer. ButtonContainer and
 * ActionButton build their click handler from a remembered coroutine scope and a remembered
 * ActionRunner3 around onClick, then call material3 Button or IconButton. Every method opens a
 * restart group, folds the caller's changed bits into a dirty mask, may skip when the tested slots
 * all report Same, and registers a restart lambda; each forwarding call rewrites that mask into
 * the callee's slot layout, so parameter order and these masks must change together.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.DebounceClick;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;

/**
 * Holds only static composables and no fields. All per-call state lives in the Composer, through
 * rememberedValue slots and restart groups keyed by the integer given to startRestartGroup.
 */
public final class ButtonsKt {
    /**
     * Wraps material3 Button with a remembered click handler and optional full width. In changed,
     * parameter i owns three bits starting at bit 3i+1: modifier 0, onClick 1, justifyParams 2,
     * shape 3, border 4, paddingValues 5, colors 6, enabled 7, fillWidth 8, content 9. Bit 0
     * forces a run. justifyParams and shape are used only when the caller sets bit 0 and the
     * defaults are still valid; otherwise they are replaced by zero elevation and a circle shape.
     */
    public static final void ButtonContainer(Modifier modifier, Function0 onClick, androidx.compose.material3.ButtonElevation justifyParams,
            androidx.compose.ui.graphics.Shape shape, androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues paddingValues, androidx.compose.material3.ButtonColors colors, boolean enabled,
            boolean fillWidth, ComposableLambdaImpl content, Composer composer, int changed) {
        Modifier modifier2 = modifier;
        // The key identifies this group in the slot table; endRestartGroup near the end must pair
        // with it on every path, including the skip path.
        Composer composerImpl = composer.startRestartGroup(1466156850);
        int dirty;
        // A slot whose two low bits are clear in changed is Uncertain, so the value is compared
        // here: 4 puts state 2 (Different) in slot 0, 2 puts state 1 (Same). A caller that already
        // knows the state passes it in changed and saves the comparison.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // changedInstance compares onClick by identity, so a new lambda instance with the same
            // body still counts as Different.
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // 0x80 writes state 1 (Same) into slot 2 without comparing justifyParams, so a new
        // justifyParams from a caller that passed Uncertain does not by itself make this group
        // run.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        // Same treatment for shape: 0x400 is state 1 in slot 3 (bits 10-12).
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            // border, paddingValues and colors go through changed, which compares by equals,
            // unlike onClick and content, which compare by identity.
            dirty |= composerImpl.changed(border) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(paddingValues) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(enabled) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changed(fillWidth) ? 67108864 : 33554432;
        }
        // Callers in this document pass a remembered lambda and mark slot 9 Static (0x30000000),
        // so for them this comparison is not made.
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 536870912 : 268435456;
        }
        androidx.compose.ui.graphics.Shape shape2;
        androidx.compose.material3.ButtonElevation justifyParams2;
        // 0x12492493 keeps bit 0 and the low bit of each of the ten slots. The result equals
        // 0x12492492 only when every slot reports Same or Static and no run is forced; only then
        // may shouldExecute skip the body.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // The defaults group lets a forced run reuse values resolved on an earlier pass
            // instead of computing them again.
            composerImpl.startDefaults();
            int dirty2;
            // Bit 0 set and defaults still valid: the defaults group is skipped and the passed
            // justifyParams and shape are used as they are.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // 0x1f80 covers bits 7-12, slots 2 and 3; clearing them leaves the elevation and
                // shape with no Same claim, whichever branch chose them.
                dirty2 = dirty & ~0x1f80;
                justifyParams2 = justifyParams;
                shape2 = shape;
            } else {
                androidx.compose.foundation.layout.PaddingValues defaultPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                justifyParams2 = ComposeJavaInterop.buttonElevation(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composerImpl, 0);
                // 50 % on every corner: foundation's CircleShape (RoundedCornerShape(50)).
                shape2 = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                dirty2 = dirty & ~0x1f80;
            }
            composerImpl.endDefaults();
            // First remembered slot: a coroutine scope created once with an empty context and kept
            // for this call site. The order of rememberedValue reads (scope, then runner) must
            // stay the same on every pass, or each read would get the other's slot.
            Object scopeValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = ComposeRememberHelpers.rememberCoroutineScopeWithContext(EmptyCoroutineContext.INSTANCE,
                        composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScopeContext = (kotlinx.coroutines.CoroutineScope) scopeValue;
            // Slot 1 occupies bits 4-6; (dirty2 & 0x70) == 32 is state 2 (Different), e.g. a new
            // onClick instance. Same (16) or Static (48) keep the stored runner.
            int onClickChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object clickRunner = composerImpl.rememberedValue();
            // The runner is rebuilt when onClick is reported Different or on the first pass, so
            // the handler follows the latest onClick in those cases.
            if (onClickChanged != 0 || clickRunner == empty) {
                clickRunner = new ActionRunner3(0, onClick);
                composerImpl.updateRememberedValue(clickRunner);
            }
            // rememberLazyValue combines the remembered scope and runner into the DebounceClick
            // that Button receives as its onClick.
            DebounceClick buttonClick = ComposeRememberHelper.rememberLazyValue(coroutineScopeContext,
                    (Function0) clickRunner);
            // With fillWidth the modifier gains fillMaxWidth(1.0F), the full incoming width;
            // otherwise the caller's modifier passes through.
            Modifier sizedModifier = fillWidth ? SizeKt.fillMaxWidth(modifier, 1.0F) : modifier2;
            // Button's slots are onClick 0, modifier 1, enabled 2, shape 3, colors 4, elevation 5,
            // border 6, contentPadding 7, interactionSource 8, content 9. The trailing 256 is
            // default bit 8, so the null interactionSource is replaced by Button's own default.
            // shifted moves slots up two positions (6 bits).
            int shifted = dirty2 << 6;
            // The mask moves each known state into Button's slot: enabled 7 to 2 (>>15, 0x380),
            // colors 6 to 4 (>>6, 0xe000), border 4 to 6 (<<6, 0x380000), paddingValues 5 to 7
            // (<<6, 0x1c00000), and content stays in 9. onClick, modifier, shape and elevation
            // stay Uncertain, since here they are new or derived values.
            androidx.compose.material3.ButtonKt.Button(buttonClick, sizedModifier, enabled, shape2, colors, justifyParams2, border,
                    paddingValues, null, (kotlin.jvm.functions.Function3) content, composerImpl,
                    dirty2 >> 15 & 0x380 | dirty2 >> 6 & 0xe000 | shifted & 0x380000 | shifted & 0x1c00000
                    | dirty2 & 0x70000000, 256);
        } else {
            // Skipped: nothing is emitted, and the passed justifyParams and shape are kept for the
            // restart lambda.
            composerImpl.skipToGroupEnd();
            justifyParams2 = justifyParams;
            shape2 = shape;
        }
        // A non-null scope means this group can be run again on its own; the lambda then replays
        // the call with the caller's original changed.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ComposableContentUpdate receives justifyParams2 and shape2, the values in use on
            // this pass, rather than the raw arguments.
            scopeUpdate.updateScope(new ComposableContentUpdate(modifier, onClick, justifyParams2, shape2, border, paddingValues,
                    colors, enabled, fillWidth, content, changed));
        }
    }

    /**
     * Icon button whose click handler is built the same way as in ButtonContainer. Slots in
     * changed: onClick 0, modifier 1, enabled 2, content 3. The enabled argument is not consulted:
     * its slot is marked Static and IconButton receives the literal true.
     */
    public static final void ActionButton(Function0 onClick, Modifier modifier, boolean enabled,
            ComposableLambdaImpl content, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(916934356);
        int dirty;
        if ((changed & 6) == 0) {
            // onClick is compared by identity; 4 marks slot 0 Different, 2 marks it Same.
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifier fills slot 1 when the caller left it Uncertain, and 0x180 marks enabled Static
        // (state 3 at bits 7-8) without any comparison.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composerImpl.changed(modifier) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            // content sits in slot 3 (bits 10-12): 2048 is Different, 1024 Same.
            dirty2 |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        int changedFlag = 1;
        // 0x493 keeps bit 0 and the low bit of slots 0-3. The body may skip only when the result
        // is 0x492 (1170): all four slots Same or Static and no forced run.
        if (composerImpl.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            // Same remember order as ButtonContainer: scope first, then runner.
            Object scopeValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = ComposeRememberHelpers.rememberCoroutineScopeWithContext(EmptyCoroutineContext.INSTANCE,
                        composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            kotlinx.coroutines.CoroutineScope coroutineScopeContext = (kotlinx.coroutines.CoroutineScope) scopeValue;
            // Slot 0 is bits 1-3, so (dirty2 & 0xe) == 4 is state 2 (Different); then
            // onClickChanged is 1 and the runner is rebuilt.
            int onClickChanged = (dirty2 & 0xe) != 4 ? 0 : changedFlag;
            Object actionRunner = composerImpl.rememberedValue();
            if (onClickChanged != 0 || actionRunner == empty) {
                actionRunner = new ActionRunner3(0, onClick);
                composerImpl.updateRememberedValue(actionRunner);
            }
            // material3 IconButton (onClick, modifier, enabled, colors, interactionSource, shape,
            // content). 0x3f0 keeps slots 1 and 2 (modifier and the fixed enabled). Content moves
            // from slot 3 to slot 6 (<<9). The 56 is 0b111000: colors, interactionSource and shape
            // take their defaults.
            androidx.compose.material3.IconButtonKt.IconButton(ComposeRememberHelper.rememberLazyValue(coroutineScopeContext, (Function0) actionRunner),
                    modifier, true, null, null, null, (kotlin.jvm.functions.Function2) content, composerImpl, dirty2 & 0x3f0 | dirty2 << 9 & 0x380000, 56);
            // Written back so the restart lambda replays with true, the value IconButton received.
            enabled = true;
        } else {
            // Skipped: enabled keeps the caller's value for the restart lambda.
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ComposableCallWrapper2 replays this call with the caller's original changed.
            scopeUpdate.updateScope(new ComposableCallWrapper2(onClick, modifier, enabled, content, changed));
        }
    }

    /**
     * Filled text button. Slots in changed follow modifier 0, text 1, size 2, fillWidth 3, enabled
     * 4, paddingValues 5, onClick 6, not the Java parameter order. Default bits 1, 4, 8, 0x10 and
     * 0x20 select the defaults for modifier, size, fillWidth, enabled and paddingValues. It
     * resolves those, reads four colours from colorSchemeLocal and forwards to ButtonBody.
     */
    public static final void SizedTextButton(int changed, int defaults, androidx.compose.foundation.layout.PaddingValues paddingValues, Composer composer,
            Modifier modifier, ButtonSize size, String text, Function0 onClick, boolean fillWidth, boolean enabled) {
        Composer composerImpl = composer.startRestartGroup(-2014132892);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        // A defaulted modifier is marked Static (6 is state 3 in slot 0) without comparison, since
        // the value used will be Modifier.Companion.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // size is compared by ordinal, with -1 for null, so the same enum constant reports
            // Same.
            dirty |= composerImpl.changed(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        int fillWidthDefault = defaults & 8;
        if (fillWidthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(fillWidth) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        androidx.compose.foundation.layout.PaddingValues paddingValues2;
        if ((0x30000 & changed) == 0) {
            int paddingChanged;
            // A defaulted paddingValues is marked Same (65536) without comparison; its slot is
            // cleared to Uncertain once the default is chosen.
            if ((defaults & 0x20) == 0) {
                paddingValues2 = paddingValues;
                if (composerImpl.changed(paddingValues)) {
                    paddingChanged = 131072;
                } else {
                    paddingChanged = 65536;
                }
            } else {
                paddingValues2 = paddingValues;
                paddingChanged = 65536;
            }
            dirty |= paddingChanged;
        } else {
            paddingValues2 = paddingValues;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        ButtonSize size2;
        // 0x92493 keeps bit 0 and the low bits of slots 0-6; 599186 (0x92492) means all seven are
        // Same or Static and nothing forces a run.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            // Forced run with valid defaults: the arguments already hold resolved values. Only the
            // padding slot is cleared when its default bit is set, because that state came from no
            // comparison.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                size2 = size;
            } else {
                // Defaults: Modifier.Companion, ButtonSize.MEDIUM, fillWidth true, enabled true,
                // and an androidx.compose.foundation.layout.PaddingValues of 0 on all sides.
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (sizeDefault != 0) {
                    size2 = ButtonSize.MEDIUM;
                } else {
                    size2 = size;
                }
                if (fillWidthDefault != 0) {
                    fillWidth = true;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x20) != 0) {
                    // Zero padding on all sides replaces the argument; 0x70000 is slot 5, reset to
                    // Uncertain because the new value was never compared.
                    androidx.compose.foundation.layout.PaddingValues noPadding = ComposeJavaInterop.paddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    dirty &= ~0x70000;
                    paddingValues2 = noPadding;
                }
            }
            composerImpl.endDefaults();
            androidx.compose.foundation.layout.PaddingValues defaultPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
            // The four colours come from the ThemeColors3 provided through colorSchemeLocal;
            // reading the local during composition makes this call recompose when the provided
            // value changes.
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            // The mask keeps slots 0-2 and paddingValues 5 in place and moves onClick 6 to 3
            // (>>9), enabled 4 to 7 (<<9) and fillWidth 3 to 8 (<<15). Border and colors stay
            // Uncertain, and defaults 16 sets ButtonBody's border default bit for the null border.
            ButtonBody(modifier2, text, size2, onClick, null, paddingValues2,
                    ComposeJavaInterop.buttonColors(((ThemeColors3) composerImpl.consume(colorSchemeLocal)).accentColor(),
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).onAccentColor(),
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).disabledContainerColor(),
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).disabledContentColor(), composerImpl, 0), enabled,
                    fillWidth, composerImpl,
                    dirty << 15 & 0xe000000 | (dirty & 0x3fe | dirty >> 9 & 0x1c00 | 0x70000 & dirty
                    | 0x1c00000 & dirty << 9), 16);
        } else {
            // Skipped: size keeps the caller's value for the restart lambda.
            composerImpl.skipToGroupEnd();
            size2 = size;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets modifier2, size2, paddingValues2 and the reassigned
            // fillWidth and enabled, with the caller's changed and defaults unchanged.
            scopeUpdate.updateScope(new ComposableButtonContentS(changed, defaults, paddingValues2, modifier2, size2, text, onClick,
                    fillWidth, enabled));
        }
    }

    /**
     * Resource-text variant of SizedTextButton with the same slot layout; textRes takes the text
     * slot. fillWidth is fixed at 3 (0xc00) and paddingValues at 1 (0x10000) without checks, since
     * a fresh pass replaces them with true and a zero androidx.compose.foundation.layout.PaddingValues. Default bits: 1 modifier, 0x10
     * enabled.
     */
    public static final void SizedResourceButton(Modifier modifier, int textRes, ButtonSize size, boolean fillWidth,
            boolean enabled, androidx.compose.foundation.layout.PaddingValues paddingValues, Function0<Unit> onClick, Composer composer, int changed,
            int defaults) {
        // Slot layout matches SizedTextButton, with textRes in slot 1.
        Composer composerImpl = composer.startRestartGroup(2064379324);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        // A defaulted modifier is marked Static (6) without comparison; Modifier.Companion
        // replaces it below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // textRes is compared as an int, so the same resource id reports Same.
            dirty |= composerImpl.changed(textRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        int dirty2 = dirty | 0xc00;
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            // A defaulted enabled is marked Static together with fillWidth: 0x6c00 is 0x6000 |
            // 0xc00.
            dirty2 = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= 0x10000;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        androidx.compose.foundation.layout.PaddingValues paddingValues2;
        // Same seven-slot skip test as SizedTextButton.
        if (composerImpl.shouldExecute((0x92493 & dirty2) != 599186, dirty2 & 1)) {
            composerImpl.startDefaults();
            int dirty3;
            // Forced run with valid defaults: the passed paddingValues is kept and only its slot
            // is cleared.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty3 = dirty2 & ~0x70000;
                paddingValues2 = paddingValues;
            } else {
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                paddingValues2 = ComposeJavaInterop.paddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                dirty3 = dirty2 & ~0x70000;
                fillWidth = true;
            }
            composerImpl.endDefaults();
            // 0x3fff8e keeps slot 0 and slots 2-6 and clears slot 1, since the callee compares a
            // String rather than textRes, which getStringResource resolves here. defaults 0 makes
            // SizedTextButton use every argument as given.
            SizedTextButton(dirty3 & 0x3fff8e, 0, paddingValues2, composerImpl, modifier2, size,
                    CommonUtils3.getStringResource(textRes, composerImpl), onClick, fillWidth, enabled);
        } else {
            composerImpl.skipToGroupEnd();
            paddingValues2 = paddingValues;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets modifier2, paddingValues2 and the reassigned fillWidth and
            // enabled, with the caller's changed and defaults.
            scopeUpdate.updateScope(new ComposableButtonContentR(modifier2, textRes, size, fillWidth, enabled, paddingValues2,
                    onClick, changed, defaults));
        }
    }

    /**
     * Resource-text variant of IconTextButton: it resolves textRes, applies the size and enabled
     * defaults and forwards with fillWidth fixed to true. Slots: modifier 0, textRes 1, size 2,
     * fillWidth 3, enabled 4, onClick 5, content 6. Default bits read here: 4 for size and 0x10
     * for enabled.
     */
    public static final void IconResourceButton(Modifier modifier, int textRes, ButtonSize size, boolean fillWidth,
            boolean enabled, Function0 onClick, ComposableLambdaImpl content, Composer composer, int changed,
            int defaults) {
        Composer composerImpl = composer.startRestartGroup(-877920740);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(textRes) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        // A defaulted size is marked Static (0x180) without comparison.
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        // fillWidth is marked Static (0xc00) without comparison; the argument does not reach
        // IconTextButton, which receives true.
        int dirty2 = dirty | 0xc00;
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty2 = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirty2 |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        }
        ButtonSize size2;
        // Defaults are resolved inline with no startDefaults group, so a forced run applies the
        // same rules again.
        if (composerImpl.shouldExecute((0x92493 & dirty2) != 599186, dirty2 & 1)) {
            if (sizeDefault != 0) {
                // ButtonSize.MEDIUM when default bit 4 is set.
                size2 = ButtonSize.MEDIUM;
            } else {
                size2 = size;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Slot 1 is cleared for the resolved String and the rest is kept; IconTextButton's
            // slots line up one to one. defaults 0 turns off its own defaulting.
            IconTextButton(modifier, CommonUtils3.getStringResource(textRes, composerImpl), size2, true, enabled, onClick,
                    content, composerImpl, dirty2 & 0x3fff8e, 0);
            // Written back so the restart lambda replays with the value IconTextButton received.
            fillWidth = true;
        } else {
            composerImpl.skipToGroupEnd();
            size2 = size;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda carries size2 and the caller's changed and defaults.
            scopeUpdate.updateScope(new ComposableButtonInvoker(modifier, textRes, size2, fillWidth, enabled, onClick, content,
                    changed, defaults));
        }
    }

    /**
     * Filled button with a text label plus extra content, forwarded to ButtonBodyWithContent with
     * a null border and zero padding. Slots: modifier 0, text 1, size 2, fillWidth 3, enabled 4,
     * onClick 5, content 6. Default bits 8 and 0x10 make fillWidth and enabled true; size is
     * passed as given.
     */
    public static final void IconTextButton(Modifier modifier, String text, ButtonSize size, boolean fillWidth,
            boolean enabled, Function0 onClick, ComposableLambdaImpl content, Composer composer, int changed,
            int defaults) {
        Composer composerImpl = composer.startRestartGroup(127794354);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        int fillWidthDefault = defaults & 8;
        // A defaulted fillWidth is marked Static (0xc00) without comparison.
        if (fillWidthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(fillWidth) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        }
        // Same seven-slot skip test as the other text buttons.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // Defaults are resolved inline, without a defaults group, so a forced run applies them
            // again.
            fillWidth = fillWidthDefault != 0 ? true : fillWidth;
            enabled = enabledDefault != 0 ? true : enabled;
            androidx.compose.foundation.layout.PaddingValues defaultPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            // The four colours come from colorSchemeLocal, read during composition so a change to
            // the provided theme recomposes this call.
            androidx.compose.material3.ButtonColors colors = ComposeJavaInterop.buttonColors(
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).accentColor(),
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).onAccentColor(),
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).disabledContainerColor(),
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).disabledContentColor(), composerImpl, 0);
            // shifted moves each slot up three positions (9 bits).
            int shifted = dirty << 9;
            // Mapping into ButtonBodyWithContent: slots 0-2 stay, onClick 5 to 3 (>>6), enabled 4
            // to 7 and content 6 to 9 (<<9), fillWidth 3 to 8 (<<15). defaults 48 sets bits 0x10
            // and 0x20, so the null border stays null and the null padding becomes zero on all
            // sides.
            ButtonBodyWithContent(modifier, text, size, onClick, null, null, colors, enabled, fillWidth, content,
                    composerImpl,
                    dirty & 0x3fe | dirty >> 6 & 0x1c00 | 0x1c00000 & shifted | dirty << 15 & 0xe000000
                    | 0x70000000 & shifted, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets fillWidth and enabled after the inline defaults, with the
            // caller's changed and defaults.
            scopeUpdate.updateScope(new ComposableButtonContent(modifier, text, size, fillWidth, enabled, onClick, content,
                    changed, defaults));
        }
    }

    /**
     * Text button with a border of width 1.0F in primaryColor when enabled and disabledColor when
     * not; its colours are built from ColorValue.TRANSPARENT twice plus primaryColor and
     * disabledColor. Slot and default-bit layout match SizedTextButton, and everything is
     * forwarded to ButtonBody with the border taken as given.
     */
    public static final void ColoredTextButton(int changed, int defaults, androidx.compose.foundation.layout.PaddingValues paddingValues, Composer composer,
            Modifier modifier, ButtonSize size, String text, Function0 onClick, boolean fillWidth, boolean enabled) {
        Composer composerImpl = composer.startRestartGroup(-1367179140);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        // A defaulted modifier is marked Static (6) without comparison; Modifier.Companion
        // replaces it below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        int fillWidthDefault = defaults & 8;
        if (fillWidthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(fillWidth) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        androidx.compose.foundation.layout.PaddingValues paddingValues2;
        if ((0x30000 & changed) == 0) {
            int paddingChanged;
            // A defaulted paddingValues is marked Same without comparison and its slot is cleared
            // once the zero padding is chosen.
            if ((defaults & 0x20) == 0) {
                paddingValues2 = paddingValues;
                if (composerImpl.changed(paddingValues)) {
                    paddingChanged = 131072;
                } else {
                    paddingChanged = 65536;
                }
            } else {
                paddingValues2 = paddingValues;
                paddingChanged = 65536;
            }
            dirty |= paddingChanged;
        } else {
            paddingValues2 = paddingValues;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        ButtonSize size2;
        // Seven-slot skip test: 0x92493 against 599186.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            // Forced run with valid defaults: the passed values are kept, and only the padding
            // slot is cleared if its default bit is set.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                size2 = size;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (sizeDefault != 0) {
                    size2 = ButtonSize.MEDIUM;
                } else {
                    size2 = size;
                }
                if (fillWidthDefault != 0) {
                    fillWidth = true;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x20) != 0) {
                    androidx.compose.foundation.layout.PaddingValues noPadding = ComposeJavaInterop.paddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    dirty &= ~0x70000;
                    paddingValues2 = noPadding;
                }
            }
            composerImpl.endDefaults();
            ButtonDimensions buttonDimensions = ((ViDimens) composerImpl.consume(AppThemeKt.windowSizeLocal)).buttons;
            long borderColor;
            // The two branches open replace groups with distinct keys, so a change of enabled
            // replaces the group contents instead of reusing the other branch's slots;
            // endReplaceGroup closes whichever was opened.
            if (enabled) {
                composerImpl.startReplaceGroup(400856680);
                borderColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).primaryColor();
            } else {
                composerImpl.startReplaceGroup(400857737);
                borderColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).disabledColor();
            }
            composerImpl.endReplaceGroup();
            // Border of width 1.0F in the colour chosen by enabled.
            androidx.compose.foundation.BorderStroke borderStroke = ComposeJavaInterop.borderStroke(1.0F, borderColor);
            androidx.compose.foundation.layout.PaddingValues defaultPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
            long transparent = ColorValue.TRANSPARENT;
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            // Same mask as SizedTextButton: slots 0-2 and 5 stay, onClick 6 to 3, enabled 4 to 7,
            // fillWidth 3 to 8. defaults 0 keeps the border built above.
            ButtonBody(modifier2, text, size2, onClick, borderStroke, paddingValues2,
                    ComposeJavaInterop.textButtonColors(transparent,
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).primaryColor(), transparent,
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).disabledColor(), composerImpl, 0), enabled, fillWidth,
                    composerImpl,
                    dirty << 15 & 0xe000000 | (dirty & 0x3fe | dirty >> 9 & 0x1c00 | 0x70000 & dirty
                    | 0x1c00000 & dirty << 9), 0);
        } else {
            composerImpl.skipToGroupEnd();
            size2 = size;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ButtonContent(changed, defaults, paddingValues2, modifier2, size2, text, onClick,
                    fillWidth, enabled));
        }
    }

    /**
     * Resource-text variant of ColoredTextButton. Slots: modifier 0, textRes 1, size 2, fillWidth
     * 3, enabled 4, paddingValues 5, onClick 6; default bits 4 size, 8 fillWidth and 0x20
     * paddingValues. enabled is marked Static and, on a fresh defaults pass, replaced by true
     * whatever the caller passed.
     */
    public static final void ColoredResourceButton(Modifier modifier, int textRes, ButtonSize size, boolean fillWidth,
            boolean enabled, androidx.compose.foundation.layout.PaddingValues paddingValues, Function0<Unit> onClick, Composer composer, int changed,
            int defaults) {
        Composer composerImpl = composer.startRestartGroup(1729350052);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(textRes) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        int fillWidthDefault = defaults & 8;
        if (fillWidthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(fillWidth) ? 2048 : 1024;
        }
        // 0x6000 marks enabled Static without comparison.
        int dirty2 = dirty | 0x6000;
        androidx.compose.foundation.layout.PaddingValues paddingValues2;
        if ((0x30000 & changed) == 0) {
            int paddingChanged;
            // A defaulted paddingValues is marked Same without comparison and its slot is cleared
            // once the zero padding replaces it.
            if ((defaults & 0x20) == 0) {
                paddingValues2 = paddingValues;
                if (composerImpl.changed(paddingValues)) {
                    paddingChanged = 131072;
                } else {
                    paddingChanged = 65536;
                }
            } else {
                paddingValues2 = paddingValues;
                paddingChanged = 65536;
            }
            dirty2 |= paddingChanged;
        } else {
            paddingValues2 = paddingValues;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        ButtonSize size2;
        if (composerImpl.shouldExecute((0x92493 & dirty2) != 599186, dirty2 & 1)) {
            composerImpl.startDefaults();
            // Forced run with valid defaults: the passed size and enabled are kept, and only the
            // padding slot is cleared if defaulted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty2 &= ~0x70000;
                }
                size2 = size;
            } else {
                if (sizeDefault != 0) {
                    size2 = ButtonSize.MEDIUM;
                } else {
                    size2 = size;
                }
                if (fillWidthDefault != 0) {
                    fillWidth = true;
                }
                if ((defaults & 0x20) != 0) {
                    androidx.compose.foundation.layout.PaddingValues noPadding = ComposeJavaInterop.paddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    dirty2 &= ~0x70000;
                    paddingValues2 = noPadding;
                }
                // Set on every fresh defaults pass, not only when a default bit asks for it.
                enabled = true;
            }
            composerImpl.endDefaults();
            // Slot 1 is cleared for the resolved String and slots 0 and 2-6 are kept; defaults 0
            // makes ColoredTextButton take modifier and the rest as given.
            ColoredTextButton(dirty2 & 0x3fff8e, 0, paddingValues2, composerImpl, modifier, size2,
                    CommonUtils3.getStringResource(textRes, composerImpl), onClick, fillWidth, enabled);
        } else {
            composerImpl.skipToGroupEnd();
            size2 = size;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets size2, paddingValues2 and the reassigned fillWidth and
            // enabled, with the caller's changed and defaults.
            scopeUpdate.updateScope(new ButtonContentLambda(modifier, textRes, size2, fillWidth, enabled, paddingValues2,
                    onClick, changed, defaults));
        }
    }

    /**
     * Label button built on ButtonBodyWithContent with ButtonContentSingletons.defaultContent.
     * Slots: modifier 0, text 1, size 2, fillWidth 3, enabled 4, paddingValues 5, onClick 6. There
     * are no default bits; a fresh defaults pass sets size to MEDIUM and enabled to true
     * regardless of the arguments.
     */
    public static final void MediumTextButton(Modifier modifier, String text, ButtonSize size, boolean fillWidth,
            boolean enabled, androidx.compose.foundation.layout.PaddingValues paddingValues, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(733040691);
        // Compares modifier, text, paddingValues and onClick on every call without first checking
        // the caller's states for them, and marks size (0x180) and enabled (0x6000) Static.
        // fillWidth gets no state here.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(text) ? 32 : 16) | 0x6180
                | (composerImpl.changed(paddingValues) ? 131072 : 65536) | (composerImpl.changedInstance(onClick) ? 1048576 : 524288);
        ButtonSize size2;
        // 0x492493 tests bit 10 (fillWidth) and bit 22, beyond the seven slots at bits 1-21;
        // neither bit is set here, so the body may be skipped only if the caller's changed set
        // both.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                size2 = size;
            } else {
                // size and enabled are overwritten here; the caller's values are used only on a
                // forced run with valid defaults.
                size2 = ButtonSize.MEDIUM;
                enabled = true;
            }
            composerImpl.endDefaults();
            ButtonDimensions buttonDimensions = ((ViDimens) composerImpl.consume(AppThemeKt.windowSizeLocal)).buttons;
            long borderColor;
            // The branches open replace groups with distinct keys, so a change of enabled swaps
            // the group contents.
            if (enabled) {
                composerImpl.startReplaceGroup(77487231);
                borderColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).primaryColor();
            } else {
                composerImpl.startReplaceGroup(77488288);
                borderColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).disabledColor();
            }
            composerImpl.endReplaceGroup();
            // Border of width 1.0F in primaryColor or disabledColor, as chosen above.
            androidx.compose.foundation.BorderStroke borderStroke = ComposeJavaInterop.borderStroke(1.0F, borderColor);
            androidx.compose.foundation.layout.PaddingValues defaultPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
            long transparent = ColorValue.TRANSPARENT;
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            // Mapping: slots 0-2 and paddingValues 5 stay, and onClick 6 moves to 3 (>>9).
            // 0x36c00000 marks enabled 7, fillWidth 8 and content 9 Static (state 3 at bits 22-23,
            // 25-26 and 28-29). Border and colors stay Uncertain, and defaults 0 keeps the border
            // as built.
            ButtonBodyWithContent(modifier, text, size2, onClick, borderStroke, paddingValues,
                    ComposeJavaInterop.textButtonColors(transparent,
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).primaryColor(), transparent,
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).disabledColor(), composerImpl, 0), enabled, fillWidth,
                    ButtonContentSingletons.defaultContent, composerImpl,
                    dirty & 0x3fe | dirty >> 9 & 0x1c00 | 0x70000 & dirty | 0x36c00000, 0);
        } else {
            composerImpl.skipToGroupEnd();
            size2 = size;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets size2 and the reassigned enabled, with the caller's changed.
            scopeUpdate.updateScope(new ComposableButtonContentZ(modifier, text, size2, fillWidth, enabled, paddingValues, onClick,
                    changed));
        }
    }

    /**
     * Same structure and slot layout as ColoredTextButton. The border uses accentColor when
     * enabled and disabledOutlineColor otherwise, and the colours are built from
     * ColorValue.TRANSPARENT twice plus accentColor and disabledColor.
     */
    public static final void SecondaryTextButton(int changed, int defaults, androidx.compose.foundation.layout.PaddingValues paddingValues,
            Composer composer, Modifier modifier, ButtonSize size, String text, Function0 onClick, boolean fillWidth,
            boolean enabled) {
        Composer composerImpl = composer.startRestartGroup(1086376022);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        int fillWidthDefault = defaults & 8;
        if (fillWidthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(fillWidth) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        androidx.compose.foundation.layout.PaddingValues paddingValues2;
        if ((0x30000 & changed) == 0) {
            int paddingChanged;
            if ((defaults & 0x20) == 0) {
                paddingValues2 = paddingValues;
                if (composerImpl.changed(paddingValues)) {
                    paddingChanged = 131072;
                } else {
                    paddingChanged = 65536;
                }
            } else {
                paddingValues2 = paddingValues;
                paddingChanged = 65536;
            }
            dirty |= paddingChanged;
        } else {
            paddingValues2 = paddingValues;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        ButtonSize size2;
        // Seven-slot skip test: 0x92493 against 599186.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            // Forced run with valid defaults: the passed values are kept, and only the padding
            // slot is cleared if defaulted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                size2 = size;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (sizeDefault != 0) {
                    size2 = ButtonSize.MEDIUM;
                } else {
                    size2 = size;
                }
                if (fillWidthDefault != 0) {
                    fillWidth = true;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x20) != 0) {
                    androidx.compose.foundation.layout.PaddingValues noPadding = ComposeJavaInterop.paddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    dirty &= ~0x70000;
                    paddingValues2 = noPadding;
                }
            }
            composerImpl.endDefaults();
            ButtonDimensions buttonDimensions = ((ViDimens) composerImpl.consume(AppThemeKt.windowSizeLocal)).buttons;
            long borderColor;
            // Replace groups with distinct keys per branch keep the two colour reads in separate
            // groups.
            if (enabled) {
                composerImpl.startReplaceGroup(330321830);
                borderColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).accentColor();
            } else {
                composerImpl.startReplaceGroup(330323011);
                borderColor = ((ThemeColors3) composerImpl.consume(AppThemeKt.colorSchemeLocal)).disabledOutlineColor();
            }
            composerImpl.endReplaceGroup();
            androidx.compose.foundation.BorderStroke borderStroke = ComposeJavaInterop.borderStroke(1.0F, borderColor);
            androidx.compose.foundation.layout.PaddingValues defaultPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
            long transparent = ColorValue.TRANSPARENT;
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            // Same mask and defaults 0 as ColoredTextButton, so the border built above reaches
            // ButtonBody.
            ButtonBody(modifier2, text, size2, onClick, borderStroke, paddingValues2,
                    ComposeJavaInterop.textButtonColors(transparent,
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).accentColor(), transparent,
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).disabledColor(), composerImpl, 0), enabled, fillWidth,
                    composerImpl,
                    dirty << 15 & 0xe000000 | (dirty & 0x3fe | dirty >> 9 & 0x1c00 | 0x70000 & dirty
                    | 0x1c00000 & dirty << 9), 0);
        } else {
            composerImpl.skipToGroupEnd();
            size2 = size;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ButtonComposableLambda(changed, defaults, paddingValues2, modifier2, size2, text, onClick,
                    fillWidth, enabled));
        }
    }

    /**
     * Resource-text variant of SecondaryTextButton with the same handling as
     * ColoredResourceButton: enabled is Static and becomes true on every fresh defaults pass.
     */
    public static final void SecondaryResourceButton(Modifier modifier, int textRes, ButtonSize size, boolean fillWidth,
            boolean enabled, androidx.compose.foundation.layout.PaddingValues paddingValues, Function0<Unit> onClick, Composer composer, int changed,
            int defaults) {
        Composer composerImpl = composer.startRestartGroup(-1625546742);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(textRes) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        int fillWidthDefault = defaults & 8;
        if (fillWidthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(fillWidth) ? 2048 : 1024;
        }
        int dirty2 = dirty | 0x6000;
        androidx.compose.foundation.layout.PaddingValues paddingValues2;
        if ((0x30000 & changed) == 0) {
            int paddingChanged;
            if ((defaults & 0x20) == 0) {
                paddingValues2 = paddingValues;
                if (composerImpl.changed(paddingValues)) {
                    paddingChanged = 131072;
                } else {
                    paddingChanged = 65536;
                }
            } else {
                paddingValues2 = paddingValues;
                paddingChanged = 65536;
            }
            dirty2 |= paddingChanged;
        } else {
            paddingValues2 = paddingValues;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        ButtonSize size2;
        if (composerImpl.shouldExecute((0x92493 & dirty2) != 599186, dirty2 & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty2 &= ~0x70000;
                }
                size2 = size;
            } else {
                if (sizeDefault != 0) {
                    size2 = ButtonSize.MEDIUM;
                } else {
                    size2 = size;
                }
                if (fillWidthDefault != 0) {
                    fillWidth = true;
                }
                if ((defaults & 0x20) != 0) {
                    androidx.compose.foundation.layout.PaddingValues noPadding = ComposeJavaInterop.paddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    dirty2 &= ~0x70000;
                    paddingValues2 = noPadding;
                }
                // Set on every fresh defaults pass; a forced run with valid defaults keeps the
                // passed enabled.
                enabled = true;
            }
            composerImpl.endDefaults();
            // Slot 1 is cleared for the resolved String and the rest is kept; defaults 0 makes
            // SecondaryTextButton use every argument as given.
            SecondaryTextButton(dirty2 & 0x3fff8e, 0, paddingValues2, composerImpl, modifier, size2,
                    CommonUtils3.getStringResource(textRes, composerImpl), onClick, fillWidth, enabled);
        } else {
            composerImpl.skipToGroupEnd();
            size2 = size;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableButtonContentV(modifier, textRes, size2, fillWidth, enabled, paddingValues2,
                    onClick, changed, defaults));
        }
    }

    /**
     * Shared body for the text buttons above. Slots: modifier 0, text 1, size 2, onClick 3,
     * borderStroke 4, paddingValues 5, colors 6, enabled 7, fillWidth 8. Default bit 0x10 replaces
     * the border with null. It sets the height from ButtonSize, picks the label colour from colors
     * by enabled, and passes a remembered ButtonTextContent lambda to ButtonContainer.
     */
    public static final void ButtonBody(Modifier modifier, String text, ButtonSize size, Function0<Unit> onClick,
            androidx.compose.foundation.BorderStroke borderStroke, androidx.compose.foundation.layout.PaddingValues paddingValues, androidx.compose.material3.ButtonColors colors, boolean enabled,
            boolean fillWidth, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(1063162146);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        int borderDefault = defaults & 0x10;
        androidx.compose.foundation.BorderStroke borderStroke2;
        // A defaulted border is marked Static (0x6000) and never compared.
        if (borderDefault != 0) {
            dirty |= 0x6000;
            borderStroke2 = borderStroke;
        } else if ((changed & 0x6000) == 0) {
            borderStroke2 = borderStroke;
            dirty |= composerImpl.changed(borderStroke) ? 16384 : 8192;
        } else {
            borderStroke2 = borderStroke;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(paddingValues) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(enabled) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changed(fillWidth) ? 67108864 : 33554432;
        }
        // 0x2492493 covers bit 0 and the low bits of the nine slots; 38347922 (0x2492492) means
        // none reports a change and no run is forced.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            composerImpl.startDefaults();
            // Forced run with valid defaults keeps the passed borderStroke; otherwise a set border
            // default bit replaces it with null.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if (borderDefault != 0) {
                borderStroke2 = null;
            }
            composerImpl.endDefaults();
            long textColor;
            // The label colour follows enabled: the content colour of colors, or its disabled
            // content colour.
            if (enabled) {
                textColor = ComposeJavaInterop.buttonContentColor(colors);
            } else {
                textColor = ComposeJavaInterop.buttonDisabledContentColor(colors);
            }
            // shifted brings onClick from slot 3 (bits 10-12) down to slot 1 (bits 4-6).
            int shifted = dirty >> 6;
            // The height from ButtonSizes.height(size) is applied to the modifier, so slot 0 stays
            // Uncertain. rememberComposableLambda keeps one lambda under key -1845131510 and
            // updates what it captures, which lets content be marked Static (0x30000000). Slots
            // 4-8 already match ButtonContainer and pass unchanged. Bit 0 is clear in this mask,
            // so ButtonContainer takes its fresh-defaults branch and fills the null elevation and
            // shape.
            ButtonContainer(ComposeJavaInterop.height(modifier, ButtonSizes.height(size, composerImpl)), onClick, null, null,
                    borderStroke2, paddingValues, colors, enabled, fillWidth,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1845131510, true, new ButtonTextContent(size, text, textColor),
                    composerImpl, 54), composerImpl,
                    shifted & 0x70 | 0x30000000 | dirty & 0xe000 | dirty & 0x70000 | dirty & 0x380000
                    | dirty & 0x1c00000 | dirty & 0xe000000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets borderStroke2 and the caller's changed and defaults.
            scopeUpdate.updateScope(new ButtonLambda(modifier, text, size, onClick, borderStroke2, paddingValues,
                    colors, enabled, fillWidth, changed, defaults));
        }
    }

    /**
     * Like ButtonBody with extra content, which is passed into the text lambda. Adds slot 9 for
     * content and default bit 0x20, which gives an androidx.compose.foundation.layout.PaddingValues of 0 on all sides.
     */
    public static final void ButtonBodyWithContent(Modifier modifier, String text, ButtonSize size, Function0 onClick,
            androidx.compose.foundation.BorderStroke borderStroke, androidx.compose.foundation.layout.PaddingValues paddingValues, androidx.compose.material3.ButtonColors colors, boolean enabled,
            boolean fillWidth, ComposableLambdaImpl content, Composer composer, int changed, int defaults) {
        // Slots: modifier 0, text 1, size 2, onClick 3, borderStroke 4, paddingValues 5, colors 6,
        // enabled 7, fillWidth 8, content 9; default bit 0x10 nulls the border.
        Composer composerImpl = composer.startRestartGroup(-2058466067);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        int borderDefault = defaults & 0x10;
        androidx.compose.foundation.BorderStroke borderStroke2;
        if (borderDefault != 0) {
            // A defaulted border is marked Static and never compared.
            dirty |= 0x6000;
            borderStroke2 = borderStroke;
        } else if ((changed & 0x6000) == 0) {
            borderStroke2 = borderStroke;
            dirty |= composerImpl.changed(borderStroke) ? 16384 : 8192;
        } else {
            borderStroke2 = borderStroke;
        }
        androidx.compose.foundation.layout.PaddingValues paddingValues2;
        if ((0x30000 & changed) == 0) {
            int paddingChanged;
            // A defaulted paddingValues is marked Same without comparison; its slot is cleared
            // once the zero padding is chosen.
            if ((defaults & 0x20) == 0) {
                paddingValues2 = paddingValues;
                if (composerImpl.changed(paddingValues)) {
                    paddingChanged = 131072;
                } else {
                    paddingChanged = 65536;
                }
            } else {
                paddingValues2 = paddingValues;
                paddingChanged = 65536;
            }
            dirty |= paddingChanged;
        } else {
            paddingValues2 = paddingValues;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(enabled) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changed(fillWidth) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 536870912 : 268435456;
        }
        // Ten-slot skip test, the same masks as ButtonContainer.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            composerImpl.startDefaults();
            // Forced run with valid defaults: the passed border and padding are kept, and only the
            // padding slot is cleared if defaulted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                // Set border default bit: null border on a fresh pass.
                borderStroke2 = borderDefault != 0 ? null : borderStroke2;
                if ((defaults & 0x20) != 0) {
                    paddingValues2 = ComposeJavaInterop.paddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    dirty &= ~0x70000;
                }
            }
            composerImpl.endDefaults();
            // The label colour follows enabled, read from colors.
            long textColor = enabled ? ComposeJavaInterop.buttonContentColor(colors) : ComposeJavaInterop.buttonDisabledContentColor(colors);
            int shifted = dirty >> 6;
            // Same mapping as ButtonBody, with paddingValues2 in place of the argument.
            // ButtonTextWithContent also captures content, under its own lambda key -155018747,
            // and bit 0 stays clear so ButtonContainer fills elevation and shape.
            ButtonContainer(ComposeJavaInterop.height(modifier, ButtonSizes.height(size, composerImpl)), onClick, null, null,
                    borderStroke2, paddingValues2, colors, enabled, fillWidth,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-155018747, true, new ButtonTextWithContent(size, text, textColor, content),
                    composerImpl, 54), composerImpl,
                    shifted & 0x70 | 0x30000000 | dirty & 0xe000 | dirty & 0x70000 | dirty & 0x380000
                    | dirty & 0x1c00000 | dirty & 0xe000000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets borderStroke2 and paddingValues2 with the caller's changed
            // and defaults.
            scopeUpdate.updateScope(new ButtonComposable(modifier, text, size, onClick, borderStroke2, paddingValues2,
                    colors, enabled, fillWidth, content, changed, defaults));
        }
    }

    /**
     * Filled button whose colours are built from primaryColor, onAccentColor,
     * disabledContainerColor and disabledContentColor, forwarded to ButtonBody with a null border.
     * Slots: modifier 0, text 1, size 2, fillWidth 3, enabled 4, onClick 5, paddingValues 6.
     * Default bits: 1 modifier, 4 size, 8 fillWidth, 0x10 enabled and 0x40 paddingValues.
     */
    public static final void OutlinedTextButton(int changed, int defaults, androidx.compose.foundation.layout.PaddingValues paddingValues,
            Composer composer, Modifier modifier, ButtonSize size, String text, Function0 onClick, boolean fillWidth,
            boolean enabled) {
        Composer composerImpl = composer.startRestartGroup(714901264);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        int fillWidthDefault = defaults & 8;
        if (fillWidthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(fillWidth) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // onClick is in slot 5 here (bits 16-18): 131072 is Different, 65536 Same.
            dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        androidx.compose.foundation.layout.PaddingValues paddingValues2;
        if ((0x180000 & changed) == 0) {
            int paddingChanged;
            // paddingValues sits in slot 6 (bits 19-21), so Same is 524288 and Different 1048576,
            // and its default bit is 0x40.
            if ((defaults & 0x40) == 0) {
                paddingValues2 = paddingValues;
                if (composerImpl.changed(paddingValues)) {
                    paddingChanged = 1048576;
                } else {
                    paddingChanged = 524288;
                }
            } else {
                paddingValues2 = paddingValues;
                paddingChanged = 524288;
            }
            dirty |= paddingChanged;
        } else {
            paddingValues2 = paddingValues;
        }
        ButtonSize size2;
        // 0x92493 tests bit 0 and the seven slots 0-6.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composerImpl.startDefaults();
            // Forced run with valid defaults: the passed values are kept, and only the padding
            // slot (0x380000) is cleared if defaulted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                size2 = size;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (sizeDefault != 0) {
                    size2 = ButtonSize.MEDIUM;
                } else {
                    size2 = size;
                }
                if (fillWidthDefault != 0) {
                    fillWidth = true;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x40) != 0) {
                    androidx.compose.foundation.layout.PaddingValues noPadding = ComposeJavaInterop.paddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    // 0x380000 is slot 6, reset to Uncertain after the zero padding replaces the
                    // argument.
                    dirty &= ~0x380000;
                    paddingValues2 = noPadding;
                }
            }
            composerImpl.endDefaults();
            androidx.compose.foundation.layout.PaddingValues defaultPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            // Mapping into ButtonBody: slots 0-2 stay, onClick 5 to 3 (>>6), paddingValues 6 to 5
            // (>>3), enabled 4 to 7 (<<9), fillWidth 3 to 8 (<<15); colors stay Uncertain.
            // defaults 16 sets ButtonBody's border default bit for the null border.
            ButtonBody(modifier2, text, size2, onClick, null, paddingValues2,
                    ComposeJavaInterop.buttonColors(((ThemeColors3) composerImpl.consume(colorSchemeLocal)).primaryColor(),
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).onAccentColor(),
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).disabledContainerColor(),
                    ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).disabledContentColor(), composerImpl, 0), enabled,
                    fillWidth, composerImpl,
                    dirty << 15 & 0xe000000 | (dirty & 0x3fe | dirty >> 6 & 0x1c00 | dirty >> 3 & 0x70000
                    | dirty << 9 & 0x1c00000), 16);
        } else {
            composerImpl.skipToGroupEnd();
            size2 = size;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets modifier2, size2, paddingValues2 and the reassigned
            // fillWidth and enabled, with the caller's changed and defaults.
            scopeUpdate.updateScope(new ComposableButtonContentU(changed, defaults, paddingValues2, modifier2, size2, text, onClick,
                    fillWidth, enabled));
        }
    }

    /**
     * OutlinedTextButton with the fixed label R.string.hems_analysis_details_deselect_date. Its
     * changed mask keeps OutlinedTextButton's layout, so slot 1 belongs to the label although
     * there is no label parameter: modifier 0, label 1, size 2, fillWidth 3, enabled 4, onClick 5,
     * paddingValues 6.
     */
    public static final void DeselectDateButton(Modifier modifier, ButtonSize size, boolean fillWidth, boolean enabled,
            Function0 onClick, androidx.compose.foundation.layout.PaddingValues paddingValues, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(550323216);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Compares the constant resource id, so after the first pass this slot reports Same.
            dirty |= composerImpl.changed(R.string.hems_analysis_details_deselect_date) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size == null ? -1 : size.ordinal()) ? 256 : 128;
        }
        // fillWidth fills slot 3 when Uncertain, and 0x6000 marks enabled Static without
        // comparison.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changed(fillWidth) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty2 |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composerImpl.changed(paddingValues) ? 1048576 : 524288;
        }
        // Seven-slot skip test: 0x92493 against 599186.
        if (composerImpl.shouldExecute((0x92493 & dirty2) != 599186, dirty2 & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // A fresh defaults pass sets enabled to true whatever was passed; only a forced
                // run with valid defaults keeps the argument.
                enabled = true;
            }
            composerImpl.endDefaults();
            // 0x3fff8e clears the label slot for the resolved String and keeps the rest, which
            // already match OutlinedTextButton's layout; defaults 0 makes it use modifier, size
            // and paddingValues as given.
            OutlinedTextButton(dirty2 & 0x3fff8e, 0, paddingValues, composerImpl, modifier, size,
                    CommonUtils3.getStringResource(R.string.hems_analysis_details_deselect_date, composerImpl), onClick,
                    fillWidth, enabled);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets the reassigned enabled and the caller's changed.
            scopeUpdate.updateScope(new ComposableButtonContentT(modifier, size, fillWidth, enabled, onClick, paddingValues,
                    changed));
        }
    }
}
