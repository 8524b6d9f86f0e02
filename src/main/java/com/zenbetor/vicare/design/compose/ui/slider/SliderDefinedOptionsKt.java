/*
 * Renders a stepped option picker: a row holding a previous chevron, a Material slider and a next
 * chevron, above a row of option labels lined up under the slider. SliderDefinedOptions is the
 * entry point; it turns the caller's value into an index, keeps an Animatable slider position and
 * a drag flag, and passes that index to ChevronButton and OptionLabels, which draws each entry
 * through OptionLabel. The selection is never stored here: the index is recomputed from value on
 * every composition, and the chevron and slider callbacks get options, the index and
 * onValueChange. Every composable records which arguments changed in a bitmask, skips its body
 * when none did, and registers a restart object that calls it again with the same arguments.
 */
package com.zenbetor.vicare.design.compose.ui.slider;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AlphaModifierKt;
import unnamed.AnimatedValueSpec;
import unnamed.AnimationSpecFactoryKt;
import unnamed.AppThemeKt;
import unnamed.ChevronButtonRestart;
import unnamed.ClickableModifiersKt;
import unnamed.ColorValue;
import unnamed.ComposeContextHolder;
import unnamed.ComposeRememberHelpers;
import unnamed.CommonUtilsKt;
import unnamed.CornerShape;
import unnamed.CornerShapes;
import unnamed.DrawCanvas;
import unnamed.FloatRange;
import unnamed.HeadlineTextKt;
import unnamed.Http2ConnectionTask;
import unnamed.ImageIconKt;
import unnamed.InfiniteVectors;
import unnamed.InfoText;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.LayoutModifiers;
import unnamed.ListElementCallback;
import unnamed.ListUtils3;
import unnamed.LocalValues;
import unnamed.MultiFunctionAdapter2;
import unnamed.MutableValue;
import unnamed.NodeUpdater;
import unnamed.OptionLabelRestart;
import unnamed.OptionLabelsMeasurePolicy;
import unnamed.OptionLabelsRestart;
import unnamed.ShadowModifierKt;
import unnamed.SliderContent2;
import unnamed.SliderDefinedOptionsRestart;
import unnamed.SliderLambda2;
import unnamed.SliderThumbContent;
import unnamed.SliderTickDrawer;
import unnamed.SliderTrackRestart;
import unnamed.SuspendingEventHandler;
import unnamed.TextAlignValue;
import unnamed.ThemeColors3;
import unnamed.ViDimens;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class SliderDefinedOptionsKt {
    /**
     * Built once when the class loads and shared by every caller; the four arguments go to the
     * project's spring factory exactly as written.
     */
    public static final AnimatedValueSpec<Float> sliderSpring = AnimationSpecFactoryKt.spring(1.0F, 400.0F, null, 4);

    /**
     * Lays out one label per option in a single layout node whose measure policy is built from the
     * options list, and fades out the unselected labels when hideUnselectedLabels is set. A
     * selectedIndex outside 0..size-1 leaves every label unselected. The label text comes from
     * itemContent, and the result is cast to String, so itemContent must return a String for each
     * option.
     */
    public static final void OptionLabels(List options, int selectedIndex, Function3 itemContent,
            boolean hideUnselectedLabels, Modifier modifier, androidx.compose.runtime.Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(519742302);
        int $dirty;
        // Each parameter owns three bits of $changed, starting at bit 1. Here 4 marks the value as
        // different and 2 as the same. When the caller already knows the state, those bits are
        // kept as given. Bit 8 is the options slot's instability flag, and it selects an identity
        // comparison (changedInstance) instead of changed.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(selectedIndex) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changedInstance(itemContent) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changed(hideUnselectedLabels) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // The mask 0x2493 takes the force bit plus the low bit of all five parameter slots. The
        // value 0x2492 means every slot reported "same" and no recomposition was forced, so only
        // then is the body skipped.
        if (composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
            // The labels always stretch to the full width the caller's modifier allows;
            // OptionLabels adds no padding of its own.
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            boolean spacingChanged = composer.changed(28.0F);
            // The measure policy is rebuilt when the options slot says "different", or when
            // options is unstable and its instance changed. It is also keyed on the constant
            // spacing 28, which does not vary between compositions.
            boolean invalid = (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && composer.changedInstance(options)) | spacingChanged;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The measure policy keeps the options list it was built with, so a new list must
                // produce a new policy, or measurement would use the old entries.
                remembered = new OptionLabelsMeasurePolicy(options);
                composer.updateRememberedValue(remembered);
            }
            IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) remembered;
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A layout node can only be emitted under an applier. Without one, invalidApplier
            // throws, and the throw null after it is never reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a fresh node is created from the constructor factory. On later
            // passes the existing node is reused, and the set calls below only apply values that
            // have changed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The loop emits a varying number of children, so it sits in its own replace group,
            // keeping the slot table of what follows apart from the list size.
            composer.startReplaceGroup(-132261287);
            int index = 0;
            // Each animateFloatAsState is remembered by its position in this loop, so the i-th
            // label keeps the i-th alpha animation even if the list is reordered.
            for (Object option : options) {
                int nextIndex = index + 1;
                // index only goes negative if the counter overflows past Integer.MAX_VALUE. The
                // helper throws in that case, so selected is never computed from a wrapped index.
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                boolean selected;
                if (index == selectedIndex) {
                    selected = true;
                } else {
                    selected = false;
                }
                // Unselected labels fade out when only the selected one should show
                float targetAlpha = hideUnselectedLabels && !selected ? 0.0F : 1.0F;
                // The alpha eases to its target over a 150 ms tween and counts as settled within
                // 0.01. For example, switching selection from entry 1 to entry 2 with hidden
                // labels fades entry 1 from 1 to 0 while entry 2 rises to 1.
                float alpha = ((Number) androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(targetAlpha,
                        AnimationSpecFactoryKt.tween(150, 6, null), 0.01F, "SliderDefinedOptionsLabelAlpha", null, composer, 3120, 20)
                        .getValue()).floatValue();
                Modifier labelModifier = AlphaModifierKt.alpha(Modifier.Companion, alpha);
                // The itemContent flags come from the slot at bits 7-9 of $dirty, shifted right by
                // 3 into the slot its own second parameter uses at bits 4-6. The resulting string
                // is drawn by OptionLabel together with the animated alpha modifier.
                OptionLabel((String) itemContent.k(option, composer, $dirty >> 3 & 0x70), selected, labelModifier,
                        composer, 0);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object captures the original $changed, so a recomposition of this scope
        // alone re-runs OptionLabels with the same arguments and flags.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new OptionLabelsRestart(options, selectedIndex, itemContent, hideUnselectedLabels, modifier,
                    $changed));
        }
    }

    /**
     * Draws a full-width canvas 28 high through a remembered tick drawer built from stepCount and
     * the two colors. The drawing itself happens in SliderTickDrawer.
     */
    public static final void SliderTrack(int stepCount, long primaryColor, long secondaryColor, Modifier modifier,
            androidx.compose.runtime.Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-689270844);
        // Unlike the other composables, this one always compares stepCount and both colors against
        // the slot table. The 0xc00 marks the modifier slot as static, so its value is never
        // compared.
        int $dirty = $changed | (composer.changed(stepCount) ? 4 : 2) | (composer.changed(primaryColor) ? 32 : 16)
                | (composer.changed(secondaryColor) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        // The mask 0x493 covers the force bit and the low bits of the first four slots, so the
        // body runs unless all of them are reported the same.
        if (composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            CompositionLocal dimens = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(dimens)).getClass();
            ((ViDimens) composer.consume(dimens)).getClass();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            ((ViDimens) composer.consume(dimens)).getClass();
            // The height is the literal 28, not a value read from the dimension local consumed
            // above. That local's value is only dereferenced, and a missing value would raise a
            // NullPointerException.
            Modifier trackModifier = ComposeJavaInterop.height(fillWidth, 28.0F);
            // Any change in step count or either color rebuilds the draw lambda, because
            // SliderTickDrawer captures the three values when it is constructed.
            boolean invalid = ($dirty & 0xe) == 4 | (($dirty & 0x70) == 32 | composer.changed(4.0F)) | composer.changed(2.0F)
                    | ($dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                SliderTickDrawer tickDrawer = new SliderTickDrawer(primaryColor, stepCount, secondaryColor);
                composer.updateRememberedValue(tickDrawer);
                remembered = tickDrawer;
            }
            // The canvas is given the fixed full-width, 28-high modifier built from
            // Modifier.Companion, not the modifier parameter.
            DrawCanvas.canvas(0, composer, trackModifier, (Function1) remembered);
            // After a full run the restart object receives Modifier.Companion. When the body is
            // skipped, it receives the caller's modifier.
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SliderTrackRestart(stepCount, primaryColor, secondaryColor, usedModifier, $changed));
        }
    }

    /**
     * Draws one option label whose color animates between the selected and the input color.
     * Selected labels use headline text and unselected ones use info text, both with the same
     * alignment value.
     */
    public static final void OptionLabel(String text, boolean selected, Modifier modifier, androidx.compose.runtime.Composer $composer,
            int $changed) {
        Composer composer = $composer.startRestartGroup(-44802499);
        // All three slots are always compared here; the caller passes 0 for $changed, so no state
        // is known in advance.
        int $dirty = (composer.changed(text) ? 4 : 2) | $changed | (composer.changed(selected) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // The mask 0x93 covers the force bit and the low bits of the three slots; 0x92 means all
        // three are unchanged.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            long color;
            // The two branches use distinct replace-group keys, so toggling selected swaps the
            // group instead of treating one branch's slots as the other's.
            if (selected) {
                composer.startReplaceGroup(-105522646);
                color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).labelSelected();
            } else {
                composer.startReplaceGroup(-105521558);
                color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).controlInput();
            }
            composer.endReplaceGroup();
            // The color animation is created before the branch, so its state survives when the
            // label switches between headline and info text.
            State animatedColor = ComposeJavaInterop.animateColorAsState(color, null, "SliderDefinedOptionsLabelColor", composer, 384);
            // The text and modifier flags are repacked: text stays at 0xe and modifier moves from
            // bits 7-9 to 4-6, matching the order the text helpers expect.
            if (selected) {
                composer.startReplaceGroup(1023900246);
                HeadlineTextKt.headlineText(0, 0, $dirty >> 3 & 0x70 | $dirty & 0xe, 112,
                        ((ColorValue) animatedColor.getValue()).value, new TextAlignValue(3), null, composer, modifier,
                        text);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1024064050);
                InfoText.infoText(text, modifier, ((ColorValue) animatedColor.getValue()).value, new TextAlignValue(3),
                        composer, $dirty & 0xe | $dirty >> 3 & 0x70, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new OptionLabelRestart(text, selected, modifier, $changed));
        }
    }

    /**
     * Draws a 40-square round chevron button with a 4 shadow, a themed background and a centered
     * 16 icon. The icon tint animates between the enabled and default colors, and clicks reach
     * onClick only while enabled.
     */
    public static final void ChevronButton(int iconResId, int $changed, androidx.compose.runtime.Composer $composer,
            Modifier modifier, Function0 onClick, boolean enabled) {
        Composer composer = $composer.startRestartGroup(-1804022791);
        int $dirty;
        // The slot order in $changed is iconResId, enabled, a null constant, onClick, modifier.
        // This differs from the order of the Java parameters, so callers must pack their flags by
        // slot and not by argument position.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(iconResId) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(null) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // The five slots again give the mask 0x2493; 0x2492 means every slot reported "same" and
        // no recomposition was forced.
        if (composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            long tint;
            // The tint is chosen before the animation, so enabling the button fades the icon from
            // the default color to the enabled color instead of switching at once.
            if (enabled) {
                composer.startReplaceGroup(1500893798);
                tint = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).iconEnabled();
            } else {
                composer.startReplaceGroup(1500894886);
                tint = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).buttonDefault();
            }
            composer.endReplaceGroup();
            State animatedTint = ComposeJavaInterop.animateColorAsState(tint, null, "SliderDefinedOptionsChevronTint", composer, 384);
            CompositionLocal dimens = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(dimens)).getClass();
            // The 40 size is applied before the shadow, the clip and the background. The same
            // round shape is used for shadow and clip, so the background is cut to the round
            // outline even though it is drawn with a rectangle shape.
            Modifier sized = ComposeJavaInterop.size(modifier, 40.0F);
            ((ViDimens) composer.consume(dimens)).getClass();
            CornerShape shape = CornerShapes.round;
            // clickable comes last in the chain, so its touch area is the whole clipped 40 box.
            // The enabled flag is passed through, so the button stays laid out but ignores taps at
            // either end of the range.
            Modifier chevronButtonClickableModifier = ClickableModifiersKt.clickable(14,
                    ComposeJavaInterop.background(CommonUtilsKt.clip(ShadowModifierKt.shadow(sized, 4.0F, shape, 0L, 24), shape),
                            ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).chevronBackground(), RectangleShapeKt.getRectangleShape()),
                    null, onClick, enabled);
            // A box policy with center alignment keeps the 16 icon in the middle of the 40 button.
            IntrinsicMeasurePolicy chevronButtonMeasurePolicy = LayoutModifiers
                    .boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, chevronButtonClickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, chevronButtonMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            ((ViDimens) composer.consume(dimens)).getClass();
            // The icon receives the iconResId slot and the third slot of $dirty (mask 0x38e), so
            // it can skip comparisons that ChevronButton has already made.
            ImageIconKt.ContentImage(iconResId, ComposeJavaInterop.size(Modifier.Companion, 16.0F), null, ((ColorValue) animatedTint.getValue()).value, 0.0F,
                    composer, $dirty & 0x38e, 16);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ChevronButtonRestart(iconResId, $changed, modifier, onClick, enabled));
        }
    }

    /**
     * Shows a slider that moves in whole steps over options, with chevrons for single steps and
     * labels underneath. Bit 16 of $default2 means hideUnselectedLabels was not given and defaults
     * to false. An empty list draws nothing, and a value not present in options selects index 0.
     */
    public static final void SliderDefinedOptions(List options, Object value, Modifier modifier, Function3 itemContent,
            boolean hideUnselectedLabels, Function1 onValueChange, androidx.compose.runtime.Composer $changed, int $changed2,
            int $default2) {
        boolean changedInstance;
        boolean $changed$iv;
        Composer composer = $changed.startRestartGroup(-1385320832);
        Applier<?> applier = composer.getApplier();
        int $dirty4 = $changed2;
        if (($changed2 & 6) == 0) {
            if (($changed2 & 8) == 0) {
                changedInstance = composer.changed(options);
            } else {
                changedInstance = composer.changedInstance(options);
            }
            $dirty4 |= changedInstance ? 4 : 2;
        }
        if (($changed2 & 48) == 0) {
            if (($changed2 & 64) == 0) {
                $changed$iv = composer.changed(value);
            } else {
                $changed$iv = composer.changedInstance(value);
            }
            $dirty4 |= $changed$iv ? 32 : 16;
        }
        if ((384 & $changed2) == 0) {
            $dirty4 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((3072 & $changed2) == 0) {
            $dirty4 |= composer.changedInstance(itemContent) ? 2048 : 1024;
        }
        // A defaulted parameter is marked static (0b011 in its slot), so its value is never
        // compared. The constant 1769472 marks the two slots after it as static in the same way.
        if (($default2 & 16) != 0) {
            $dirty4 |= 24576;
        } else if (($changed2 & 24576) == 0) {
            $dirty4 |= composer.changed(hideUnselectedLabels) ? 16384 : 8192;
        }
        $dirty4 |= 1769472;
        if ((12582912 & $changed2) == 0) {
            $dirty4 |= composer.changedInstance(onValueChange) ? 8388608 : 4194304;
        }
        // The mask 4793491 covers the force bit and the low bits of all eight slots; the body is
        // skipped only when they are all reported unchanged.
        if (composer.shouldExecute(($dirty4 & 4793491) != 4793490, $dirty4 & 1)) {
            composer.startDefaults();
            // When the restart was forced and the defaults are still valid, the defaults group is
            // skipped, and the arguments already carry their resolved values.
            if (($changed2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (($default2 & 16) != 0) {
                    hideUnselectedLabels = false;
                }
            }
            composer.endDefaults();
            // With no options there is no index to show, so the restart group is closed early and
            // no node is emitted. The SliderLambda2 restart lets a later call with a non-empty
            // list draw the slider.
            if (options.isEmpty()) {
                ScopeUpdateScope updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateScope(new SliderLambda2(options, value, modifier, itemContent, hideUnselectedLabels,
                            onValueChange, $changed2, $default2));
                    return;
                }
                return;
            }
            // lastIndex is the highest valid index and is at least 0 here, because the empty case
            // has already returned.
            int lastIndex = options.size() - 1;
            // An absent value gives indexOf -1, which is raised to 0. For example, with options
            // [a, b, c], value c gives 2 and value z gives 0. For a duplicated value, indexOf
            // picks the first match.
            int sliderIndex = kotlin.ranges.RangesKt.coerceIn(options.indexOf(value), 0, lastIndex);
            CompositionLocal colorScheme = AppThemeKt.colorSchemeLocal;
            long uiColorsThemeControlHandleActive = ((ThemeColors3) composer.consume(colorScheme)).controlHandleActive();
            long uiColorsThemeButtonDefault = ((ThemeColors3) composer.consume(colorScheme)).buttonDefault();
            long uiColorsThemeControlInput = ((ThemeColors3) composer.consume(colorScheme)).controlInput();
            Object it3 = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A remembered source is reused when one exists. Otherwise the helper creates one, and
            // the slider and the drag tracking below must share this same instance.
            SuspendingEventHandler mutableInteractionSource = (SuspendingEventHandler) (it3 == empty
                    ? ComposeContextHolder.newInteractionSource(composer) : it3);
            // The drag flag follows the interactions that the slider emits on the shared source,
            // so it is true only while the thumb is being dragged.
            MutableValue isDragged$delegate = androidx.compose.foundation.interaction.DragInteractionKt.collectIsDraggedAsState(mutableInteractionSource,
                    composer, 0);
            Object it4 = composer.rememberedValue();
            if (it4 == empty) {
                it4 = ComposeRememberHelpers.coroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(it4);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) it4;
            // The Animatable starts at the current index and is remembered without keys, so later
            // changes in the index do not recreate it. Only the sync effect moves it.
            Object it5 = composer.rememberedValue();
            if (it5 == empty) {
                it5 = InfiniteVectors.animatableOf(sliderIndex);
                composer.updateRememberedValue(it5);
            }
            Animatable offsetX = (Animatable) it5;
            Integer indexKey = sliderIndex;
            Boolean isDragged = (Boolean) isDragged$delegate.getValue();
            // The effect lambda is rebuilt when the drag state object, the Animatable or the index
            // changes, so it never runs with a stale index.
            boolean invalid$iv = composer.changed(isDragged$delegate) | composer.changedInstance(offsetX) | composer.changed(sliderIndex);
            Object it7 = composer.rememberedValue();
            if (invalid$iv || it7 == empty) {
                it7 = new SliderSyncEffect(offsetX, sliderIndex, isDragged$delegate, null);
                composer.updateRememberedValue(it7);
            }
            // The effect is keyed on the index and the current drag flag, so it restarts when the
            // selection changes or when a drag starts or ends.
            ComposeRememberHelpers.launchedEffect(indexKey, isDragged, (Function2) it7, composer);
            // The outer column fills the width and stacks the control row above the label row.
            Modifier col$default = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, col$default);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory$iv$iv3 = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv3);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, IntrinsicMeasurePolicy, Unit> setBlock$iv$iv3 = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnMeasurePolicy, setBlock$iv$iv3);
            Function2<ComposeUiNode, LocalValues, Unit> setBlock$iv$iv4 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setBlock$iv$iv4);
            Integer keyHash = hashCode2;
            Function2<ComposeUiNode, Integer, Unit> setBlock$iv$iv5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHash, setBlock$iv$iv5);
            Function1<ComposeUiNode, Unit> reconcileBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, reconcileBlock);
            Function2<ComposeUiNode, Modifier, Unit> resetBlock$iv$iv = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, resetBlock$iv$iv);
            CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(windowSizeLocal)).getClass();
            // The control row puts 8 between its children. The 48 spacers in the label row equal
            // one 40 chevron plus this 8 gap, so the labels line up under the slider track.
            MeasurePolicy s$iv = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeJavaInterop.spacedBy(8.0F),
                    Alignment.Companion.getCenterVertically(), composer, 48);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap a2$iv = composer.getCurrentCompositionLocalMap();
            Modifier.Companion slider$iv = Modifier.Companion;
            Modifier resetBlock$iv = ComposedModifierKt.materializeModifier(composer, slider$iv);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv3);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, s$iv, setBlock$iv$iv3);
            NodeUpdater.set(composer, a2$iv, setBlock$iv$iv4);
            NodeUpdater.setCompositeKeyHash(hashCode3, composer, setBlock$iv$iv5, composer, reconcileBlock);
            NodeUpdater.set(composer, resetBlock$iv, resetBlock$iv$iv);
            Modifier sliderArrowPreviousModifier = TestTagKt.testTag(slider$iv, "slider_defined_options_arrow_previous");
            // The previous chevron is disabled on the first option, and the next one on the last,
            // so neither can step outside 0..lastIndex.
            boolean buttonEnabledPrevious = sliderIndex > 0;
            int callbackBits = $dirty4 & 0x1c00000;
            boolean changedCallback = callbackBits == 8388608;
            int optionsBits = $dirty4 & 0xe;
            // The previous-step callback is rebuilt when options, onValueChange or the index
            // changes. Bits 22-24 equal to 8388608 mean the onValueChange slot is different.
            boolean changedPrevious = (optionsBits == 4 || ($dirty4 & 8) != 0 && composer.changedInstance(options)) | changedCallback
                    | composer.changed(sliderIndex);
            Object sliderCallbackPrevious = composer.rememberedValue();
            if (changedPrevious || sliderCallbackPrevious == empty) {
                sliderCallbackPrevious = new ListElementCallback(sliderIndex, options, onValueChange);
                composer.updateRememberedValue(sliderCallbackPrevious);
            }
            // Shifting $dirty4 right by 9 and masking with 0x380 moves a static slot into the
            // button's third slot. 0x6000 marks the modifier slot as static, since the test-tag
            // modifier is built from Modifier.Companion.
            ChevronButton(R.drawable.ic_chevron_left, $dirty4 >> 9 & 0x380 | 0x6000, composer,
                    sliderArrowPreviousModifier, (Function0) sliderCallbackPrevious, buttonEnabledPrevious);
            Modifier sliderModifier = TestTagKt.testTag(RowScopeInstance.INSTANCE.weight(slider$iv, 1.0F, true),
                    "slider_defined_options_slider");
            // The slider shows the Animatable's current value and not the raw index, so it can sit
            // between steps while an animation is running.
            float sliderValue = ((Number) offsetX.d()).floatValue();
            // With a single option lastIndex is 0, so the range is widened to 0..1 to keep it
            // non-empty. With four options the range is 0..3.
            int rangeEnd = lastIndex < 1 ? 1 : lastIndex;
            FloatRange thumbFloatRange = new FloatRange(0.0F, rangeEnd);
            // A single option leaves nothing to choose, so the slider is disabled while still
            // showing its one label.
            boolean enabledThumb = options.size() > 1;
            // The selection callback captures the scope, the bounds, the index, onValueChange,
            // options, the drag state and the Animatable. A change in any of them must rebuild it,
            // or it would act on an old list or index.
            boolean invalid$iv2 = composer.changed(isDragged$delegate) | composer.changedInstance(coroutineScope) | composer.changedInstance(offsetX)
                    | composer.changed(lastIndex) | composer.changed(sliderIndex) | callbackBits == 8388608;
            boolean changedSelection = (optionsBits == 4 || ($dirty4 & 8) != 0 && composer.changedInstance(options)) | invalid$iv2;
            Object it8 = composer.rememberedValue();
            if (changedSelection || it8 == empty) {
                SliderSelectionCallback sliderSelectionCallback = new SliderSelectionCallback(coroutineScope, lastIndex,
                        sliderIndex, onValueChange, options, isDragged$delegate, offsetX);
                composer.updateRememberedValue(sliderSelectionCallback);
                it8 = sliderSelectionCallback;
            }
            // The thumb and the track are remembered composable lambdas. The thumb is colored with
            // the active handle color, and the track gets options and two theme colors. Both share
            // the interaction source used for drag tracking.
            SliderKt.a(sliderValue, (Function1) it8, sliderModifier, enabledThumb, null, mutableInteractionSource, 0,
                    ComposableLambdaKt.rememberComposableLambda(1077789098, true,
                            new SliderThumbContent(uiColorsThemeControlHandleActive), composer, 54),
                    ComposableLambdaKt.rememberComposableLambda(1211376009, true,
                            new SliderContent2(options, uiColorsThemeButtonDefault, uiColorsThemeControlInput), composer, 54),
                    thumbFloatRange, composer, 920125440, 48);
            Modifier sliderArrowNextModifier = TestTagKt.testTag(slider$iv, "slider_defined_options_arrow_next");
            // The next chevron is enabled only below lastIndex. With three options, index 2
            // disables it and index 1 enables it.
            boolean buttonEnabledNext = sliderIndex < lastIndex;
            boolean changedCallback2 = callbackBits == 8388608;
            boolean changedNext = (optionsBits == 4 || ($dirty4 & 8) != 0 && composer.changedInstance(options)) | changedCallback2
                    | composer.changed(sliderIndex);
            Object it9 = composer.rememberedValue();
            if (changedNext || it9 == empty) {
                // This callback is built from the same three inputs as the previous one and is
                // rebuilt under the same conditions.
                it9 = new Http2ConnectionTask(sliderIndex, options, onValueChange);
                composer.updateRememberedValue(it9);
            }
            ChevronButton(R.drawable.ic_chevron_right, $dirty4 >> 12 & 0x380 | 0x6000, composer,
                    sliderArrowNextModifier, (Function0) it9, buttonEnabledNext);
            // This closes the control row; the label row that follows is a second child of the
            // column.
            composer.endNode();
            MeasurePolicy s$iv2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer,
                    0);
            int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap a2$iv2 = composer.getCurrentCompositionLocalMap();
            Modifier resetBlock$iv2 = ComposedModifierKt.materializeModifier(composer, slider$iv);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv3);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, s$iv2, setBlock$iv$iv3);
            NodeUpdater.set(composer, a2$iv2, setBlock$iv$iv4);
            NodeUpdater.setCompositeKeyHash(hashCode5, composer, setBlock$iv$iv5, composer, reconcileBlock);
            NodeUpdater.set(composer, resetBlock$iv2, resetBlock$iv$iv);
            ((ViDimens) composer.consume(windowSizeLocal)).getClass();
            // The 48 width matches the chevron plus the row spacing, so the labels start where the
            // slider starts.
            SpacerKt.Spacer(ComposeJavaInterop.width(slider$iv, 48.0F), composer, 0);
            Modifier labelsModifier = RowScopeInstance.INSTANCE.weight(slider$iv, 1.0F, true);
            int shiftedDirty = $dirty4 >> 3;
            // The parameter flags are repacked for OptionLabels: options keeps 0xe, itemContent
            // moves from bits 10-12 to 7-9, and hideUnselectedLabels from 13-15 to 10-12. The
            // coerced index is compared there.
            OptionLabels(options, sliderIndex, itemContent, hideUnselectedLabels, labelsModifier, composer,
                    shiftedDirty & 0x380 | optionsBits | shiftedDirty & 0x1c00);
            ((ViDimens) composer.consume(windowSizeLocal)).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.width(slider$iv, 48.0F), composer, 0);
            composer.endNode();
            // The first endNode closes the label row and the second closes the outer column,
            // matching the two nodes opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Once a non-empty list has been drawn, the restart object re-invokes the function with
        // the original flags and defaults mask.
        ScopeUpdateScope updateScope22 = composer.endRestartGroup();
        if (updateScope22 != null) {
            updateScope22.updateScope(new SliderDefinedOptionsRestart(options, value, modifier, itemContent, hideUnselectedLabels,
                    onValueChange, $changed2, $default2));
        }
    }
}
