/*
 * Draws a small chip as a Compose Row: a rounded-3 shape, a background in a container color that
 * depends on selected, padding, then a 12-size icon and the text spaced 4 apart. Selected chips
 * use the check icon and the checked content color; unselected chips use the counter icon and the
 * unchecked content color. The function follows the restart-group pattern: it records which
 * arguments changed, may skip when none did, and registers ComposableInvoker3 so the runtime can
 * call it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;

/** Rounded chip showing a check or counter icon next to a text. */
public final class StatusChipComposables {
    public static final void showStatusChip(String text, boolean selected, androidx.compose.ui.Modifier modifier0, androidx.compose.runtime.Composer $composer, int $changed) {
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(1300649124);
        // text contributes 4 when changed or 2 when not, selected contributes 32 or 16, and 0x180
        // fills the modifier's bits; the caller's $changed bits are ORed in as well.
        int flags = (composer.changed(text) ? 4 : 2) | $changed | (composer.changed(selected) ? 32 : 16) | 0x180;
        androidx.compose.ui.Modifier modifier;
        // The mask 0x93 keeps bit 0 and the low bit of each argument's slot; e.g. with $changed 0
        // and nothing changed, flags is 2|16|0x180 = 402, and 402 & 0x93 = 146, so shouldExecute
        // gets false and may skip.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            ChipColors colors = SharedHelpers2.currentTheme(composer).colors;
            CornerShape shape = ShapeFactory.rounded(3.0F);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier clipped = CommonUtilsKt.withColorFilter(companion, shape);
            long containerColor;
            if (selected) {
                // Each branch has its own replace-group key, so the composer keeps the two color
                // reads apart when selected flips.
                composer.startReplaceGroup(-1556618130);
                containerColor = SharedHelpers2.currentColors(composer).getContainerColor();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1556533035);
                containerColor = ((ColorValue) ((MutableStateImpl) SharedHelpers2.currentColors(composer).unselectedContainerColor).getValue()).value;
                composer.endReplaceGroup();
            }
            androidx.compose.ui.Modifier background = ComposeJavaInterop.background(clipped, containerColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            SharedHelpers2.currentTheme(composer).getClass();
            SharedHelpers2.currentTheme(composer).getClass();
            androidx.compose.ui.Modifier padded = Preconditions5.padding(background, 6.0F, 2.0F);
            SharedHelpers2.currentTheme(composer).getClass();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeJavaInterop.spacedBy(4.0F), Alignments.Defaults.rowAlignment, composer, 48);
            // The key hash, the local map and the materialized modifier are read before the node
            // opens, then written into it below.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one, invalidApplier is called and this
            // branch ends.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from factory; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals and key hash are written to the node before
            // the modifier.
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The icon is chosen together with the colors, so selected always pairs the check icon
            // with the checked content color.
            int iconRes = selected ? R.drawable.ic_check : R.drawable.ic_counter;
            long iconColor;
            if (selected) {
                composer.startReplaceGroup(1482473533);
                iconColor = ((ColorValue) ((MutableStateImpl) SharedHelpers2.currentColors(composer).checkedContentColor).getValue()).value;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1482547809);
                iconColor = ((ColorValue) ((MutableStateImpl) SharedHelpers2.currentColors(composer).uncheckedContentColor).getValue()).value;
                composer.endReplaceGroup();
            }
            SharedHelpers2.currentTheme(composer).getClass();
            ImageIconKt.ContentImage(iconRes, null, null, iconColor, 12.0F, composer, 0, 6);
            long textColor;
            if (selected) {
                composer.startReplaceGroup(1482745341);
                textColor = ((ColorValue) ((MutableStateImpl) SharedHelpers2.currentColors(composer).checkedContentColor).getValue()).value;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1482819617);
                textColor = ((ColorValue) ((MutableStateImpl) SharedHelpers2.currentColors(composer).uncheckedContentColor).getValue()).value;
                composer.endReplaceGroup();
            }
            // After the body runs, the restart lambda receives the plain Modifier companion rather
            // than modifier0.
            modifier = companion;
            // flags & 0xe passes only text's changed bits along, since text is plainText's first
            // argument.
            TextComposables2.plainText(text, null, textColor, null, composer, flags & 0xe, 26);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the caller's modifier0 is kept for the restart lambda.
            modifier = modifier0;
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposableInvoker3 receives the caller's original $changed, not the computed flags.
            endRestartGroup.updateScope(new ComposableInvoker3(text, selected, modifier, $changed));
        }
    }
}
