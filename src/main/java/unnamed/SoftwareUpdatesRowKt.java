package unnamed;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable row that fills the width, toggles through a click handler and shows the title tagged
 * "software_updates_row_label".
 */
public final class SoftwareUpdatesRowKt {
    public static final void SoftwareUpdatesRow(androidx.compose.ui.d modifier, Object value, boolean checked, String title,
            Function2 onChange, androidx.compose.runtime.a parentComposer, int changed) {
        androidx.compose.runtime.c composer = parentComposer.g(-821804391);
        // Each parameter gets its own bit group: modifier 4/2, value 32/16, checked 256/128, title
        // 2048/1024, onChange 16384/8192. The caller's changed bits are OR'd in.
        int dirty = changed | (composer.I(modifier) ? 4 : 2)
                | (((changed & 0x40) == 0 ? composer.I(value) : composer.v(value)) ? 32 : 16)
                | (composer.a(checked) ? 256 : 128)
                | (composer.I(title) ? 2048 : 1024)
                | (composer.v(onChange) ? 16384 : 8192);
        // 9362 is 2+16+128+1024+8192, and 9363 adds bit 0. The body is skipped only when every
        // group holds its lower flag and bit 0 is clear.
        if (composer.n(dirty & 1, (dirty & 9363) != 9362)) {
            Object interactionSlot = composer.u();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // A new interaction holder is built only when the slot holds the empty marker. Later
            // passes reuse the stored one, so pressed state survives recomposition.
            InteractionHolder interactionState = (InteractionHolder) (interactionSlot == empty
                    ? FieldAction.rememberSuspendingEventHandlerHolderMutableState(composer)
                    : interactionSlot);
            androidx.compose.ui.d fillModifier = SizeKt.d(modifier, 1.0f);
            IndicationEffect indication = (IndicationEffect) composer.K(IndicationKt.a);
            // the click handler is recreated when the callback, the checked state or the value changed
            boolean invalid = (57344 & dirty) == 16384 | (dirty & 896) == 256
                    | ((dirty & 112) == 32 || (dirty & 64) != 0 && composer.v(value));
            // When bit 64 is set, value is compared again against the slot instead of trusting its
            // flag bits.
            Object obj = composer.u();
            if (invalid || obj == empty) {
                obj = new ToggleAction(value, onChange, checked);
                composer.o(obj);
            }
            androidx.compose.ui.d clickable = ClickableModifiersKt.clickableModifier(fillModifier, interactionState, indication, false, null, (Function0) obj, 28);
            ((ViDimensSizes) composer.K(ViDimens.localSizes)).getClass();
            androidx.compose.ui.d additionalLeftPadding = MiscHelpers.getAdditionalLeftPadding(clickable, 16.0f);
            Alignments.Vertical alignment = AlignmentDefaults.instance.verticalAlignment;
            androidx.compose.foundation.layout.s measurePolicy = androidx.compose.foundation.layout.r.a(androidx.compose.foundation.layout.a.a_4,
                    alignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            CompositionApplier compositionApplier = composer.P();
            androidx.compose.ui.d composedModifier = ComposedModifierKt.c(composer, additionalLeftPadding);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // The node cannot be emitted without an applier. invalidApplier is expected to throw,
            // so the throw null is never reached.
            if (composer.a_4 == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.S) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            ComposeHelpers.rememberKeyed(composer, measurePolicy, ComposeUiNode.Companion.f);
            ComposeHelpers.rememberKeyed(composer, compositionApplier, ComposeUiNode.Companion.e);
            ComposeHelpers.rememberKeyed(composer, hashCode, ComposeUiNode.Companion.g);
            ComposeHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
            ComposeHelpers.rememberKeyed(composer, composedModifier, ComposeUiNode.Companion.d);
            // The row content gets checked, onChange, value and the shared interaction holder, so
            // it reacts to the same presses as the clickable row.
            CompositionLocalProviderKt.provideLocals(InteractiveComponentSizeKt.c.a(new AnimationValue2(Float.NaN)),
                    ComposableLambdaFactory.rememberLambda(-313835587, new SelectionRowContent(checked, onChange, value, interactionState, 0), composer), composer, 56);
            // Shifting right by 9 moves title's bits (2048/1024) into the first parameter slot
            // (4/2), e.g. 2048 >> 9 = 4.
            HeadlineTextKt.headlineText(title, StringResources2.withTag(androidx.compose.ui.d.a.c, "software_updates_row_label"), 0L, null, composer,
                    ((dirty >> 9) & 14) | 48, 12);
            // Closes the node opened before the measure policy and modifier were set.
            composer.U(true);
        } else {
            composer.B();
        }
        androidx.compose.runtime.g scope = composer.W();
        if (scope != null) {
            // The restart lambda gets the original changed, not dirty, so the rerun recomputes its
            // own flags.
            scope.d = new RowUpdateScope(modifier, value, checked, title, onChange, changed);
        }
    }
}
