/*
 * Builds the firmware-update info screen body from the ScreenState and Listener captured at
 * construction, using the content padding passed as the first invoke argument. An outer full-size
 * column holds a weighted inner column. The inner column shows the title, two descriptions, a
 * two-item bullet list and, when a notice exists, the notice checkbox. Below it, under the same
 * condition, the outer column adds the start button. After both columns close, the confirmation
 * and error dialogs are composed from their state flags. Each listener callback is wrapped in a
 * remembered function reference that is rebuilt only when the listener instance changes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.HeadlineTextKt;
import unnamed.AppThemeKt;
import unnamed.CommonHelpers2;
import unnamed.DialogsKt;
import unnamed.NodeUpdater;
import unnamed.StepBadge;
import unnamed.CommonUtils3;
import unnamed.ThemeColors3;
import unnamed.Preconditions5;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.ButtonsKt;
import unnamed.ViDimens;
import unnamed.KotlinUtils;
import unnamed.InfoText;
import unnamed.ListUtils3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Compose invokes this content lambda with the padding, the composer and the changed flags. Both
 * fields are final, so every run reads the state and listener given to the constructor.
 */
public final class ContentLambda implements Function3 {
    public final SrcFirmwareUpdateInfo.ScreenState $state;
    public final SrcFirmwareUpdateInfo.Listener $callbacks;

    public ContentLambda(SrcFirmwareUpdateInfo.Listener listener, SrcFirmwareUpdateInfo.ScreenState screenState) {
        this.$state = screenState;
        this.$callbacks = listener;
    }

    @Override
    public final Object invoke(Object paddingObject, Object composerObject, Object flagsObject) {
        return k(paddingObject, composerObject, flagsObject);
    }

