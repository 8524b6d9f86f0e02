/*
 * Screen tracks the screen for analytics and renders ScreenBodyLambda inside the app theme. That
 * lambda calls ProgressOverlay, which passes the state's progress flag and a content lambda to
 * FullScreenProgress. NoticeCheckbox draws a clickable row holding a toggle switch and the notice
 * text. Each function opens a restart group and skips its body when the composer reports its
 * inputs unchanged. It then registers a restart lambda holding its arguments and the caller's
 * flags, so the composer can re-run it alone.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice;

import unnamed.TextComposables2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AppThemeKt;
import unnamed.NodeUpdater;
import unnamed.ScreenContentLambda18;
import unnamed.NegatingInvokeAction;
import unnamed.NoticeCheckboxRestartLambda;
import unnamed.ScreenStateLambda;
import unnamed.ThemeColors3;
import unnamed.ScreenContentLambda35;
import unnamed.Preconditions5;
import unnamed.ClickableModifiersKt;
import unnamed.MiscAdapter;
import unnamed.ToggleSwitchKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.SuspendingEventHandler;
import unnamed.ViDimens;
import unnamed.AlignmentStrategy;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class FirmwareUpdateInfoComposablesKt {
    /**
     * Both a click on the row and the switch report through onCheckedChange; a null notice is
     * shown as empty text.
     */
    public static final void NoticeCheckbox(boolean checked, String notice, Function1<? super Boolean, Unit> onCheckedChange, androidx.compose.runtime.Composer composer, int changedFlags) {
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(527017452);
        // Each parameter contributes a bit pair, where the first value means changed and the
        // second unchanged: checked 4 or 2, notice 32 or 16, onCheckedChange 256 or 128. The
        // caller's changedFlags are ORed in.
        int flags = (restartGroup.changed(checked) ? 4 : 2) | changedFlags | (restartGroup.changed(notice) ? 32 : 16) | (restartGroup.changedInstance(onCheckedChange) ? 256 : 128);
        // With all three unchanged and changedFlags 0, flags is 2|16|128 = 146 and 146 & 147 =
        // 146, so the body may be skipped. Any change sets a 4, 32 or 256 bit instead and makes
        // the test true.
        if (restartGroup.shouldExecute((flags & 147) != 146, flags & 1)) {
            Object rememberedHandler = restartGroup.rememberedValue();
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The row's clickable and the ToggleSwitch share this event handler.
            SuspendingEventHandler eventHandler = (SuspendingEventHandler) (rememberedHandler == emptyValue ? MiscAdapter.createEventHandler(restartGroup) : rememberedHandler);
            final androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingWithDefaults(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 0.0f, ((ViDimens) restartGroup.consume(AppThemeKt.windowSizeLocal)).margin2xScreenHorizontal, 0.0f, 11);
            int checkedFlags = flags & 14;
            // The click action is rebuilt when onCheckedChange changed ((flags & 896) == 256) or
            // checked changed (checkedFlags == 4). For example, when checked goes from false to
            // true, checked records 4 and a new action is built with true. Because checked is
            // handed to the action when it is built, this keeps the action in step with the row.
            int actionChanged = ((flags & 896) == 256 ? 1 : 0) | (checkedFlags == 4 ? 1 : 0);
            Object rememberedAction = restartGroup.rememberedValue();
            if (actionChanged != 0 || rememberedAction == emptyValue) {
                // Clicking the row toggles the current checked state
                rememberedAction = new NegatingInvokeAction(onCheckedChange, checked);
                restartGroup.updateRememberedValue(rememberedAction);
            }
            androidx.compose.ui.Modifier clickableModifier = ClickableModifiersKt.clickable(paddedModifier, eventHandler, null, false, null, (Function0) rememberedAction, 28);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            // Places children from the start edge and centres them vertically.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), vertical, restartGroup, 48);
            int hashCode = Long.hashCode(restartGroup.getCompositeKeyHashCode());
            CompositionLocalMap locals = restartGroup.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(restartGroup, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Same applier guard and create-or-reuse node sequence as the other layout nodes.
            if (restartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(nodeFactory);
            } else {
                restartGroup.useNode();
            }
            NodeUpdater.set(restartGroup, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(restartGroup, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(restartGroup, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(restartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(restartGroup, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // The switch keeps checked's bits as they are and shifts onCheckedChange's bits right
            // by 3 into its second-parameter slot. A changed callback's 256 becomes 32 after the
            // shift and the mask 112.
            ToggleSwitchKt.ToggleSwitch(checked, onCheckedChange, TestTagKt.testTag(modifierCompanion, "SrcFirmwareUpdateInfo_checkbox"), false, eventHandler, null, restartGroup, checkedFlags | 24960 | ((flags >> 3) & 112), 40);
            String noticeText = notice == null ? "" : notice;
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            // The notice is turned into an annotated string tinted with the label text color, and
            // the same color is passed to the single-line text.
            androidx.compose.ui.text.AnnotatedString annotatedNotice = HtmlAnnotatedStringKt.annotatedString(noticeText, null, ((ThemeColors3) restartGroup.consume(colorSchemeLocal)).getLabelTextColor(), restartGroup, 2);
            TextComposables2.annotatedTextSingleLine(0, 0, 0, 48, ((ThemeColors3) restartGroup.consume(colorSchemeLocal)).getLabelTextColor(), restartGroup, TestTagKt.testTag(modifierCompanion, "SrcFirmwareUpdateInfo_notice"), annotatedNotice);
            restartGroup.endNode();
        } else {
            restartGroup.skipToGroupEnd();
        }
        // The restart lambda keeps the caller'MeasurePolicy changedFlags, not the locally computed flags.
        ScopeUpdateScope restartScope = restartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NoticeCheckboxRestartLambda(checked, notice, onCheckedChange, changedFlags));
        }
    }

    public static final void Screen(final SrcFirmwareUpdateInfo.ScreenState state, final SrcFirmwareUpdateInfo.Listener callbacks, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-51428248);
        // Each parameter's bits are computed only when the caller left them unset: mask 6 for
        // state and mask 48 for callbacks. 384 is always ORed in for the modifier's slot. With
        // both unchanged, 2|16|384 = 402 and 402 & 147 = 146, so the body may be skipped.
        int stateFlags = (changedFlags & 6) == 0 ? (startRestartGroup.changed(state) ? 4 : 2) | changedFlags : changedFlags;
        int flags = ((changedFlags & 48) == 0 ? stateFlags | (startRestartGroup.changed(callbacks) ? 32 : 16) : stateFlags) | 384;
        if (startRestartGroup.shouldExecute((flags & 147) != 146, flags & 1)) {
            // Runs on every executed body, with a fixed screen id and name.
            ComposeAnalyticsKt.trackScreen("src_fw_update_info", "SrcFirmwareUpdateInfoScreen", startRestartGroup, 54);
            // The body lambda is remembered under a fixed key with callbacks and state captured,
            // and ThemedContent composes it.
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-128953443, true, new ScreenBodyLambda(callbacks, state), startRestartGroup, 54), startRestartGroup, 6);
            // After an executed body the modifier becomes Modifier.Companion; after a skip it
            // keeps the passed value. Either way, that value goes to the restart lambda.
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        androidx.compose.ui.Modifier scopeModifier = modifier;
        ScopeUpdateScope restartScope = startRestartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenStateLambda(state, callbacks, scopeModifier, changedFlags, 4));
        }
    }

    public static final void ProgressOverlay(SrcFirmwareUpdateInfo.ScreenState state, SrcFirmwareUpdateInfo.Listener callbacks, androidx.compose.runtime.Composer composer, int changedFlags) {
        androidx.compose.runtime.Composer restartGroup = composer.startRestartGroup(1387009751);
        // Also compares Modifier.Companion, which fills the third slot with 256 or 128, so the
        // same 147 against 146 skip test as in NoticeCheckbox applies.
        int flags = (restartGroup.changed(state) ? 4 : 2) | changedFlags | (restartGroup.changed(callbacks) ? 32 : 16) | (restartGroup.changed(androidx.compose.ui.Modifier.Companion) ? 256 : 128);
        if (restartGroup.shouldExecute((flags & 147) != 146, flags & 1)) {
            // Passes the state's progress flag and a remembered content lambda that captures
            // callbacks and state.
            FullScreenProgressKt.FullScreenProgress(state.getShowProgress(), null, 0L, 0L, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-845411183, true, new ScreenContentLambda35(callbacks, state), restartGroup, 54), restartGroup, 196608, 30);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = restartGroup.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenContentLambda18(state, changedFlags, 7, callbacks));
        }
    }
}
