/*
 * Content lambda for a theme selection body: given the content padding, it emits one layout node
 * that stacks a select-mode label above the theme selection actions, arranged from the top and
 * aligned to the start inside the padded area. The node is created on first insertion and reused
 * otherwise; its measure policy, composition locals, key hash and modifier are applied through
 * NodeUpdater, and the two children are composed inside it before endNode.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelection;
import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelectionComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ThemeSelectionContent2 implements Function3 {
    public final int selectedIndex;
    public final ThemeSelection.ScreenState state;

    public ThemeSelectionContent2(int selectedIndex, ThemeSelection.ScreenState state) {
        this.selectedIndex = selectedIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues contentPadding = (PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 1-3 hold the padding slot: 4 when the composer reports a changed value, 2
        // otherwise, unless the caller already set them.
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        // Skipped only when bit 0 is clear and bits 1 and 4 are set; e.g. an unchanged padding (2)
        // plus 16 gives 18.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(companion, contentPadding);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            // The composite key hash is a long; Long.hashCode folds it to the int that
            // setCompositeKeyHash receives.
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Creating nodes needs an applier; invalidApplier reports its absence, and throw null
            // ends the call even if it returns.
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
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            ThemeSelectionComposablesKt.SelectModeLabel(TestTagKt.testTag(companion, "ThemeSelectionTags_selectModeHeader"), composer, 0);
            androidx.compose.ui.Modifier gridModifier = TestTagKt.testTag(companion, "ThemeSelectionTags_tilesGrid");
            // 384 is 6<<6, marking the third argument, the grid modifier, as static.
            ThemeSelectionComposablesKt.ThemeSelectionActions(this.selectedIndex, this.state, gridModifier, composer, 384);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
