/*
 * Draws the charge-levels settings body inside a full-size themed box. The body has an optional
 * error dialog, a vertically scrolling column with a plug-in section and a target-charge section,
 * and a save button at the bottom centre of the box. All values shown come from the ViewState
 * given to the constructor. Every callback built here is handed the ChargeLevelsActions object and
 * is cached until that object changes. Each picker appears only when its selected value is
 * non-null, while the headers and info notes are emitted on every run of the body. The box node is
 * opened first and the column is opened and closed inside it; the button is added after the
 * column, so it belongs to the box, not to the scroll area.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.chargelevels;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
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

import unnamed.AppThemeKt;
import unnamed.AlignmentStrategy;
import unnamed.ChargeLevelsActions;
import unnamed.CardSemanticsProperties;
import unnamed.DeferredAction12;
import unnamed.DialogsKt;
import unnamed.DispatchThunk;
import unnamed.HeaderText;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.InfoNoteKt;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.ResourceStrings;
import unnamed.ThemeColors3;
import unnamed.ViDimens;
import unnamed.ViewStateAdapter;
import unnamed.ButtonsKt;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Acts as a composable content lambda taking a Composer and a changed-flag int. The three fields
 * are fixed at construction and read on each run of the body.
 */
public final class ChargeLevelsContent2 implements Function2 {
    /**
     * Its error flag, selected values, option lists and index limits decide which groups are
     * emitted and what each picker shows.
     */
    public final VCSChargeLevels.ViewState state;
    /**
     * Receiver of every callback built below. When Composer.changed reports a different instance,
     * each cached callback is rebuilt against the new one.
     */
    public final ChargeLevelsActions viewModel;
    /**
     * Caller's modifier comes first in the outer box chain, before fillMaxSize and the background.
     */
    public final Modifier modifier;

    public ChargeLevelsContent2(Modifier modifier, VCSChargeLevels.ViewState state, ChargeLevelsActions chargeLevelsActions) {
        this.modifier = modifier;
        this.state = state;
        this.viewModel = chargeLevelsActions;
    }

