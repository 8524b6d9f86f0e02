/*
 * Builds the edit screen's content as a Compose content function. Given a Composer and a
 * change-flags integer, it emits a full-size, scrollable outer column with a themed background.
 * Inside it sits an inner column with the description, an optional alert chosen by
 * `viewState.dialogType`, and one row per device item, followed by a footer column with the
 * restore and save buttons. After the outer column closes, it adds the help dialog. Every user
 * action is routed to `listener`, and each callback is kept in the composer's remembered slots so
 * it is only rebuilt when the listener (or, for rows, the item index) changes. Nodes must open and
 * close in strict nesting order: outer, inner, end inner, footer, end footer, end outer.
 */
package com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.edit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPowerPrioritizationScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.pvpowerprioritization.PvPrioritizationDeviceItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.ActionInvoker2;
import unnamed.AppThemeKt;
import unnamed.ArrayUtils;
import unnamed.ButtonsKt;
import unnamed.CommonHelpers2;
import unnamed.CommonUtils3;
import unnamed.ComposeChecks;
import unnamed.CompositeFunctions;
import unnamed.DeviceItemCallback;
import unnamed.DeviceItemContent;
import unnamed.DeviceItemIndexCallback;
import unnamed.DialogsKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.TextFunctionsKt;
import unnamed.ThemeColors3;
import unnamed.ViDimens;
import unnamed.ViewActionLambda2;
import unnamed.ViewStateAdapter;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Captures the three inputs once. Each call to `invoke` reads the view state afresh and emits the
 * whole tree from it.
 */
public final class PvPowerPrioritizationContentLambda implements Function2 {

    /**
     * The caller's modifier is the start of the outer column's chain, so the background and sizing
     * are applied after anything the caller supplied.
     */
    public final Modifier modifier;
    /**
     * The `dialogType`, `items`, `hasChanges` and `helpVisible` fields of this state decide which
     * parts are shown and enabled.
     */
    public final PvPowerPrioritizationEdit.ViewState viewState;
    /**
     * Receives every callback built here: dialog confirm and cancel, row moves, restore, save and
     * help dismissal.
     */
    public final PvPowerPrioritizationEdit.Listener listener;

    public PvPowerPrioritizationContentLambda(Modifier modifier, PvPowerPrioritizationEdit.ViewState viewState, PvPowerPrioritizationEdit.Listener onListener) {
        this.modifier = modifier;
        this.viewState = viewState;
        this.listener = onListener;
    }

    @Override
    public final Object invoke(Object leftArg, Object rightArg) {
        Composer composer = (Composer) leftArg;
        int composerInt = (Integer) rightArg;
        // If the low two bits equal 2, nothing relevant changed, and the composer may skip. With
        // flags 2, the first argument is false; if the composer agrees, `skipToGroupEnd` keeps the
        // previously emitted UI and nothing below runs.
        if (!composer.shouldExecute((composerInt & 3) != 2, composerInt & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The background colour comes from the theme's colour scheme local, drawn as a rectangle,
        // and the result then fills all available space.
        Modifier backgroundModifier = ComposeJavaInterop.background(this.modifier, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).background(), RectangleShapeKt.getRectangleShape()).then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F));
        CompositionLocal dimensLocal = AppThemeKt.dimensLocal;
        // Horizontal padding is taken from the dimens local, and vertical padding is a fixed 16 on
        // top and bottom.
        Modifier paddingHorizontalModifier = Preconditions5.paddingSymmetric(backgroundModifier, ((ViDimens) composer.consume(dimensLocal)).horizontalPadding, 16.0F);
        ((ViDimens) composer.consume(dimensLocal)).getClass();
        // The test tag is attached before the scroll modifier, so tests locate the scrolling list.
        // The scroll state is remembered with an initial offset of 0 and survives recomposition.
        Modifier verticalScrollModifier = ScrollKt.verticalScroll(
                TestTagKt.testTag(paddingHorizontalModifier, "pv_power_prioritization_details_list"),
                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);

