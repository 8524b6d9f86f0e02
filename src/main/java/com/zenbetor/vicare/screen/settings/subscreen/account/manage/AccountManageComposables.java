/*
 * Builds the manage-account screen. AccountManageScreenContent calls trackScreen and passes a
 * remembered lambda built from the actions to ThemedContent. AccountManageContent emits a column
 * holding a clickable delete-account row (label plus arrow icon), a gap and an info note. A click
 * on the row reaches actions.deleteAccount() through a remembered function reference combined with
 * a remembered coroutine scope. Both functions follow the Compose restart-group protocol, with
 * actions as the only parameter whose change they compute.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.manage;

import unnamed.TextComposables2;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import unnamed.AlignmentStrategy;
import unnamed.AppThemeKt;
import unnamed.AppThemeValues;
import unnamed.ClickableModifiersKt;
import unnamed.CommonUtils3;
import unnamed.ComposeRememberHelper;
import unnamed.ComposeRememberHelpers;
import unnamed.ComposeRememberHelpers2;
import unnamed.Dismissable;
import unnamed.IndicationProvider;
import unnamed.InfoNoteKt;
import unnamed.ManageToolbarLambda;
import unnamed.MiscAdapter;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.ScreenComposableLambda4;
import unnamed.ScreenContentLambda32;
import unnamed.SuspendingEventHandler;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class AccountManageComposables {
    /**
     * Emits two nested layout nodes, a column with a row inside it, and closes them in reverse
     * order with endNode. The applier is read once and checked before each node starts.
     */
    public static final void AccountManageContent(Dismissable actions, Modifier modifier, Composer aVar, int i) {
        Composer cVarG = aVar.startRestartGroup(2018811374);
        Applier<?> applier = cVarG.getApplier();
        // Bits 1-3 record whether actions changed (4) or not (2). 48 fills the modifier slot so
        // that it reads as unchanged.
        int i3 = i | (cVarG.changed(actions) ? 4 : 2) | 48;
        Modifier dVar;
        // Mask 19 keeps the force bit and the low bits of both slots. Unchanged actions (2) plus
        // the modifier bits (16) give 18, which skips the body unless forced.
        if (cVarG.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            Object objU = cVarG.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The first slot's value is reused when present; otherwise MiscAdapter.newHolder
            // builds one. Either way it is later passed to clickable with the local indication.
            SuspendingEventHandler suspendingEventHandler = (SuspendingEventHandler) (objU == empty ? MiscAdapter.newHolder(cVarG) : objU);
            Object objU2 = cVarG.rememberedValue();
            // A coroutine scope with an empty context, stored on first composition and kept for
            // every later pass, since this slot is only written when empty.
            if (objU2 == empty) {
                objU2 = ComposeRememberHelpers.rememberCoroutineScopeWithContext(EmptyCoroutineContext.INSTANCE, cVarG);
                cVarG.updateRememberedValue(objU2);
            }
            kotlinx.coroutines.CoroutineScope coroutineContextProvider = (kotlinx.coroutines.CoroutineScope) objU2;
            AppThemeValues.spacing(cVarG);
            Modifier.Companion aVar2 = Modifier.Companion;
            Modifier dVarQ = Preconditions5.padding(aVar2, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), cVarG, 0);
            int hashCode = Long.hashCode(cVarG.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCP2 = cVarG.getCurrentCompositionLocalMap();
            Modifier dVarC = ComposedModifierKt.materializeModifier(cVarG, dVarQ);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // Checked before each of the two nodes. With no applier, invalidApplier is called and
            // emission stops.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Creates the column node on first composition and reuses it afterwards. The row below
            // follows the same pattern with the same constructor.
            cVarG.startReusableNode();
            if (cVarG.getInserting()) {
                cVarG.createNode(function0);
            } else {
                cVarG.useNode();
            }
            NodeUpdater.set(cVarG, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(cVarG, compositionLocalMapCP2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(cVarG, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(cVarG, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(cVarG, dVarC, ComposeUiNode.Companion.getSetModifier());
            Modifier dVarO = Preconditions5.symmetricPadding(aVar2, AppThemeValues.spacing(cVarG).horizontalPadding, 0.0f, 2);
            IndicationProvider indication = (IndicationProvider) cVarG.consume(IndicationKt.getLocalIndication());
            // (i3 & 14) == 4 means actions was reported as different, so the deleteAccount
            // reference is rebuilt for the new object.
            boolean zI = (i3 & 14) == 4;
            Object objU3 = cVarG.rememberedValue();
            if (zI || objU3 == empty) {
                objU3 = new AccountManageScreenKt$AccountManageContent$1$1$1(0, actions, Dismissable.class,
                        "deleteAccount", "deleteAccount()V", 0);
                cVarG.updateRememberedValue(objU3);
            }
            // The whole padded row is clickable. The remembered reference and the coroutine scope
            // are combined by rememberLazyValue before reaching clickable, and the row carries its
            // test tag.
            Modifier dVarY = TestTagKt.testTag(ClickableModifiersKt.clickable(dVarO, suspendingEventHandler, indication, false, null, ComposeRememberHelper.rememberLazyValue(coroutineContextProvider, (Function0) objU3), 28), "AccountManageScreen_deleteAccount");
            // Row children start at the start edge and are aligned vertically by
            // AlignmentStrategy's row alignment.
            MeasurePolicy sVarA = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), AlignmentStrategy.Alignments.rowVerticalAlignment, cVarG, 0);
            int hashCode2 = Long.hashCode(cVarG.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapCP3 = cVarG.getCurrentCompositionLocalMap();
            Modifier dVarC2 = ComposedModifierKt.materializeModifier(cVarG, dVarY);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            cVarG.startReusableNode();
            if (cVarG.getInserting()) {
                cVarG.createNode(function0);
            } else {
                cVarG.useNode();
            }
            NodeUpdater.set(cVarG, sVarA, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(cVarG, compositionLocalMapCP3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Key hash and the deactivated-node check go through one helper here, whereas the
            // column used two separate NodeUpdater calls.
            ComposeRememberHelpers2.setKeyHash(hashCode2, cVarG, ComposeUiNode.Companion.getSetCompositeKeyHash(), cVarG, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(cVarG, dVarC2, ComposeUiNode.Companion.getSetModifier());
            String strStringResource = CommonUtils3.getStringResource(R.string.edit_profile_delete_account, cVarG);
            long jS = AppThemeValues.colors(cVarG).contentColor();
            AppThemeValues.spacing(cVarG);
            AppThemeValues.spacing(cVarG);
            // The label uses the theme's content color and is centered vertically inside the row.
            TextComposables2.styledText(0, 0, 0, 120, jS, null, null, cVarG, Preconditions5.padding(aVar2, 16.0f, 0.0f, 8.0f, 0.0f, 10).then(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterVertically())), strStringResource);
            // Arrow icon drawn with no content description, in the same content color as the
            // label.
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_arrow_right, cVarG, 0);
            long jS2 = AppThemeValues.colors(cVarG).contentColor();
            AppThemeValues.spacing(cVarG);
            AppThemeValues.spacing(cVarG);
            AppThemeValues.spacing(cVarG);
            Modifier iconModifier = Preconditions5.padding(aVar2, 0.0f, 8.0f, 16.0f, 8.0f, 1);
            dVar = aVar2;
            ComposeJavaInterop.Icon(painter, null, iconModifier, jS2, 0, cVarG, 0);
            // Closes the row, so the spacer and note that follow are children of the column.
            cVarG.endNode();
            AppThemeValues.spacing(cVarG);
            // Gap of 16 between the row and the note.
            SpacerKt.Spacer(ComposeJavaInterop.height(dVar, 16.0f), cVarG, 0);
            String strStringResource2 = CommonUtils3.getStringResource(R.string.delete_account_question_message, cVarG);
            // 252 marks the six arguments after the text as defaulted, matching the null and 0
            // values passed.
            InfoNoteKt.InfoNoteWithLink(TestTagKt.testTag(Preconditions5.symmetricPadding(dVar, AppThemeValues.spacing(cVarG).notePadding, 0.0f, 2), "AccountManageScreen_tooltip"), strStringResource2, null, 0.0f, 0.0f, 0.0f, null, null, cVarG, 0, 252);
            // Closes the column opened first.
            cVarG.endNode();
        } else {
            cVarG.skipToGroupEnd();
            dVar = modifier;
        }
        ScopeUpdateScope gVarW = cVarG.endRestartGroup();
        if (gVarW != null) {
            // The restart lambda gets the actions, the original flags, and either
            // Modifier.Companion after a full run or the caller's modifier after a skip.
            gVarW.updateScope(new ScreenContentLambda32(actions, i, 1, dVar));
        }
    }

    /**
     * Entry composable. It computes the actions change bits only when (i & 6) == 0, calls
     * trackScreen, then runs the remembered lambda with key -25184300 inside ThemedContent.
     */
    public static final void AccountManageScreenContent(Dismissable actions, Modifier modifier, Composer aVar, int i) {
        int i2;
        Composer cVarG = aVar.startRestartGroup(-1811136919);
        if ((i & 6) == 0) {
            i2 = i | (cVarG.changed(actions) ? 4 : 2);
        } else {
            i2 = i;
        }
        int i3 = i2 | 48;
        if (cVarG.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            ComposeAnalyticsKt.trackScreen("account_manage", "AccountManageScreen", cVarG, 54);
            AppThemeKt.ThemedContent((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-25184300, true, new ManageToolbarLambda(actions), cVarG, 54), cVarG, 6);
            modifier = Modifier.Companion;
        } else {
            cVarG.skipToGroupEnd();
        }
        ScopeUpdateScope gVarW = cVarG.endRestartGroup();
        if (gVarW != null) {
            gVarW.updateScope(new ScreenComposableLambda4(actions, i, 0, modifier));
        }
    }
}
