/*
 * Draws the body of the display brightness screen inside the scaffold padding. The body is a
 * full-size column: an icon, an uppercase caption, a box with a slider and minus and plus icons, a
 * row of minimum and maximum labels, and a save button pushed to the bottom. Every user action
 * goes to `actions` through a callable reference remembered against that object. The slider's
 * range is remembered against the view state's constraints. The column, box and row nodes are
 * opened and closed in nesting order, and each child is emitted between its parent's start and end
 * calls.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.common.screen.brightness;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.viconnect.logic.installation.value.IntConstraints;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import kotlin.reflect.KFunction;

import unnamed.AlignmentStrategy;
import unnamed.ButtonsKt;
import unnamed.CallbackHelper;
import unnamed.CardSemanticsProperties;
import unnamed.CommonUtils3;
import unnamed.DisplayBrightnessActions;
import unnamed.HeadlineTextKt;
import androidx.compose.foundation.ImageKt;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.RangeSliderKt;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.SharedHelpers2;
import unnamed.TextComposables2;
import unnamed.ViTheme;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class DisplayBrightnessSliderContent implements Function3 {
    public final DisplayBrightnessActions actions;
    public final DisplayBrightness.ViewState viewState;

    public DisplayBrightnessSliderContent(DisplayBrightnessActions actions, DisplayBrightness.ViewState viewState) {
        this.actions = actions;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues it = (PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Bits 1 and 2 describe the padding argument. When both are 0 the caller gave no verdict,
        // so the padding is compared here and marked 4 if it changed or 2 if it is the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(it) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18. For example, flags 0 with unchanged
        // padding become 2, and 2 & 19 is 2, so the body runs.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Background comes before padding in the chain. The theme background therefore covers
            // the whole area, and only the content is inset by the scaffold's padding.
            androidx.compose.ui.Modifier materializedModifier = Preconditions5.padding(ComposeJavaInterop.background(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), ViTheme.colors(composer).backgroundColor(), RectangleShapeKt.getRectangleShape()), it);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, materializedModifier);
            ComposeUiNode.Companion.getClass();
            // The factory is fetched once and reused to create the column, the box and the row.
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
            // The node setters are kept in locals so the box and row further down reuse the same
            // functions.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedHashCode = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxedHashCode, setCompositeKeyHash);
            Function1<ComposeUiNode, Unit> reconcileNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, reconcileNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materializedModifier2, setModifier);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier iconModifier = CardSemanticsProperties.semanticsDrawableId(SizeKt.fillMaxWidth(companion, 1.0f),
                    R.drawable.ic_air_purifier_brightness_control);
            // The icon has a null content description and fills the column's width.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_air_purifier_brightness_control, composer, 0), null, iconModifier, null,
                    null, 0.0f, null, composer, 56, 120);
            ViTheme.dimensions(composer);
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 16.0f), composer, 0);
            ViTheme.dimensions(composer);
            androidx.compose.ui.Modifier captionModifier = Preconditions5.paddingSymmetric(companion, 16.0f, 0.0f, 2);
            // `Locale.ROOT` keeps the uppercase caption independent of the device language's
            // casing rules.
            String upperCase = CommonUtils3.getStringResource(R.string.common_choose_level, composer).toUpperCase(Locale.ROOT);
            TextComposables2.styledTextOverflow(upperCase, captionModifier, ViTheme.colors(composer).captionTextColor(), null, 0, 0, composer, 0, 120);
            ViTheme.dimensions(composer);
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 12.0f), composer, 0);
            ViTheme.dimensions(composer);
            // Box with the slider and the minus and plus buttons
            androidx.compose.ui.Modifier boxModifier = Preconditions5.paddingSymmetric(companion, 8.0f, 0.0f, 2);
            // The box aligns children to the top start and does not pass its minimum constraints
            // down to them.
            MeasurePolicy rememberBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composer, boxModifier);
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
            NodeUpdater.set(composer, rememberBoxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, localMap2, setLocalMap);
            // This receives the key hash, its setter and the reconcile callback that the column
            // applied one by one above.
            SharedHelpers2.composeContent(hashCode2, composer, setCompositeKeyHash, composer, reconcileNode);
            NodeUpdater.set(composer, materializedModifier3, setModifier);
            ViTheme.dimensions(composer);
            // The slider is padded 24 on each side inside the box, whose minus and plus icons are
            // aligned to the box's start and end edges.
            androidx.compose.ui.Modifier materializedModifier4 = TestTagKt.testTag(Preconditions5.paddingSymmetric(companion, 24.0f, 0.0f, 2), "brightness_slider");
            DisplayBrightness.ViewState viewState = this.viewState;
            int rangeStart = viewState.current;
            IntConstraints constraints = viewState.constraints;
            int intValue2 = ((Number) viewState.lazyValue.getValue()).intValue();
            boolean constraintsChanged = composer.changed(constraints);
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The range is rebuilt only when the constraints change. For example, min 10 and max
            // 100 give 10..100, and that same `IntRange` instance is reused until the constraints
            // differ.
            if (constraintsChanged || rememberedValue == empty) {
                rememberedValue = new IntRange(constraints.getMin(), constraints.getMax());
                composer.updateRememberedValue(rememberedValue);
            }
            IntRange ranges = (IntRange) rememberedValue;
            DisplayBrightnessActions actions = this.actions;
            boolean actionsChanged = composer.changed(actions);
            Object onBrightnessChanged = composer.rememberedValue();
            // The reference takes one argument, matching `onBrightnessChanged(I)V`, so each slider
            // change passes a single int to `actions`.
            if (actionsChanged || onBrightnessChanged == empty) {
                onBrightnessChanged = new DisplayBrightnessScreenKt$DisplayBrightnessScreen$1$1$3$1$1$2$1(1, actions, DisplayBrightnessActions.class,
                        "onBrightnessChanged", "onBrightnessChanged(I)V", 0);
                composer.updateRememberedValue(onBrightnessChanged);
            }
            // The slider receives the current value, the remembered range, the value read from
            // `lazyValue` and the brightness callback.
            RangeSliderKt.RangeSliderDefaults(rangeStart, ranges, intValue2, null, materializedModifier4, false, null, (Function1) (KFunction) onBrightnessChanged, composer, 0, 232);
            Alignment centerStart = Alignment.Companion.getCenterStart();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // `align` comes from `BoxScope`, so the icons must stay children of the box for it to
            // place them at its center start and center end.
            androidx.compose.ui.Modifier minusModifier = boxScope.align(companion, centerStart);
            boolean actionsChanged2 = composer.changed(actions);
            Object onMinusClicked = composer.rememberedValue();
            // Each remembered call takes the next slot in order. The minus and plus references
            // must keep this order, or they would read each other's stored values.
            if (actionsChanged2 || onMinusClicked == empty) {
                onMinusClicked = new DisplayBrightnessScreenKt$DisplayBrightnessScreen$1$1$3$1$1$3$1(0, actions, DisplayBrightnessActions.class,
                        "onMinusClicked", "onMinusClicked()V", 0);
                composer.updateRememberedValue(onMinusClicked);
            }
            DisplayBrightnessScreenKt.ClickableIcon(R.drawable.ic_minus, 0, composer, minusModifier,
                    (Function0) (KFunction) onMinusClicked);
            androidx.compose.ui.Modifier plusModifier = boxScope.align(companion, Alignment.Companion.getCenterEnd());
            boolean actionsChanged3 = composer.changed(actions);
            Object onPlusClicked = composer.rememberedValue();
            if (actionsChanged3 || onPlusClicked == empty) {
                onPlusClicked = new DisplayBrightnessScreenKt$DisplayBrightnessScreen$1$1$3$1$1$4$1(0, actions, DisplayBrightnessActions.class,
                        "onPlusClicked", "onPlusClicked()V", 0);
                composer.updateRememberedValue(onPlusClicked);
            }
            DisplayBrightnessScreenKt.ClickableIcon(R.drawable.ic_plus, 0, composer, plusModifier, (Function0) (KFunction) onPlusClicked);
            // This closes the box, so the following spacer and row are children of the column
            // again.
            composer.endNode();
            ViTheme.dimensions(composer);
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 8.0f), composer, 0);
            ViTheme.dimensions(composer);
            // Row with the minimum and maximum labels
            androidx.compose.ui.Modifier rowModifier = Preconditions5.paddingSymmetric(companion, 16.0f, 0.0f, 2);
            // The row places its children from the start and centers them vertically.
            MeasurePolicy policy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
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
            NodeUpdater.set(composer, policy, setMeasurePolicy);
            NodeUpdater.set(composer, compositionLocals, setLocalMap);
            SharedHelpers2.composeContent(hashCode3, composer, setCompositeKeyHash, composer, reconcileNode);
            NodeUpdater.set(composer, modifier, setModifier);
            // The minimum and maximum labels come from the same constraints that define the slider
            // range, each followed by a percent sign.
            HeadlineTextKt.HeadlineText(CallbackHelper.intThenString(constraints.getMin(), "%"), null, ViTheme.colors(composer).labelColor(), null, composer, 0, 10);
            SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), composer, 0);
            HeadlineTextKt.HeadlineText(CallbackHelper.intThenString(constraints.getMax(), "%"), null, ViTheme.colors(composer).labelColor(), null, composer, 0, 10);
            composer.endNode();
            // This weighted spacer sits directly in the column and takes its leftover height,
            // which pushes the save button to the bottom.
            SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), composer, 0);
            String saveLabel = CommonUtils3.getStringResource(R.string.common_save, composer);
            ViTheme.dimensions(composer);
            androidx.compose.ui.Modifier materializedModifier5 = TestTagKt.testTag(Preconditions5.paddingAll(companion, 16.0f), "save_button");
            ButtonSize buttonSize = ButtonSize.BIG;
            boolean actionsChanged4 = composer.changed(actions);
            Object onSaveClicked = composer.rememberedValue();
            // Like the other actions, the save reference is recreated only when `actions` differs
            // or its slot is empty.
            if (actionsChanged4 || onSaveClicked == empty) {
                onSaveClicked = new DisplayBrightnessScreenKt$DisplayBrightnessScreen$1$1$3$1$3$1(0, actions, DisplayBrightnessActions.class,
                        "onSaveClicked", "onSaveClicked()V", 0);
                composer.updateRememberedValue(onSaveClicked);
            }
            ButtonsKt.SizedTextButton(384, 56, null, composer, materializedModifier5, buttonSize, saveLabel, (Function0) (KFunction) onSaveClicked, false, false);
            // This closes the outer column that was opened first; the box and row were closed
            // before it.
            composer.endNode();
        } else {
            // A skipped call leaves every previously emitted node unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
