/*
 * Draws a card body as a Compose lambda that takes a scope, the composer and change flags. An
 * outer row holds a thin stripe in the given color, then a padded column with a header row of icon
 * and title above the subtitle. The four fields hold the values captured when the lambda is built,
 * and invoke reads them on every run. Layout nodes open and close in strict nesting order (row,
 * column, header row, then header row, column and row closed), so any added child must sit between
 * the matching start and end calls.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class AlertCardContent implements Function3 {

    /**
     * Packed Compose color value, passed straight to the stripe's background.
     */
    public final long backgroundColor;
    public final String subtitle;
    /**
     * Drawable resource id, used both to load the icon painter and by IconModifiers.withIconRes on
     * the icon's modifier.
     */
    public final int iconRes;
    public final String title;

    /**
     * Parameter order differs from field order: the color comes second and the title last.
     */
    public AlertCardContent(int iconRes, long backgroundColor, String subtitle, String title) {
        this.backgroundColor = backgroundColor;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {

        // The arguments arrive untyped through Function3, so each cast throws ClassCastException
        // if a caller passes a different type.
        ChooserBinder scope = (ChooserBinder) scopeValue;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        int changed = (Integer) changedValue;
        // Throws NullPointerException when the scope is null, before any node is emitted.
        scope.getClass();
        // The first argument is false only when the flags read exactly 16 under mask 17 (bit 4
        // set, bit 0 clear), and then the composer may skip. For changed = 16 the body can be
        // skipped, while 0 or 17 makes the first argument true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Outer row: colored stripe followed by the text column
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            // Key hash of the current position, stored on the row node by the setter calls below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // invalidApplier raises an error when no applier is attached, and the throw after it
            // only ends the path for the compiler.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a node is created from the constructor; on later passes the
            // node already at this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setters must run after the node start and before its matching `composer.endNode()`.
            // Otherwise they would target the wrong node.
            NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // Stripe modifier: the card color on a rectangle, 8 wide and stretched to the row's
            // full height.
            androidx.compose.ui.Modifier stripe = ComposeJavaInterop.background(modifierCompanion, this.backgroundColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // Each consume below reads the theme dimensions local, and getClass makes a null
            // result fail at once.
            CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            FileUtils.spacer(composer, SizeKt.fillMaxHeight(ComposeJavaInterop.width(stripe, 8.0f), 1.0f));
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // Text column modifier, with 16 passed to Preconditions2.paddingAll.
            androidx.compose.ui.Modifier columnModifier = Preconditions2.paddingAll(modifierCompanion, 16.0f);
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeJavaInterop.spacedBy(8.0f), Alignment.Companion.getStart(), composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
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
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.setCompositeKeyHash(hashCode2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materializedColumn, ComposeUiNode.Companion.getSetModifier());
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // Header row: icon and title
            androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeJavaInterop.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composer, 48);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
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
            NodeUpdater.set(composer, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.setCompositeKeyHash(hashCode3, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, headerModifier, ComposeUiNode.Companion.getSetModifier());
            int icon = this.iconRes;
            // Test tags are the fixed strings by which Compose UI tests can find the icon, title
            // and subtitle.
            androidx.compose.ui.Modifier iconModifier = IconModifiers.withIconRes(TestTagKt.testTag(modifierCompanion, "ALERT_VIEW_ICON"), icon);
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // Icon drawn at size 32 with a null content description, so it gets no spoken label.
            ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(icon, composer, 0), null, ComposeJavaInterop.size(iconModifier, 32.0f), 0L, 8, composer, 0);
            TextComposables.text(0, 0, 48, 124, 0L, null, null, composer, TestTagKt.testTag(modifierCompanion, "ALERT_CARD_TITLE"), this.title);
            // Closes the header row, so the subtitle after it becomes the column's second child.
            composer.endNode();
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            // The 40 on the first edge equals the 32 icon plus the 8 header gap, so the subtitle
            // lines up under the title text.
            TextFunctionsKt.text(0, 0, 0, 124, 0L, null, null, composer, TestTagKt.testTag(Preconditions2.paddingEdges(modifierCompanion, 40.0f, 0.0f, 0.0f, 0.0f, 14), "ALERT_CARD_SUBTITLE"), this.subtitle);
            // Closes the column, then the outer row. Reordering these would attach later siblings
            // to the wrong parent.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing forces a run, so the nodes emitted last time stay as they were.
            composer.skipToGroupEnd();
        }
        // Function3 must return a value, and Unit marks that this lambda only emits UI.
        return Unit.INSTANCE;
    }
}
