/*
 * Draws the charging time window settings screen as a Compose lambda that the framework calls with
 * a composer and change flags. A full-size box filled with the theme background holds an optional
 * error dialog, a padded column and a save button pinned to the bottom centre. The column shows an
 * uppercased headline, a selector when a value is selected, an information card when one is given,
 * and an info note. Each event lambda is remembered against the callbacks object, so it is rebuilt
 * only when that object changes. Layout nodes follow a fixed order: start reusable node, create or
 * reuse it, set measure policy, locals, key hash and modifier, add children, then end the node.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargingtimewindow;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AlignmentStrategy;
import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.CommonUtils3;
import unnamed.DeferredAction17;
import unnamed.DelegatingFunction0;
import unnamed.DialogsKt;
import unnamed.HeaderText;
import unnamed.InfoNoteKt;
import unnamed.Insets;
import unnamed.KotlinUtils;
import unnamed.LayoutNodeHelpers;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.SlotLayouts;
import unnamed.ThemeColors;
import unnamed.ThemeColors3;
import androidx.compose.runtime.ProvidableCompositionLocal;
import unnamed.ViDimens;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Holds the screen's inputs; the framework calls invoke with a Composer and an Integer of change
 * bits.
 */
public final class VCSChargingTimeWindowContent implements Function2 {
    /**
     * Receives dialog, selection and save events; it is also the key for every remembered lambda
     * below.
     */
    public final VCSChargingTimeWindow.ViewEvents $callbacks;
    public final androidx.compose.ui.Modifier $modifier;
    public final VCSChargingTimeWindow.ViewState $viewState;

