/*
 * Draws the screen shown after a firmware update succeeds: a success image, an HTML-formatted
 * description and a finish button, stacked in a vertically scrolling column inside a box padded by
 * the incoming padding. It runs as a three-argument function that takes the padding, the Composer
 * and a change bitmask. It emits two layout nodes, the outer box and the inner column, each opened
 * with startReusableNode and closed with endNode in reverse order. Pressing the button calls
 * finish() on the Finishable given to the constructor.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.updatesuccess;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.ComposeChecks;
import unnamed.Finishable;
import unnamed.HeadlineTextKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.NodeUpdater;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.PainterKt;
import unnamed.Preconditions5;
import unnamed.ScrollModifiers;
import unnamed.ViDimens;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;

/**
 * Holds only the Finishable; all UI state comes from the Composer on each invoke.
 */
public final class FirmwareUpdateSuccessContent implements Function3 {
    /**
     * Target of the finish button; a different instance makes the remembered click reference be
     * rebuilt.
     */
    public final Finishable screen;

    public FirmwareUpdateSuccessContent(Finishable screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 2 and 4 of changed describe the padding argument. When neither is set its state is
        // unknown, so the composer is asked and 4 (changed) or 2 (same) is added. Example: changed
        // 0 with equal padding becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18, that is padding reported
        // unchanged (2) with bit 16 set and bit 1 clear. Continuing the example, 2 & 0x13 is 2,
        // not 18, so the body runs; on a skip, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            // The outer box applies the padding and aligns its child to the top start; its key
            // hash, composition locals and materialized modifier are captured before the node is
            // opened.
            Modifier boxModifier = Preconditions5.padding(modifier, padding);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Without an applier no node can be created here; invalidApplier reports that and the
            // body goes no further.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is built from the ComposeUiNode constructor; on
            // recomposition the node already in this slot is reused, and the setters below only
            // update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are pushed into the node in this
            // order, and the same setter functions are reused for the column node.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeChecks.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeChecks.set(composer, boxLocals, setLocals);
            Integer boxKey = boxKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeChecks.set(composer, boxKey, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeChecks.apply(composer, applyNode);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeChecks.set(composer, boxMaterialized, setModifier);
            // The column fills the box and scrolls vertically with a remembered scroll state,
            // stacking items from the top and centring them horizontally.
            Modifier scrollModifier = ScrollModifiers.verticalScroll(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), ScrollModifiers.rememberScrollState(composer), true);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getCenterHorizontally(), composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeChecks.set(composer, columnPolicy, setMeasurePolicy);
            ComposeChecks.set(composer, columnLocals, setLocals);
            NodeUpdater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyNode);
            ComposeChecks.set(composer, columnMaterialized, setModifier);
            // Test tags give UI tests stable handles on the success image and the finish button.
            Modifier imageModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(modifier, 1.0F), "FirmwareUpdateSuccess_success_image");
            PainterKt.Icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_commissioning_success, composer, 0), null,
                    imageModifier, null, null, 0.0F, null, composer, 440, 120);
            // The description comes from an HTML string resource turned into an AnnotatedString.
            // It is shown as a headline padded horizontally by the window-size margin and
            // vertically by 16.
            AnnotatedString description = HtmlAnnotatedStringKt.htmlStringResource(
                    com.zenbetor.vicare.R.string.software_update_vt300e_update_success_description, null, 0L, composer, 0, 6);
            CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
            HeadlineTextKt.HeadlineText(description,
                    Preconditions5.paddingSymmetric(modifier, ((ViDimens) composer.consume(windowSizeLocal)).margin2xScreenHorizontal, 16.0F),
                    0L, null, composer, 0, 12);
            // The spacer fills the height and has weight 1, so it takes the column height the
            // other items leave over, placing the button after that gap.
            SpacerKt.Spacer(SizeKt.fillMaxHeight(modifier, 1.0F).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true)), composer, 0);
            // The button is padded with the window-size horizontal margin as its first and third
            // edge values, 0 as its second and 16 as its fourth.
            Modifier buttonModifier = TestTagKt.testTag(Preconditions5.paddingEdges(modifier,
                    ((ViDimens) composer.consume(windowSizeLocal)).margin2xScreenHorizontal, 0.0F,
                    ((ViDimens) composer.consume(windowSizeLocal)).margin2xScreenHorizontal, 16.0F, 2),
                    "FirmwareUpdateSuccess_finish_button");
            ButtonSize buttonSize = ButtonSize.BIG;
            Finishable finishable = this.screen;
            // changed(finishable) is called on every pass, before rememberedValue, so the composer
            // compares the screen in the same slot order each time.
            boolean screenChanged = composer.changed(finishable);
            Object remembered = composer.rememberedValue();
            // Reuse the remembered finish reference unless the screen instance changed
            if (screenChanged || remembered == Composer.Companion.getEmpty()) {
                // The bound reference wraps finish() on this screen. Keeping it remembered gives
                // PrimaryButton the same click function across recompositions.
                FirmwareUpdateSuccessScreenKt$FirmwareUpdateSuccessContent$1$1$1$1$1 finishReference = new FirmwareUpdateSuccessScreenKt$FirmwareUpdateSuccessContent$1$1$1$1$1(0,
                        finishable, Finishable.class, "finish", "finish()V", 0);
                composer.updateRememberedValue(finishReference);
                remembered = finishReference;
            }
            ButtonsKt.PrimaryButton(buttonModifier, com.zenbetor.vicare.R.string.common_finish, buttonSize, false, false, null,
                    (Function0) remembered, composer, 384, 56);
            // Closes the column node first and then the box, matching the two startReusableNode
            // calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
