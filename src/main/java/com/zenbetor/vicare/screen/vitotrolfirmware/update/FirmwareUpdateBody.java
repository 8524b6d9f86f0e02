/*
 * Draws the body of the firmware download screen inside a box scope, reading one ScreenState and
 * sending clicks to one Listener, both captured at construction. Each invoke call first shows the
 * state's error, when there is one, through an effect tied to the shared SnackbarHostState. It
 * then emits a Box node that holds a scrolling Column. The column stacks the firmware image
 * surface, the HTML update message and a weighted spacer, and ends with either a progress row or a
 * download button, chosen by getShowDownloadProgress. Nodes are opened with startReusableNode and
 * must be closed with endNode in reverse order: row, then column, then box.
 */
package com.zenbetor.vicare.screen.vitotrolfirmware.update;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.BoxContentScope;
import unnamed.ButtonsKt;
import unnamed.ComposeRememberHelpers;
import unnamed.DefaultIconHolder;
import unnamed.DispatchThunk;
import unnamed.FirmwareImageContent;
import unnamed.HeadlineTextKt;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.IndicatorHelper;
import unnamed.NodeUpdater;
import unnamed.Preconditions5;
import unnamed.SharedHelpers2;
import unnamed.SurfaceStyleKt;
import unnamed.ViewStateAdapter;
import unnamed.ComposeJavaInterop;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * Compose calls invoke with the box scope, the Composer and the change flags. The three captured
 * fields are final, so a different state or listener needs a new instance.
 */
public final class FirmwareUpdateBody implements Function3 {
    public final FirmwareUpdate.ScreenState $state;
    public final SnackbarHostState snackbarHostState;
    public final FirmwareUpdate.Listener $actions;

