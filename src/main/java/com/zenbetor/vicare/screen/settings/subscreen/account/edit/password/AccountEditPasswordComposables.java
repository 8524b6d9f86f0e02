/*
 * Builds the edit-password screen. AccountEditPasswordScreenContent calls trackScreen and then
 * passes a remembered lambda built from actions and state to ThemedContent.
 * AccountEditPasswordContent lays out a scrolling column with three password fields, a hint note
 * and a save button. Field text, error flags and error texts come from the screen state, and each
 * edit or click goes back to the actions object through remembered function references. Both
 * functions follow the Compose restart-group protocol: they compute change flags, skip when
 * nothing changed, and register a lambda so the runtime can run them again with the same
 * arguments.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.edit.password;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;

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
import unnamed.AppThemeValues;
import unnamed.ButtonsKt;
import unnamed.CommonUtils3;
import unnamed.ComposeContentLambda19;
import unnamed.ComposeLambdaWrapper2;
import unnamed.ComposeScreenLambda5;
import unnamed.InfoNoteKt;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.ProgressView3;
import unnamed.ScrollModifiers;
import unnamed.ToggleSectionComposable;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class AccountEditPasswordComposables {
    /**
     * Emits the whole body into one column node. Fields are disabled while state.inProgress is
     * set, and the save button follows state.getSaveEnabled().
     */
    public static final void AccountEditPasswordContent(AccountEditPassword.ScreenState state, ProgressView3 actions, Modifier modifier, Composer aVar, int i) {
        Composer cVarG = aVar.startRestartGroup(-1357119277);
        // Bits 1-3 record whether state changed (4) or not (2), and bits 4-6 do the same for
        // actions (32 or 16). 384 fills the modifier slot so that it reads as unchanged.
        int i2 = i | (cVarG.changed(state) ? 4 : 2) | (cVarG.changed(actions) ? 32 : 16) | 384;
        Modifier dVar;
        // Mask 147 keeps the force bit and the lowest bit of each slot. Unchanged state (2),
        // unchanged actions (16) and the modifier bits (128) give 2+16+128=146, which skips the
        // body unless bit 0 forces it.
        if (cVarG.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            AppThemeValues.spacing(cVarG);
            AppThemeValues.spacing(cVarG);
            Modifier.Companion aVar2 = Modifier.Companion;
            // The padded full-size modifier is made vertically scrollable. Its scroll state is
            // remembered, so the offset survives recomposition.
            Modifier dVarO = ScrollModifiers.verticalScroll(
                    Preconditions5.padding(aVar2, 0.0f, 18.0f, 0.0f, 16.0f, 5).then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F)),
                    ScrollModifiers.rememberScrollState(cVarG), true);
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), cVarG, 0);
            int hashCode = Long.hashCode(cVarG.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCP = cVarG.getCurrentCompositionLocalMap();
            Modifier dVarC = ComposedModifierKt.materializeModifier(cVarG, dVarO);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // A UI node can only be emitted through a composer that has an applier. Without one,
            // invalidApplier is called and nothing after it runs.
            if (cVarG.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is created from the ComposeUiNode
            // constructor. On later passes the existing node is reused and the setters below
            // update it in place.
            cVarG.startReusableNode();
            if (cVarG.getInserting()) {
                cVarG.createNode(function0);
            } else {
                cVarG.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are set on the node before
            // any child is emitted, so the column lays out its children with current values.
            NodeUpdater.set(cVarG, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(cVarG, compositionLocalMapCP, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(cVarG, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(cVarG, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(cVarG, dVarC, ComposeUiNode.Companion.getSetModifier());
            Modifier dVarY = TestTagKt.testTag(Preconditions5.symmetricPadding(SizeKt.fillMaxWidth(aVar2, 1.0f), AppThemeValues.spacing(cVarG).horizontalPadding, 0.0f, 2), "AccountEditPasswordScreen_oldPassword");
            // A null old password is shown as an empty field instead of being passed on as null.
            // The other two fields are handled the same way.
            String str = state.getOldPassword();
            if (str == null) {
                str = "";
            }
            String str2 = str;
            boolean z = state.inProgress;
            // only the actions bits of the changed flags decide whether the remembered callbacks are rebuilt
            int actionsChanged = i2 & 112;
            // A value of 32 means the caller reported actions as different. In that case each
            // remembered callback is rebuilt for the new actions object; otherwise the stored
            // reference is reused.
            boolean zI = actionsChanged == 32;
            // Each rememberedValue call reads the next slot, so the four callbacks must be read in
            // this fixed order on every pass.
            Object objU = cVarG.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (zI || objU == empty) {
                // An arity-1 reference bound to actions that calls its updateOldPassword(String)
                // with each edited text.
                objU = new AccountEditPasswordScreenKt$AccountEditPasswordContent$1$1$1(1, actions, ProgressView3.class,
                        "updateOldPassword", "updateOldPassword(Ljava/lang/String;)V", 0);
                cVarG.updateRememberedValue(objU);
            }
            KFunction kFunction5 = (KFunction) objU;
            boolean z2 = state.getOldPasswordError();
            String str3 = state.getOldPasswordErrorText();
            // Fields accept input only while no request is in progress. The same negation is
            // passed to the other two fields.
            boolean z3 = !z;
            String strStringResource = CommonUtils3.getStringResource(R.string.edit_profile_old_password_hint, cVarG);
            // Passes the field text, its update callback, the hint, the error text, the negated
            // progress flag and the error flag.
            ToggleSectionComposable.ToggleSection(dVarY, str2, (Function1) kFunction5, strStringResource, str3, z3, z2, false, cVarG, 0);
            AppThemeValues.spacing(cVarG);
            // Fixed gap of 18 between fields.
            SpacerKt.Spacer(ComposeJavaInterop.height(aVar2, 18.0f), cVarG, 0);
            Modifier dVarY2 = TestTagKt.testTag(Preconditions5.symmetricPadding(SizeKt.fillMaxWidth(aVar2, 1.0f), AppThemeValues.spacing(cVarG).horizontalPadding, 0.0f, 2), "AccountEditPasswordScreen_newPassword");
            String str4 = state.getNewPassword();
            if (str4 == null) {
                str4 = "";
            }
            String str5 = str4;
            boolean zI2 = actionsChanged == 32;
            Object objU2 = cVarG.rememberedValue();
            if (zI2 || objU2 == empty) {
                objU2 = new AccountEditPasswordScreenKt$AccountEditPasswordContent$1$2$1(1, actions, ProgressView3.class,
                        "updateNewPassword", "updateNewPassword(Ljava/lang/String;)V", 0);
                cVarG.updateRememberedValue(objU2);
            }
            KFunction kFunction2 = (KFunction) objU2;
            boolean z4 = state.getNewPasswordError();
            String str6 = state.getNewPasswordErrorText();
            String strStringResource2 = CommonUtils3.getStringResource(R.string.edit_profile_new_password_hint, cVarG);
            ToggleSectionComposable.ToggleSection(dVarY2, str5, (Function1) kFunction2, strStringResource2, str6, !z, z4, false, cVarG, 0);
            AppThemeValues.spacing(cVarG);
            SpacerKt.Spacer(ComposeJavaInterop.height(aVar2, 18.0f), cVarG, 0);
            Modifier dVarY3 = TestTagKt.testTag(Preconditions5.symmetricPadding(SizeKt.fillMaxWidth(aVar2, 1.0f), AppThemeValues.spacing(cVarG).horizontalPadding, 0.0f, 2), "AccountEditPasswordScreen_repeatNewPassword");
            String str7 = state.getRepeatNewPassword();
            String str8 = str7 == null ? "" : str7;
            boolean zI3 = actionsChanged == 32;
            Object objU3 = cVarG.rememberedValue();
            if (zI3 || objU3 == empty) {
                objU3 = new AccountEditPasswordScreenKt$AccountEditPasswordContent$1$3$1(1, actions, ProgressView3.class,
                        "updateRepeatNewPassword", "updateRepeatNewPassword(Ljava/lang/String;)V", 0);
                cVarG.updateRememberedValue(objU3);
            }
            KFunction kFunction4 = (KFunction) objU3;
            boolean z5 = state.getRepeatNewPasswordError();
            String str9 = state.getRepeatNewPasswordErrorText();
            String strStringResource3 = CommonUtils3.getStringResource(R.string.edit_profile_repeat_new_password_hint, cVarG);
            ToggleSectionComposable.ToggleSection(dVarY3, str8, (Function1) kFunction4, strStringResource3, str9, !z, z5, false, cVarG, 0);
            AppThemeValues.spacing(cVarG);
            SpacerKt.Spacer(ComposeJavaInterop.height(aVar2, 16.0f), cVarG, 0);
            String strStringResource4 = CommonUtils3.getStringResource(R.string.edit_profile_new_password_tooltip, cVarG);
            // Hint note shown under the fields. 252 sets the default bits for the six arguments
            // after the text, which is why they are passed as null or 0.
            InfoNoteKt.InfoNoteWithLink(TestTagKt.testTag(Preconditions5.symmetricPadding(aVar2, AppThemeValues.spacing(cVarG).notePadding, 0.0f, 2), "AccountEditPasswordScreen_tooltip"), strStringResource4, null, 0.0f, 0.0f, 0.0f, null, null, cVarG, 0, 252);
            // A weighted spacer with fill set takes the column's leftover height, pushing the save
            // button down when the content is shorter than the viewport.
            SpacerKt.Spacer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), cVarG, 0);
            Modifier dVarY4 = TestTagKt.testTag(Preconditions5.symmetricPadding(aVar2, AppThemeValues.spacing(cVarG).horizontalPadding, 0.0f, 2), "AccountEditPasswordScreen_save");
            String strStringResource5 = CommonUtils3.getStringResource(R.string.common_save, cVarG);
            ButtonSize buttonSize = ButtonSize.BIG;
            boolean z6 = state.getSaveEnabled();
            boolean zI4 = actionsChanged == 32;
            Object objU4 = cVarG.rememberedValue();
            if (zI4 || objU4 == empty) {
                // An arity-0 reference to actions.save(), rebuilt under the same rule as the field
                // callbacks.
                objU4 = new AccountEditPasswordScreenKt$AccountEditPasswordContent$1$4$1(0, actions, ProgressView3.class,
                        "save", "save()V", 0);
                cVarG.updateRememberedValue(objU4);
            }
            // The button is enabled only when state.getSaveEnabled() is true, and clicks call the
            // remembered save reference.
            ButtonsKt.SizedTextButton(384, 40, null, cVarG, dVarY4, buttonSize, strStringResource5, (Function0) objU4, false, z6);
            // Closes the column node; every child was emitted between its start and this call.
            cVarG.endNode();
            // The restart lambda gets Modifier.Companion after a full run and the caller's
            // modifier after a skip.
            dVar = aVar2;
        } else {
            cVarG.skipToGroupEnd();
            dVar = modifier;
        }
        // endRestartGroup returns null when nothing read in this pass can invalidate it. Otherwise
        // the scope gets a lambda that calls this function again with the same state, actions and
        // flags.
        ScopeUpdateScope gVarW = cVarG.endRestartGroup();
        if (gVarW != null) {
            gVarW.updateScope(new ComposeContentLambda19(i, 0, dVar, state, actions));
        }
    }

    /**
     * Entry composable. Unlike the content function, it computes a slot's change bits only when
     * the caller left them unset: (i & 6) == 0 for state and (i & 48) == 0 for actions.
     */
    public static final void AccountEditPasswordScreenContent(AccountEditPassword.ScreenState state, ProgressView3 actions, Modifier modifier, Composer aVar, int i) {
        int i2;
        Composer cVarG = aVar.startRestartGroup(1754945656);
        if ((i & 6) == 0) {
            i2 = i | (cVarG.changed(state) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= cVarG.changed(actions) ? 32 : 16;
        }
        int i3 = i2 | 384;
        if (cVarG.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            // Reports the screen under its two tracking names each time the body runs.
            ComposeAnalyticsKt.trackScreen("password_edit", "AccountEditPasswordScreen", cVarG, 54);
            // The themed content is a remembered composable lambda with key 706900397, built from
            // actions and state, so recomposition updates it instead of allocating a new one.
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(706900397, true, new ComposeLambdaWrapper2(actions, state), cVarG, 54), cVarG, 6);
            modifier = Modifier.Companion;
        } else {
            cVarG.skipToGroupEnd();
        }
        ScopeUpdateScope gVarW = cVarG.endRestartGroup();
        if (gVarW != null) {
            gVarW.updateScope(new ComposeScreenLambda5(state, actions, modifier, i, 0));
        }
    }
}
