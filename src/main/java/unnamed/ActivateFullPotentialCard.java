/*
 * Draws, as a composable lambda, one full-width card row padded by 24. On the left is a 68-size
 * centred box holding a progress bar for the stored variant with the formatted number drawn over
 * it. In the middle is a weighted column with a headline and a secondary-coloured description, 8
 * apart. On the right is a chevron icon. The three layout nodes are emitted by hand on the
 * composer and nest by call order, so each startReusableNode must be closed by its own endNode.
 * The node factory and the setters fetched for the outer row are reused for the two inner nodes.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;

/**
 * Callers pass the scope, the composer and the changed flags, in that order, through the untyped
 * Function3 signature.
 */
public final class ActivateFullPotentialCard implements Function3 {
    /**
     * Value given to the progress bar and, once formatted, shown as the text inside the box.
     */
    public final int variant;

    public ActivateFullPotentialCard(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips the body when the changed flags masked with 0x11 equal 16, meaning bit 4 is set
        // and bit 0 is clear (for example changed = 16); skipToGroupEnd then keeps the nodes
        // emitted earlier.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
            CompositionLocal observableStateFactory = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(observableStateFactory)).getClass();
            androidx.compose.ui.Modifier absolutePadding = Preconditions5.paddingAll(fillWidth, 24.0f);
            // The row places children from the start and centres them vertically.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
            // Composite key hash of this position; it is written onto the node below.
            int density = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, absolutePadding);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A composer without an applier cannot emit nodes; invalidApplier ends the call with
            // an exception, so the throw is never reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a node is created with the constructor factory; on
            // recomposition the existing node is reused. In both cases the NodeUpdater calls below
            // then apply the measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, localMap, setLocalMap);
            Function2 setDensity = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, density, setDensity);
            Function1 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, onAttach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, modifier, setModifier);
            FullPotentialDimens fullPotential = ((ViDimens) composer.consume(observableStateFactory)).fullPotential;
            androidx.compose.ui.Modifier boxModifier = ComposeJavaInterop.size(companion, 68.0f);

            // Box content is centred; false means the box does not pass its minimum constraints on
            // to its children.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                    Alignment.Companion.getCenter(), false
            );

            int density2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, boxModifier);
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
            NodeUpdater.set(composer, boxMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, localMap2, setLocalMap);
            // Gets the box's key hash, the key-hash setter and the reconcile callback used for the
            // row, at the point where the row made those two calls itself.
            ViewStateAdapter.composeContent(density2, composer, setDensity, composer, onAttach);
            NodeUpdater.set(composer, modifier4, setModifier);
            // Only the variant and the composer are given explicitly; the remaining arguments are
            // passed as zero or null.
            FullPotentialCards.progressBarCard(this.variant, null, 0.0f, 0.0f, 0L, composer, 0, 30);
            // Drawn in the same box after the progress bar, so the number sits on top of it.
            String formattedVariant = NumberFormatter.formatNumber(this.variant);
            CompositionLocal observableStateFactory2 = AppThemeKt.colorSchemeLocal;
            long j3 = ((ThemeColors3) composer.consume(observableStateFactory2)).getTextPrimary();

            TextComposables2.styledText(0, 0, 0, 122,
                    j3, null, null, composer, null, formattedVariant);
            // Closes the box; the column that follows is its sibling inside the row.
            composer.endNode();
            // Weight 1 with fill true lets this column take the row space left over after the box
            // and the chevron.
            androidx.compose.ui.Modifier weightModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
            ((ViDimens) composer.consume(observableStateFactory)).getClass();
            androidx.compose.ui.Modifier modifier6 = Preconditions5.paddingSymmetric(
                    weightModifier, 16.0f, 0.0f, 2
            );

            ((ViDimens) composer.consume(observableStateFactory)).getClass();
            // The column stacks the headline and the description from the start edge with 8
            // between them.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    ComposeJavaInterop.spacedBy(8.0f), Alignment.Companion.getStart(), composer, 0
            );

            int density3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier7 = ComposedModifierKt.materializeModifier(composer, modifier6);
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
            NodeUpdater.set(composer, columnMeasurePolicy, setMeasurePolicy);
            NodeUpdater.set(composer, localMap3, setLocalMap);
            ViewStateAdapter.composeContent(density3, composer, setDensity, composer, onAttach);
            NodeUpdater.set(composer, modifier7, setModifier);
            String strStringResource = CommonUtils3.getStringResource(
                    com.zenbetor.vicare.R.string.common_activate_full_potential,
                    composer
            );
            long j6 =
                    ((ThemeColors3) composer.consume(observableStateFactory2)).getTextPrimary();
            InfoText.headlineText(0, 0, 0, 122, j6,
                    null, null, composer, null, strStringResource);
            String strStringResource2 = CommonUtils3.getStringResource(
                    com.zenbetor.vicare.R.string.settings_activate_full_potential_card_description,
                    composer
            );
            long secondaryColor = ((ThemeColors3) composer.consume(observableStateFactory2)).getTextSecondary();
            HeadlineTextKt.bodyText(strStringResource2, null, secondaryColor, null, 0, 0, composer, 0, 58);
            // Closes the column, so the chevron becomes the row's last child; the final endNode
            // closes the row.
            composer.endNode();
            ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_chevron_right,
                    null, null, ((ThemeColors3) composer.consume(observableStateFactory2)).getTextPrimary(), 0.0f, composer, 0, 22);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit because Function3 must return an object; the UI is produced only through
        // calls on the composer.
        return Unit.INSTANCE;
    }
}
