package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.r;
import androidx.compose.foundation.layout.s;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.runtime.g;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AppThemeKt;
import unnamed.ScreenContentLambda18;
import unnamed.ComposeChecks;
import unnamed.MiscHelpers;
import unnamed.CompositionApplier;
import unnamed.NegatingInvokeAction;
import unnamed.NoticeCheckboxRestartLambda;
import unnamed.ComposableLambdaFactory;
import unnamed.ScreenStateLambda;
import unnamed.ThemeColors3;
import unnamed.ScreenContentLambda35;
import unnamed.Preconditions5;
import unnamed.ClickableModifiersKt;
import unnamed.StringResources2;
import unnamed.MiscAdapter;
import unnamed.ToggleSwitchKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.SuspendingEventHandler;
import unnamed.ViDimens;
import unnamed.AlignmentStrategy;
import unnamed.ObservableStateFactory;
import unnamed.BiasAlignment2;
import unnamed.TextComposablesKt;

public final class FirmwareUpdateInfoComposablesKt {
    /**
     * Full-width row holding a toggle switch and the notice text. Clicking the row calls
     * onCheckedChange with the negated current value.
     */
    public static final void NoticeCheckbox(boolean checked, String notice, Function1<? super Boolean, Unit> onCheckedChange, androidx.compose.runtime.a composer, int changedFlags) {
        androidx.compose.runtime.c restartGroup = composer.g(527017452);
        // Parameter bits are 4 or 2 for checked, 32 or 16 for notice, and 256 or 128 for
        // onCheckedChange. The higher value in each pair marks a change.
        int flags = (restartGroup.a(checked) ? 4 : 2) | changedFlags | (restartGroup.I(notice) ? 32 : 16) | (restartGroup.v(onCheckedChange) ? 256 : 128);
        // 147 is 1 + 2 + 16 + 128. The second argument is false only when 2, 16 and 128 are all
        // set and 1 is clear, for example flags 146.
        if (restartGroup.n(flags & 1, (flags & 147) != 146)) {
            Object rememberedHandler = restartGroup.u();
            a$a_2$a emptyValue = androidx.compose.runtime.a.a_2.a;
            // The event handler is created once and then reused. The row click and the switch
            // share it.
            SuspendingEventHandler eventHandler = (SuspendingEventHandler) (rememberedHandler == emptyValue ? MiscAdapter.createEventHandler(restartGroup) : rememberedHandler);
            final androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d paddedModifier = Preconditions5.paddingWithDefaults(SizeKt.d(modifierCompanion, 1.0f), 0.0f, 0.0f, ((ViDimens) restartGroup.K(AppThemeKt.windowSizeLocal)).margin2xScreenHorizontal, 0.0f, 11);
            int checkedFlags = flags & 14;
            // The toggle action is rebuilt when flags & 14 equals 4 (checked changed) or flags &
            // 896 equals 256 (callback changed). It is also rebuilt when nothing is stored yet.
            int actionChanged = ((flags & 896) == 256 ? 1 : 0) | (checkedFlags == 4 ? 1 : 0);
            Object rememberedAction = restartGroup.u();
            if (actionChanged != 0 || rememberedAction == emptyValue) {
                // Clicking the row toggles the current checked state
                rememberedAction = new NegatingInvokeAction(onCheckedChange, checked);
                restartGroup.o(rememberedAction);
            }
            androidx.compose.ui.d clickableModifier = ClickableModifiersKt.clickable(paddedModifier, eventHandler, null, false, null, (Function0) rememberedAction, 28);
            BiasAlignment2.Vertical vertical = AlignmentStrategy.Alignments.horizontalCenter;
            s rowPolicy = r.a(androidx.compose.foundation.layout.a.a_4, vertical, restartGroup, 48);
            int hashCode = Long.hashCode(restartGroup.T);
            CompositionApplier locals = restartGroup.P();
            androidx.compose.ui.d rowModifier = ComposedModifierKt.c(restartGroup, clickableModifier);
            ComposeUiNode.q.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            if (restartGroup.a_4 == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            restartGroup.y();
            if (restartGroup.S) {
                restartGroup.A(nodeFactory);
            } else {
                restartGroup.m();
            }
            MiscHelpers.rememberKeyed(restartGroup, rowPolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(restartGroup, locals, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(restartGroup, hashCode, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(restartGroup, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(restartGroup, rowModifier, ComposeUiNode.Companion.d);
            // (flags >> 3) & 112 moves the callback's 128/256 bits into the 16/32 slot: for
            // example, 256 >> 3 = 32.
            ToggleSwitchKt.ToggleSwitch(checked, onCheckedChange, StringResources2.testTag(modifierCompanion, "SrcFirmwareUpdateInfo_checkbox"), false, eventHandler, null, restartGroup, checkedFlags | 24960 | ((flags >> 3) & 112), 40);
            // A null notice is rendered as empty text rather than failing.
            String noticeText = notice == null ? "" : notice;
            ObservableStateFactory colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            androidx.compose.ui.text.b annotatedNotice = HtmlAnnotatedStringKt.annotatedString(noticeText, null, ((ThemeColors3) restartGroup.K(colorSchemeLocal)).getLabelTextColor(), restartGroup, 2);
            TextComposablesKt.annotatedTextSingleLine(0, 0, 0, 48, ((ThemeColors3) restartGroup.K(colorSchemeLocal)).getLabelTextColor(), restartGroup, StringResources2.testTag(modifierCompanion, "SrcFirmwareUpdateInfo_notice"), annotatedNotice);
            restartGroup.U(true);
        } else {
            restartGroup.B();
        }
        // The restart lambda keeps the caller's changedFlags, not the locally computed flags.
        g restartScope = restartGroup.W();
        if (restartScope != null) {
            restartScope.d = new NoticeCheckboxRestartLambda(checked, notice, onCheckedChange, changedFlags);
        }
    }

    /**
     * Null state or null callbacks throw before anything is composed. Screen tracking and the
     * themed body follow.
     */
    public static final void Screen(final SrcFirmwareUpdateInfo.ScreenState state, final SrcFirmwareUpdateInfo.Listener callbacks, androidx.compose.ui.d modifier, androidx.compose.runtime.a composer, int changedFlags) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        androidx.compose.runtime.c startRestartGroup = composer.g(-51428248);
        int stateFlags = (changedFlags & 6) == 0 ? (startRestartGroup.I(state) ? 4 : 2) | changedFlags : changedFlags;
        // 384 (128 + 256) marks the modifier bits whatever the caller passed.
        int flags = ((changedFlags & 48) == 0 ? stateFlags | (startRestartGroup.I(callbacks) ? 32 : 16) : stateFlags) | 384;
        if (startRestartGroup.n(flags & 1, (flags & 147) != 146)) {
            ComposeAnalyticsKt.trackScreen("src_fw_update_info", "SrcFirmwareUpdateInfoScreen", startRestartGroup, 54);
            AppThemeKt.ThemedContent(ComposableLambdaFactory.create(-128953443, new ScreenBodyLambda(callbacks, state), startRestartGroup), startRestartGroup, 6);
            // On a non-skipped pass the modifier is reset to the companion value. Only that value
            // reaches the restart lambda, while the skip branch keeps the argument.
            modifier = androidx.compose.ui.d.a.c;
        } else {
            startRestartGroup.B();
        }
        androidx.compose.ui.d scopeModifier = modifier;
        g restartScope = startRestartGroup.W();
        if (restartScope != null) {
            restartScope.d = new ScreenStateLambda(state, callbacks, scopeModifier, changedFlags, 4);
        }
    }

    public static final void ProgressOverlay(SrcFirmwareUpdateInfo.ScreenState state, SrcFirmwareUpdateInfo.Listener callbacks, androidx.compose.runtime.a composer, int changedFlags) {
        androidx.compose.runtime.c restartGroup = composer.g(1387009751);
        // The modifier bits are computed from the companion object, a fixed value, using 256/128
        // like the other parameters.
        int flags = (restartGroup.I(state) ? 4 : 2) | changedFlags | (restartGroup.I(callbacks) ? 32 : 16) | (restartGroup.I(androidx.compose.ui.d.a.c) ? 256 : 128);
        if (restartGroup.n(flags & 1, (flags & 147) != 146)) {
            // state.showProgress controls the full-screen progress. The content lambda receives
            // both the callbacks and the state.
            FullScreenProgressKt.FullScreenProgress(state.showProgress, null, 0L, 0L, ComposableLambdaFactory.create(-845411183, new ScreenContentLambda35(callbacks, state), restartGroup), restartGroup, 196608, 30);
        } else {
            restartGroup.B();
        }
        g restartScope = restartGroup.W();
        if (restartScope != null) {
            restartScope.d = new ScreenContentLambda18(state, changedFlags, 7, callbacks);
        }
    }
}
