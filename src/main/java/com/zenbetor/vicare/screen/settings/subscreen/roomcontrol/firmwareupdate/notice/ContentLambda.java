package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.a$a_2$a;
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
import unnamed.ComposeChecks;
import unnamed.MiscHelpers;
import unnamed.CompositionApplier;
import unnamed.DialogsKt;
import unnamed.StepBadge;
import unnamed.CommonUtils3;
import unnamed.ThemeColors3;
import unnamed.Preconditions5;
import unnamed.StringResources2;
import unnamed.ViewStateAdapter;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.ButtonsKt;
import unnamed.ViDimens;
import unnamed.EdgeFadeElement;
import unnamed.AlignmentStrategy;
import unnamed.KotlinUtils;
import unnamed.ObservableStateFactory;
import unnamed.InfoText;
import unnamed.y5a;
import unnamed.ListUtils3;

/**
 * Info content placed inside the padding passed in. It holds a title, two descriptions and a
 * two-step bullet list. When a notice exists it adds the acceptance checkbox and the start button,
 * and it can add the confirmation and error dialogs.
 */
public final class ContentLambda implements Function3 {
    public final SrcFirmwareUpdateInfo.ScreenState $state;
    public final SrcFirmwareUpdateInfo.Listener $callbacks;

    public ContentLambda(SrcFirmwareUpdateInfo.Listener listener, SrcFirmwareUpdateInfo.ScreenState screenState) {
        this.$state = screenState;
        this.$callbacks = listener;
    }

