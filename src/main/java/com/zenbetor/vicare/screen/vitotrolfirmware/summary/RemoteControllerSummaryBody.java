/*
 * Builds the scaffold body of the remote-controller summary screen as a Compose content lambda
 * that receives the scaffold's padding. It emits a box padded by that padding. Inside the box is a
 * vertically scrolling, horizontally centred column that holds an elevated surface filled from the
 * screen state, a headline instruction, a weighted spacer and a large button. The listener and
 * state come from the constructor, and the button calls the listener's updateFirmware. Layout
 * nodes are opened box first, then column, and closed in the reverse order.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.summary;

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

import unnamed.AppThemeKt;
import unnamed.ButtonsKt;
import unnamed.HeadlineTextKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.KotlinUtils;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.SurfaceStyleKt;
import unnamed.ViDimens;
import unnamed.ComposableContentSwitch;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Keeps the listener and state captured when the screen composes; the scaffold calls invoke with
 * the padding, the composer and the change flags.
 */
public final class RemoteControllerSummaryBody implements Function3 {
    public final RemoteControllerSummary.Listener actions;
    public final RemoteControllerSummary.ScreenState state;

    public RemoteControllerSummaryBody(RemoteControllerSummary.Listener listener, RemoteControllerSummary.ScreenState screenState) {
        this.actions = listener;
        this.state = screenState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        PaddingValues contentPadding = (PaddingValues) object;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
        int value = (Integer) object3;
        // If the caller left the padding's change bits empty, they are filled in here: 4 when the
        // composer sees a different padding, 2 when it sees the same one.
        if ((value & 6) == 0) {
            value |= composer.changed(contentPadding) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18, meaning bits 1 and 4 are set and
        // bit 0 is clear. For example, a value of 2 gives 2 & 0x13 = 2, and a value of 4 gives 0,
        // so both still run.
        if (composer.shouldExecute((value & 0x13) != 18, value & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Outer box taking the scaffold's content padding
            androidx.compose.ui.Modifier boxModifier = Preconditions5.padding(modifier, contentPadding);
            // Top-start alignment without propagating minimum constraints to the child.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash and composition locals are read before the node is started, so the node
            // records the values for its own position.
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A node cannot be emitted without an applier, and invalidApplier throws, so nothing
            // after it runs.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a fresh layout node is built with the shared constructor; on
            // recomposition the existing node is reused and only updated below.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each property of the new or reused node is passed to NodeUpdater with its
            // ComposeUiNode setter, in this order: measure policy, composition locals, key hash,
            // then the modifier.
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, boxLocals, setLocals);
            Integer boxHashValue = boxHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, boxHashValue, setHash);
            Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, nodeCallback);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            // Horizontal padding comes from the theme's dimensions local and is applied before
            // fillMaxSize and the scroll. The scroll state is remembered, so the scroll position
            // survives recomposition.
            CompositionLocal dimensionsLocal = AppThemeKt.LocalDimensions;
            // Scrollable column with the screen's horizontal margin
            androidx.compose.ui.Modifier columnModifier = ScrollKt.verticalScroll(Preconditions5.paddingSymmetric(modifier,
                    ((ViDimens) composer.consume(dimensionsLocal)).margin2xScreenHorizontal, 0.0F, 2).then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F)),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // Children are stacked from the top and centred horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getCenterHorizontally(), composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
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
            // The column node gets the same four setters as the box, reusing the setter functions
            // fetched above.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            NodeUpdater.setCompositeKeyHash(columnHash, composer, setHash, composer, nodeCallback);
            NodeUpdater.set(composer, columnMaterialized, setModifier);
            composer.consume(dimensionsLocal);
            // Elevated surface with 16 of vertical padding. Its content lambda is built from the
            // screen state and remembered under a fixed key, so the same lambda object is reused
            // across recompositions.
            SurfaceStyleKt.ElevatedSurface(Preconditions5.paddingSymmetric(modifier, 0.0F, 16.0F, 1), null, 0L, 0L, null, 0.0F,
                    (androidx.compose.runtime.internal.ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1780405790, true, new ComposableContentSwitch(state, 4), composer, 54), composer,
                    1572864, 62);
            // The instruction text is loaded from a string resource as an AnnotatedString and
            // shown as a headline with the same vertical padding as the surface.
            androidx.compose.ui.text.AnnotatedString instruction = HtmlAnnotatedStringKt.annotatedStringResource(com.zenbetor.vicare.R.string.software_update_vt300e_remote_control_identified_instruction_brand_zenbetor,
                    null, 0L, composer, 0, 6);
            composer.consume(dimensionsLocal);
            HeadlineTextKt.HeadlineText(instruction, Preconditions5.paddingSymmetric(modifier, 0.0F, 16.0F, 1), 0L, null, composer, 0, 12);
            // A spacer with weight 1 sits between the headline and the button and is sized from
            // the height the column has left over.
            SpacerKt.Spacer(SizeKt.fillMaxHeight(modifier, 1.0F).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true)), composer, 0);
            composer.consume(dimensionsLocal);
            // The test tag lets UI tests find the update button.
            androidx.compose.ui.Modifier buttonModifier = TestTagKt.testTag(Preconditions5.paddingEdges(modifier, 0.0F, 0.0F, 0.0F, 16.0F, 7),
                    "RemoteControllerSummary_update_firmware_button");
            ButtonSize size = ButtonSize.BIG;
            RemoteControllerSummary.Listener listener = actions;
            // A reference to listener.updateFirmware is stored in the composer and rebuilt only
            // when the listener changes or nothing is stored yet, so the button keeps the same
            // callback object across recompositions.
            boolean changed = composer.changed(listener);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                RemoteControllerSummaryListenerReference updateFirmwareReference = new RemoteControllerSummaryListenerReference(0,
                        listener, RemoteControllerSummary.Listener.class, "updateFirmware", "updateFirmware()V", 0);
                composer.updateRememberedValue(updateFirmwareReference);
                remembered = updateFirmwareReference;
            }
            ButtonsKt.SizedResourceButton(buttonModifier, com.zenbetor.vicare.R.string.software_update_vt300e_remote_control_identified_button, size,
                    false, false, null, (Function0) (KFunction) remembered, composer, 384, 56);
            // Closes the column node first and then the box, matching the order in which they were
            // started.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing needs redrawing, so the previous output of this group is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