        // Outer scrollable column node
        androidx.compose.ui.layout.MeasurePolicy fillModifierNode = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getStart(), composer, 6);
        // The SpaceBetween column policy puts the inner column first and the footer after it, with
        // any spare height between them. The key hash and locals captured here are attached to the
        // node below.
        int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap currentApplier = composer.getCurrentCompositionLocalMap();
        Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, verticalScrollModifier);
        ComposeUiNode.Companion.getClass();
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        // A node can only be emitted through an applier; without one the helper throws, and the
        // `throw null` after it is never reached.
        if (composer.getApplier() == null) {
            ComposeChecks.invalidApplier();
            throw null;
        }
        // On first composition (`inserting`) a new layout node is created from the factory; on
        // later passes the existing node in the slot table is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // The setters run in a fixed order (measure policy, composition locals, key hash,
        // deactivation check, then modifier), so the node is fully configured before its modifier
        // is applied.
        NodeUpdater.set(composer, fillModifierNode, ComposeUiNode.Companion.getSetMeasurePolicy());
        NodeUpdater.set(composer, currentApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        NodeUpdater.set(composer, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        NodeUpdater.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());

        // Inner column holding the description and the device list
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        // The inner column stacks its children from the top without spreading them apart.
        int rowCurrentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap rowCurrentApplier = composer.getCurrentCompositionLocalMap();
        Modifier rowComposedModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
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
        NodeUpdater.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        NodeUpdater.set(composer, rowCurrentApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        // This helper performs the same key-hash and deactivated-node steps as the outer node,
        // using this inner node's hash.
        ViewStateAdapter.composeContent(rowCurrentCompositeKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        NodeUpdater.set(composer, rowComposedModifier, ComposeUiNode.Companion.getSetModifier());

        // A null dialog type maps to -1 (no dialog). Otherwise the enum ordinal is mapped through
        // a lookup table to the case numbers 1 to 3 handled below.
        PvPowerPrioritizationEdit.DialogType activeDialog = this.viewState.dialogType;
        int dialogCallback;
        if (activeDialog == null) {
            dialogCallback = -1;
        } else {
            dialogCallback = PvPowerPrioritizationEditScreenKt.DialogTypeMappings.$SwitchMap$com$zenbetor$vicare$screen$settings$subscreen$pvpowerprioritization$edit$PvPowerPrioritizationEdit$DialogType[activeDialog.ordinal()];
        }

        PvPowerPrioritizationEdit.Listener callbackRef = this.listener;
        // A slot that holds this marker has never been written, which forces the callback to be
        // created on the first pass.
        Object emptyMarker = Composer.Companion.getEmpty();
        if (dialogCallback == -1) {
            // An empty replace group still occupies a group, so switching between no dialog and
            // some dialog keeps the slot structure consistent.
            composer.startReplaceGroup(-667428769);
            composer.endReplaceGroup();
        } else {
            if (dialogCallback != 1) {
                if (dialogCallback != 2) {
                    if (dialogCallback != 3) {
                        // Any mapped value other than 1, 2 or 3 throws instead of rendering.
                        throw CompositeFunctions.unexpectedBranch(-714318373, composer);
                    }
                    composer.startReplaceGroup(-714281008);
                    String title = CommonUtils3.getStringResource(R.string.pv_power_prioritization_unable_to_restore_default_alert_title, composer);
                    String message = CommonUtils3.getStringResource(R.string.pv_power_prioritization_unable_to_restore_default_alert_message, composer);
                    String confirmText = CommonUtils3.getStringResource(R.string.common_ok, composer);
                    // The cancel reference is rebuilt only when the listener instance changed or
                    // the slot is empty; otherwise the stored reference is reused, so the dialog
                    // gets a stable callback.
                    boolean listenerChanged = composer.changed(callbackRef);
                    Object cancelValue = composer.rememberedValue();
                    if (listenerChanged || cancelValue == emptyMarker) {
                        cancelValue = new RestoreErrorCancelRef(0, callbackRef, PvPowerPrioritizationEdit.Listener.class, "onDialogCancelled", "onDialogCancelled()V", 0);
                        composer.updateRememberedValue(cancelValue);
                    }
                    // The info dialog has a single OK button. Its action calls
                    // `onDialogCancelled`, which clears the dialog type in the view state.
                    DialogsKt.infoDialog(title, message, confirmText, null, (Function0) (KFunction) cancelValue, composer, 0, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-714296302);
                    String title = CommonUtils3.getStringResource(R.string.pv_power_prioritization_save_error_alert_title, composer);
                    String message = CommonUtils3.getStringResource(R.string.pv_power_prioritization_save_error_alert_message, composer);
                    String confirmText = CommonUtils3.getStringResource(R.string.common_ok, composer);
                    boolean listenerChanged = composer.changed(callbackRef);
                    Object cancelValue = composer.rememberedValue();
                    if (listenerChanged || cancelValue == emptyMarker) {
                        cancelValue = new SaveErrorCancelRef(0, callbackRef, PvPowerPrioritizationEdit.Listener.class, "onDialogCancelled", "onDialogCancelled()V", 0);
                        composer.updateRememberedValue(cancelValue);
                    }
                    // This is the save-failure alert. It shares OK handling with the
                    // restore-failure alert but uses its own remembered reference.
                    DialogsKt.infoDialog(title, message, confirmText, null, (Function0) (KFunction) cancelValue, composer, 0, 8);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-714316492);
                String title = CommonUtils3.getStringResource(R.string.common_changes_will_be_lost, composer);
                // The lost-changes message is loaded as an annotated string, so markup in the
                // resource is kept as styling.
                androidx.compose.ui.text.AnnotatedString annotatedMessage = HtmlAnnotatedStringKt.annotatedStringResource(R.string.pv_power_prioritization_lost_changes_alert_message, null, 0L, composer, 0, 6);
                String confirmText = CommonUtils3.getStringResource(R.string.common_ok, composer);
                String cancelText = CommonUtils3.getStringResource(R.string.common_CancelButtonTitle, composer);
                boolean listenerChanged = composer.changed(callbackRef);
                // The confirm and dismiss references occupy two consecutive remembered slots. Each
                // `rememberedValue` call reads the next slot, so these two blocks must keep their
                // order.
                Object confirmValue = composer.rememberedValue();
                if (listenerChanged || confirmValue == emptyMarker) {
                    confirmValue = new ExitConfirmRef(0, callbackRef, PvPowerPrioritizationEdit.Listener.class, "onExitConfirmed", "onExitConfirmed()V", 0);
                    composer.updateRememberedValue(confirmValue);
                }
                boolean listenerChanged2 = composer.changed(callbackRef);
                Object dismissValue = composer.rememberedValue();
                if (listenerChanged2 || dismissValue == emptyMarker) {
                    dismissValue = new DataLossCancelRef(0, callbackRef, PvPowerPrioritizationEdit.Listener.class, "onDialogCancelled", "onDialogCancelled()V", 0);
                    composer.updateRememberedValue(dismissValue);
                }
                // OK calls `onExitConfirmed`, which clears the dialog and navigates back. Cancel
                // calls `onDialogCancelled`, which only clears the dialog.
                DialogsKt.confirmationDialog(title, annotatedMessage, confirmText, cancelText, null, (Function0) (KFunction) confirmValue, (Function0) (KFunction) dismissValue, composer, 0, 16);
                composer.endReplaceGroup();
            }
        }

        String statusMessage = CommonUtils3.getStringResource(R.string.pv_power_prioritization_details_description, composer);
        Modifier labeledModifier = TestTagKt.testTag(Modifier.Companion, "pv_power_prioritization_header");
        // The description text is tagged as the list header for tests. A 16-unit spacer then
        // separates it from the first device row.
        TextFunctionsKt.bodyText(statusMessage, labeledModifier, 0L, null, composer, 48, 12);
        ((ViDimens) composer.consume(dimensLocal)).getClass();
        SpacerKt.Spacer(ComposeJavaInterop.height(Modifier.Companion, 16.0F), composer, 0);

        List<PvPrioritizationDeviceItem> deviceItems = this.viewState.items;
        // Wrapping the loop in a replace group keeps the slots of later content aligned when the
        // number of items changes between compositions.
        composer.startReplaceGroup(-714253514);
        int itemIndex = 0;
        for (Object deviceItemObj : deviceItems) {
            int currentIndex = itemIndex + 1;
            // The index can only be negative after integer overflow, which the helper reports by
            // throwing.
            if (itemIndex < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            PvPrioritizationDeviceItem deviceItem = (PvPrioritizationDeviceItem) deviceItemObj;
            int callbackKey = itemIndex;
            // Both callbacks for a row are keyed on the listener and that row's index. For the
            // item at index 2, both capture 2 and are rebuilt only if it later sits at another
            // index or the listener changes.
            boolean changedListener = composer.changed(callbackRef);
            boolean changedIndex = composer.changed(callbackKey);
            boolean changedBoth = changedListener | changedIndex;
            Object moveDownValue = composer.rememberedValue();
            if (changedBoth || moveDownValue == emptyMarker) {
                moveDownValue = new DeviceItemCallback(callbackKey, 2, callbackRef);
                composer.updateRememberedValue(moveDownValue);
            }
            Function1 moveDownCallback = (Function1) moveDownValue;
            int callbackKeyVal = itemIndex;
            boolean changedListenerAgain = composer.changed(callbackRef);
            boolean changedIndexAgain = composer.changed(callbackKeyVal);
            boolean changedBothAgain = changedListenerAgain | changedIndexAgain;
            Object moveUpValue = composer.rememberedValue();
            if (changedBothAgain || moveUpValue == emptyMarker) {
                moveUpValue = new DeviceItemIndexCallback(callbackRef, callbackKeyVal);
                composer.updateRememberedValue(moveUpValue);
            }
            Function1 moveUpCallback = (Function1) moveUpValue;
            // Each row receives its item, its index and the two remembered callbacks.
            DeviceItemContent.deviceItemRow(deviceItem, itemIndex, null, moveDownCallback, moveUpCallback, composer, 384, 0);
            // Adds 8 units of vertical spacing after every row, including the last one.
            CommonHelpers2.setSizedContent((ViDimens) composer.consume(AppThemeKt.dimensLocal), Modifier.Companion, 8.0F, composer);
            itemIndex = currentIndex;
        }
        composer.endReplaceGroup();
        // Closing the inner column here makes the footer its sibling inside the outer column
        // rather than its child.
        composer.endNode();

        // Footer column with the restore and save buttons
        androidx.compose.ui.layout.MeasurePolicy footerMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int footerCurrentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap footerCurrentApplier = composer.getCurrentCompositionLocalMap();
        Modifier footerComposedModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        ComposeUiNode.Companion.getClass();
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
        NodeUpdater.set(composer, footerMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        NodeUpdater.set(composer, footerCurrentApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        NodeUpdater.set(composer, footerCurrentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        NodeUpdater.set(composer, footerComposedModifier, ComposeUiNode.Companion.getSetModifier());

        String restoreButtonLabel = CommonUtils3.getStringResource(R.string.pv_power_prioritization_details_restore_default_button, composer);
        // Both footer buttons use the BIG size.
        ButtonSize fullWidthSize = ButtonSize.BIG;
        ((ViDimens) composer.consume(dimensLocal)).getClass();
        Modifier restoreWeightModifier = Preconditions5.paddingSidesDefaults(Modifier.Companion, 0.0F, 16.0F, 0.0F, 0.0F, 13);
        Modifier restoreLabeledModifier = TestTagKt.testTag(restoreWeightModifier, "pv_power_prioritization_restore_button");
        // The restore callback is remembered against the listener, like the dialog callbacks.
        boolean restoreChanged = composer.changed(callbackRef);
        Object restoreValue = composer.rememberedValue();
        if (restoreChanged || restoreValue == emptyMarker) {
            restoreValue = new ViewActionLambda2(callbackRef, 26);
            composer.updateRememberedValue(restoreValue);
        }
        ButtonsKt.SecondaryTextButton(384, 56, null, composer, restoreLabeledModifier, fullWidthSize, restoreButtonLabel, (Function0<Unit>) restoreValue, false, false);

        String saveButtonLabel = CommonUtils3.getStringResource(R.string.common_save, composer);
        // Save is enabled only while the current order differs from the one the screen opened
        // with, as tracked by `hasChanges`.
        boolean saveEnabled = this.viewState.hasChanges;
        ((ViDimens) composer.consume(dimensLocal)).getClass();
        Modifier saveLabeledModifier = TestTagKt.testTag(Preconditions5.paddingSymmetricDefaults(Modifier.Companion, 0.0F, 16.0F, 1), "pv_power_prioritization_save_button");
        boolean saveChanged = composer.changed(callbackRef);
        Object saveValue = composer.rememberedValue();
        if (saveChanged || saveValue == emptyMarker) {
            saveValue = new ActionInvoker2(callbackRef, 20);
            composer.updateRememberedValue(saveValue);
        }
        ButtonsKt.SizedTextButton(384, 40, null, composer, saveLabeledModifier, fullWidthSize, saveButtonLabel, (Function0<Unit>) saveValue, false, saveEnabled);

        // Closes the footer column and then the outer column, which balances the three nodes
        // opened above.
        composer.endNode();
        composer.endNode();

        // The help dialog is emitted outside the columns. Its visibility comes from `helpVisible`,
        // and dismissal calls `onHelpDismissed`, which sets it back to false.
        boolean isHelpVisible = this.viewState.helpVisible;
        boolean dismissChanged = composer.changed(callbackRef);
        Object dismissValue = composer.rememberedValue();
        if (dismissChanged || dismissValue == emptyMarker) {
            dismissValue = new HelpDismissRef(0, callbackRef, PvPowerPrioritizationEdit.Listener.class, "onHelpDismissed", "onHelpDismissed()V", 0);
            composer.updateRememberedValue(dismissValue);
        }
        PvPowerPrioritizationScreenKt.helpDialog(384, composer, TestTagKt.testTag(Modifier.Companion, "pv_power_prioritization_help"), (Function0) (KFunction) dismissValue, isHelpVisible);

        return Unit.INSTANCE;
    }
}
