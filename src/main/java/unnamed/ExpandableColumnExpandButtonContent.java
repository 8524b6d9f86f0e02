/*
 * Composable body of an expand/collapse button: it emits one row node, centred both ways and
 * padded 16 horizontally and 8 vertically. The row holds a headline label, an optional count label
 * and a chevron icon. The label picks between two string resources by expansion state. The count
 * label appears when collapsed, or when expanded with hasRightLabel set, and the chevron direction
 * comes from its own flag. All values are captured in the constructor, and each text and the icon
 * take the text colour from the local colour scheme.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ExpandableColumnExpandButtonContent implements Function3 {
    public final boolean $chevronUp;
    public final boolean $expanded;
    /**
     * String resource ids: the expanded one is shown while expanded and $labelRes otherwise.
     */
    public final int $expandedLabelRes;
    public final boolean $hasRightLabel;
    public final int $labelCount;
    public final int $labelRes;

    public ExpandableColumnExpandButtonContent(boolean expanded, int expandedLabelRes, int labelRes, boolean hasRightLabel, int labelCount, boolean chevronUp) {
        this.$expanded = expanded;
        this.$expandedLabelRes = expandedLabelRes;
        this.$labelRes = labelRes;
        this.$hasRightLabel = hasRightLabel;
        this.$labelCount = labelCount;
        this.$chevronUp = chevronUp;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposerScope Button = (ComposerScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        Button.getClass();
        // Only bits 0x11 of changed are checked: when they equal 16 (bit 4 set, bit 0 clear) the
        // first argument is false and the composer may skip, running skipToGroupEnd instead. For
        // example, changed 16 gives shouldExecute(false, 0), while changed 17 gives (true, 1).
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The dimension values read from this local are used only through getClass, which
            // throws if the consumed value is null.
            CompositionLocal compositionKey = AppThemeKt.LocalWindowSizeClass;
            ((ViDimens) composer.consume(compositionKey)).getClass();
            ((ViDimens) composer.consume(compositionKey)).getClass();
            androidx.compose.ui.Modifier.Companion baseModifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddingSymmetric = Preconditions5.paddingSymmetric(baseModifier, 16.0f, 8.0f);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), alignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddingSymmetric);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Creating a node needs an applier; without one, invalidApplier is called and the
            // branch ends in a throw.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a node is created from the ComposeUiNode
            // constructor, otherwise the existing node is reused. Measure policy, locals, key hash
            // and modifier are then set on it, with the deactivated-node reconcile step before the
            // modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier labelLeftModifier = TestTagKt.testTag(baseModifier, "ExpandableColumnExpandButton_LabelLeft");
            boolean expanded = this.$expanded;
            String label;
            // Separate replace groups with distinct keys keep the composition state of the two
            // label branches apart when expanded flips.
            if (expanded) {
                composer.startReplaceGroup(-332085369);
                label = CommonUtils3.getStringResource(this.$expandedLabelRes, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-332001111);
                label = CommonUtils3.getStringResource(this.$labelRes, composer);
                composer.endReplaceGroup();
            }
            CompositionLocal compositionKey2 = AppThemeKt.LocalColorScheme;
            HeadlineTextKt.text(label, labelLeftModifier, ((ThemeColors3) composer.consume(compositionKey2)).getTextColor(), null, composer, 48, 8);
            // Count label shows unless expanded without a right label; for example, expanded=true
            // with hasRightLabel=false takes the empty group.
            if (!expanded || this.$hasRightLabel) {
                composer.startReplaceGroup(-331754537);
                androidx.compose.ui.Modifier labelRightModifier = TestTagKt.testTag(baseModifier, "ExpandableColumnExpandButton_LabelRight");
                HeadlineTextKt.text(GeneralUtils2.concatIntBetween(this.$labelCount, " (", ")"), labelRightModifier, ((ThemeColors3) composer.consume(compositionKey2)).getTextColor(), null, composer, 48, 8);
                composer.endReplaceGroup();
            } else {
                // The empty group is started and ended so both branches leave the same group
                // nesting.
                composer.startReplaceGroup(-331491626);
                composer.endReplaceGroup();
            }
            // Chevron direction depends only on $chevronUp, not on $expanded.
            int iconRes = this.$chevronUp ? com.zenbetor.vicare.R.drawable.ic_chevron_up : com.zenbetor.vicare.R.drawable.ic_chevron_down;
            ((ViDimens) composer.consume(compositionKey)).getClass();
            androidx.compose.ui.Modifier iconPadding = Preconditions5.padding(baseModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            ((ViDimens) composer.consume(compositionKey)).getClass();
            // Icon is 16 in size with 8 padding on its first side, tagged for tests, and carries
            // iconRes as a semantics property.
            androidx.compose.ui.Modifier iconModifier = CardSemanticsProperties.semanticsDrawableId(TestTagKt.testTag(ComposeJavaInterop.size(iconPadding, 16.0f), "ExpandableColumnExpandButton_Icon"), iconRes);
            IconComponents.icon(PainterResources_androidKt.painterResource(iconRes, composer, 0), null, iconModifier, ((ThemeColors3) composer.consume(compositionKey2)).getTextColor(), composer, 56, 0);
            // Closes the row node opened by startReusableNode; the label and icon calls above
            // become its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