    public FirmwareUpdateBody(SnackbarHostState snackbarHostState, FirmwareUpdate.Listener listener, FirmwareUpdate.ScreenState screenState) {
        this.$state = screenState;
        this.snackbarHostState = snackbarHostState;
        this.$actions = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        BoxContentScope boxScope = (BoxContentScope) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = (Integer) p3;
        // getClass() serves only as a null check: a null scope throws NullPointerException here.
        boxScope.getClass();
        // The scope's bits hold 0 when its change status is unknown. In that case the composer is
        // asked, and the answer is stored as 4 (changed) or 2 (unchanged).
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // Mask 0x13 keeps bit 0 (forced) and the unchanged markers 2 and 16. The first argument is
        // false, letting the composer skip, only when exactly 2 and 16 are set, which gives 18.
        // Example: changed = 2 gives 2 & 0x13 = 2, which is not 18, so the body runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            FirmwareUpdate.ScreenState state = $state;
            String error = state.getError();
            // This is the marker rememberedValue returns for a slot that was never written. It is
            // compared below to detect first entry.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The error and no-error cases use separate replace-group keys. This keeps the
            // remembered effect block in its own group, so it is discarded when the error clears.
            if (error == null) {
                composer.startReplaceGroup(-1039391783);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1039391782);
                String key = state.getError();
                // The effect block is rebuilt when the error text differs from the last
                // composition or on first entry. Otherwise the stored instance is reused.
                boolean invalid = composer.changed(error);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new FirmwareUpdateScreenKt$FirmwareUpdateContent$1$3$1$1$1(snackbarHostState, error, null);
                    composer.updateRememberedValue(remembered);
                }
                // The error text is passed as the key, next to the block that was built from
                // snackbarHostState and that same text.
                ComposeRememberHelpers.rememberCoroutine1(composer, key, (Function2) remembered);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The box takes its size from the enclosing box scope through
            // Preconditions5.matchParentSize. Its children align to the top start.
            androidx.compose.ui.Modifier boxModifier = Preconditions5.matchParentSize(modifier, boxScope);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash, the composition locals and the materialized modifier are read before
            // the node is opened and are written onto it below.
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // One ComposeUiNode constructor is used for the box, column and row nodes.
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Node creation never goes on when composer.getApplier() is null. The throw null ends the
            // branch even if fail() returns.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // When the composer is inserting, meaning this position is composed for the first
            // time, a new node is created. Otherwise the existing node is reused and only updated
            // by the setters below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setters are fetched once and handed to NodeUpdater in a fixed order: measure
            // policy, composition locals, key hash, deactivated-node assertion, then modifier. The
            // column and row nodes reuse the same setter objects.
            Function2<ComposeUiNode, MeasurePolicy, Unit> block = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, block);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> block_2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, boxLocalMap, block_2);
            Integer keyHash = boxKeyHash;
            Function2<ComposeUiNode, Integer, Unit> block_3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHash, block_3);
            Function1<ComposeUiNode, Unit> block_4 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, block_4);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> block_5 = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, boxMaterialized, block_5);
            // The column gets vertical padding from the theme spacing's gridBase and fills the
            // whole box. It scrolls vertically with a remembered scroll state that starts at
            // offset 0, enabled and not reversed.
            androidx.compose.ui.Modifier columnModifier = ScrollKt.verticalScroll(
                    Preconditions5.verticalPadding(modifier, SharedHelpers2.readSpacing(composer).gridBase, 0.0F, 2).then(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F)),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            // Column children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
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
            NodeUpdater.set(composer, columnPolicy, block);
            NodeUpdater.set(composer, columnLocalMap, block_2);
            // ViewStateAdapter.composeContent receives the column key hash together with the
            // key-hash setter and the assertion setter.
            ViewStateAdapter.composeContent(columnKeyHash, composer, block_3, composer, block_4);
            NodeUpdater.set(composer, columnMaterialized, block_5);
            SharedHelpers2.readSpacing(composer).getClass();
            // This Surface fills the width and has 32 dp top padding. Its content is drawn by
            // FirmwareImageContent from the same state, and rememberComposableLambda keeps one
            // lambda instance for key 238487789.
            SurfaceStyleKt.Surface(SizeKt.fillMaxWidth(Preconditions5.padding(modifier, 0.0F, 32.0F, 0.0F, 0.0F, 13), 1.0F), null, 0L, 0L, null, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(238487789, true, new FirmwareImageContent(state), composer, 54), composer, 1572864, 62);
            SharedHelpers2.readSpacing(composer).getClass();
            // A fixed 32 dp gap separates the image surface from the message.
            SpacerKt.Spacer(ComposeJavaInterop.height(modifier, 32.0F), composer, 0);
            SharedHelpers2.readSpacing(composer).getClass();
            // The message is tagged FirmwareUpdate_update_info_message for UI tests and gets 16 dp
            // vertical padding.
            androidx.compose.ui.Modifier messageModifier = TestTagKt.testTag(Preconditions5.verticalPadding(modifier, 0.0F, 16.0F, 1), "FirmwareUpdate_update_info_message");
            // getUpdateFirmwareMessage is parsed as HTML into styled text in the theme text color,
            // and the result is shown as headline text.
            HeadlineTextKt.headlineText(HtmlAnnotatedStringKt.parseHtml(state.getUpdateFirmwareMessage(), null, SharedHelpers2.readColors(composer).textColor(), composer, 0, 2),
                    messageModifier, 0L, null, composer, 0, 12);
            // This spacer has weight 1 with fill true and sits between the message and the bottom
            // control. Any height the column leaves over goes to this gap.
            SpacerKt.Spacer(SizeKt.fillMaxHeight(modifier, 1.0F).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true)), composer, 0);
            // Exactly one of the two branches runs per composition. Their distinct replace-group
            // keys mean that switching discards the other branch's nodes and remembered values.
            if (state.getShowDownloadProgress()) {
                composer.startReplaceGroup(-1010405873);
                SharedHelpers2.readSpacing(composer).getClass();
                // The row fills the width and has 32 dp vertical padding. Its children are
                // centered horizontally and aligned to the top.
                androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(Preconditions5.verticalPadding(modifier, 0.0F, 32.0F, 1), 1.0F);
                Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), rowAlignment, composer, 6);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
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
                NodeUpdater.set(composer, rowPolicy, block);
                NodeUpdater.set(composer, rowLocalMap, block_2);
                ViewStateAdapter.composeContent(rowKeyHash, composer, block_3, composer, block_4);
                NodeUpdater.set(composer, rowMaterialized, block_5);
                androidx.compose.ui.Modifier spinnerModifier = ComposeJavaInterop.size(modifier, 24.0F);
                long spinnerColor = SharedHelpers2.readColors(composer).accentColor();
                long trackColor = SharedHelpers2.readColors(composer).trackColor();
                // The progress lambda is remembered against the state object. A new DispatchThunk
                // is built only when composer.changed reports a different state, or on first
                // entry.
                boolean invalidated = composer.changed(state);
                Object progressProvider = composer.rememberedValue();
                if (invalidated || progressProvider == empty) {
                    progressProvider = new DispatchThunk(state, 8);
                    composer.updateRememberedValue(progressProvider);
                }
                // A 24 dp determinate spinner in the accent color is drawn over the track color
                // and fed by the remembered progress lambda.
                IndicatorHelper.DeterminateSpinner((Function0) progressProvider, spinnerModifier, spinnerColor, 0.0F, trackColor, 0, 0.0F, composer, 48, 104);
                SharedHelpers2.readSpacing(composer).getClass();
                SpacerKt.Spacer(ComposeJavaInterop.width(modifier, 8.0F), composer, 0);
                // The formatted progress text sits 8 dp to the right of the spinner, in the accent
                // color.
                HeadlineTextKt.coloredHeadlineText(state.getFormattedDownloadProgress(), null, SharedHelpers2.readColors(composer).accentColor(), null, composer, 0, 10);
                // This closes the row node opened above, and it must come before the replace group
                // ends.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1009306396);
                SharedHelpers2.readSpacing(composer).getClass();
                // The download button is tagged FirmwareUpdate_download and gets 16 dp vertical
                // padding.
                androidx.compose.ui.Modifier buttonModifier = TestTagKt.testTag(Preconditions5.verticalPadding(modifier, 0.0F, 16.0F, 1), "FirmwareUpdate_download");
                ButtonSize size = ButtonSize.BIG;
                FirmwareUpdate.Listener listener = $actions;
                // The click handler is a bound reference to Listener.download. It is rebuilt only
                // when the listener instance changes, so the button keeps the same callback across
                // recompositions.
                boolean invalid = composer.changed(listener);
                Object onDownload = composer.rememberedValue();
                if (invalid || onDownload == empty) {
                    onDownload = new FirmwareUpdateScreenKt$FirmwareUpdateContent$1$3$2$1$3$1(0, listener, FirmwareUpdate.Listener.class,
                            "download", "download()V", 0);
                    composer.updateRememberedValue(onDownload);
                }
                KFunction function = (KFunction) onDownload;
                // This big icon button is labeled by the download string resource. It is enabled
                // only while getNextButtonEnabled returns true, and a click calls download on the
                // captured listener.
                ButtonsKt.IconResourceButton(buttonModifier, com.zenbetor.vicare.R.string.software_update_vt300e_download_button, size, false, state.getNextButtonEnabled(),
                        (Function0) function, DefaultIconHolder.defaultIcon, composer, 1573248, 8);
                composer.endReplaceGroup();
            }
            // These two calls close the column node and then the box node, matching the opens
            // above in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipping, the composer keeps everything the previous run of this group emitted,
            // unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
