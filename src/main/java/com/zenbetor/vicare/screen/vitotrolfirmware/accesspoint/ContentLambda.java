/*
 * Builds the access point screen's body for the padding values it is given. An outer node's
 * modifier is built from those values, and inside it a column uses the theme's horizontal screen
 * margin and fills the whole size. The column holds an HTML header, a 16.0F vertical spacer, the
 * shared AccessPointComposables content, one more element from era.d, and a big Next button that
 * calls the actions' next method. Each of the two startReusableNode calls is closed by one of the
 * two endNode calls at the end.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.accesspoint;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AccessPointComposables;
import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.HeadlineTextKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.SpacerHelpers;
import unnamed.ThemeColors;
import unnamed.ThemeColors3;
import unnamed.ViDimens;
import unnamed.ViewStateAdapter;
import unnamed.ba1;
import unnamed.d4a;
import unnamed.era;
import unnamed.ize;
import unnamed.k43;
import unnamed.kda;
import unnamed.n39;
import unnamed.n82;
import unnamed.pjb;
import unnamed.qc8;
import unnamed.vf8;
import unnamed.vx;
import unnamed.xf2;
import unnamed.xpc;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class ContentLambda implements Function3 {

    public final FirmwareAccessPoint.Actions listener;

    public ContentLambda(FirmwareAccessPoint.Actions actions) {
        this.listener = actions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = (Integer) obj3;
        // The padding is compared only when the caller left its bits (mask 6) at zero; otherwise
        // the caller's 4 (changed) or 2 (same) is kept.
        if ((flags & 6) == 0) {
            flags |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Skipping needs flags & 0x13 to equal 18. For example, flags 20, a changed padding (4)
        // plus 16, mask to 16, so the body runs.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier boxModifier = pjb.L(modifier, paddingValues);
            n39 boxPolicy = ba1.d(vx.a.a, false);
            // The key hash and composition locals are captured before startReusableNode and handed
            // to the node's setters after it is created or reused.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            kda locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            // The same constructor serves both the outer node and the column node.
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Both nodes stop here when composer.getApplier() is null; the throw after ize.t() is reached
            // only if that call returns.
            if (composer.getApplier() == null) {
                ize.t();
                throw null;
            }
            composer.startReusableNode();
            // composer.getInserting() chooses between calling A with constructor and m(); both paths then run
            // the same setters.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // For the outer node, the k43 calls pass the measure policy, locals, key hash, the
            // deactivated-node assertion and the modifier in that order; the column passes its key
            // hash and the assertion through ViewStateAdapter.composeContent instead.
            k43.r(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            k43.r(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            k43.r(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            k43.q(composer, initNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            k43.r(composer, boxMaterialized, setModifier);
            // dimensLocal is read with composer.consume at each use, and the column takes
            // margin2xScreenHorizontal from it.
            xpc dimensLocal = AppThemeKt.dimensLocal;
            // The margin step is chained with fillMaxSize at fraction 1.0F, then passed with
            // xf2.H(composer) and true to xf2.I.
            androidx.compose.ui.Modifier columnModifier = xf2.I(pjb.O(modifier,
                    ((ViDimens) composer.consume(dimensLocal)).margin2xScreenHorizontal, 0.0F, 2).then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F)),
                    xf2.H(composer), true);
            // Column children are arranged from the top.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), vx.a.m, composer, 0);
            // These are read again after the outer node has started, so the column gets its own
            // values rather than the outer node's.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            kda columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            if (composer.getApplier() == null) {
                ize.t();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            k43.r(composer, columnPolicy, setMeasurePolicy);
            k43.r(composer, columnLocals, setLocals);
            ViewStateAdapter.composeContent(columnKeyHash, composer, setKeyHash, composer, initNode);
            k43.r(composer, columnMaterialized, setModifier);
            // Reads the theme dimens; the padding below uses a fixed value.
            composer.consume(dimensLocal);
            androidx.compose.ui.Modifier messageModifier = qc8.y(pjb.O(modifier, 0.0F, 16.0F, 1),
                    "FirmwareUpdate_update_info_message");
            // The header text comes from an HTML string resource coloured with the text color of
            // colorSchemeLocal.
            HeadlineTextKt.HeadlineText(HtmlAnnotatedStringKt.htmlAnnotatedStringResource(
                    com.zenbetor.vicare.R.string.software_update_vt300e_access_point_header, null,
                    ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getTextColor(), composer, 0, 2),
                    messageModifier, 0L, null, composer, 0, 12);
            SpacerHelpers.verticalSpacer((ViDimens) composer.consume(dimensLocal), modifier, 16.0F, composer);
            n82.a(d4a.a.a(null), AccessPointComposables.content, composer, 56);
            era.d(composer, SizeKt.fillMaxHeight(modifier, 1.0F).then(new vf8(1.0F, true)));
            composer.consume(dimensLocal);
            androidx.compose.ui.Modifier nextModifier = qc8.y(pjb.O(modifier, 0.0F, 16.0F, 1), "FirmwareAccessPoint_next");
            ButtonSize buttonSize = ButtonSize.BIG;
            FirmwareAccessPoint.Actions actions = this.listener;
            boolean changedActions = composer.changed(actions);
            Object remembered = composer.rememberedValue();
            // The next reference is rebuilt only when actions changes or nothing is remembered
            // yet, so recompositions with the same actions give the button the same function
            // object.
            if (changedActions || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                FirmwareAccessPointScreenKt$FirmwareAccessPointContent$1$2$1$1$1$1 onNext = new FirmwareAccessPointScreenKt$FirmwareAccessPointContent$1$2$1$1$1$1(0,
                        actions, FirmwareAccessPoint.Actions.class, "next", "next()V", 0);
                composer.updateRememberedValue(onNext);
                remembered = onNext;
            }
            // The button is BIG, and its click reaches actions.next() through the remembered
            // reference.
            ButtonsKt.SizedResourceButton(nextModifier, com.zenbetor.vicare.R.string.common_next, buttonSize, false,
                    false, null, (Function0) (KFunction) remembered, composer, 384, 56);
            // The first endNode closes the column and the second closes the outer node, matching
            // the two startReusableNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
