/*
 * Builds the account edit screen. AccountEditScreen records an analytics screen view and places a
 * remembered composable lambda, holding state and navigator, inside the app theme.
 * AccountEditContent lays out a vertically scrolling column with three headed sections: profile
 * with the name row, account settings with the email and change-password rows, and account actions
 * with the manage-account row. Each row's click is a remembered reference to one navigator method,
 * rebound when the navigator is marked changed. Both functions compute a dirty mask, skip their
 * body when nothing changed, and register a restart updater through endRestartGroup.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;
import com.zenbetor.viconnect.logic.user.value.User;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

import unnamed.AccountEditContentUpdater;
import unnamed.AccountEditNavigator;
import unnamed.AppThemeKt;
import unnamed.CommonUtils3;
import unnamed.ComposeLambda12;
import unnamed.ComposeScreenLambda10;
import unnamed.Divider2;
import unnamed.HeaderText;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.SettingsComponents;
import unnamed.ViDimens;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class AccountEditScreenKt {

    /**
     * The column's modifier is built from Modifier.Companion. The modifier argument is only
     * forwarded to the restart updater, and only when the body is skipped.
     */
    public static final void AccountEditContent(final AccountEdit.ScreenState state, final AccountEditNavigator navigator, Modifier modifier, androidx.compose.runtime.Composer composer, final int changed) {
        Modifier composedModifier3;
        androidx.compose.runtime.Composer composer2;

        // The group opened here must be closed by endRestartGroup on both the run and skip
        // branches.
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-62153342);
        // Each parameter has a lane: state uses bits 1-3 (4 means changed, 2 means unchanged) and
        // navigator uses bits 4-6 (32 changed, 16 unchanged). The constant 384 always marks the
        // modifier lane as static.
        int dirty = changed | (startRestartGroup.changed(state) ? 4 : 2) | (startRestartGroup.changed(navigator) ? 32 : 16) | 384;

        // Example with changed = 0: if nothing changed, dirty is 2|16|384 = 402, and 402 & 147 =
        // 146, so the body may be skipped. If state changed, dirty is 4|16|384 = 404, and 404 &
        // 147 = 144, so the body runs.
        if (startRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {

            Modifier.Companion companion = Modifier.Companion;
            // The scroll state starts at offset 0 and is remembered, so the scroll position
            // survives recomposition.
            ScrollState insets = ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1);

            CompositionLocal local = AppThemeKt.windowSizeLocal;

            float marginH = ((ViDimens) startRestartGroup.consume(local)).margin0xScreenHorizontal;

            // Horizontal padding comes from the theme's screen margin, and the vertical scroll is
            // chained after it.
            Modifier parentModifier = Preconditions5.paddingSymmetric(companion, marginH, 0.0f, 2);

            Modifier horizontalPaddedModifier= ScrollKt.verticalScroll(parentModifier, insets, true, null, false);

            // The column policy stacks children from the top and aligns them to the start edge.
            MeasurePolicy rowColMeasArg = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            // The key hash, the current locals and the materialized modifier are read before the
            // node is opened, then written into the node below.
            int hashId = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap applier = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowColModifier = ComposedModifierKt.materializeModifier(startRestartGroup, horizontalPaddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Applier<?> applierContext = startRestartGroup.getApplier();
            // A null applier cannot host UI nodes. invalidApplier reports this, and the throw ends
            // the call.
            if (applierContext == null) {
              ComposablesKt.invalidApplier();
             throw null;
          }

            // Opens the column node; every child emitted before endNode is placed inside it.
            startRestartGroup.startReusableNode();

            // On first insertion the node is created from the factory. On recomposition the
            // existing node is reused, and only the setters below update it.
            if (startRestartGroup.getInserting()) {
               startRestartGroup.createNode(factory);
            } else {
              startRestartGroup.useNode();
            }

            // The measure policy, locals, key hash and modifier are each passed with the matching
            // ComposeUiNode setter.
            NodeUpdater.set(startRestartGroup, rowColMeasArg, ComposeUiNode.Companion.getSetMeasurePolicy());

            NodeUpdater.set(startRestartGroup, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            NodeUpdater.set(startRestartGroup, hashId, ComposeUiNode.Companion.getSetCompositeKeyHash());


            NodeUpdater.reconcile(startRestartGroup, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());

            NodeUpdater.set(startRestartGroup, rowColModifier, ComposeUiNode.Companion.getSetModifier());


            String stringResource = CommonUtils3.getStringResource(R.string.common_profile, startRestartGroup);
            // The profile header uses the resource text as is, while the two later headers are
            // upper-cased.
            HeaderText.show(TestTagKt.testTag(companion, "AccountEditScreen_header_profile"), stringResource, null, null, startRestartGroup, 0, 12);

            String stringResource2 = CommonUtils3.getStringResource(R.string.profile_names, startRestartGroup);
            String str = state.getDisplayName();

            // Bits 4-6 hold the navigator's lane, and 32 means the navigator was marked changed,
            // so the cached reference must be rebound. Each of the four rows repeats this check
            // against its own remembered slot, in this order.
            boolean checkCached = (dirty & 112) == 32;
            Object cachedUpdateReference1 = startRestartGroup.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

            // Wraps navigator.editName; arity 0 matches editName()V.
            if (checkCached || cachedUpdateReference1 == empty) {
                AccountEditNavigatorReference anon1 = new AccountEditNavigatorReference(
                       0,
                        navigator,
                        AccountEditNavigator.class, "editName",
                        "editName()V",
                       0);

                startRestartGroup.updateRememberedValue(anon1);
                cachedUpdateReference1 = anon1;
            }

            KFunction cachedUpdateReference2 = (KFunction) cachedUpdateReference1;
            // The name row shows its label, the display name as detail text and a chevron icon,
            // and uses the cached editName callback as its click action.
            SettingsComponents.showDetailedText(
                    stringResource2,
                    TestTagKt.testTag(companion, "AccountEditScreen_item_edit_name"),
                    0L,
                    null,
                    null,
                    0L,
                    str,
                    null,
                    null,
                    null,
                    0L, 0L,
                    R.drawable.ic_chevron_right,
                    0L,
                    0.0f, 0.0f,
                    (Function0) cachedUpdateReference2,
                    startRestartGroup, 0, 0, 245692);
            String stringResource3 = CommonUtils3.getStringResource(R.string.profile_account_settings, startRestartGroup);
            // Locale.ROOT makes the upper-casing independent of the device locale, so a letter
            // such as i maps the same way everywhere.
            String upperCase = stringResource3.toUpperCase(Locale.ROOT);
            HeaderText.show(TestTagKt.testTag(companion, "AccountEditScreen_header_account_settings"), upperCase, null, null, startRestartGroup, 0, 12);
            String stringResource4 = CommonUtils3.getStringResource(R.string.common_Email, startRestartGroup);
            User user = state.getUser();

            // A missing user yields a null email, and the row receives that null as its detail
            // text.
            String email = user == null ? null : user.getEmail();

            boolean checkCached2 = (dirty & 112) == 32;
            Object cachedUpdateReference7 = startRestartGroup.rememberedValue();

            if (checkCached2 || cachedUpdateReference7 == empty) {
                // Same pattern bound to navigator.editEmail.
                AccountEditNavigatorReference nestedFunction = new AccountEditNavigatorReference(0,
                        navigator,
                        AccountEditNavigator.class,
                        "editEmail",
                        "editEmail()V",
                       0);

                startRestartGroup.updateRememberedValue(nestedFunction);

                cachedUpdateReference7 = nestedFunction;
            }
            KFunction cachedUpdateReference8 = (KFunction) cachedUpdateReference7;
            SettingsComponents.showDetailedText(
                    stringResource4,
                    TestTagKt.testTag(companion, "AccountEditScreen_item_edit_email"),
                    0L,
                    null,
                    null,
                    0L,
                    email,
                    null,
                    null,
                    null,
                    0L,
                    0L,
                    R.drawable.ic_chevron_right,
                    0L,
                    0.0f,
                    0.0f,
                    (Function0) cachedUpdateReference8,
                    startRestartGroup, 0, 0, 245692);
            Divider2 divider = ((ViDimens) startRestartGroup.consume(local)).divider;
            // A spacer 1.0f high separates the email row from the change-password row.
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 1.0f), startRestartGroup, 0);
            String stringResource5 = CommonUtils3.getStringResource(R.string.edit_profile_change_password_label, startRestartGroup);

            boolean checkCached3 = (dirty & 112) == 32;
            Object cachedUpdateReference6 = startRestartGroup.rememberedValue();
            if (checkCached3 || cachedUpdateReference6 == empty) {
                // Bound to navigator.changePassword; this row passes null as its detail text.
                AccountEditNavigatorReference actionFn11 = new AccountEditNavigatorReference(0, navigator, AccountEditNavigator.class, "changePassword", "changePassword()V", 0);

                startRestartGroup.updateRememberedValue(actionFn11);

                cachedUpdateReference6 = actionFn11;
            }

            KFunction cachedUpdateReference4 = (KFunction) cachedUpdateReference6;
            SettingsComponents.showDetailedText(stringResource5, TestTagKt.testTag(companion, "AccountEditScreen_item_change_password"), 0L, null, null, 0L, null, null, null, null, 0L,
                    0L, R.drawable.ic_chevron_right, 0L, 0.0f, 0.0f, (Function0) cachedUpdateReference4, startRestartGroup, 0, 0, 245756);
            String stringResource6 = CommonUtils3.getStringResource(R.string.profile_account_actions, startRestartGroup);
            String upperCase2 = stringResource6.toUpperCase(Locale.ROOT);
            HeaderText.show(TestTagKt.testTag(companion, "AccountEditScreen_header_account_actions"), upperCase2, null, null, startRestartGroup, 0, 12);
            String stringResource7 = CommonUtils3.getStringResource(R.string.profile_manage_account, startRestartGroup);

            boolean checkCached4 = (dirty & 112) == 32;
            Object cachedUpdateReference3 = startRestartGroup.rememberedValue();
            if (checkCached4 || cachedUpdateReference3 == empty) {
                // Bound to navigator.manageAccount; like the password row, it has no detail text.
                AccountEditNavigatorReference actionFn5 = new AccountEditNavigatorReference(
                       0,
                        navigator,
                        AccountEditNavigator.class, "manageAccount",
                        "manageAccount()V",
                       0);

                startRestartGroup.updateRememberedValue(actionFn5);

                cachedUpdateReference3 = actionFn5;
            }

            KFunction cachedUpdateReference5 = (KFunction) cachedUpdateReference3;
            SettingsComponents.showDetailedText(stringResource7,
                    TestTagKt.testTag(companion, "AccountEditScreen_item_manage_account"), 0L, null, null, 0L, null, null, null,
                    null, 0L, 0L, R.drawable.ic_chevron_right, 0L, 0.0f, 0.0f, (Function0) cachedUpdateReference5, startRestartGroup, 0, 0, 245756);

            composer2 = startRestartGroup;
           // Closes the column node opened by startReusableNode; the two calls must stay paired.
           composer2.endNode();

            // Records which modifier goes to the restart updater: Modifier.Companion here, the
            // caller's modifier in the skip branch.
            composedModifier3 = companion;
        } else {

            startRestartGroup.skipToGroupEnd();
            composedModifier3 = modifier;
            composer2 = startRestartGroup;
        }
       // endRestartGroup returns null when no restart scope was recorded. Otherwise the scope
       // receives an AccountEditContentUpdater holding the original changed, navigator, modifier
       // and state.
       ScopeUpdateScope composer4rUpdater= composer2.endRestartGroup();

        if (composer4rUpdater != null) {
           composer4rUpdater.updateScope(new AccountEditContentUpdater(changed, 0,  navigator, composedModifier3, state));
        }
    }

    /**
     * Unlike AccountEditContent, this function queries a lane's change state only when the caller
     * left that lane unset.
     */
    public static final void AccountEditScreen(final AccountEdit.ScreenState state, final AccountEditNavigator navigator, Modifier modifier, androidx.compose.runtime.Composer composer,final int changed) {

        int stateDirty;

        androidx.compose.runtime.Composer composer2 = composer.startRestartGroup(-1935781849);
        int changedCopy = changed;
        // (changed & 6) == 0 means the caller supplied nothing for the state lane, so changed() is
        // queried. Otherwise the caller's bits are kept; for example, changed = 2 keeps state
        // marked unchanged without a slot lookup.
        if ((changed & 6) == 0) {
            stateDirty = changed | (composer2.changed(state) ? 4 : 2);
        } else {
            stateDirty = changedCopy;
        }
        // The navigator lane follows the same rule, using mask 48.
        if ((changed & 48) == 0) {
            stateDirty |= composer2.changed(navigator)? 32:16;
        }
        // As in AccountEditContent, 384 marks the modifier lane as static before the 147/146 skip
        // test.
        int dirty = stateDirty | 384;
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {

            // The screen view is tracked on every execution of the body, before the themed content
            // is composed.
            ComposeAnalyticsKt.trackScreen("profile_edit", "AccountEditScreen", composer2, 54);
            // The content lambda is remembered under key 51236178 and captures navigator and
            // state; appTheme composes it within the app theme.
            AppThemeKt.appTheme(ComposableLambdaKt.rememberComposableLambda(51236178, true, new ComposeLambda12(
                   navigator,  state), composer2, 54), composer2, 6);
           // In the run branch, modifier is reset to Modifier.Companion, and that value is what
           // the restart updater then receives.
           modifier = Modifier.Companion;
        } else {

            composer2.skipToGroupEnd();
        }
        // As above, a null scope means no restart is needed. Otherwise ComposeScreenLambda10 is
        // given the same state, navigator, modifier and changed.
        ScopeUpdateScope composer4rUpdater = composer2.endRestartGroup();
        if (composer4rUpdater != null) {

            composer4rUpdater.updateScope(new ComposeScreenLambda10( state, navigator,
                   modifier, changed, 0));
        }

    }
}
