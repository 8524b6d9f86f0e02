/*
 * Compose content lambda that draws the toggle row for showing or hiding a package's unsupported
 * features. When the composer decides to run, it emits a row node that is start-arranged,
 * vertically centred and padded. The row holds a label, the toggle's total count and a chevron
 * icon, with 8-unit spacers between them. The expanded flag picks both the label text and the
 * chevron direction. Otherwise the previous output of the group is kept.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class UnsupportedFeaturesToggleContent implements Function3 {

    /**
     * Decides between the hide and show label and between the up and down chevron.
     */
    public final boolean expanded;

    /**
     * Only its total field is read, for the count label.
     */
    public final PackageDetails.DataSection.UnsupportedFeaturesToggle toggle;

    public UnsupportedFeaturesToggleContent(boolean expanded, PackageDetails.DataSection.UnsupportedFeaturesToggle unsupportedFeaturesToggle) {
        this.expanded = expanded;
        this.toggle = unsupportedFeaturesToggle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changed;
        // Runs when bit 0 of changed is set or bit 4 is clear. For changed = 16, 16 & 17 = 16, so
        // the first argument is false and the second is 0; for changed = 17 the masked value is
        // 17, so the first argument is true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            CompositionLocal dimensLocal = AppThemeKt.viDimensLocal;
            composer.consume(dimensLocal);
            composer.consume(dimensLocal);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Padding of 16 and 8 is applied to the bare Modifier before the row is materialized.
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(modifier, 16.0f, 8.0f);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(), composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one, invalidApplier is called and no node
            // is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new row node is created during the first composition; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the node
            // before its children are emitted, so the row lays out its children with these
            // settings.
            NodeUpdater.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            boolean isExpanded = this.expanded;
            String stringResource = CommonUtils3.getStringResource(isExpanded ? com.zenbetor.vicare.R.string.vicareplus_features_hide_unsupported
                    : com.zenbetor.vicare.R.string.vicareplus_features_show_unsupported, composer);
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            StyledTextKt.StyledStringText(0, 0, 0, 122, ((ThemeColors3) composer.consume(colorSchemeLocal)).getContentPrimary(), null, null, composer, null, stringResource);
            DimensSpacers.horizontalSpace((ViDimens) composer.consume(dimensLocal), modifier, 8.0f, composer);
            // Builds the secondary-coloured count label from toggle.total with "(" and ")".
            String concatIntBetween = GeneralUtils2.concatIntBetween(this.toggle.total, "(", ")");
            StyledTextKt.StyledStringText(0, 0, 0, 122, ((ThemeColors3) composer.consume(colorSchemeLocal)).contentSecondary(), null, null, composer, null, concatIntBetween);
            DimensSpacers.horizontalSpace((ViDimens) composer.consume(dimensLocal), modifier, 8.0f, composer);
            int i = isExpanded ? com.zenbetor.vicare.R.drawable.ic_chevron_up : com.zenbetor.vicare.R.drawable.ic_chevron_down;
            // The chevron has no content description (null) and uses the primary content colour,
            // like the main label.
            ImageIconKt.ContentImage(i, null, null, ((ThemeColors3) composer.consume(colorSchemeLocal)).getContentPrimary(), 0.0f, composer, 384, 18);
            // Closes the row node opened by startReusableNode; all three texts and the icon above
            // are its children.
            composer.endNode();
        } else {
            // Nothing needs redrawing, so the group keeps its earlier output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