    public final Object k(Object paddingObject, Object composerObject, Object flagsObject) {
        final PaddingValues paddingValues = (PaddingValues) paddingObject;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int flags = (Integer) flagsObject;
        // Dereferences paddingValues so that a null argument fails here with NullPointerException,
        // before any composer work starts.
        paddingValues.getClass();
        // When the caller left the padding's flag bits (mask 6) empty, the composer compares the
        // padding with its last value and records 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.changed(paddingValues) ? 4 : 2;
        }
        int skipFlag = flags & 1;
        // Worked case: if the caller passes 16 and the padding is unchanged, flags is 18 and 18 &
        // 19 = 18, so the first argument is false and the composer may skip to the group end. If
        // the padding changed, 20 & 19 = 16 and the body runs. Bit 0 is passed through as
        // skipFlag.
        if (!composer.shouldExecute((flags & 19) != 18, skipFlag)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The outer column fills all available size and is inset by the padding values received as
        // the argument.
        final androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), paddingValues);
        androidx.compose.ui.layout.MeasurePolicy outerColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int outerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
        // Resolves any composed modifier elements against this composer before the modifier is
        // stored on the node.
        androidx.compose.ui.Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // invalidApplier throws, so the throw null below is never reached; placing layout nodes
        // requires an applier.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // On first composition (inserting) a new node is created from the ComposeUiNode
        // constructor; on recomposition the node already at this position is reused. This outer
        // node is closed by the second endNode, after the start button, so the button belongs to
        // this column.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // Pushes the measure policy, composition locals, composite key hash and modifier into the
        // node, giving NodeUpdater.set the setter for each property.
        NodeUpdater.set(composer, outerColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        NodeUpdater.set(composer, outerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Object hashCodeValue = Integer.valueOf(outerHashCode);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        NodeUpdater.set(composer, hashCodeValue, setCompositeKeyHash);
        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        NodeUpdater.set(composer, outerModifier, ComposeUiNode.Companion.getSetModifier());
        // Weight 1 with fill true makes the inner column take all the height left after the start
        // button. The result then goes through KotlinUtils.applyOrientation together with the
        // value remembered by KotlinUtils.rememberCub.
        androidx.compose.ui.Modifier scrollModifier = KotlinUtils.applyOrientation(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), KotlinUtils.rememberCub(composer), true);
        CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
        ((ViDimens) composer.consume(dimensLocal)).getClass();
        // The getClass call on the consumed ViDimens checks it for null before
        // margin2xScreenHorizontal is read here; 16 is passed as the second symmetric value.
        androidx.compose.ui.Modifier innerPaddedModifier = Preconditions5.paddingSymmetric(scrollModifier, ((ViDimens) composer.consume(dimensLocal)).margin2xScreenHorizontal, 16);
        androidx.compose.ui.layout.MeasurePolicy innerColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, innerPaddedModifier);
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // Runs the same create-or-reuse sequence as the outer column. This inner node is closed by
        // the first endNode, before the start button.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, innerColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        NodeUpdater.set(composer, innerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        // Sets the composite key hash and reconciles in one helper call; the outer node does these
        // as two separate steps.
        NodeUpdater.setCompositeKeyHash(innerHashCode, composer, setCompositeKeyHash, composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        NodeUpdater.set(composer, innerModifier, ComposeUiNode.Companion.getSetModifier());
        final androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // testTag strings let Compose UI tests locate each element, so renaming a tag changes what
        // those tests can find.
        androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(modifierCompanion, "SrcFirmwareUpdateInfo_title");
        String stringResource = CommonUtils3.getStringResource(R.string.src_firmwareUpdateInfo_title, composer);
        // steps and formatArgs are filled below: steps takes the two step texts for the bullet
        // list, and formatArgs takes the app name for the first description.
        androidx.compose.ui.text.AnnotatedString[] steps = new androidx.compose.ui.text.AnnotatedString[2];
        Object[] formatArgs = new Object[1];
        InfoText.Title(stringResource, titleModifier, 0L, null, null, composer, 48, 28);
        CommonHelpers2.setSizedContent((ViDimens) composer.consume(dimensLocal), modifierCompanion, 24.0f, composer);
        androidx.compose.ui.Modifier firstDescriptionModifier = TestTagKt.testTag(modifierCompanion, "SrcFirmwareUpdateInfo_description_1");
        // The app name string is the single format argument for the first description resource.
        formatArgs[0] = CommonUtils3.getStringResource(R.string.app_name, composer);
        // The first description is formatted, converted to an annotated string in the theme's body
        // text color, and then drawn by HeadlineText.
        HeadlineTextKt.HeadlineText(HtmlAnnotatedStringKt.annotatedString(StringResources_androidKt.stringResource(R.string.src_firmwareUpdateInfo_desc_1, formatArgs, composer, 0), null, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBodyTextColor(), composer, 2), firstDescriptionModifier, 0L, null, composer, 48, 12);
        CommonHelpers2.setSizedContent((ViDimens) composer.consume(dimensLocal), modifierCompanion, 16.0f, composer);
        androidx.compose.ui.Modifier bulletListModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), "SrcFirmwareUpdateInfo_bullet_list");
        // listOf turns the two-element array into the list the bullet list renders, in the order
        // step 1, then step 2.
        steps[0] = HtmlAnnotatedStringKt.annotatedStringResource(R.string.src_firmwareUpdateInfo_step_1, null, 0L, composer, 0, 6);
        steps[1] = HtmlAnnotatedStringKt.annotatedStringResource(R.string.src_firmwareUpdateInfo_step_2, null, 0L, composer, 0, 6);
        StepBadge.BulletList(bulletListModifier, ListUtils3.listOf(steps), null, composer, 6);
        CommonHelpers2.setSizedContent((ViDimens) composer.consume(dimensLocal), modifierCompanion, 16.0f, composer);
        androidx.compose.ui.Modifier secondDescriptionModifier = TestTagKt.testTag(modifierCompanion, "SrcFirmwareUpdateInfo_description_2");
        // Unlike the first description, this one is loaded through annotatedStringResource and
        // takes no format arguments.
        HeadlineTextKt.HeadlineText(HtmlAnnotatedStringKt.annotatedStringResource(R.string.src_firmwareUpdateInfo_desc_2, null, 0L, composer, 0, 6), secondDescriptionModifier, 0L, null, composer, 48, 12);
        SrcFirmwareUpdateInfo.ScreenState screenState = this.$state;
        final SrcFirmwareUpdateInfo.Listener listener = this.$callbacks;
        // This sentinel marks an empty remembered slot; each remember block compares against it to
        // detect first composition.
        Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The notice checkbox and the start button are only shown when a notice exists
        if (screenState.getHasNotice()) {
            // Each branch opens a replace group with its own key, so the slot table stays aligned
            // whether or not the notice is shown.
            composer.startReplaceGroup(543952829);
            CommonHelpers2.setSizedContent((ViDimens) composer.consume(dimensLocal), modifierCompanion, 32.0f, composer);
            boolean isNoticeAccepted = screenState.isNoticeAccepted();
            String notice = screenState.getNotice();
            // Caches a reference to onNoticeAcceptedChanged, rebuilt only when the listener
            // changes or the slot is empty. The accepted flag and notice text are read fresh from
            // the state on every run.
            boolean changed = composer.changed(listener);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == emptyValue) {
                remembered = new SrcFirmwareUpdateInfoScreenKt$SrcFirmwareUpdateInfoScreenContent$1$2$1$1$1$1(1, listener,
                        SrcFirmwareUpdateInfo.Listener.class, "onNoticeAcceptedChanged", "onNoticeAcceptedChanged(Z)V", 0);
                composer.updateRememberedValue(remembered);
            }
            // The checkbox shows whatever ScreenState holds; a toggle only reports through the
            // listener and does not change the state here.
            FirmwareUpdateInfoComposablesKt.NoticeCheckbox(isNoticeAccepted, notice, (Function1) ((KFunction) remembered), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(544338190);
            composer.endReplaceGroup();
        }
        // Closes the inner column, so the start button below goes into the outer column, outside
        // the weighted area.
        composer.endNode();
        if (screenState.getHasNotice()) {
            composer.startReplaceGroup(677595675);
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // The button uses the same margin2xScreenHorizontal inset as the inner column, so its
            // horizontal edges line up with the content above.
            androidx.compose.ui.Modifier startButtonModifier = TestTagKt.testTag(Preconditions5.paddingSymmetric(modifierCompanion, ((ViDimens) composer.consume(dimensLocal)).margin2xScreenHorizontal, 16), "SrcFirmwareUpdateInfo_start_button");
            boolean isNoticeAccepted = screenState.isNoticeAccepted();
            ButtonSize buttonSize = ButtonSize.BIG;
            boolean changed = composer.changed(listener);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == emptyValue) {
                remembered = new SrcFirmwareUpdateInfoScreenKt$SrcFirmwareUpdateInfoScreenContent$1$2$1$2$1(0, listener,
                        SrcFirmwareUpdateInfo.Listener.class, "onStartUpdateClicked", "onStartUpdateClicked()V", 0);
                composer.updateRememberedValue(remembered);
            }
            // Passes the button the label resource, the BIG size, the notice's accepted flag and
            // the remembered onStartUpdateClicked reference.
            ButtonsKt.SizedResourceButton(startButtonModifier, R.string.src_firmwareUpdateInfo_btn, buttonSize, false, isNoticeAccepted, null, (Function0) ((KFunction) remembered), composer, 384, 40);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(678137400);
            composer.endReplaceGroup();
        }
        // Closes the outer column; the dialogs below are composed after it, outside both columns.
        composer.endNode();
        // Cancel and dismiss both call onConfirmationDialogCancelled, and confirm calls
        // onConfirmationDialogConfirmed.
        if (screenState.getShowConfirmationDialog()) {
            composer.startReplaceGroup(-1287014047);
            String dialogTitle = CommonUtils3.getStringResource(R.string.src_startFirmwareUpdateDialog_title, composer);
            String dialogDescription = CommonUtils3.getStringResource(R.string.src_startFirmwareUpdateDialog_desc, composer);
            String confirmText = CommonUtils3.getStringResource(R.string.common_yes, composer);
            String cancelText = CommonUtils3.getStringResource(R.string.common_CancelButtonTitle, composer);
            // Three remembered slots are read in a fixed order. Reordering them, or making one of
            // them conditional, would shift which cached value each read returns.
            boolean cancelChanged = composer.changed(listener);
            Object cancelRemembered = composer.rememberedValue();
            if (cancelChanged || cancelRemembered == emptyValue) {
                cancelRemembered = new SrcFirmwareUpdateInfoScreenKt$SrcFirmwareUpdateInfoScreenContent$1$2$2$1(0, listener,
                        SrcFirmwareUpdateInfo.Listener.class, "onConfirmationDialogCancelled",
                        "onConfirmationDialogCancelled()V", 0);
                composer.updateRememberedValue(cancelRemembered);
            }
            Function0 onCancel = (Function0) ((KFunction) cancelRemembered);
            boolean confirmChanged = composer.changed(listener);
            Object confirmRemembered = composer.rememberedValue();
            if (confirmChanged || confirmRemembered == emptyValue) {
                confirmRemembered = new SrcFirmwareUpdateInfoScreenKt$SrcFirmwareUpdateInfoScreenContent$1$2$3$1(0, listener,
                        SrcFirmwareUpdateInfo.Listener.class, "onConfirmationDialogConfirmed",
                        "onConfirmationDialogConfirmed()V", 0);
                composer.updateRememberedValue(confirmRemembered);
            }
            Function0 onConfirm = (Function0) ((KFunction) confirmRemembered);
            boolean dismissChanged = composer.changed(listener);
            Object dismissRemembered = composer.rememberedValue();
            if (dismissChanged || dismissRemembered == emptyValue) {
                dismissRemembered = new SrcFirmwareUpdateInfoScreenKt$SrcFirmwareUpdateInfoScreenContent$1$2$4$1(0, listener,
                        SrcFirmwareUpdateInfo.Listener.class, "onConfirmationDialogCancelled",
                        "onConfirmationDialogCancelled()V", 0);
                composer.updateRememberedValue(dismissRemembered);
            }
            // onCancel comes before onConfirm in the argument list, followed by the dismiss
            // reference.
            DialogsKt.TwoActionDialog(dialogTitle, dialogDescription, confirmText, cancelText, onCancel, onConfirm, (Function0) ((KFunction) dismissRemembered), composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1286336542);
            composer.endReplaceGroup();
        }
        // This check does not depend on the confirmation dialog, so both dialogs are composed in
        // the same pass when both flags are true.
        if (screenState.getShowErrorDialog()) {
            composer.startReplaceGroup(-1286271597);
            String dialogTitle = CommonUtils3.getStringResource(R.string.src_startFirmwareUpdateDialogFailure_title, composer);
            String dialogDescription = CommonUtils3.getStringResource(R.string.src_startFirmwareUpdateDialogFailure_desc, composer);
            String confirmText = CommonUtils3.getStringResource(R.string.common_ButtonTitleOK, composer);
            // Confirm and dismiss both map to onErrorDialogConfirmed, so closing the dialog either
            // way reports the same event.
            boolean confirmChanged = composer.changed(listener);
            Object confirmRemembered = composer.rememberedValue();
            if (confirmChanged || confirmRemembered == emptyValue) {
                confirmRemembered = new SrcFirmwareUpdateInfoScreenKt$SrcFirmwareUpdateInfoScreenContent$1$2$5$1(0, listener,
                        SrcFirmwareUpdateInfo.Listener.class, "onErrorDialogConfirmed", "onErrorDialogConfirmed()V", 0);
                composer.updateRememberedValue(confirmRemembered);
            }
            Function0 onConfirm = (Function0) ((KFunction) confirmRemembered);
            boolean dismissChanged = composer.changed(listener);
            Object dismissRemembered = composer.rememberedValue();
            if (dismissChanged || dismissRemembered == emptyValue) {
                dismissRemembered = new SrcFirmwareUpdateInfoScreenKt$SrcFirmwareUpdateInfoScreenContent$1$2$6$1(0, listener,
                        SrcFirmwareUpdateInfo.Listener.class, "onErrorDialogConfirmed", "onErrorDialogConfirmed()V", 0);
                composer.updateRememberedValue(dismissRemembered);
            }
            DialogsKt.ConfirmationDialog(dialogTitle, dialogDescription, confirmText, onConfirm, (Function0) ((KFunction) dismissRemembered), composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1285765150);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
