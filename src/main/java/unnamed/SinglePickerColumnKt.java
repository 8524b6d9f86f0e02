/*
 * Compose function that fills its space with a column. The column holds a title from a string
 * resource, the caller's content, a weighted spacer and a full-width save button that calls
 * onSaveClicked. It follows Compose's restartable group pattern: a bit mask records which
 * parameters changed, the body can be skipped when nothing changed, and a wrapper is registered so
 * that recomposition can run the function again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class SinglePickerColumnKt {
    public static final void SinglePickerColumn(androidx.compose.ui.Modifier modifier, final int i, final Function0 onSaveClicked, final ComposableLambdaImpl content, androidx.compose.runtime.Composer aVar, final int i2) {
        int i3;
        androidx.compose.runtime.Composer composerImpl = aVar.startRestartGroup(-361534589);
        // Each parameter has a three-bit slot: modifier at 6, i at 48, onSaveClicked at 384 and
        // content at 3072. An empty slot in i2 is filled as changed (4, 32, 256, 2048) or
        // unchanged (2, 16, 128, 1024).
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(modifier) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changedInstance(onSaveClicked) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and each slot's "unchanged" bit. When every parameter reported
        // unchanged and bit 0 is clear, the result is 2+16+128+1024 = 1170 and the body may be
        // skipped; i3 & 1 is passed as the second argument.
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            // Full size comes first and the caller's modifier is chained after it.
            androidx.compose.ui.Modifier M = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F).then(modifier);
            androidx.compose.ui.layout.MeasurePolicy eVar = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int i4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier c = ComposedModifierKt.materializeModifier(composerImpl, M);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // Throws when composerImpl.getApplier() is null, so no node is emitted.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                // A node is created only while inserting; on recomposition the existing node is
                // reused.
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            // Applies the measure policy, composition locals, key hash and modifier to the node,
            // with the modifier set last.
            NodeUpdater.set(composerImpl, eVar, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, i4, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, c, ComposeUiNode.Companion.getSetModifier());
            // Passes i's change bits (i3 & 112) on to HeaderText, so the title can rely on this
            // function's check of i.
            HeaderText.render(i, (i3 & 112) | 6, 12, composerImpl, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "SinglePickerColumnTestTag.PICKER_TITLE"));
            // (i3 >> 6) & 112 moves content's bits from the 1024 slot down to the 16 slot, and 6
            // fills the lowest slot for the column scope receiver.
            content.invoke(RowColumnModifiers.INSTANCE, composerImpl, Integer.valueOf(((i3 >> 6) & 112) | 6));
            // A weight-1 spacer takes all the height left over, which pushes the save button to
            // the bottom of the column.
            SpacerKt.Spacer(RowColumnModifiers.INSTANCE.applyWeight(SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0f), 1.0f), composerImpl, 0);
            androidx.compose.ui.Modifier.Companion aVar2 = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier x = SizeKt.fillMaxWidth(aVar2, 1.0f);
            ((ViDimens) composerImpl.consume(AppThemeKt.windowSizeLocal)).getClass();
            // (i3 << 12) & 3670016 moves onSaveClicked's bits from the 128 slot up to its slot in
            // the button's flags, and 384 marks the button size as static. 56 sets bits 3 to 5, so
            // the three arguments after the size take their default values.
            ButtonsKt.SizedResourceButton(Preconditions5.padding(x, 16.0f), R.string.common_save, ButtonSize.BIG, false, false, null, onSaveClicked, composerImpl, ((i3 << 12) & 3670016) | 384, 56);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A scope is returned only when one is needed; the wrapper then lets recomposition call
        // this function again with the same arguments.
        androidx.compose.runtime.ScopeUpdateScope W = composerImpl.endRestartGroup();
        if (W != null) {
            W.updateScope(new ComposeCallWrapper(modifier, i, onSaveClicked, content, i2));
        }
    }
}
