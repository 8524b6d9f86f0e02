/*
 * Column-scope content for one savings-activation step. It draws a padded row holding a 48-unit
 * icon, an 8-unit gap, a weighted column with title and description, and a 24-unit chevron. The
 * node-emission steps are written out twice, once for the row and once for the nested column, and
 * the column reuses the row's node factory and setter functions. The test tags on icon, title and
 * description carry the step index, so each step can be found separately.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class SavingsActivationStep implements Function3 {
    public final int stepIndex;
    public final int iconRes;
    public final String title;
    public final String description;

    /**
     * The parameter order (title, stepIndex, description, iconRes) differs from the field order.
     * Callers must pass the two ints in this order.
     */
    public SavingsActivationStep(String title, int stepIndex, String description, int iconRes) {
        this.stepIndex = stepIndex;
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnLayoutScope scope = (ColumnLayoutScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        // The third argument is the caller's change-flag int, not a value that is drawn.
        int intValue = (Integer) obj3;
        scope.getClass();
        // The body is skipped only when the flags masked by 0x11 equal 16, meaning bit 4 is set
        // and bit 0 clear. For example, flags 16 skip, while flags 17 or 0 draw the step.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            // Each consume registers a read of the dimens local at that point. The returned object
            // is only null-checked.
            CompositionLocal dimensLocal = AppThemeKt.LocalDimens;
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(modifierCompanion, 16.0F);
            // Row children start at the leading edge and are centered vertically.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            // The hash and locals are taken before the node is started, so the setters below store
            // the values of this group.
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when the composer has an applier. invalidApplier is
            // called when it has none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a fresh node comes from the factory. On recomposition the
            // existing node is reused and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy, composition locals, key hash, the deactivation check and the
            // modifier are applied to the row node in this order.
            NodeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalResolver = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, rowLocals, setLocalResolver);
            Integer rowHashValue = rowHash;
            Function2<ComposeUiNode, Integer, Unit> setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, rowHashValue, setHashCode);
            Function1<ComposeUiNode, Unit> initBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, initBlock);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, rowModifier, setModifier);
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier iconSize = ComposeJavaInterop.size(modifierCompanion, 48.0F);
            int index = stepIndex;
            // For example, stepIndex 2 yields the tag "SAVINGS_ACTIVATION_STEP_ICON_2". Title and
            // description use the same suffix.
            androidx.compose.ui.Modifier tagged = TestTagKt.testTag(iconSize, "SAVINGS_ACTIVATION_STEP_ICON_" + index);
            int icon = this.iconRes;
            // The drawable id is attached through CardSemanticsProperties on top of the tagged
            // 48-unit size.
            androidx.compose.ui.Modifier iconModifier = CardSemanticsProperties.semanticsDrawableId(tagged, icon);
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(icon, composer, 0), null, iconModifier, null, null, 0.0F,
                    null, composer, 56, 120);
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.size(modifierCompanion, 8.0F), composer, 0);
            // Weight 1 with fill makes the text column take the row space left by the icon, the
            // gap and the chevron.
            androidx.compose.ui.Modifier weight = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            // Text inside the column stacks from the top and aligns to the start.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // The column is its own group, so its hash and locals are read afresh rather than
            // reusing the row's.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                // The same factory serves both nodes, because both are plain ComposeUiNode
                // constructions.
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, applier, setLocalResolver);
            // ComposeChecks.composeContent receives the column's hash, the hash setter and the
            // init block, which the row applied as separate calls.
            ComposeChecks.composeContent(hashCode, composer, setHashCode, composer, initBlock);
            NodeUpdater.set(composer, columnModifier, setModifier);
            androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(modifierCompanion, "SAVINGS_ACTIVATION_STEP_TITLE_" + index);
            CompositionLocal colorsLocal = AppThemeKt.LocalColors;
            long titleColor = ((ThemeColors3) composer.consume(colorsLocal)).textPrimary();
            // The title uses the theme's primary text color and the description the secondary one.
            InfoText.infoText(title, titleModifier, titleColor, null, composer, 0, 8);
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.size(modifierCompanion, 8.0F), composer, 0);
            androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(modifierCompanion, "SAVINGS_ACTIVATION_STEP_DESCRIPTION_" + index);
            long descriptionColor = ((ThemeColors3) composer.consume(colorsLocal)).textSecondary();
            HeadlineTextKt.text(this.description, descriptionModifier, descriptionColor, null, composer, 0, 8);
            // Closes the column node. The chevron that follows is therefore a child of the row,
            // placed after the text.
            composer.endNode();
            ((ViDimens) composer.consume(dimensLocal)).getClass();
            androidx.compose.ui.Modifier chevronModifier = CardSemanticsProperties.semanticsDrawableId(ComposeJavaInterop.size(modifierCompanion, 24.0F),
                    com.zenbetor.vicare.R.drawable.ic_chevron_right);
            IconComposables.icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_chevron_right, composer, 0),
                    null, chevronModifier, 0L, composer, 56, 8);
            // Closes the row node opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
