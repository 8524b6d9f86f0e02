/*
 * Composes the fuel level warning body inside the padding it is given. It lays out a column with a
 * heading, a picker area fed with the view state's labelled values and current choice, and a save
 * button pushed to the bottom. While getShowError is true it also shows an error dialog. Each user
 * action goes to the Listener held in actions through a function reference that is created once,
 * remembered, and rebuilt only when composer.changed(actions) reports a different listener. The
 * column node is opened, filled with its children and closed with endNode before the dialog is
 * emitted, so the dialog sits outside the column.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.heating.fuel.warning;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.AppUtils;
import unnamed.ButtonsKt;
import unnamed.CommonUtils3;
import unnamed.NodeUpdater;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.PickerComposables;
import unnamed.Preconditions5;
import unnamed.TextComposables2;
import unnamed.ThemeColors3;
import unnamed.ViDimens;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/** Renders the content and layout of the {@link FuelLevelWarning} screen. */
public final class FuelLevelWarningContent implements Function3 {

    /**
     * Snapshot of the screen state this instance renders; it is read on every invoke, so a new
     * state needs a new instance.
     */
    public final FuelLevelWarning.ViewState viewState;
    public final FuelLevelWarning.Listener actions;

    public FuelLevelWarningContent(FuelLevelWarning.ViewState viewState, FuelLevelWarning.Listener listener) {
        this.viewState = viewState;
        this.actions = listener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped: the PaddingValues to apply, the composer, and the int of
        // change flags; the result is always Unit.
        PaddingValues boxScope = (PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // getClass on a null padding throws a NullPointerException, so a null padding fails here,
        // before anything is composed.
        boxScope.getClass();

        // Bits 1-2 are filled in only when the caller left them zero: 4 when composer.changed(boxScope)
        // is true, 2 otherwise. Bits the caller already set are kept.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // The mask 19 keeps bits 0, 1 and 4, and they are compared with 18. For example, changed =
        // 18 (padding marked unchanged, bit 16 set, bit 0 clear) passes false, so the composer may
        // skip to skipToGroupEnd. With changed = 20 (padding marked changed) the masked value is
        // 16, so true is passed.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // Fills the whole available area, then insets it by the given padding so the column's
            // children stay inside it.
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), boxScope);
            // Children are stacked from the top and aligned to the start edge.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            // The key hash, local map and materialized modifier are gathered first because the
            // node setup below writes all of them onto the column node.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node setup below needs composer.getApplier() to be non-null. If it is null,
            // invalidApplier is called and the method ends in a throw.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while the composer is inserting (first composition of
            // this group); otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The node is configured in this order (measure policy, composition locals, key hash,
            // then modifier), and all of it happens before any child is emitted.
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());

            CompositionLocal localDimens = AppThemeKt.LocalDimens;
            ((ViDimens) composer.consume(localDimens)).getClass();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Top gap of 8 before the heading.
            SpacerKt.Spacer(ComposeJavaInterop.height(modifier, 8.0f), composer, 0);
            ((ViDimens) composer.consume(localDimens)).getClass();
            ((ViDimens) composer.consume(localDimens)).getClass();
            androidx.compose.ui.Modifier titleModifier = Preconditions5.paddingSymmetric(modifier, 16.0f, 8.0f);

            TextComposables2.styledTextOverflow(CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.fuel_level_set_warning_level, composer),
                    titleModifier, 0L, null, 0, 0, composer, 0, 124);

            // Picker area: full width, theme background colour on a rectangle, 200 high, tagged
            // "PICKER" so UI tests can find it.
            androidx.compose.ui.Modifier pickerBackground = SizeKt.fillMaxWidth(ComposeJavaInterop.background(modifier,
                    ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).getBackgroundColor(), RectangleShapeKt.getRectangleShape()), 1.0f);
            ((ViDimens) composer.consume(localDimens)).getClass();
            androidx.compose.ui.Modifier pickerModifier = TestTagKt.testTag(ComposeJavaInterop.height(pickerBackground, 200.0f), "PICKER");
            FuelLevelWarning.ViewState viewState = this.viewState;
            List<Pair<String, Number>> values = viewState.getValues();
            Pair<String, Number> current = viewState.getCurrent();
            FuelLevelWarning.Listener actions = this.actions;
            // The reference to onValueSelected is rebuilt only when the listener differs or the
            // slot is still empty, so recompositions pass the same callback object.
            boolean actionsChanged = composer.changed(actions);
            Object onValueSelected = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (actionsChanged || onValueSelected == empty) {
                onValueSelected = new FuelLevelWarningScreenKt$FuelLevelWarningScreen$1$1$2$1$1$1(1, actions, FuelLevelWarning.Listener.class,
                        "onValueSelected", "onValueSelected(Lkotlin/Pair;)V", 0);
                composer.updateRememberedValue(onValueSelected);
            }
            // current may be null; the presenter leaves it null when no level matches the fill
            // level, and it is passed on unchanged.
            PickerComposables.c(pickerModifier, values, current, false, null, null, null, null, null,
                    (Function1) (KFunction) onValueSelected, composer, 0, 504);

            // Spacer to keep space between the picker and the save button
            SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), composer, 0);

            ((ViDimens) composer.consume(localDimens)).getClass();
            // The weighted spacer above takes all leftover column height, so this button ends up
            // at the bottom. The "SAVE_BUTTON" tag lets tests find it.
            androidx.compose.ui.Modifier saveModifier = TestTagKt.testTag(Preconditions5.paddingAll(modifier, 16.0f), "SAVE_BUTTON");
            String saveText = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_save, composer);
            ButtonSize buttonSize = ButtonSize.BIG;
            // Each remembered callback needs its own changed check, because rememberedValue reads
            // the next slot in order and the two slots are independent.
            boolean actionsChangedForSave = composer.changed(actions);
            Object onSaveClicked = composer.rememberedValue();
            if (actionsChangedForSave || onSaveClicked == empty) {
                onSaveClicked = new FuelLevelWarningScreenKt$FuelLevelWarningScreen$1$1$2$1$2$1(0, actions, FuelLevelWarning.Listener.class,
                        "onSaveClicked", "onSaveClicked()V", 0);
                composer.updateRememberedValue(onSaveClicked);
            }

            ButtonsKt.SizedTextButton(384, 56, null, composer, saveModifier, buttonSize, saveText, (Function0) (KFunction) onSaveClicked, false, false);
            // Closes the column opened by startReusableNode; everything emitted between the two
            // calls becomes a child of it.
            composer.endNode();

            // Shows an error dialog while the view state reports an error.
            if (viewState.getShowError()) {
                // Each branch uses its own group key, so when showError toggles, the group holding
                // the remembered eventListener is replaced instead of its slots being read by the
                // other branch.
                composer.startReplaceGroup(1071601345);

                boolean actionsChangedForError = composer.changed(actions);
                Object eventListener = composer.rememberedValue();
                if (actionsChangedForError || eventListener == empty) {
                    eventListener = new FuelLevelWarningScreenKt$FuelLevelWarningScreen$1$1$2$2$1(
                            0,
                            actions,
                            FuelLevelWarning.Listener.class,
                            "onErrorClosed",
                            "onErrorClosed()V",
                            0);
                    composer.updateRememberedValue(eventListener);
                }

                // Closing the dialog calls onErrorClosed; in FuelLevelWarningPresenter that sets
                // the fourth state component to false.
                AppUtils.ErrorDialog(null, (Function0) (KFunction) eventListener, composer, 0, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1071709938);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
