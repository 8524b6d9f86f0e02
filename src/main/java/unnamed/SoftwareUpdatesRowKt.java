/*
 * Compose-compiled row that fills the width, is clickable as a whole, and lays out selection
 * content followed by the title text, which carries a test tag. A click runs a remembered
 * ToggleAction built from value, onChange and checked, and SelectionRowContent gets those same
 * inputs. It follows the restart-group protocol: it records which parameters changed, skips its
 * body when none did, and registers RowUpdateScope to run again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;

public final class SoftwareUpdatesRowKt {
    public static final void SoftwareUpdatesRow(androidx.compose.ui.Modifier modifier, Object value, boolean checked, String title,
            Function2 onChange, androidx.compose.runtime.Composer parentComposer, int changed) {
        androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-821804391);
        // Each parameter has a 3-bit slot: modifier in bits 1-3, value 4-6, checked 7-9, title
        // 10-12, onChange 13-15. The lower value marks the parameter as unchanged and the higher
        // one as changed, so a changed modifier adds 4 and an unchanged one adds 2. Bit 0x40 in
        // changed makes value compare by instance.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2)
                | (((changed & 0x40) == 0 ? composer.changed(value) : composer.changedInstance(value)) ? 32 : 16)
                | (composer.changed(checked) ? 256 : 128)
                | (composer.changed(title) ? 2048 : 1024)
                | (composer.changedInstance(onChange) ? 16384 : 8192);
        // 9363 masks bit 0 plus the "unchanged" bit of every slot, so dirty & 9363 equals 9362
        // only when all five parameters report unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            Object interactionSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The interaction holder is created on first composition and read back from the slot
            // table afterwards, so press state survives recomposition.
            InteractionHolder interactionState = (InteractionHolder) (interactionSlot == empty
                    ? FieldAction.rememberSuspendingEventHandlerHolderMutableState(composer)
                    : interactionSlot);
            androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            IndicationEffect indication = (IndicationEffect) composer.consume(IndicationKt.getLocalIndication());
            // the click handler is recreated when the callback, the checked state or the value changed
            boolean invalid = (57344 & dirty) == 16384 | (dirty & 896) == 256
                    | ((dirty & 112) == 32 || (dirty & 64) != 0 && composer.changedInstance(value));
            // The masks test the slots of onChange (57344), checked (896) and value (112).
            // Remembered slots are read in the same order on every composition, so this second
            // read always lands on the click handler.
            Object obj = composer.rememberedValue();
            if (invalid || obj == empty) {
                obj = new ToggleAction(value, onChange, checked);
                composer.updateRememberedValue(obj);
            }
            androidx.compose.ui.Modifier clickable = ClickableModifiersKt.clickableModifier(fillModifier, interactionState, indication, false, null, (Function0) obj, 28);
            ((ViDimensSizes) composer.consume(ViDimens.localSizes)).getClass();
            // Adds 16 extra units of left padding on top of the clickable modifier.
            androidx.compose.ui.Modifier additionalLeftPadding = MiscHelpers.getAdditionalLeftPadding(clickable, 16.0f);
            Alignments.Vertical alignment = AlignmentDefaults.instance.verticalAlignment;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                    alignment, composer, 48);
            // The composite key hash, composition locals and materialized modifier are collected
            // before the node starts, then handed to the node setters below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionApplier = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, additionalLeftPadding);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // A row node needs an applier; without one invalidApplier throws before any node is
            // started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first insertion a new node is built from the constructor; later compositions
            // reuse the existing node and only run the setters.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, compositionApplier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(InteractiveComponentSizeKt.c.a(((androidx.compose.ui.unit.Dp) ComposeJavaInterop.boxDp(Float.NaN))),
                    ComposableLambdaKt.rememberComposableLambda(-313835587, true, new SelectionRowContent(checked, onChange, value, interactionState, 0), composer, 54), composer, 56);
            // (dirty >> 9) & 14 moves title's change bits from bits 10-12 down to bits 1-3, the
            // first parameter slot of headlineText.
            HeadlineTextKt.headlineText(title, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "software_updates_row_label"), 0L, null, composer,
                    ((dirty >> 9) & 14) | 48, 12);
            composer.endNode();
        } else {
            // With no parameter changed, the previous output of the group is kept as is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can be recomposed on its own, and it is given the
        // original arguments and changed flags.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowUpdateScope(modifier, value, checked, title, onChange, changed));
        }
    }
}
