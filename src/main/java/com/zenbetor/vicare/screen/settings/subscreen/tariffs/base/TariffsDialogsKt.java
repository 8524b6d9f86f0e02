/*
 * Builds Jetpack Compose pieces for tariff settings screens: a platform dialog with three buttons,
 * a padded box container, a themed text with a test tag, and a scaffold screen that can overlay a
 * confirmation dialog. TariffsCommonDialog picks that dialog from a dialog type and binds its
 * buttons to methods of a callbacks object; its save-draft case goes through
 * showThreeButtonDialog. Every function follows the same protocol with the Composer: open a
 * restart group, fold the caller's changed flags with its own comparisons into a dirty bit set,
 * run or skip the body, then register a restart object. Remembered values live in the composer's
 * slot table, so the order in which a body reads them must stay fixed.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.base;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.compose.ui.ToolbarNavigationType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.CancelButtonRestart;
import unnamed.CommonDialogContent;
import unnamed.CommonUtils3;
import unnamed.DialogsKt;
import unnamed.ErrorReporter;
import unnamed.GraphicsLayerBlock;
import unnamed.ComposeJavaInterop;
import unnamed.ModalContent;
import unnamed.ModifierContentRestart;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.ScreenContentLambda14;
import unnamed.SoftwareUpdatesAgreementContent;
import unnamed.TariffsDialogContent;
import unnamed.ThemeColors3;
import unnamed.ThreeButtonDialogRestart;
import unnamed.DialogButton;
import unnamed.ViDimens;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Holds only static composable functions; each takes the Composer and its changed flags as
 * trailing arguments and uses its own fixed group key.
 */
