/*
 * Compose content for a code-scanning setup screen, written as expanded composer calls. Content
 * opens a restart group and builds a full-size column with the theme background. Inside it, a
 * weighted box holds a vertically scrolling column (headline, two AlertCards tagged A and B with a
 * divider between them, and an info note) plus a BottomOverlay at its bottom centre. Below the box
 * is a full-width Next button that invokes function0. Each node opened with startReusableNode is
 * closed by endNode in nested order, and endRestartGroup lets the runtime rerun this content
 * through ContentRestartBlock.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ScanCodeScreen {
    public static final void Content(Function0 function0, androidx.compose.runtime.Composer parentComposer, int i) {
        // The fixed key identifies this group across recompositions, so remembered state inside it
        // is matched to the same place.
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1529936456);
        // In the 3-bit field for function0, 4 marks the lambda as changed and 2 as unchanged. The
        // caller's flags in i are kept.
        int dirty = i | (composer.changedInstance(function0) ? 4 : 2);
        // With i = 0 and an unchanged lambda, dirty is 2, so dirty & 3 == 2 and the composer may
        // skip the body. A changed lambda gives 4, and the body runs. When it is skipped,
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // fillMaxSize is also the base modifier of the scrolling column further down.
            androidx.compose.ui.Modifier fillMaxSize = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            CompositionLocal localColors = AppThemeKt.localColors;
            androidx.compose.ui.Modifier background = ComposeJavaInterop.background(fillMaxSize, ((ThemeColors3) composer.consume(localColors)).backgroundColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // The key hash, current locals and materialized modifier are read before the node
            // opens, and the NodeUpdater calls then write them onto the node.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when an applier is present, and invalidApplier reports
            // the case where it is not.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new ComposeUiNode is created. On recomposition the existing
            // node is reused, and the setters that follow apply its values.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, locals, setLocals);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> applyDeferred = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyDeferred);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, setModifier);

            // Weighted box holding the scrollable content and the bottom overlay
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // A weight of 1 with fill set makes the box take all the column height the Next button
            // leaves free, which keeps the button at the bottom of the screen.
            androidx.compose.ui.Modifier weighted = SizeKt.fillMaxWidth(modifier, 1.0F).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true));
            // The second argument is propagateMinConstraints, left false. Children without their
            // own alignment sit at the top start.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weighted);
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
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, locals2, setLocals);
            // Here the key hash and applyDeferred go through one helper call, where the outer
            // column used separate set and reconcile calls.
            ComposeNodeHelpers.setKeyHashAndInit(hashCode2, composer, setKeyHash, composer, applyDeferred);
            NodeUpdater.set(composer, materialized2, setModifier);

            // The scroll state is remembered from an initial position of 0, so the position
            // survives recomposition. The column fills the box and scrolls when its content is
            // taller than the box.
            androidx.compose.ui.Modifier scrollable = ScrollKt.verticalScroll(fillMaxSize, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, scrollable);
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
            NodeUpdater.set(composer, columnPolicy3, setMeasurePolicy);
            NodeUpdater.set(composer, locals3, setLocals);
            ComposeNodeHelpers.setKeyHashAndInit(hashCode3, composer, setKeyHash, composer, applyDeferred);
            NodeUpdater.set(composer, materialized3, setModifier);

            androidx.compose.ui.text.AnnotatedString header = AnnotatedStringResources.load(R.string.screen_deviceSetup_PleaseScanCodeHeader_decolored, null, 0L, composer, 0, 6);
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            CompositionLocal localDimens = AppThemeKt.localDimens;
            ((ViDimens) composer.consume(localDimens)).getClass();
            // The headline is given 16 of padding. The ViDimens value read just before it is not
            // used.
            HeadlineTextKt.Headline(header, Preconditions5.padding(fillWidth, 16.0F), 0L, null, composer, 0, 12);
            // These two cards use the printedQR and hmiQR string and drawable resources. The
            // divider between them takes the theme's divider color.
            AlertCardKt.AlertCard(SizeKt.fillMaxWidth(modifier, 1.0F), R.drawable.ic_commissioning_qr_code_multibrand, "A",
                    CommonUtils3.getStringResource(R.string.screen_deviceSetup_printedQR_header, composer),
                    CommonUtils3.getStringResource(R.string.screen_deviceSetup_printedQR_description, composer), composer, 390);
            Dividers.PaddedDivider(null, 0.0F, ((ThemeColors3) composer.consume(localColors)).getDividerColor(), composer, 0, 3);
            AlertCardKt.AlertCard(SizeKt.fillMaxWidth(modifier, 1.0F), R.drawable.illustrations_commissioning_hmi_qr_code, "B",
                    CommonUtils3.getStringResource(R.string.screen_deviceSetup_hmiQR_header, composer),
                    CommonUtils3.getStringResource(R.string.screen_deviceSetup_hmiQR_description, composer), composer, 390);
            InfoNoteKt.InfoNoteWithResource(Preconditions5.paddingWithDefaults(modifier, 0.0F, ((ViDimens) composer.consume(localDimens)).verticalPadding, 1), R.string.screen_deviceSetup_PleaseScanProperCodeLabel, null,
                    0.0F, 0.0F, 0.0F, composer, 0);
            // This closes the scrolling column. BottomOverlay is therefore emitted as a child of
            // the box, drawn at its bottom centre over the scroll content.
            composer.endNode();
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            BottomOverlayKt.BottomOverlay(BoxScopeInstance.INSTANCE.align(modifier, bottomCenter), 0.0F, composer, 0);
            // This closes the weighted box, so the button below becomes the last child of the
            // outer column.
            composer.endNode();
            androidx.compose.ui.Modifier buttonModifier = Preconditions5.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F), ((ViDimens) composer.consume(localDimens)).horizontalPadding, ((ViDimens) composer.consume(localDimens)).verticalPadding);
            String nextLabel = CommonUtils3.getStringResource(R.string.common_next, composer);
            // dirty << 18 & 0x380000 moves function0's change bits into the field this callee
            // reads for it. For example, dirty = 4 becomes 0x100000, which lies inside the mask.
            // 0x180 supplies fixed flags for other arguments.
            ButtonsKt.SizedTextButton(dirty << 18 & 0x380000 | 0x180, 56, null, composer, buttonModifier, ButtonSize.BIG, nextLabel, function0, false, false);
            // This closes the outer column, the first node opened.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition.
        // Otherwise the scope keeps a ContentRestartBlock holding i and function0 so the runtime
        // can rerun this content.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestartBlock(i, function0));
        }
    }
}
