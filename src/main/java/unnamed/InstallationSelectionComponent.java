/*
 * A composable body, run as a Function3 with a composer and change flags, that lays out an
 * installation selection card. The card is a column holding a row with a house icon and a title,
 * then the installation name, an optional subtitle, and an end-aligned text button wired to the
 * stored click callback. Each layout node is emitted by hand in the same order: check the applier,
 * create or reuse the node, then set its measure policy, composition locals, key hash and modifier
 * before emitting its children. endNode then closes the node. Every visible element carries a test
 * tag.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class InstallationSelectionComponent implements Function3 {
    public final String $name;
    public final String $subtitle;
    public final Function0 $onButtonClick;

    public InstallationSelectionComponent(String str, String str2, Function0 function0) {
        this.$name = str;
        this.$subtitle = str2;
        this.$onButtonClick = function0;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The first argument is ignored. The composer and the change flags arrive as the second
        // and third arguments.
        return k(o, o1, o2);
    }

    public final Object k(Object o, Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        // The body runs unless the flags mark this call as skippable ((changed & 0x11) == 16). The
        // low bit is passed along to shouldExecute.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            CompositionLocal localDimens = AppThemeKt.windowSizeLocal;
            composer.consume(localDimens);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(modifier, 16.0F);
            // The column stacks its children from the top with start alignment, inside padding of
            // 16.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            // The key hash, the current locals and the materialized modifier are captured before
            // the node starts, then written to it below.
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted when the composer has an applier. Without one,
            // invalidApplier is called.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new node is created. On recomposition the existing node at
            // this position is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each property is pushed to the node through NodeUpdater with the matching
            // ComposeUiNode setter, and the same setters are reused for the row.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, columnLocals, setLocals);
            Integer columnHashValue = columnHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, columnHashValue, setHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.reconcile(composer, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, columnModifier, setModifier);
            androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The row fills the available width and centers the icon and the title vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(), composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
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
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            // For the row, one helper applies the key hash together with the deactivated-node
            // check, which the column did in two separate calls.
            NodeUpdater.setCompositeKeyHash(rowHash, composer, setHash, composer, applyNode);
            NodeUpdater.set(composer, rowModifier, setModifier);
            composer.consume(localDimens);
            // The icon gets padding of 8 on one side to separate it from the title text.
            androidx.compose.ui.Modifier iconModifier = TestTagKt.testTag(Preconditions5.paddingWithDefaults(modifier, 0.0F, 0.0F, 8.0F, 0.0F, 11),
                    "installation_selection_component_icon");
            CompositionLocal localColors = AppThemeKt.colorSchemeLocal;
            IconComponents.icon(com.zenbetor.vicare.R.drawable.ic_house, iconModifier, null, ((ThemeColors3) composer.consume(localColors)).contentColor(), 0.0F, composer, 0, 20);
            TextComponents.textRes(com.zenbetor.vicare.R.string.settings_installation_switch_title,
                    TestTagKt.testTag(modifier, "installation_selection_component_title"), ((ThemeColors3) composer.consume(localColors)).contentColor(), 0, 0, composer, 48, 56);
            // This closes the row, so the elements that follow belong to the column.
            composer.endNode();
            composer.consume(localDimens);
            // The name text is padded by 8, is tagged for tests, and shows $name.
            TitleTexts.titleText(2, 2, 221184, 76, 0L, null, null, composer,
                    TestTagKt.testTag(Preconditions5.paddingWithDefaults(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), "installation_selection_component_name"), this.$name);
            String subtitle = this.$subtitle;
            // A null subtitle still opens and closes a replace group. Its key differs from the one
            // used in the non-null branch, so the group structure stays consistent when the
            // subtitle appears or disappears between recompositions.
            if (subtitle == null) {
                composer.startReplaceGroup(921912567);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(921912568);
                composer.consume(localDimens);
                TextComponents.text(subtitle, Preconditions5.paddingWithDefaults(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), ((ThemeColors3) composer.consume(localColors)).contentColor(), null, 1, 2, composer, 221184, 8);
                composer.endReplaceGroup();
            }
            composer.consume(localDimens);
            // The button is padded by 8 and pushed to the end of the column by
            // HorizontalAlignModifier.
            androidx.compose.ui.Modifier buttonModifier = TestTagKt.testTag(Preconditions5.paddingWithDefaults(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13).then(new HorizontalAlignModifier(AlignmentValues.Defaults.END)),
                    "installation_selection_component_button");
            String buttonTitle = ResourceStrings.stringResource(com.zenbetor.vicare.R.string.change_button_title, composer);
            composer.consume(localDimens);
            // Tapping the button invokes $onButtonClick. Its content padding is built from a value
            // of 16.
            Buttons.textButton(buttonModifier, buttonTitle, null, false, false, Preconditions5.paddingValuesWithDefaults(16.0F, 0.0F, 2), this.$onButtonClick, composer, 12585984);
            // This closes the column opened at the start of the body.
            composer.endNode();
        } else {
            // When nothing changed, the whole group is skipped and the previously emitted UI stays
            // as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