public final class TariffsDialogsKt {
    /**
     * Shows a platform Dialog whose body, built by SoftwareUpdatesAgreementContent from the title,
     * message and three buttons, is remembered as a composable lambda, while onDismissRequest goes
     * straight to Dialog; only the two strings and the callback are null-checked here.
     */
    public static final void showThreeButtonDialog(String title, String message, Function0 onDismissRequest,
            DialogButton firstButton, DialogButton secondButton, DialogButton thirdButton,
            androidx.compose.runtime.Composer composer, int changed) {
        // getClass on a null argument throws NullPointerException before any group is opened, so a
        // null title, message or dismiss callback fails at once.
        title.getClass();
        message.getClass();
        onDismissRequest.getClass();
        // The key identifies this group in the slot table; the matching endRestartGroup below
        // closes it on both the run and the skip path.
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-71508605);
        // Marks each argument as changed or unchanged for the recomposition skip check
        int dirty = changed | (startedComposer.changed(title) ? 4 : 2) | (startedComposer.changed(message) ? 32 : 16)
                | (startedComposer.changedInstance(onDismissRequest) ? 256 : 128) | (startedComposer.changed(firstButton) ? 2048 : 1024)
                | (startedComposer.changed(secondButton) ? 16384 : 8192) | (startedComposer.changed(thirdButton) ? 131072 : 65536);
        // Each argument owns a 3-bit slot starting at bit 1: the lower bit (2, 16, 128, 1024,
        // 8192, 65536) means unchanged and the next one up means changed. The mask 74899 keeps
        // those six bits plus bit 0, and 74898 is all six set with bit 0 clear, so the body is
        // skipped only when every argument is unchanged and the caller did not force a run.
        if (startedComposer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // (dirty >> 6) & 14 moves the onDismissRequest flags from bits 7-8 into slot 0 for
            // Dialog's first parameter; 384 marks the content lambda in slot 2 as static, and the
            // trailing 2 lets Dialog use its default for the null properties argument.
            AndroidDialog_androidKt.Dialog(onDismissRequest, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1671576794, true,
                    new SoftwareUpdatesAgreementContent(title, message, firstButton, secondButton, thirdButton),
                    startedComposer, 54), startedComposer, ((dirty >> 6) & 14) | 384, 2);
        } else {
            // Skipping keeps whatever dialog was composed before; the restart group is still
            // closed below.
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        // endRestartGroup returns null when the body read nothing that can invalidate it;
        // otherwise the restart object replays this call with the same arguments and the original
        // changed flags.
        if (scope != null) {
            scope.updateScope(new ThreeButtonDialogRestart(title, message, onDismissRequest, firstButton, secondButton,
                    thirdButton, changed));
        }
    }

    /**
     * Emits one layout node measured like a Box, aligned top-start with no minimum-constraint
     * propagation, pads it from the theme and composes content as its children; only the modifier
     * takes part in the skip check.
     */
    public static final void TariffsPaddedColumn(androidx.compose.ui.Modifier modifier, ComposableLambdaImpl content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-809320343);
        // Bit 0 of defaults says the caller omitted the modifier.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // 6 flags the modifier slot as static, so an omitted modifier never forces the body to
            // run.
            dirty = changed | 6;
        } else {
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        }
        // 19 keeps bit 0 and the modifier's two flag bits, and 18 is the unchanged pattern; the
        // body runs when the modifier changed or bit 0 is set.
        if (startedComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            // Reading a CompositionLocal subscribes this group, so new dimensions recompose it.
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            androidx.compose.ui.Modifier horizontallyPadded = Preconditions5.padding(modifier,
                    ((ViDimens) startedComposer.consume(dimensLocal)).horizontalPadding, 0.0f, 2);
            ((ViDimens) startedComposer.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier padded = Preconditions5.padding(horizontallyPadded, 0.0f, 16.0f, 1);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                    Alignment.Companion.getTopStart(), false);
            // The composite key hash, the current locals and the materialized modifier are taken
            // before the node starts, so the node receives the values for this position in the
            // tree.
            int hashCode = Long.hashCode(startedComposer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(startedComposer, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Layout nodes can only be emitted when the composer has an applier; invalidApplier
            // raises an error otherwise.
            if (startedComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            // Creates the layout node on first composition, reuses it afterwards
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            // Measure policy, locals and key hash are pushed first, then the deactivated-node
            // assertion is reconciled, and the modifier is set last.
            NodeUpdater.set(startedComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(startedComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(startedComposer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(startedComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(startedComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            // Content runs between startReusableNode and endNode, so every node it emits becomes a
            // child of this box.
            content.invoke(startedComposer, 6);
            startedComposer.endNode();
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Receives the original modifier rather than Modifier.Companion, so defaults are
            // applied again on a restart.
            scope.updateScope(new ModifierContentRestart(modifier, content, changed, defaults));
        }
    }

    /**
     * Draws the text in the theme's text color through a graphics layer and with the given test
     * tag; only text feeds the skip check.
     */
    public static final void TariffsInputField(String text, String testTag, androidx.compose.runtime.Composer composer,
            int changed) {
        // A null text throws NullPointerException here, before the group starts.
        text.getClass();
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(859298686);
        int dirty = changed | (startedComposer.changed(text) ? 4 : 2);
        if (startedComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The layer block is created once and stored in the slot, so later recompositions hand
            // graphicsLayer the same instance.
            Object remembered = startedComposer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new GraphicsLayerBlock(0);
                startedComposer.updateRememberedValue(remembered);
            }
            Function1 layerBlock = (Function1) remembered;
            // dirty & 14 forwards the text's own flags as the first parameter's flags; the final
            // mask tells ModalContent.text to use its own defaults for the placeholder arguments
            // after the color.
            ModalContent.text(text, TestTagKt.testTag(
                    androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(androidx.compose.ui.Modifier.Companion, layerBlock), testTag),
                    ((ThemeColors3) startedComposer.consume(AppThemeKt.colorSchemeLocal)).textColor(), 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, startedComposer, dirty & 14, 0, 262136);
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CancelButtonRestart(text, changed, 10, testTag));
        }
    }

    /**
     * Placeholder text of a tariffs screen: the same themed, test-tagged text as TariffsInputField.
     */
    public static final void placeholderText(String text, String testTag, androidx.compose.runtime.Composer composer,
            int changed) {
        // Passes the caller's composer and flags through unchanged, so it composes exactly as one
        // TariffsInputField call.
        TariffsInputField(text, testTag, composer, changed);
    }

    /**
     * Lays out a scaffold screen with a toolbar and body and, when both a dialog type and
     * callbacks are present, first composes the matching confirmation dialog whose buttons call
     * methods on the callbacks object.
     */
    public static final void TariffsCommonDialog(androidx.compose.ui.Modifier modifier, String title,
            androidx.compose.ui.text.AnnotatedString annotatedText, long toolbarColor, long toolbarContentColor,
            ToolbarNavigationType navigationType, Function0 onNavigationClick, Function0 onActionClick,
            boolean isActionEnabled, TariffsDialog.CommonDialogType dialogType,
            TariffsDialog.CommonDialogType.CommonDialogCallbacks dialogCallbacks, ComposableLambdaImpl content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        title.getClass();
        onNavigationClick.getClass();
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(1638241793);
        // changed | 6 treats the modifier slot as static; title gets 32 when changed or 16 when
        // not, in slot 1.
        int dirty = changed | 6 | (startedComposer.changed(title) ? 32 : 16);
        // Defaults bits mark omitted arguments: 4 text, 8 toolbar color, 16 toolbar content color,
        // 128 action click, 256 action enabled, 512 dialog type, 1024 callbacks.
        int textDefault = defaults & 4;
        int withText;
        androidx.compose.ui.text.AnnotatedString currentText;
        if (textDefault != 0) {
            withText = dirty | 384;
            currentText = annotatedText;
        } else {
            currentText = annotatedText;
            withText = dirty | (startedComposer.changed(annotatedText) ? 256 : 128);
        }
        int colorBits;
        // An omitted color is never compared and is flagged unchanged (1024), since its value
        // comes from the theme below.
        if ((defaults & 8) == 0 && startedComposer.changed(toolbarColor)) {
            colorBits = 2048;
        } else {
            colorBits = 1024;
        }
        // 196608 is 3 << 16, flagging the navigation type slot as static; onNavigationClick is
        // compared by instance in slot 6.
        int withNavigation = withText | colorBits
                | ((defaults & 16) == 0 && startedComposer.changed(toolbarContentColor) ? 16384 : 8192) | 196608
                | (startedComposer.changedInstance(onNavigationClick) ? 1048576 : 524288);
        int actionDefault = defaults & 128;
        int withAction;
        if (actionDefault != 0) {
            withAction = withNavigation | 12582912;
        } else {
            withAction = withNavigation | (startedComposer.changedInstance(onActionClick) ? 8388608 : 4194304);
        }
        int enabledDefault = defaults & 256;
        int withEnabled;
        if (enabledDefault != 0) {
            withEnabled = withAction | 100663296;
        } else {
            withEnabled = withAction | (startedComposer.changed(isActionEnabled) ? 67108864 : 33554432);
        }
        int dialogTypeDefault = defaults & 512;
        int fullDirty;
        if (dialogTypeDefault != 0) {
            // 805306368 is 3 << 28, the static pattern for the dialog type in slot 9.
            fullDirty = withEnabled | 805306368;
        } else {
            fullDirty = withEnabled | (startedComposer.changed(dialogType) ? 536870912 : 268435456);
        }
        int callbacksDefault = defaults & 1024;
        int dirtyExtra;
        // Callbacks and content are the 11th and 12th parameters, so their flags use a second int:
        // 48 marks content static, and callbacks get 4 when changed, 2 when not, or 6 when
        // omitted, giving 54 = 48 | 6.
        if (callbacksDefault != 0) {
            dirtyExtra = 54;
        } else {
            dirtyExtra = 48 | (startedComposer.changed(dialogCallbacks) ? 4 : 2);
        }
        TariffsDialog.CommonDialogType resolvedDialogType;
        long resolvedToolbarContentColor;
        ToolbarNavigationType resolvedNavigationType;
        Function0 resolvedOnActionClick;
        TariffsDialog.CommonDialogType.CommonDialogCallbacks resolvedCallbacks;
        androidx.compose.ui.Modifier resolvedModifier;
        // 306783379 keeps bit 0 plus the unchanged bit of all ten slots (2, 16, 128 ...
        // 268435456), and 306783378 is those ten bits alone, so the body runs when any of them
        // differs, bit 0 is set, or the callbacks slot breaks its own 19/18 test.
        if (startedComposer.shouldExecute((fullDirty & 306783379) != 306783378 || (dirtyExtra & 19) != 18, fullDirty & 1)) {
            startedComposer.startDefaults();
            ToolbarNavigationType currentNavigationType;
            androidx.compose.ui.Modifier currentModifier;
            // Bit 0 with valid defaults means a restart; the default group is skipped and the
            // passed values are kept as they are.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                currentModifier = modifier;
                currentNavigationType = navigationType;
                resolvedDialogType = dialogType;
                resolvedCallbacks = dialogCallbacks;
                resolvedOnActionClick = onActionClick;
            } else {
                // Default values; modifier and navigation type are always taken as defaults
                if (textDefault != 0) {
                    currentText = null;
                }
                // Omitted toolbar colors are read from the color scheme local, so they follow the
                // theme.
                toolbarColor = (defaults & 8) != 0
                        ? ((ThemeColors3) startedComposer.consume(AppThemeKt.colorSchemeLocal)).toolbarColor()
                        : toolbarColor;
                toolbarContentColor = (defaults & 16) != 0
                        ? ((ThemeColors3) startedComposer.consume(AppThemeKt.colorSchemeLocal)).toolbarContentColor()
                        : toolbarContentColor;
                currentNavigationType = ToolbarNavigationType.BACK;
                // Omitted action click, enabled flag and dialog type become null, false and null.
                resolvedOnActionClick = actionDefault != 0 ? null : onActionClick;
                if (enabledDefault != 0) {
                    isActionEnabled = false;
                }
                resolvedDialogType = dialogTypeDefault != 0 ? null : dialogType;
                androidx.compose.ui.Modifier.Companion defaultModifier = androidx.compose.ui.Modifier.Companion;
                if (callbacksDefault != 0) {
                    resolvedCallbacks = null;
                } else {
                    resolvedCallbacks = dialogCallbacks;
                }
                currentModifier = defaultModifier;
            }
            startedComposer.endDefaults();
            // With either value null no dialog is composed and only the scaffold is shown.
            if (resolvedDialogType != null && resolvedCallbacks != null) {
                // Each dialog type sits in its own replace group with its own key, so switching
                // types drops the old branch's remembered references instead of reading them in
                // the new branch.
                startedComposer.startReplaceGroup(1148631774);
                boolean isSaveDraft = resolvedDialogType.equals(TariffsDialog.CommonDialogType.SaveDraft.INSTANCE);
                Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (isSaveDraft) {
                    startedComposer.startReplaceGroup(1148612802);
                    String dialogTitle = CommonUtils3.getStringResource(R.string.common_changes_will_be_lost,
                            startedComposer);
                    String dialogMessage = CommonUtils3.getStringResource(R.string.tariffs_save_draft_alert_message,
                            startedComposer);
                    // Bits 1-3 of dirtyExtra are the callbacks flags; only 4 means a different
                    // object was passed. For example, a new callbacks instance makes changed()
                    // true, dirtyExtra = 48 | 4 = 52, 52 & 14 = 4, and every reference below is
                    // rebuilt.
                    int callbacksBits = dirtyExtra & 14;
                    boolean dismissChanged = callbacksBits == 4;
                    // rememberedValue returns the next slot in order, so the four references here
                    // must keep this sequence on every recomposition.
                    Object dismissRef = startedComposer.rememberedValue();
                    if (dismissChanged || dismissRef == emptyMarker) {
                        // Builds a bound reference to onDialogDismissed on the current callbacks
                        // object; it is cast to Function0 and called with no arguments.
                        dismissRef = new TariffsDialogCallbackReference(0, resolvedCallbacks,
                                TariffsDialog.CommonDialogType.CommonDialogCallbacks.class, "onDialogDismissed",
                                "onDialogDismissed()V", 0);
                        startedComposer.updateRememberedValue(dismissRef);
                    }
                    Function0 onDismiss = (Function0) ((KFunction) dismissRef);
                    String okText = CommonUtils3.getStringResource(R.string.common_ButtonTitleOK, startedComposer);
                    boolean confirmChanged = callbacksBits == 4;
                    Object confirmRef = startedComposer.rememberedValue();
                    if (confirmChanged || confirmRef == emptyMarker) {
                        confirmRef = new TariffsDialogCallbackReference(0, resolvedCallbacks,
                                TariffsDialog.CommonDialogType.CommonDialogCallbacks.class, "onCloseConfirmed",
                                "onCloseConfirmed()V", 0);
                        startedComposer.updateRememberedValue(confirmRef);
                    }
                    Function0 onConfirm = (Function0) ((KFunction) confirmRef);
                    // OK confirms the close through onCloseConfirmed.
                    DialogButton okButton = new DialogButton(okText, onConfirm);
                    String saveDraftText = CommonUtils3.getStringResource(
                            R.string.tariffs_save_draft_alert_save_draft_button_title, startedComposer);
                    boolean saveChanged = callbacksBits == 4;
                    Object saveRef = startedComposer.rememberedValue();
                    if (saveChanged || saveRef == emptyMarker) {
                        saveRef = new TariffsDialogCallbackReference(0, resolvedCallbacks,
                                TariffsDialog.CommonDialogType.CommonDialogCallbacks.class, "onSaveDraftConfirmed",
                                "onSaveDraftConfirmed()V", 0);
                        startedComposer.updateRememberedValue(saveRef);
                    }
                    Function0 onSaveDraft = (Function0) ((KFunction) saveRef);
                    DialogButton saveDraftButton = new DialogButton(saveDraftText, onSaveDraft);
                    String cancelText = CommonUtils3.getStringResource(R.string.common_CancelButtonTitle,
                            startedComposer);
                    boolean cancelChanged = callbacksBits == 4;
                    Object cancelRef = startedComposer.rememberedValue();
                    if (cancelChanged || cancelRef == emptyMarker) {
                        cancelRef = new TariffsDialogCallbackReference(0, resolvedCallbacks,
                                TariffsDialog.CommonDialogType.CommonDialogCallbacks.class, "onCloseCancelled",
                                "onCloseCancelled()V", 0);
                        startedComposer.updateRememberedValue(cancelRef);
                    }
                    Function0 onCancel = (Function0) ((KFunction) cancelRef);
                    // Wires dismiss to onDialogDismissed and the OK, save-draft and cancel buttons
                    // to onCloseConfirmed, onSaveDraftConfirmed and onCloseCancelled.
                    showThreeButtonDialog(dialogTitle, dialogMessage, onDismiss, okButton, saveDraftButton,
                            new DialogButton(cancelText, onCancel), startedComposer, 0);
                    startedComposer.endReplaceGroup();
                } else if (resolvedDialogType.equals(TariffsDialog.CommonDialogType.Close.INSTANCE)) {
                    startedComposer.startReplaceGroup(1149653410);
                    String dialogTitle = CommonUtils3.getStringResource(R.string.common_changes_will_be_lost,
                            startedComposer);
                    String dialogMessage = CommonUtils3.getStringResource(
                            R.string.tariffs_feedin_dialog_changes_lost_text, startedComposer);
                    String okText = CommonUtils3.getStringResource(R.string.common_ButtonTitleOK, startedComposer);
                    String cancelText = CommonUtils3.getStringResource(R.string.common_CancelButtonTitle,
                            startedComposer);
                    int callbacksBits = dirtyExtra & 14;
                    boolean confirmChanged = callbacksBits == 4;
                    Object confirmRef = startedComposer.rememberedValue();
                    if (confirmChanged || confirmRef == emptyMarker) {
                        confirmRef = new TariffsDialogCallbackReference(0, resolvedCallbacks,
                                TariffsDialog.CommonDialogType.CommonDialogCallbacks.class, "onCloseConfirmed",
                                "onCloseConfirmed()V", 0);
                        startedComposer.updateRememberedValue(confirmRef);
                    }
                    Function0 onConfirm = (Function0) ((KFunction) confirmRef);
                    boolean cancelChanged = callbacksBits == 4;
                    Object cancelRef = startedComposer.rememberedValue();
                    if (cancelChanged || cancelRef == emptyMarker) {
                        cancelRef = new TariffsDialogCallbackReference(0, resolvedCallbacks,
                                TariffsDialog.CommonDialogType.CommonDialogCallbacks.class, "onCloseCancelled",
                                "onCloseCancelled()V", 0);
                        startedComposer.updateRememberedValue(cancelRef);
                    }
                    // 16 sets bit 4, letting TwoActionDialog use its default for the null fifth
                    // argument.
                    DialogsKt.TwoActionDialog(dialogTitle, dialogMessage, okText, cancelText, null, onConfirm,
                            (Function0) ((KFunction) cancelRef), startedComposer, 0, 16);
                    startedComposer.endReplaceGroup();
                } else if (resolvedDialogType.equals(TariffsDialog.CommonDialogType.DataLossWarning.INSTANCE)) {
                    startedComposer.startReplaceGroup(1150273720);
                    String dialogTitle = CommonUtils3.getStringResource(R.string.common_changes_will_be_lost,
                            startedComposer);
                    String dialogMessage = CommonUtils3.getStringResource(
                            R.string.tariffs_feedin_dialog_changes_lost_text, startedComposer);
                    String okText = CommonUtils3.getStringResource(R.string.common_ButtonTitleOK, startedComposer);
                    String cancelText = CommonUtils3.getStringResource(R.string.common_CancelButtonTitle,
                            startedComposer);
                    int callbacksBits = dirtyExtra & 14;
                    boolean acceptChanged = callbacksBits == 4;
                    Object acceptRef = startedComposer.rememberedValue();
                    if (acceptChanged || acceptRef == emptyMarker) {
                        acceptRef = new TariffsDialogCallbackReference(0, resolvedCallbacks,
                                TariffsDialog.CommonDialogType.CommonDialogCallbacks.class,
                                "onDataLossWarningAccepted", "onDataLossWarningAccepted()V", 0);
                        startedComposer.updateRememberedValue(acceptRef);
                    }
                    Function0 onAccept = (Function0) ((KFunction) acceptRef);
                    boolean dismissChanged = callbacksBits == 4;
                    Object dismissRef = startedComposer.rememberedValue();
                    if (dismissChanged || dismissRef == emptyMarker) {
                        dismissRef = new TariffsDialogCallbackReference(0, resolvedCallbacks,
                                TariffsDialog.CommonDialogType.CommonDialogCallbacks.class, "onDialogDismissed",
                                "onDialogDismissed()V", 0);
                        startedComposer.updateRememberedValue(dismissRef);
                    }
                    DialogsKt.TwoActionDialog(dialogTitle, dialogMessage, okText, cancelText, null, onAccept,
                            (Function0) ((KFunction) dismissRef), startedComposer, 0, 16);
                    startedComposer.endReplaceGroup();
                } else if (resolvedDialogType.equals(TariffsDialog.CommonDialogType.OperationFailed.INSTANCE)) {
                    startedComposer.startReplaceGroup(1150896076);
                    String dialogMessage = CommonUtils3.getStringResource(R.string.common_generic_error_saving,
                            startedComposer);
                    String okText = CommonUtils3.getStringResource(R.string.common_ButtonTitleOK, startedComposer);
                    boolean dismissChanged = (dirtyExtra & 14) == 4;
                    Object dismissRef = startedComposer.rememberedValue();
                    if (dismissChanged || dismissRef == emptyMarker) {
                        dismissRef = new TariffsDialogCallbackReference(0, resolvedCallbacks,
                                TariffsDialog.CommonDialogType.CommonDialogCallbacks.class, "onDialogDismissed",
                                "onDialogDismissed()V", 0);
                        startedComposer.updateRememberedValue(dismissRef);
                    }
                    // 6 flags the constant empty title as static, and 8 lets ConfirmationDialog
                    // default its null fourth argument.
                    DialogsKt.ConfirmationDialog("", dialogMessage, okText, null, (Function0) ((KFunction) dismissRef),
                            startedComposer, 6, 8);
                    startedComposer.endReplaceGroup();
                } else if (resolvedDialogType.equals(
                        TariffsDialog.CommonDialogType.IncorrectWiringScheme.INSTANCE)) {
                    // IncorrectWiringScheme differs from OperationFailed only in its message.
                    startedComposer.startReplaceGroup(1151290396);
                    String dialogMessage = CommonUtils3.getStringResource(
                            R.string.tariff_incorrectWiringScheme_dialog_message, startedComposer);
                    String okText = CommonUtils3.getStringResource(R.string.common_ButtonTitleOK, startedComposer);
                    boolean dismissChanged = (dirtyExtra & 14) == 4;
                    Object dismissRef = startedComposer.rememberedValue();
                    if (dismissChanged || dismissRef == emptyMarker) {
                        dismissRef = new TariffsDialogCallbackReference(0, resolvedCallbacks,
                                TariffsDialog.CommonDialogType.CommonDialogCallbacks.class, "onDialogDismissed",
                                "onDialogDismissed()V", 0);
                        startedComposer.updateRememberedValue(dismissRef);
                    }
                    DialogsKt.ConfirmationDialog("", dialogMessage, okText, null, (Function0) ((KFunction) dismissRef),
                            startedComposer, 6, 8);
                    startedComposer.endReplaceGroup();
                } else {
                    // Any type not matched above ends its empty group and hands off to
                    // ErrorReporter.noWhenBranchMatched, then returns without composing the
                    // scaffold.
                    if (!resolvedDialogType.equals(TariffsDialog.CommonDialogType.UnsupportedCountry.INSTANCE)) {
                        startedComposer.startReplaceGroup(-1902610012);
                        startedComposer.endReplaceGroup();
                        ErrorReporter.noWhenBranchMatched();
                        return;
                    }
                    // UnsupportedCountry is the only one-button case with its own title, so its
                    // title slot is not flagged static (0 instead of 6).
                    startedComposer.startReplaceGroup(1151698976);
                    String dialogTitle = CommonUtils3.getStringResource(
                            R.string.dialog_tariff_unsupported_country_title, startedComposer);
                    String dialogMessage = CommonUtils3.getStringResource(
                            R.string.dialog_tariff_unsupported_country_message, startedComposer);
                    String okText = CommonUtils3.getStringResource(R.string.common_ButtonTitleOK, startedComposer);
                    boolean dismissChanged = (dirtyExtra & 14) == 4;
                    Object dismissRef = startedComposer.rememberedValue();
                    if (dismissChanged || dismissRef == emptyMarker) {
                        dismissRef = new TariffsDialogCallbackReference(0, resolvedCallbacks,
                                TariffsDialog.CommonDialogType.CommonDialogCallbacks.class, "onDialogDismissed",
                                "onDialogDismissed()V", 0);
                        startedComposer.updateRememberedValue(dismissRef);
                    }
                    DialogsKt.ConfirmationDialog(dialogTitle, dialogMessage, okText, null,
                            (Function0) ((KFunction) dismissRef), startedComposer, 0, 8);
                    startedComposer.endReplaceGroup();
                }
                startedComposer.endReplaceGroup();
            } else {
                // An empty group keeps the group structure the same shape when no dialog is shown.
                startedComposer.startReplaceGroup(1152115585);
                startedComposer.endReplaceGroup();
            }
            // Values resolved in the defaults block are what both the scaffold and the restart
            // object receive.
            resolvedModifier = currentModifier;
            resolvedToolbarContentColor = toolbarContentColor;
            resolvedNavigationType = currentNavigationType;
            // The first lambda gets the toolbar values, navigation and action callbacks and the
            // callbacks object; the second gets the text and content, and the background comes
            // from the color scheme.
            ComposeJavaInterop.scaffold(null,
                    ComposableLambdaKt.rememberComposableLambda(962224061, true, new TariffsDialogContent(resolvedModifier, title,
                            toolbarColor, resolvedToolbarContentColor, resolvedNavigationType, onNavigationClick,
                            resolvedOnActionClick, isActionEnabled, resolvedCallbacks), startedComposer, 54),
                    null, null, null, 0,
                    ((ThemeColors3) startedComposer.consume(AppThemeKt.colorSchemeLocal)).backgroundColor(), 0L, null,
                    ComposableLambdaKt.rememberComposableLambda(876663506, true, new ScreenContentLambda14(4, currentText, content),
                            startedComposer, 54),
                    startedComposer, 805306416, 445);
        } else {
            // On a skip nothing is resolved, so the incoming arguments are kept as the values to
            // replay.
            startedComposer.skipToGroupEnd();
            resolvedToolbarContentColor = toolbarContentColor;
            resolvedModifier = modifier;
            resolvedNavigationType = navigationType;
            resolvedOnActionClick = onActionClick;
            resolvedDialogType = dialogType;
            resolvedCallbacks = dialogCallbacks;
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The original changed and defaults are passed back, so omitted arguments are resolved
            // again on a restart.
            scope.updateScope(new CommonDialogContent(resolvedModifier, title, currentText, toolbarColor,
                    resolvedToolbarContentColor, resolvedNavigationType, onNavigationClick, resolvedOnActionClick,
                    isActionEnabled, resolvedDialogType, resolvedCallbacks, content, changed, defaults));
        }
    }
}
