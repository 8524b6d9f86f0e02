/*
 * Renders the body of the find-QR-code step as a Compose lambda that receives the scaffold's inner
 * padding. It builds an outer column that applies that padding and fills the screen. Inside it
 * sits a vertically scrolling, horizontally centred column. That column holds an image, a sized
 * themed block, shared content composed with SharedLocal set to null, a weighted spacer and a big
 * "next" button. The button's click is a remembered reference to the stored actions' next(),
 * rebuilt whenever a different Actions instance is seen.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.findqrcode;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AlignmentStrategy;
import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.CommonHelpers;
import unnamed.ComposeRememberHelpers;
import unnamed.CompositionLocalProviderKt;
import unnamed.FindQrCodeComposableSingletons;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.NodeUpdater;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Preconditions;
import unnamed.SharedLocal;
import unnamed.ViDimens;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * The three untyped arguments are cast in invoke to PaddingValues, Composer and the int change
 * mask, in that order.
 */
public final class FindQrCodeBody implements Function3 {
    /**
     * Receiver of the button's next() call; composer.changed compares it on every pass to decide
     * whether the remembered reference must be rebuilt.
     */
    public final FindQrCode.Actions actions;

    public FindQrCodeBody(FindQrCode.Actions actions) {
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws a NullPointerException at once if no padding is passed, before any node is
        // emitted.
        padding.getClass();
        // The body compares padding itself only when the caller left its bits (mask 6) unset: 4
        // marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // The body runs unless the masked bits equal 18 (padding unchanged = 2, plus bit 16 from
        // the caller) and bit 1 does not force it; e.g. changed = 4 gives 4 & 0x13 = 0, not 18, so
        // the layout is rebuilt.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Padding goes on the outer column only; the inner scroll modifier starts from the
            // separate fillMaxSize chain, so the padding is not applied twice.
            androidx.compose.ui.Modifier paddedModifier = Preconditions.padding(modifierCompanion, padding);
            Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Modifier columnModifier = paddedModifier.then(fillMaxSize);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            // The outer column uses top arrangement and start alignment; its only child is the
            // inner column emitted below.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // Key hash, current locals and the materialized modifier are captured before the node
            // is started, so they describe this call site; they are written into the node by the
            // setters that follow.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Without an applier the composer cannot emit UI nodes; invalidApplier is expected to
            // throw, and the throw null only marks that this branch never continues.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new node comes from the factory; on recomposition the node
            // already at this position is reused and only the setters below change it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each NodeUpdater.set writes its value through the given setter; the same setter
            // objects are reused for the inner column.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, columnNodeModifier, setModifier);
            // The inner column scrolls vertically, and rememberScrollState keeps its scroll
            // position across recompositions.
            androidx.compose.ui.Modifier scrollModifier = ComposeRememberHelpers.verticalScroll(fillMaxSize,
                    ComposeRememberHelpers.rememberScrollState(composer), true);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top,
                    Alignment.Companion.getCenterHorizontally(), composer, 48);
            int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerNodeModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, innerLocalMap, setLocalMap);
            // Same update sequence as the outer column, except that the key-hash write and the
            // reconcile step are combined in one helper call.
            NodeUpdater.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, applyNode);
            NodeUpdater.set(composer, innerNodeModifier, setModifier);
            androidx.compose.ui.Modifier imageModifier = TestTagKt.testTag(modifierCompanion, "FindQrCodeTags_deviceImage");
            ImageKt.Image(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_src_commissioning_identify_vitotrol_300, composer, 0), null, imageModifier,
                    null, null, 0.0F, null, composer, 440, 120);
            CompositionLocal dimensionsLocal = AppThemeKt.windowSizeLocal;
            // Reads the current ViDimens from the theme's window-size local and passes 16 as the
            // size for this block.
            CommonHelpers.setSizedContent((ViDimens) composer.consume(dimensionsLocal), modifierCompanion, 16.0F, composer);
            // The singleton content is composed with SharedLocal provided as null, so any reader
            // of that local inside it gets null.
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(SharedLocal.INSTANCE.provides(null), FindQrCodeComposableSingletons.content, composer, 56);
            // A weight with fill set to true makes this spacer take all leftover height of the
            // inner column, which pushes the button to the bottom when the content above is short.
            SpacerKt.Spacer(SizeKt.fillMaxHeight(modifierCompanion, 1.0F).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true)), composer, 0);
            ((ViDimens) composer.consume(dimensionsLocal)).getClass();
            // The button gets symmetric padding built from the current commonPadding and 16, plus
            // a tag for UI tests.
            androidx.compose.ui.Modifier nextModifier = TestTagKt.testTag(Preconditions.paddingSymmetric(modifierCompanion,
                    ((ViDimens) composer.consume(dimensionsLocal)).commonPadding, 16.0F), "FindQrCodeTags_next");
            ButtonSize size = ButtonSize.BIG;
            FindQrCode.Actions actions = this.actions;
            // The next() reference is rebuilt only when actions differs from the last pass or the
            // slot is still empty; otherwise the stored reference is reused, so the button
            // receives the same callback object.
            boolean invalid = composer.changed(actions);
            Object value = composer.rememberedValue();
            if (invalid || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                FindQrCodeScreenKt$FindQrCodeContent$1$2$1$1$1$1 reference = new FindQrCodeScreenKt$FindQrCodeContent$1$2$1$1$1$1(0,
                        actions, FindQrCode.Actions.class, "next", "next()V", 0);
                composer.updateRememberedValue(reference);
                value = reference;
            }
            // The remembered reference is cast through KFunction to Function0, the click-callback
            // type; the label is the common "next" string.
            ButtonsKt.SizedResourceButton(nextModifier, com.zenbetor.vicare.R.string.common_next, size, false, false, null, (Function0) (KFunction) value,
                    composer, 384, 56);
            // Closes the inner column first and then the outer one; nodes end in the reverse order
            // of their start.
            composer.endNode();
            composer.endNode();
        } else {
            // When nothing changed, the output of the previous pass is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