    /**
     * Only stores the three arguments; all UI work happens in invoke.
     */
    public VCSChargingTimeWindowContent(androidx.compose.ui.Modifier modifier, VCSChargingTimeWindow.ViewState viewState, VCSChargingTimeWindow.ViewEvents callbacks) {
        this.$modifier = modifier;
        this.$viewState = viewState;
        this.$callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = (Integer) changedObject;
        // Skips recomposition when the inputs are unchanged
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Shared by the root box and the column, so both fill the space they are given.
            androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            // The empty Companion is the base for child modifiers, so children do not inherit the
            // caller's $modifier.
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The caller's modifier comes first, then fill, then background, so the theme colour
            // covers the whole filled area.
            androidx.compose.ui.Modifier modifier2 = ComposeJavaInterop.background(this.$modifier.then(fillMaxSize), ((ThemeColors3) composer.consume(AppThemeKt.localColors)).backgroundColor(), RectangleShapeKt.getRectangleShape());
            // Top-start alignment for children that set no alignment of their own; only the save
            // button sets one.
            MeasurePolicy rootBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> co = ComposeUiNode.Companion.getConstructor();
            // A node cannot be emitted without an applier, so this path throws instead of building
            // a broken tree.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Root box node
            composer.startReusableNode();
            // A new node is created only on first composition; on recomposition the existing node
            // is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(co);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rootBoxMeasurePolicy, f);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> f2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, applier, f2);
            Function2<ComposeUiNode, Integer, Unit> f3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, Integer.valueOf(compositeKeyHash), f3);
            Function1<ComposeUiNode, Unit> f4 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, f4);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> f5 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materializedModifier, f5);
            // Distinct replace-group keys for the shown and hidden branches keep slot positions
            // stable when the dialog toggles.
            if (this.$viewState.getErrorDialogVisible()) {
                composer.startReplaceGroup(1873575623);
                String bodyText = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_generic_error_saving, composer);
                String confirmText = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_ButtonTitleOK, composer);
                VCSChargingTimeWindow.ViewEvents $this$memoize$iv = this.$callbacks;
                boolean invalid$iv = composer.changed($this$memoize$iv);
                Object value$iv = composer.rememberedValue();
                Object aVar = androidx.compose.runtime.Composer.Companion.getEmpty();
                // Builds a new action when the callbacks changed or nothing is stored yet (the
                // Empty marker); otherwise the stored instance is reused and stays stable.
                if (invalid$iv || value$iv == aVar) {
                    value$iv = new DeferredAction17($this$memoize$iv, 8);
                    composer.updateRememberedValue(value$iv);
                }
                Function0 onConfirm = (Function0) value$iv;
                // Reads the next remembered slot, so these remember blocks must keep their order
                // across recompositions.
                boolean invalid$iv2 = composer.changed($this$memoize$iv);
                Object value$iv2 = composer.rememberedValue();
                if (invalid$iv2 || value$iv2 == aVar) {
                    value$iv2 = new DelegatingFunction0($this$memoize$iv, 1);
                    composer.updateRememberedValue(value$iv2);
                }
                // No title is passed; both remembered lambdas are built from the same callbacks
                // object.
                DialogsKt.messageDialog(null, bodyText, confirmText, onConfirm, (Function0) value$iv2, composer, 0, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1873937393);
                composer.endReplaceGroup();
            }
            // Applies the remembered window insets to the column only, so the background still
            // spreads under the insets.
            Insets insets = KotlinUtils.rememberInsets(composer);
            androidx.compose.ui.Modifier windowInsets = KotlinUtils.withInsets(modifier, insets, true);
            androidx.compose.ui.Modifier screenContentMain = windowInsets.then(fillMaxSize);
            ProvidableCompositionLocal $this$getValue$iv = AppThemeKt.localDimens;
            // Padding uses the themed screenPadding value read from the local dimens.
            androidx.compose.ui.Modifier screenContentModifier = Preconditions5.paddingSymmetricDefault(screenContentMain, ((ViDimens) composer.consume($this$getValue$iv)).screenPadding, 0.0f, 2);
            // Children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer, screenContentModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Column node with the screen content
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(co);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, f);
            NodeUpdater.set(composer, applier2, f2);
            // Sets the key hash and runs the deactivated-node check in one helper, in the same
            // order as the root box.
            LayoutNodeHelpers.updateKeyHashAndApply(compositeKeyHash2, composer, f3, composer, f4);
            NodeUpdater.set(composer, materializedModifier2, f5);
            // Locale.ROOT keeps the uppercasing the same on every device locale; the Turkish i is
            // the classic case where it would differ.
            String headline = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.smartChargingSettings_chargingTimeWindow_header, composer).toUpperCase(Locale.ROOT);
            headline.getClass();
            HeaderText.headline(TestTagKt.testTag(modifier, "VCSChargingTimeWindowScreen_CHARGING_WINDOW_HEADLINE"), headline, null, null, composer, 6, 12);
            // The selector needs a current value, so it is left out while selectedValue is null.
            if (this.$viewState.selectedValue != null) {
                composer.startReplaceGroup(806542768);
                String title = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_smartChargingSettings_chargingTimeWindow, composer);
                Pair<String, Number> selectedValue = this.$viewState.selectedValue;
                List<Pair<String, Number>> values = this.$viewState.values;
                VCSChargingTimeWindow.ViewEvents $this$memoize$iv2 = this.$callbacks;
                boolean invalid$iv3 = composer.changed($this$memoize$iv2);
                Object value$iv3 = composer.rememberedValue();
                Object aVar2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (invalid$iv3 || value$iv3 == aVar2) {
                    // Wraps onChargingTimeWindowChanged, which takes one Pair argument, as an
                    // arity-1 function reference.
                    value$iv3 = new VCSChargingTimeWindowScreenKt$VCSChargingTimeWindowContent$1$1$3$1$1(1, $this$memoize$iv2, VCSChargingTimeWindow.ViewEvents.class, "onChargingTimeWindowChanged", "onChargingTimeWindowChanged(Lkotlin/Pair;)V", 0);
                    composer.updateRememberedValue(value$iv3);
                }
                // values is the list of Pair<String, Number> options; the chosen Pair goes to the
                // callback.
                VCSChargingTimeWindowScreenKt.ChargingTimeWindowSelector(title, selectedValue, values, (Function1) ((KFunction) value$iv3), composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(807026151);
                composer.endReplaceGroup();
            }
            // The card is shown only when card data exists; title, description and image are all
            // passed as resource ids.
            if (this.$viewState.getInformationCardData() != null) {
                composer.startReplaceGroup(807102659);
                VCSChargingTimeWindow.InformationCardData informationCard = this.$viewState.getInformationCardData();
                int titleResId = informationCard.getTitleRes();
                int descriptionResId = informationCard.getDescriptionRes();
                int imageResId = informationCard.getImageRes();
                androidx.compose.ui.Modifier informationCardModifier = TestTagKt.testTag(modifier, "VCSChargingTimeWindowScreen_CHARGING_WINDOW_CARD");
                ((ViDimens) composer.consume(AppThemeKt.localDimens)).getClass();
                // Adds 16 of padding on every side around the card.
                SlotLayouts.optionalSlotContent(Preconditions5.paddingAll(informationCardModifier, 16.0f), titleResId, descriptionResId, imageResId, null, null, false, null, composer, 0, 240);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(807629287);
                composer.endReplaceGroup();
            }
            String descriptionText = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.smartChargingSettings_chargingTimeWindow_info, composer);
            // The note is always shown below the optional parts.
            InfoNoteKt.InfoNoteWithLink(TestTagKt.testTag(modifier, "VCSChargingTimeWindowScreen_CHARGING_WINDOW_TOOLTIP"), descriptionText, null, 0.0f, 0.0f, 0.0f, null, null, composer, 6, 252);
            // Closes the column, so the save button becomes a child of the root box rather than of
            // the column.
            composer.endNode();
            String buttonText = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_save, composer);
            ButtonSize buttonSize = ButtonSize.BIG;
            VCSChargingTimeWindow.ViewEvents $this$memoize$iv3 = this.$callbacks;
            boolean invalid$iv4 = composer.changed($this$memoize$iv3);
            Object value$iv4 = composer.rememberedValue();
            Object aVar3 = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (invalid$iv4 || value$iv4 == aVar3) {
                // Wraps the no-argument onSaveClicked as an arity-0 function reference.
                value$iv4 = new VCSChargingTimeWindowScreenKt$VCSChargingTimeWindowContent$1$1$4$1(0, $this$memoize$iv3, VCSChargingTimeWindow.ViewEvents.class, "onSaveClicked", "onSaveClicked()V", 0);
                composer.updateRememberedValue(value$iv4);
            }
            KFunction onClick = (KFunction) value$iv4;
            // The button is shown even when disabled; the view state decides whether it reacts.
            boolean enabled = this.$viewState.getSaveButtonEnabled();
            ProvidableCompositionLocal $this$getValue$iv3 = AppThemeKt.localDimens;
            ((ViDimens) composer.consume($this$getValue$iv3)).getClass();
            float buttonPadding = ((ViDimens) composer.consume($this$getValue$iv3)).buttonPadding;
            Alignment buttonAlignment = Alignment.Companion.getBottomCenter();
            // BoxScope align works here only because the parent is the root box; it pins the
            // button to the bottom centre, above the column.
            androidx.compose.ui.Modifier button = TestTagKt.testTag(BoxScopeInstance.INSTANCE.align(Preconditions5.paddingSymmetric(modifier, buttonPadding, 16.0f), buttonAlignment), "VCSChargingTimeWindowScreen_SAVE_BUTTON");
            ButtonsKt.button(384, 40, null, composer, button, buttonSize, buttonText, (Function0) onClick, false, enabled);
            // Closes the root box opened at the start of the body.
            composer.endNode();
        } else {
            // Keeps the previous output untouched when nothing changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
