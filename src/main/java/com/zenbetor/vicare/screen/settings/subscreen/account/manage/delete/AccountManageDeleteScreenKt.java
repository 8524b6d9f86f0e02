/*
 * Builds the account deletion screen with Jetpack Compose. The entry composable records a screen
 * view and hands state and presenter to a content lambda inside the app theme. The content
 * composable lays out a scrolling column with a heading, a list header, three bullet lines and two
 * buttons, then shows at most one dialog chosen from the screen state. Every user action reaches
 * the presenter through function references kept in composition memory, which are rebuilt only
 * when the presenter argument changes. Each composable starts a restart group, skips when the
 * changed bits show nothing new, and registers a lambda that reruns it with the same arguments.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.AppUtils;
import unnamed.ButtonsKt;
import unnamed.ComposableLambdaWrapper2;
import unnamed.ComposableScreenLambda2;
import unnamed.ComposeScreenLambda2;
import unnamed.CommonUtils3;
import unnamed.ConnectionSession;
import unnamed.DialogsKt;
import unnamed.DispatchingFunction13;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.InfoText;
import unnamed.MiscUtils;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.ScreenContentLambda20;
import unnamed.SharedHelpers2;
import unnamed.TextFunctionsKt;
import unnamed.ThemeColors;
import unnamed.ViDimens;
import unnamed.WeightModifier;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class AccountManageDeleteScreenKt {
    /**
     * Draws the screen body for the given state. The caller's changed bits and this function's own
     * equality checks decide whether the body runs or is skipped. Clicks are only forwarded to
     * presenter, and state is only read here.
     */
    public static final void AccountManageDeleteContent(AccountManageDelete.ScreenState state, ConnectionSession presenter,
            Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(899614472);
        // Compose packs three bits per parameter after the force bit. 4 or 2 marks state as
        // changed or same, 32 or 16 does the same for presenter, and 0x180 marks the modifier slot
        // static.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(presenter) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // The body runs unless the masked bits equal 146 and the force bit is clear. For example,
        // changed 0 with both arguments unchanged gives 2|16|0x180 = 402, and 402 & 0x93 = 146, so
        // the previous output is kept.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The column fills the available space and scrolls vertically. Its scroll position is
            // remembered across recompositions and starts at 0.
            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F),
                    ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            float horizontalMargin = SharedHelpers2.dimens(composerImpl).margin2xScreenHorizontal;
            SharedHelpers2.dimens(composerImpl).getClass();
            // Insets the column by the theme's horizontal screen margin and by 16.
            Modifier paddedModifier = Preconditions5.padding(scrollModifier, horizontalMargin, 16.0F);
            // Children stack from the top and are aligned to the start edge.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composerImpl, 0);
            // The composite key hash, the current composition locals and the materialized modifier
            // are read before the node opens, so they can be written onto it below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A layout node can only be emitted with an applier. invalidApplier throws, so the
            // throw after it is never reached.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new ComposeUiNode is created from the factory. On later
            // passes the existing node is reused and only the values set below are refreshed.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // Each value is written through its matching ComposeUiNode setter. The modifier goes
            // last, after the assertion for deactivated nodes.
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The heading text gets a test tag so UI tests can find it, and every element below
            // follows the same pattern.
            String title = CommonUtils3.getStringResource(R.string.screen_delete_account_title, composerImpl);
            SharedHelpers2.dimens(composerImpl).getClass();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            InfoText.Heading(title,
                    TestTagKt.testTag(Preconditions5.paddingDefault(modifierCompanion, 0.0F, 16.0F, 1),
                            "AccountManageDeleteScreen_title"),
                    SharedHelpers2.typography(composerImpl).body(), null, null, composerImpl, 0, 24);
            SharedHelpers2.dimens(composerImpl).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.height(modifierCompanion, 12.0F), composerImpl, 0);
            Modifier subtitleModifier = TestTagKt.testTag(modifierCompanion, "AccountManageDeleteScreen_subtitle");
            String listHeader = CommonUtils3.getStringResource(R.string.screen_delete_account_list_header, composerImpl);
            InfoText.Paragraph(0, 0, 48, 120, SharedHelpers2.typography(composerImpl).body(), null, null, composerImpl,
                    subtitleModifier, listHeader);
            SharedHelpers2.dimens(composerImpl).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.height(modifierCompanion, 8.0F), composerImpl, 0);
            // Passing 48 marks the test-tag argument static, so BulletLine compares only its text
            // when deciding whether to skip.
            BulletLine(CommonUtils3.getStringResource(R.string.screen_delete_account_first_bullet_line, composerImpl),
                    "AccountManageDeleteScreen_firstBullet", composerImpl, 48);
            SharedHelpers2.dimens(composerImpl).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.height(modifierCompanion, 16.0F), composerImpl, 0);
            BulletLine(CommonUtils3.getStringResource(R.string.screen_delete_account_second_bullet_line, composerImpl),
                    "AccountManageDeleteScreen_secondBullet", composerImpl, 48);
            SharedHelpers2.dimens(composerImpl).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.height(modifierCompanion, 16.0F), composerImpl, 0);
            BulletLine(CommonUtils3.getStringResource(R.string.screen_delete_account_third_bullet_line, composerImpl),
                    "AccountManageDeleteScreen_thirdBullet", composerImpl, 48);
            // A spacer with weight 1 takes whatever height the column leaves free, ahead of the
            // two buttons.
            SpacerKt.Spacer(new WeightModifier(1.0F, true), composerImpl, 0);
            Modifier deleteModifier = TestTagKt.testTag(modifierCompanion, "AccountManageDeleteScreen_deleteAccount");
            String deleteText = CommonUtils3.getStringResource(R.string.edit_profile_delete_account, composerImpl);
            ButtonSize buttonSize = ButtonSize.BIG;
            // Isolates presenter's bits. The value 32 means the presenter differs from the last
            // composition, which forces every remembered callback below to be rebuilt.
            int presenterBits = dirty & 0x70;
            int deleteChanged = presenterBits == 32 ? 1 : 0;
            Object u = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Reuses the remembered reference to presenter's deleteAccount unless presenter
            // changed or nothing has been stored in this slot yet. This gives the button a stable
            // callback between recompositions.
            if (deleteChanged != 0 || u == empty) {
                u = new AccountManageDeleteScreenKt$AccountManageDeleteContent$1$1$1(0, presenter, ConnectionSession.class,
                        "deleteAccount", "deleteAccount()V", 0);
                composerImpl.updateRememberedValue(u);
            }
            // Remembered slots are read in a fixed order. This callback and the later ones must
            // keep their call order, or a slot would return another callback's value.
            ButtonsKt.SizedTextButton(390, 56, null, composerImpl, deleteModifier, buttonSize, deleteText,
                    (Function0) (KFunction) u, false, false);
            SharedHelpers2.dimens(composerImpl).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.height(modifierCompanion, 10.0F), composerImpl, 0);
            Modifier cancelModifier = TestTagKt.testTag(modifierCompanion, "AccountManageDeleteScreen_cancel");
            String cancelText = CommonUtils3.getStringResource(R.string.common_CancelButtonTitle, composerImpl);
            int cancelChanged = presenterBits == 32 ? 1 : 0;
            Object u2 = composerImpl.rememberedValue();
            // The cancel button uses the same remember pattern, bound to presenter's cancel.
            if (cancelChanged != 0 || u2 == empty) {
                u2 = new AccountManageDeleteScreenKt$AccountManageDeleteContent$1$2$1(0, presenter, ConnectionSession.class,
                        "cancel", "cancel()V", 0);
                composerImpl.updateRememberedValue(u2);
            }
            ButtonsKt.SecondaryTextButton(390, 56, null, composerImpl, cancelModifier, buttonSize, cancelText,
                    (Function0) (KFunction) u2, false, false);
            // Closes the column node before the dialogs, so no dialog is emitted as a child of the
            // column.
            composerImpl.endNode();
            // An error takes precedence: when showError and showDelete are both true, only the
            // error dialog appears.
            if (state.getShowError()) {
                // Each branch uses its own replace-group key. Switching between error,
                // confirmation and nothing therefore replaces the previous branch's slots instead
                // of reusing them.
                composerImpl.startReplaceGroup(-178749971);
                int hideChanged = presenterBits == 32 ? 1 : 0;
                Object hideRemembered = composerImpl.rememberedValue();
                if (hideChanged != 0 || hideRemembered == empty) {
                    AccountManageDeleteScreenKt$AccountManageDeleteContent$2$1 hideError = new AccountManageDeleteScreenKt$AccountManageDeleteContent$2$1(0,
                            presenter, ConnectionSession.class, "hideError", "hideError()V", 0);
                    composerImpl.updateRememberedValue(hideError);
                    hideRemembered = hideError;
                }
                // Dismissing the error dialog calls presenter's hideError.
                AppUtils.ErrorDialog(null, (Function0) (KFunction) hideRemembered, composerImpl, 0, 1);
                composerImpl.endReplaceGroup();
            } else if (state.getShowDelete()) {
                composerImpl.startReplaceGroup(-178617415);
                String t4 = CommonUtils3.getStringResource(R.string.common_are_you_sure_question_title, composerImpl);
                String t5 = CommonUtils3.getStringResource(R.string.delete_account_question_message, composerImpl);
                String t6 = CommonUtils3.getStringResource(R.string.common_delete, composerImpl);
                String t7 = CommonUtils3.getStringResource(R.string.common_CancelButtonTitle, composerImpl);
                // Two references call deleteAccountCanceled and one calls deleteAccountConfirmed.
                // Each sits in its own remembered slot, so all three are rebuilt together when
                // presenter changes.
                int dismissChanged = presenterBits == 32 ? 1 : 0;
                Object dismissRemembered = composerImpl.rememberedValue();
                if (dismissChanged != 0 || dismissRemembered == empty) {
                    dismissRemembered = new AccountManageDeleteScreenKt$AccountManageDeleteContent$3$1(0, presenter,
                            ConnectionSession.class, "deleteAccountCanceled", "deleteAccountCanceled()V", 0);
                    composerImpl.updateRememberedValue(dismissRemembered);
                }
                KFunction kFunction = (KFunction) dismissRemembered;
                int canceledChanged = presenterBits == 32 ? 1 : 0;
                Object canceledRemembered = composerImpl.rememberedValue();
                if (canceledChanged != 0 || canceledRemembered == empty) {
                    canceledRemembered = new AccountManageDeleteScreenKt$AccountManageDeleteContent$4$1(0, presenter,
                            ConnectionSession.class, "deleteAccountCanceled", "deleteAccountCanceled()V", 0);
                    composerImpl.updateRememberedValue(canceledRemembered);
                }
                KFunction kFunction1 = (KFunction) canceledRemembered;
                int confirmedChanged = presenterBits == 32 ? 1 : 0;
                Object confirmedRemembered = composerImpl.rememberedValue();
                if (confirmedChanged != 0 || confirmedRemembered == empty) {
                    AccountManageDeleteScreenKt$AccountManageDeleteContent$5$1 confirmed = new AccountManageDeleteScreenKt$AccountManageDeleteContent$5$1(0,
                            presenter, ConnectionSession.class, "deleteAccountConfirmed", "deleteAccountConfirmed()V", 0);
                    composerImpl.updateRememberedValue(confirmed);
                    confirmedRemembered = confirmed;
                }
                KFunction kFunction2 = (KFunction) confirmedRemembered;
                // The dialog text is the title, message, confirm label and cancel label, all from
                // resources. The two canceled references are passed fifth and seventh, with the
                // confirmed reference sixth.
                DialogsKt.ConfirmationDialog(t4, t5, t6, t7, (Function0) kFunction, (Function0) kFunction2,
                        (Function0) kFunction1, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group keeps the group structure the same when no dialog is shown.
                composerImpl.startReplaceGroup(-178087718);
                composerImpl.endReplaceGroup();
            }
            usedModifier = modifierCompanion;
        } else {
            // Nothing changed, so the previous output stays and composition moves to the end of
            // the group.
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // When this group can be recomposed on its own, a lambda reruns this function with the
        // same state, presenter and original changed bits.
        ScopeUpdateScope W = composerImpl.endRestartGroup();
        if (W != null) {
            W.updateScope(new ScreenContentLambda20(changed, 0, state, presenter, usedModifier));
        }
    }

    /**
     * Entry composable for the screen. It needs non-null state and presenter, reports the screen
     * to analytics and draws everything inside the app theme.
     */
    public static final void AccountManageDeleteScreen(AccountManageDelete.ScreenState state, ConnectionSession presenter,
            Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        // Dereferencing both arguments makes a null state or presenter fail at once with a
        // NullPointerException.
        state.getClass();
        presenter.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1373668983);
        int stateDirty;
        // If the caller left state's bits empty, equality is checked here; otherwise the caller's
        // verdict is kept. Presenter is handled the same way with mask 0x30.
        if ((changed & 6) == 0) {
            stateDirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            stateDirty = changed;
        }
        int dirty = ((changed & 0x30) == 0 ? stateDirty | (composerImpl.changed(presenter) ? 32 : 16) : stateDirty) | 0x180;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Reports the screen under the analytics name profile_delete, with the composable's
            // name as the second argument.
            ComposeAnalyticsKt.trackScreen("profile_delete", "AccountManageDeleteScreen", composerImpl, 54);
            // The content lambda is remembered under a fixed key. The same instance is kept across
            // recompositions, while the state and presenter it captures come from the newest call.
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(325623724, true,
                    new ComposeScreenLambda2(presenter, state), composerImpl, 54), composerImpl, 6);
            modifier = Modifier.Companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier usedModifier = modifier;
        // Recomposing this scope alone reruns the function through ComposableLambdaWrapper2 with
        // the original arguments and changed bits.
        ScopeUpdateScope W = composerImpl.endRestartGroup();
        if (W != null) {
            W.updateScope(new ComposableLambdaWrapper2(state, presenter, usedModifier, changed, 0));
        }
    }

    /**
     * Draws one row: a 20-unit bullet followed by str rendered from its HTML markup. str2 becomes
     * the text's test tag.
     */
    public static final void BulletLine(String str, String str2, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1924042951);
        // Only str is compared here. str2's bits come from the caller, which passes 48 to mark it
        // static.
        int dirty = (composerImpl.changed(str) ? 4 : 2) | changed;
        // For example, caller bits 48 with unchanged text give 2|48 = 50, and 50 & 0x13 = 18, so
        // the row is skipped. Changed text gives 52, and 52 & 0x13 = 16, so the row is redrawn.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Row children run from the start edge and are aligned to the top.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(),
                    composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Colors and dimensions are read from composition locals, so the bullet follows the
            // current theme.
            ThemeColors themeColors = (ThemeColors) composerImpl.consume(AppThemeKt.ColorSchemeLocal);
            ViDimens viDimens = (ViDimens) composerImpl.consume(AppThemeKt.WindowSizeLocal);
            viDimens.getClass();
            Modifier bulletModifier = ComposeJavaInterop.size(modifierCompanion, 20.0F);
            // The draw function is rebuilt only when the colors or dimensions object changes. The
            // non-short-circuit | runs both checks, so each one records its value in its slot.
            boolean inputsChanged = composerImpl.changed(themeColors) | composerImpl.changed(viDimens);
            Object u = composerImpl.rememberedValue();
            if (inputsChanged || u == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                u = new DispatchingFunction13(themeColors, viDimens);
                composerImpl.updateRememberedValue(u);
            }
            // Draws the bullet inside the 20-unit square using the remembered draw function.
            MiscUtils.DrawBox(0, composerImpl, bulletModifier, (Function1) u);
            Modifier textModifier = TestTagKt.testTag(modifierCompanion, str2);
            // htmlAnnotatedString builds the displayed text from str's HTML markup, using the
            // theme's text color.
            TextFunctionsKt.AnnotatedText(HtmlAnnotatedStringKt.htmlAnnotatedString(str, null, themeColors.text(), composerImpl, 2),
                    textModifier, 0L, null, 0, 0, composerImpl, 0, 60);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope W = composerImpl.endRestartGroup();
        if (W != null) {
            // Reruns BulletLine with the same text, tag and caller bits when only this scope
            // recomposes.
            W.updateScope(new ComposableScreenLambda2(str, changed, 0, str2));
        }
    }
}
