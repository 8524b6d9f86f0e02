/*
 * Compose UI for one sensor reading. SensorDetailsContent lays out a centred column with a title,
 * a SensorValueRow and a description. SensorValueRow draws a 56 dp rounded row holding an icon and
 * the value text, and SensorValueSheet passes details != null and a details content lambda to
 * toggleButton. Each function follows the same pattern: compute dirty flags from the changed bits,
 * run or skip the body, then register a restart lambda with the same arguments. The layouts emit
 * their nodes directly, so each startReusableNode must be matched by exactly one node end.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.design.compose.ui.sensor.SensorValueDetails;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class SensorValueComposablesKt {
    public static final void SensorValueRow(SensorValueDetails details, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1991796849);
        int dirty;
        // When the caller has not settled the details flag, it is compared now: bit 8 picks
        // equality or instance comparison, and the result records 4 if changed or 2 if unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(details) : composerImpl.changedInstance(details)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Runs the body unless details is reported unchanged, the force bit is clear and the
        // composer allows skipping.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Each dimensions read is discarded; the sizes come from the literal dp values passed
            // in the calls that follow.
            CompositionLocal dimensionsLocal = AppThemeKt.dimensionsLocal;
            ((ViDimens) composerImpl.consume(dimensionsLocal)).getClass();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The row is 56 dp tall and clipped to 8 dp rounded corners before the background is
            // drawn, so the colour follows the rounded shape.
            androidx.compose.ui.Modifier sized = ComposeJavaInterop.height(companion, 56.0F);
            ((ViDimens) composerImpl.consume(dimensionsLocal)).getClass();
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(sized, ComposeJavaInterop.roundedCornerShape(8.0F));
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            androidx.compose.ui.Modifier withBackground = ComposeJavaInterop.background(clipped, ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).getBackgroundColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // Children are placed from the start edge and centred vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(), composerImpl, 48);
            // The key hash, the composition locals and the materialized modifier are taken before
            // the node starts, then written into it below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, withBackground);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so the line after it is never reached.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A new node is created on first composition; on recomposition the existing node is
            // reused and NodeUpdater.set writes only changed values.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ((ViDimens) composerImpl.consume(dimensionsLocal)).getClass();
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.width(companion, 16.0F), composerImpl, 0);
            // The icon carries the SENSOR_ICON test tag and exposes its drawable id in semantics,
            // the same id used for its painter.
            androidx.compose.ui.Modifier iconModifier = CardSemanticsProperties.semanticsDrawableId(TestTagKt.testTag(companion, "SENSOR_ICON"), details.getDrawableRes());
            Util2.Icon(PainterResources_androidKt.painterResource(details.getDrawableRes(), composerImpl, 0), null, iconModifier, ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).getIconColor(), composerImpl, 56, 0);
            ((ViDimens) composerImpl.consume(dimensionsLocal)).getClass();
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.width(companion, 8.0F), composerImpl, 0);
            androidx.compose.ui.Modifier valueModifier = TestTagKt.testTag(companion, "SENSOR_VALUE");
            String sensorValue = details.getValue();
            // The value text uses the theme text colour and carries the SENSOR_VALUE tag.
            TextComposables2.styledText(0, 0, 48, 120, ((ThemeColors3) composerImpl.consume(colorSchemeLocal)).getTextColor(), null, null, composerImpl, valueModifier, sensorValue);
            ((ViDimens) composerImpl.consume(dimensionsLocal)).getClass();
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.width(companion, 16.0F), composerImpl, 0);
            // Closes the row node started above; everything emitted since then becomes its
            // children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda runs this row again with the original changed flags, not the dirty
        // value.
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SensorValueContent(details, changed));
        }
    }

    public static final void SensorValueSheet(androidx.compose.ui.Modifier modifier, SensorValueDetails details, Function0 onDismissed,
            androidx.compose.runtime.Composer composer, int changed) {
        // onDismissed must not be null, while details may be null.
        onDismissed.getClass();
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(85868397);
        // OR-ing 6 fills the modifier slot so it is never compared; details adds 32 or 16 and
        // onDismissed adds 256 or 128, for changed or unchanged.
        int dirty = changed | 6 | (composerImpl.changedInstance(details) ? 32 : 16) | (composerImpl.changedInstance(onDismissed) ? 256 : 128);
        androidx.compose.ui.Modifier usedModifier;
        // 0x93 keeps the two unchanged bits and the force bit, and 146 is the pattern where both
        // are unchanged with no force, which is the only case that can skip.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean visible = details != null;
            // The content lambda is remembered under a fixed key, so the same instance is reused
            // across recompositions while it captures the current details.
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(471989003, true, new ComposeLambda13(details), composerImpl, 54);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // dirty << 6 & 0xe000 moves onDismissed's flags into the fifth parameter slot, so 256
            // becomes 0x4000 and 128 becomes 0x2000; Modifier.Companion is passed rather than the
            // caller's modifier.
            ToggleButtonComposables.toggleButton(visible, companion, true, null, onDismissed, content, composerImpl, 0x301b0 | dirty << 6 & 0xe000, 8);
            usedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives Modifier.Companion after a run and the caller's modifier
            // after a skip, together with the original changed flags.
            scope.updateScope(new AccountEditContentUpdater(usedModifier, details, onDismissed, changed, 5));
        }
    }

    public static final void SensorDetailsContent(androidx.compose.ui.Modifier modifier, SensorValueDetails details, androidx.compose.runtime.Composer composer,
            int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-2144415566);
        // The modifier adds 4 or 2 and details adds 32 or 16, marking each as changed or unchanged
        // since the last call.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changedInstance(details) ? 32 : 16);
        // 0x13 keeps the two unchanged bits and the force bit, and 18 means both are unchanged
        // with no force, so the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The column fills the given width, adds 28 and 8 dp symmetric padding and centres its
            // children horizontally.
            androidx.compose.ui.Modifier maxWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            CompositionLocal dimensionsLocal = AppThemeKt.dimensionsLocal;
            ((ViDimens) composerImpl.consume(dimensionsLocal)).getClass();
            ((ViDimens) composerImpl.consume(dimensionsLocal)).getClass();
            androidx.compose.ui.Modifier padded = Preconditions5.paddingSymmetric(maxWidth, 28.0F, 8.0F);
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    horizontal, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The title spans the full width and carries the TITLE tag.
            androidx.compose.ui.Modifier titleModifier = SizeKt.fillMaxWidth(TestTagKt.testTag(companion, "TITLE"), 1.0F);
            ((ViDimens) composerImpl.consume(dimensionsLocal)).getClass();
            androidx.compose.ui.Modifier titlePadded = Preconditions5.paddingWithDefaults(titleModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            InfoText.infoText(details.getTitle(), titlePadded, 0L, new TextAlignment(3), composerImpl, 0, 4);
            // 24 dp gaps separate the title, the value row and the description.
            CompatUtils2.setSizedContent((ViDimens) composerImpl.consume(dimensionsLocal), companion, 24.0F, composerImpl);
            // Shifts the details flags from 16 or 32 down to 2 or 4 and sets 8, so SensorValueRow
            // takes them as given. Example: unchanged details give 16, which becomes 2, plus 8
            // makes 10, and 10 & 3 is 2, so the row can skip.
            SensorValueRow(details, composerImpl, dirty >> 3 & 0xe | 8);
            CompatUtils2.setSizedContent((ViDimens) composerImpl.consume(dimensionsLocal), companion, 24.0F, composerImpl);
            String description = details.getDescription();
            TextFunctionsKt.StyledStringText(0, 0, 48, 124, 0L, null, null, composerImpl, TestTagKt.testTag(companion, "SENSOR_DESCRIPTION"), description);
            // Adds a 16 dp spacer after the description; this method ends the column node nowhere
            // else, so this call must stay last in the column.
            SpacerHelpers.spacerAndEndNode((ViDimens) composerImpl.consume(dimensionsLocal), companion, 16.0F, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda runs this function again with the caller's modifier, the details
            // and the original changed flags.
            scope.updateScope(new ComposeLambda2(modifier, changed, 7, details));
        }
    }
}