    /**
     * The arguments arrive as (Composer, flags) even though they are named a2 and b; the low bits
     * of the flags drive skipping.
     */
    @Override
    public final Object invoke(Object a2, Object b) {
        int $dirty = (Integer) b;
        Composer a1 = (Composer) a2;
        // Composer.shouldExecute decides from the flags whether to run the body. For example, b =
        // 2 gives (2 & 3) == 2, so false is passed and the composer may skip; b = 0 passes true
        // and forces the body to run.
        if (a1.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // Shared by the outer box and appended again to the scroll modifier, so both the box
            // and the column fill the available space.
            Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            // The background colour is read from the theme colour-scheme local, so a theme change
            // recomposes this body; the rectangle shape gives square corners.
            Modifier backgroundModifier = ComposeJavaInterop.background(modifier.then(fillMaxSize), ((ThemeColors3) a1.consume(AppThemeKt.colorSchemeLocal)).backgroundColor(), RectangleShapeKt.getRectangleShape());
            // Children align to the top start, and false means minimum constraints are not
            // propagated to them.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Long.hashCode folds the 64-bit key hash into an int by xoring its upper and lower
            // halves, because the node setter takes an int.
            int compositeKeyHash = Long.hashCode(a1.getCompositeKeyHashCode());
            CompositionLocalMap localMap = a1.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(a1, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            // This node factory is reused for the column node below.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Node emission needs an applier; without one, invalidApplier fails here rather than
            // emitting into nothing.
            if (a1.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            a1.startReusableNode();
            // On first composition the layout node is created. On later runs the existing node is
            // reused, so the setters below must run in both cases.
            if (a1.getInserting()) {
                a1.createNode(factory);
            } else {
                a1.useNode();
            }
            // These calls push the measure policy, resolved locals and key hash onto the box node,
            // then reconcile it, and only then set the modifier.
            NodeUpdater.set(a1, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(a1, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(a1, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(a1, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(a1, composedModifier, ComposeUiNode.Companion.getSetModifier());
            // Different replace-group keys for the shown and hidden branches let the runtime tell
            // them apart, so the dialog's remembered callbacks are dropped when the flag turns
            // false.
            if (state.errorDialogVisible) {
                a1.startReplaceGroup(1516952924);
                String errorMessage = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.common_generic_error_saving, a1);
                String okLabel = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.common_ButtonTitleOK, a1);
                boolean dismissChanged = a1.changed(viewModel);
                // The stored callback is reused unless viewModel is reported as changed or the
                // slot still holds Composer.Companion.getEmpty(). In those cases a new one is built and stored.
                Object onDismiss = a1.rememberedValue();
                if (dismissChanged || onDismiss == Composer.Companion.getEmpty()) {
                    onDismiss = new DeferredAction12(viewModel, 9);
                    a1.updateRememberedValue(onDismiss);
                }
                // The confirm callback has its own changed check and remembered slot, so it is
                // cached separately from onDismiss.
                boolean confirmChanged = a1.changed(viewModel);
                Object onConfirm = a1.rememberedValue();
                if (confirmChanged || onConfirm == Composer.Companion.getEmpty()) {
                    onConfirm = new DispatchThunk(viewModel, 27);
                    a1.updateRememberedValue(onConfirm);
                }
                // Both cached callbacks go to the dialog, dismiss first and confirm second,
                // together with the generic saving-error text and the OK label from resources.
                DialogsKt.ConfirmationDialog(null, errorMessage, okLabel, (Function0) onDismiss, (Function0) onConfirm, a1, 0, 1);
                a1.endReplaceGroup();
            } else {
                a1.startReplaceGroup(1517314694);
                a1.endReplaceGroup();
            }
            // The scroll position is remembered across recompositions and starts at 0, the top of
            // the column.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, a1, 0, 1);
            Modifier.Companion aVar = Modifier.Companion;
            // Scrolling is enabled and not reversed. fillMaxSize comes after verticalScroll, so
            // the column still fills the box while its content may be taller.
            Modifier scrollModifier = ScrollKt.verticalScroll(aVar, scrollState, true, null, false).then(fillMaxSize);
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            // The horizontal margin comes from the dimensions read through windowSizeLocal; that
            // same local is read again below for the button padding.
            Modifier paddedModifier = Preconditions5.paddingSymmetricWithDefaults(scrollModifier, ((ViDimens) a1.consume(dimensLocal)).margin0xScreenHorizontal, 0.0f, 2);
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), a1, 0);
            int compositeKeyHash2 = Long.hashCode(a1.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = a1.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = ComposedModifierKt.materializeModifier(a1, paddedModifier);
            if (a1.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            a1.startReusableNode();
            if (a1.getInserting()) {
                a1.createNode(factory);
            } else {
                a1.useNode();
            }
            NodeUpdater.set(a1, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(a1, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Receives the key-hash setter and the deactivated-node assertion, which the box
            // applies in two separate calls above.
            ViewStateAdapter.composeContent(compositeKeyHash2, a1, ComposeUiNode.Companion.getSetCompositeKeyHash(), a1, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(a1, composedModifier2, ComposeUiNode.Companion.getSetModifier());
            // Upper-casing with Locale.ROOT keeps the header independent of the device locale. For
            // example, "i" becomes "I" rather than the dotted "İ" that a Turkish locale would
            // give.
            String stringResource = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.smartChargingSettings_chargeLevels_plugin_headline, a1).toUpperCase(Locale.ROOT);
            HeaderText.sectionHeader(TestTagKt.testTag(aVar, "VCSChargeLevelsScreen_PLUG_IN_HEADLINE"), stringResource, null, null, a1, 6, 12);
            // Without a selected value, only an empty group is emitted here; the header above and
            // the info note below still appear.
            if (state.plugInChargeSelectedValue != null) {
                a1.startReplaceGroup(-1454266325);
                String stringResource2 = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.smartChargingSettings_chargeLevels_plugin_name, a1);
                Pair<String, Number> pairPlugInChargeSelectedValue = state.plugInChargeSelectedValue;
                List<Pair<String, Number>> listPlugInChargeValues = state.plugInChargeValues;
                boolean objI = a1.changed(viewModel);
                Object objU = a1.rememberedValue();
                if (objI || objU == Composer.Companion.getEmpty()) {
                    // This is a function reference to onPlugInChargeLevelChanged, which takes the
                    // chosen Pair.
                    objU = new VCSChargeLevelsScreenKt$VCSChargeLevelsContent$1$1$3$1$1(1, viewModel, ChargeLevelsActions.class, "onPlugInChargeLevelChanged", "onPlugInChargeLevelChanged(Lkotlin/Pair;)V", 0);
                    a1.updateRememberedValue(objU);
                }
                // The plug-in picker gets null as its fourth argument and plugInChargeMaxIndex as
                // its fifth. The target picker below reverses this, passing targetChargeMinIndex
                // fourth and null fifth.
                VCSChargeLevelsScreenKt.ChargeLevelPicker(stringResource2, pairPlugInChargeSelectedValue, listPlugInChargeValues, null, state.plugInChargeMaxIndex, (Function1) ((KFunction) objU), "VCSChargeLevelsScreen_PLUG_IN_PICKER", a1, 1575936);
                a1.endReplaceGroup();
            } else {
                a1.startReplaceGroup(-1453709348);
                a1.endReplaceGroup();
            }
            // The plug-in tooltip note is shown even when the picker above is absent. The same
            // string id feeds both the modifier helper and the annotated text.
            InfoNoteKt.InfoNoteWithText(CardSemanticsProperties.inspectableColorId(aVar, com.zenbetor.vicare.R.string.smartChargingSettings_chargeLevels_plugin_tooltip), HtmlAnnotatedStringKt.annotatedStringResource(com.zenbetor.vicare.R.string.smartChargingSettings_chargeLevels_plugin_tooltip, null, 0L, a1, 0, 6), null, 0.0f, 0.0f, 0.0f, a1, 0);
            String stringResource3 = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.smartChargingSettings_chargeLevels_target_headline, a1).toUpperCase(Locale.ROOT);
            HeaderText.sectionHeader(TestTagKt.testTag(aVar, "VCSChargeLevelsScreen_TARGET_CHARGE_HEADLINE"), stringResource3, null, null, a1, 6, 12);
            // Same pattern as the plug-in section: the picker is emitted only when a target value
            // is selected, otherwise an empty group takes its place.
            if (state.targetChargeSelectedValue != null) {
                a1.startReplaceGroup(-1453018203);
                String stringResource4 = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.smartChargingSettings_chargeLevels_target_name, a1);
                Pair<String, Number> pairTargetChargeSelectedValue = state.targetChargeSelectedValue;
                List<Pair<String, Number>> listTargetChargeValues = state.targetChargeValues;
                boolean objI2 = a1.changed(viewModel);
                Object objU2 = a1.rememberedValue();
                if (objI2 || objU2 == Composer.Companion.getEmpty()) {
                    // This is a function reference to onTargetChargeLevelChanged, which takes the
                    // chosen Pair.
                    objU2 = new VCSChargeLevelsScreenKt$VCSChargeLevelsContent$1$1$3$2$1(1, viewModel, ChargeLevelsActions.class, "onTargetChargeLevelChanged", "onTargetChargeLevelChanged(Lkotlin/Pair;)V", 0);
                    a1.updateRememberedValue(objU2);
                }
                VCSChargeLevelsScreenKt.ChargeLevelPicker(stringResource4, pairTargetChargeSelectedValue, listTargetChargeValues, state.targetChargeMinIndex, null, (Function1) ((KFunction) objU2), "VCSChargeLevelsScreen_TARGET_CHARGE_PICKER", a1, 1597440);
                a1.endReplaceGroup();
            } else {
                a1.startReplaceGroup(-1452455460);
                a1.endReplaceGroup();
            }
            InfoNoteKt.InfoNoteWithText(CardSemanticsProperties.inspectableColorId(aVar, com.zenbetor.vicare.R.string.smartChargingSettings_chargeLevels_target_tooltip), HtmlAnnotatedStringKt.annotatedStringResource(com.zenbetor.vicare.R.string.smartChargingSettings_chargeLevels_target_tooltip, null, 0L, a1, 0, 6), null, 0.0f, 0.0f, 0.0f, a1, 0);
            a1.consume(dimensLocal);
            // Ends the scrolling content with a spacer whose modifier the padding helper builds
            // from 40.
            SpacerKt.Spacer(Preconditions5.paddingSymmetricWithDefaults(aVar, 0.0f, 40.0f, 1), a1, 0);
            // Closes the column node; everything after this belongs to the outer box.
            a1.endNode();
            String stringResource5 = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.common_save, a1);
            ButtonSize bigSimple = ButtonSize.BIG;
            boolean objI3 = a1.changed(viewModel);
            Object objU3 = a1.rememberedValue();
            if (objI3 || objU3 == Composer.Companion.getEmpty()) {
                // This is a no-argument reference to onSaveClicked, rebuilt only when viewModel
                // changes.
                objU3 = new VCSChargeLevelsScreenKt$VCSChargeLevelsContent$1$1$4$1(0, viewModel, ChargeLevelsActions.class, "onSaveClicked", "onSaveClicked()V", 0);
                a1.updateRememberedValue(objU3);
            }
            // Whether the button is enabled is taken straight from the view state.
            boolean saveButtonEnabled = state.saveButtonEnabled;
            a1.consume(dimensLocal);
            Modifier buttonPadding = Preconditions5.paddingSymmetric(aVar, ((ViDimens) a1.consume(dimensLocal)).margin2xScreenHorizontalButSmallerOnTablet, 16.0f);
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            // BoxScopeInstance.align places the padded button at the bottom centre of the outer
            // box, over the column, and the test tag wraps the aligned modifier.
            ButtonsKt.SizedTextButton(384, 40, null, a1, TestTagKt.testTag(BoxScopeInstance.INSTANCE.align(buttonPadding, bottomCenter), "VCSChargeLevelsScreen_SAVE_BUTTON"), bigSimple, stringResource5, (Function0) ((KFunction) objU3), false, saveButtonEnabled);
            // Closes the outer box node opened at the start of the body.
            a1.endNode();
        } else {
            // Skipped: the group's previous output stays in place.
            a1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