    @Override
    public final Object k(Object paddingObject, Object composerObject, Object flagsObject) {
        final y5a paddingValues = (y5a) paddingObject;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObject;
        int flags = (Integer) flagsObject;
        // getClass() throws a NullPointerException when the padding is null, before anything is
        // emitted.
        paddingValues.getClass();
        // When the caller left bits 2 and 4 clear, the padding's own change check fills them in: 4
        // if it changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= composer.I(paddingValues) ? 4 : 2;
        }
        int skipFlag = flags & 1;
        // 19 is 1 + 2 + 16. The check's second argument is false only for the pattern 18:
        // unchanged padding (2) plus bit 16, with bit 1 clear.
        if (!composer.n(skipFlag, (flags & 19) != 18)) {
            composer.B();
            return Unit.a;
        }
        // The outer column fills the available size and applies the incoming padding. The inner
        // column below adds the edge-fade scroll modifier and its own margins.
        final androidx.compose.ui.d paddedModifier = Preconditions5.padding(SizeKt.c, paddingValues);
        androidx.compose.foundation.layout.e outerColumnPolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.verticalTop, composer, 0);
        int outerHashCode = Long.hashCode(composer.j());
        CompositionApplier outerLocals = composer.l();
        androidx.compose.ui.d outerModifier = ComposedModifierKt.c(composer, paddedModifier);
        ComposeUiNode.q.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.b;
        // If invalidApplier returns, throw null still ends the call with a NullPointerException.
        if (composer.i() == null) {
            ComposeChecks.invalidApplier();
            throw null;
        }
        composer.y();
        if (composer.e()) {
            composer.A(nodeFactory);
        } else {
            composer.m();
        }
        // The node setters run in this order: policy, locals, key hash, then modifier. The inner
        // column below repeats the same order.
        MiscHelpers.rememberKeyed(composer, outerColumnPolicy, ComposeUiNode.Companion.f);
        MiscHelpers.rememberKeyed(composer, outerLocals, ComposeUiNode.Companion.e);
        Object hashCodeValue = Integer.valueOf(outerHashCode);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
        MiscHelpers.rememberKeyed(composer, hashCodeValue, setCompositeKeyHash);
        MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
        MiscHelpers.rememberKeyed(composer, outerModifier, ComposeUiNode.Companion.d);
        androidx.compose.ui.d scrollModifier = KotlinUtils.applyOrientation(new EdgeFadeElement(1.0f, true), KotlinUtils.rememberCub(composer), true);
        ObservableStateFactory dimensLocal = AppThemeKt.windowSizeLocal;
        ((ViDimens) composer.K(dimensLocal)).getClass();
        androidx.compose.ui.d innerPaddedModifier = Preconditions5.paddingSymmetric(scrollModifier, ((ViDimens) composer.K(dimensLocal)).margin2xScreenHorizontal, 16);
        androidx.compose.foundation.layout.e innerColumnPolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.verticalTop, composer, 0);
        int innerHashCode = Long.hashCode(composer.j());
        CompositionApplier innerLocals = composer.l();
        androidx.compose.ui.d innerModifier = ComposedModifierKt.c(composer, innerPaddedModifier);
        if (composer.i() == null) {
            ComposeChecks.invalidApplier();
            throw null;
        }
        composer.y();
        if (composer.e()) {
            composer.A(nodeFactory);
        } else {
            composer.m();
        }
        MiscHelpers.rememberKeyed(composer, innerColumnPolicy, ComposeUiNode.Companion.f);
        MiscHelpers.rememberKeyed(composer, innerLocals, ComposeUiNode.Companion.e);
        ViewStateAdapter.updateCompositeKeyHash(innerHashCode, composer, setCompositeKeyHash, composer, ComposeUiNode.Companion.h);
        MiscHelpers.rememberKeyed(composer, innerModifier, ComposeUiNode.Companion.d);
        final androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.c;
        androidx.compose.ui.d titleModifier = StringResources2.testTag(modifierCompanion, "SrcFirmwareUpdateInfo_title");
        String stringResource = CommonUtils3.stringResource(R.string.src_firmwareUpdateInfo_title, composer);
        // Exactly two step entries. Both slots are filled below before listOf is called.
        androidx.compose.ui.text.b[] steps = new androidx.compose.ui.text.b[2];
        Object[] formatArgs = new Object[1];
        // Vertical gaps between blocks: 24 after the title, 16 before and after the bullet list,
        // and 32 before the checkbox.
        InfoText.Title(stringResource, titleModifier, 0L, null, null, composer, 48, 28);
        CommonHelpers2.setSizedContent((ViDimens) composer.K(dimensLocal), modifierCompanion, 24.0f, composer);
        androidx.compose.ui.d firstDescriptionModifier = StringResources2.testTag(modifierCompanion, "SrcFirmwareUpdateInfo_description_1");
        // The first description takes a single format argument, the app name.
        formatArgs[0] = CommonUtils3.stringResource(R.string.app_name, composer);
        HeadlineTextKt.HeadlineText(HtmlAnnotatedStringKt.annotatedString(StringResources2.getPluralString(R.string.src_firmwareUpdateInfo_desc_1, formatArgs, composer), null, ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).getBodyTextColor(), composer, 2), firstDescriptionModifier, 0L, null, composer, 48, 12);
        CommonHelpers2.setSizedContent((ViDimens) composer.K(dimensLocal), modifierCompanion, 16.0f, composer);
        androidx.compose.ui.d bulletListModifier = StringResources2.testTag(SizeKt.d(modifierCompanion, 1.0f), "SrcFirmwareUpdateInfo_bullet_list");
        steps[0] = HtmlAnnotatedStringKt.annotatedStringResource(R.string.src_firmwareUpdateInfo_step_1, null, 0L, composer, 0, 6);
        steps[1] = HtmlAnnotatedStringKt.annotatedStringResource(R.string.src_firmwareUpdateInfo_step_2, null, 0L, composer, 0, 6);
        StepBadge.BulletList(bulletListModifier, ListUtils3.listOf(steps), null, composer, 6);
        CommonHelpers2.setSizedContent((ViDimens) composer.K(dimensLocal), modifierCompanion, 16.0f, composer);
        androidx.compose.ui.d secondDescriptionModifier = StringResources2.testTag(modifierCompanion, "SrcFirmwareUpdateInfo_description_2");
        HeadlineTextKt.HeadlineText(HtmlAnnotatedStringKt.annotatedStringResource(R.string.src_firmwareUpdateInfo_desc_2, null, 0L, composer, 0, 6), secondDescriptionModifier, 0L, null, composer, 48, 12);
        SrcFirmwareUpdateInfo.ScreenState screenState = this.$state;
        final SrcFirmwareUpdateInfo.Listener listener = this.$callbacks;
        // Every remember check below compares against this value. A stored value equal to it
        // forces the reference to be rebuilt.
        a$a_2$a emptyValue = androidx.compose.runtime.a.a_2.a;
        // The notice checkbox and the start button are only shown when a notice exists
        if (screenState.hasNotice) {
            // Both branches pass distinct keys and close with a matching call, even the empty
            // branch. Keep the keys distinct and the calls paired so the two outcomes of hasNotice
            // stay apart.
            composer.J(543952829);
            CommonHelpers2.setSizedContent((ViDimens) composer.K(dimensLocal), modifierCompanion, 32.0f, composer);
            boolean isNoticeAccepted = screenState.isNoticeAccepted;
            String notice = screenState.notice;
            boolean changed = composer.I(listener);
            Object remembered = composer.u();
            if (changed || remembered == emptyValue) {
                remembered = new SrcFirmwareUpdateInfoScreenKt$SrcFirmwareUpdateInfoScreenContent$1$2$1$1$1$1(1, listener,
                        SrcFirmwareUpdateInfo.Listener.class, "onNoticeAcceptedChanged", "onNoticeAcceptedChanged(Z)V", 0);
                composer.o(remembered);
            }
            // The checked state comes only from screenState. Toggling reports the new value
            // through onNoticeAcceptedChanged.
            FirmwareUpdateInfoComposablesKt.NoticeCheckbox(isNoticeAccepted, notice, (Function1) ((KFunction) remembered), composer, 0);
            composer.C();
        } else {
            composer.J(544338190);
            composer.C();
        }
        composer.p();
        if (screenState.hasNotice) {
            composer.J(677595675);
            ((ViDimens) composer.K(dimensLocal)).getClass();
            // Uses the same horizontal margin as the content column, with 16 on the other axis.
            // The local is null-checked first, as above.
            androidx.compose.ui.d startButtonModifier = StringResources2.testTag(Preconditions5.paddingSymmetric(modifierCompanion, ((ViDimens) composer.K(dimensLocal)).margin2xScreenHorizontal, 16), "SrcFirmwareUpdateInfo_start_button");
            boolean isNoticeAccepted = screenState.isNoticeAccepted;
            ButtonSize buttonSize = ButtonSize.BIG;
            boolean changed = composer.I(listener);
            Object remembered = composer.u();
            if (changed || remembered == emptyValue) {
                remembered = new SrcFirmwareUpdateInfoScreenKt$SrcFirmwareUpdateInfoScreenContent$1$2$1$2$1(0, listener,
                        SrcFirmwareUpdateInfo.Listener.class, "onStartUpdateClicked", "onStartUpdateClicked()V", 0);
                composer.o(remembered);
            }
            // isNoticeAccepted is handed to the button, so the button follows the checkbox. A
            // click calls onStartUpdateClicked.
            ButtonsKt.SizedResourceButton(startButtonModifier, R.string.src_firmwareUpdateInfo_btn, buttonSize, false, isNoticeAccepted, null, (Function0) ((KFunction) remembered), composer, 384, 40);
            composer.C();
        } else {
            composer.J(678137400);
            composer.C();
        }
        composer.p();
        // The two dialog flags are checked independently. If both flags are set, both dialogs are
        // emitted.
        if (screenState.showConfirmationDialog) {
            composer.J(-1287014047);
            String dialogTitle = CommonUtils3.stringResource(R.string.src_startFirmwareUpdateDialog_title, composer);
            String dialogDescription = CommonUtils3.stringResource(R.string.src_startFirmwareUpdateDialog_desc, composer);
            String confirmText = CommonUtils3.stringResource(R.string.common_yes, composer);
            String cancelText = CommonUtils3.stringResource(R.string.common_CancelButtonTitle, composer);
            // Three references are remembered separately. The cancel and dismiss actions both call
            // onConfirmationDialogCancelled, and only confirm calls onConfirmationDialogConfirmed.
            boolean cancelChanged = composer.I(listener);
            Object cancelRemembered = composer.u();
            if (cancelChanged || cancelRemembered == emptyValue) {
                cancelRemembered = new SrcFirmwareUpdateInfoScreenKt$SrcFirmwareUpdateInfoScreenContent$1$2$2$1(0, listener,
                        SrcFirmwareUpdateInfo.Listener.class, "onConfirmationDialogCancelled",
                        "onConfirmationDialogCancelled()V", 0);
                composer.o(cancelRemembered);
            }
            Function0 onCancel = (Function0) ((KFunction) cancelRemembered);
            boolean confirmChanged = composer.I(listener);
            Object confirmRemembered = composer.u();
            if (confirmChanged || confirmRemembered == emptyValue) {
                confirmRemembered = new SrcFirmwareUpdateInfoScreenKt$SrcFirmwareUpdateInfoScreenContent$1$2$3$1(0, listener,
                        SrcFirmwareUpdateInfo.Listener.class, "onConfirmationDialogConfirmed",
                        "onConfirmationDialogConfirmed()V", 0);
                composer.o(confirmRemembered);
            }
            Function0 onConfirm = (Function0) ((KFunction) confirmRemembered);
            boolean dismissChanged = composer.I(listener);
            Object dismissRemembered = composer.u();
            if (dismissChanged || dismissRemembered == emptyValue) {
                dismissRemembered = new SrcFirmwareUpdateInfoScreenKt$SrcFirmwareUpdateInfoScreenContent$1$2$4$1(0, listener,
                        SrcFirmwareUpdateInfo.Listener.class, "onConfirmationDialogCancelled",
                        "onConfirmationDialogCancelled()V", 0);
                composer.o(dismissRemembered);
            }
            DialogsKt.TwoActionDialog(dialogTitle, dialogDescription, confirmText, cancelText, onCancel, onConfirm, (Function0) ((KFunction) dismissRemembered), composer, 0, 0);
            composer.C();
        } else {
            composer.J(-1286336542);
            composer.C();
        }
        if (screenState.showErrorDialog) {
            composer.J(-1286271597);
            String dialogTitle = CommonUtils3.stringResource(R.string.src_startFirmwareUpdateDialogFailure_title, composer);
            String dialogDescription = CommonUtils3.stringResource(R.string.src_startFirmwareUpdateDialogFailure_desc, composer);
            String confirmText = CommonUtils3.stringResource(R.string.common_ButtonTitleOK, composer);
            // Confirm and dismiss both call onErrorDialogConfirmed, so the error dialog reports a
            // single outcome.
            boolean confirmChanged = composer.I(listener);
            Object confirmRemembered = composer.u();
            if (confirmChanged || confirmRemembered == emptyValue) {
                confirmRemembered = new SrcFirmwareUpdateInfoScreenKt$SrcFirmwareUpdateInfoScreenContent$1$2$5$1(0, listener,
                        SrcFirmwareUpdateInfo.Listener.class, "onErrorDialogConfirmed", "onErrorDialogConfirmed()V", 0);
                composer.o(confirmRemembered);
            }
            Function0 onConfirm = (Function0) ((KFunction) confirmRemembered);
            boolean dismissChanged = composer.I(listener);
            Object dismissRemembered = composer.u();
            if (dismissChanged || dismissRemembered == emptyValue) {
                dismissRemembered = new SrcFirmwareUpdateInfoScreenKt$SrcFirmwareUpdateInfoScreenContent$1$2$6$1(0, listener,
                        SrcFirmwareUpdateInfo.Listener.class, "onErrorDialogConfirmed", "onErrorDialogConfirmed()V", 0);
                composer.o(dismissRemembered);
            }
            DialogsKt.ConfirmationDialog(dialogTitle, dialogDescription, confirmText, onConfirm, (Function0) ((KFunction) dismissRemembered), composer, 0, 0);
            composer.C();
        } else {
            composer.J(-1285765150);
            composer.C();
        }
        return Unit.a;
    }
}
