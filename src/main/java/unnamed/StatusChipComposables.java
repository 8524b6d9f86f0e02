package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;

import kotlin.jvm.functions.Function0;

/** Rounded chip showing a check or counter icon next to a text. */
public final class StatusChipComposables {
    public static final void showStatusChip(String text, boolean selected, androidx.compose.ui.d modifier0, androidx.compose.runtime.a $composer, int $changed) {
        androidx.compose.runtime.c composer = $composer.g(1300649124);
        // The text check adds 4 or 2, the selected check adds 32 or 16, and 0x180 is always set.
        // With $changed 0 and both checks false, flags is 2|16|0x180 = 402, and 402 & 0x93 = 146,
        // so the second argument to n is false.
        int flags = (composer.I(text) ? 4 : 2) | $changed | (composer.a(selected) ? 32 : 16) | 0x180;
        androidx.compose.ui.d modifier;
        if (composer.n(flags & 1, (flags & 0x93) != 146)) {
            ChipColors colors = SharedHelpers2.currentTheme(composer).colors;
            CornerShape shape = ShapeFactory.rounded(3.0F);
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d clipped = CommonUtilsKt.withColorFilter(companion, shape);
            long containerColor;
            if (selected) {
                composer.J(-1556618130);
                containerColor = SharedHelpers2.currentColors(composer).getContainerColor();
                composer.U(false);
            } else {
                composer.J(-1556533035);
                containerColor = ((ColorValue) ((MutableStateImpl) SharedHelpers2.currentColors(composer).unselectedContainerColor).getValue()).value;
                composer.U(false);
            }
            androidx.compose.ui.d background = BackgroundKt.b(clipped, containerColor, androidx.compose.ui.graphics.h.a);
            // These getClass calls discard their result. They only throw NullPointerException if
            // currentTheme returns null.
            SharedHelpers2.currentTheme(composer).getClass();
            SharedHelpers2.currentTheme(composer).getClass();
            androidx.compose.ui.d padded = Preconditions5.padding(background, 6.0F, 2.0F);
            SharedHelpers2.currentTheme(composer).getClass();
            androidx.compose.foundation.layout.s measurePolicy = androidx.compose.foundation.layout.r.a(new androidx.compose.foundation.layout.a.h(4.0F,
                    true, new AlignmentLambda(4)), Alignments.Defaults.rowAlignment, composer, 48);
            // Long.hashCode folds the 64-bit value into an int by XOR-ing its high and low halves.
            int compositeKeyHash = Long.hashCode(composer.T);
            CompositionLocalValues localMap = composer.P();
            androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, padded);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // If a_4 is null, invalidApplier is called first. throw null is reached only if it
            // returns, and it then raises NullPointerException.
            if (composer.a_4 == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.S) {
                composer.A(factory);
            } else {
                composer.m();
            }
            Updater2.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater2.set(composer, localMap, ComposeUiNode.Companion.e);
            Updater2.set(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater2.update(composer, ComposeUiNode.Companion.h);
            Updater2.set(composer, materialized, ComposeUiNode.Companion.d);
            // A selected chip shows the check icon; otherwise it shows the counter icon.
            int iconRes = selected ? R.drawable.ic_check : R.drawable.ic_counter;
            long iconColor;
            if (selected) {
                composer.J(1482473533);
                // The icon and the text read the same checked and unchecked content colours, so
                // they always match for a given selected value.
                iconColor = ((ColorValue) ((MutableStateImpl) SharedHelpers2.currentColors(composer).checkedContentColor).getValue()).value;
                composer.U(false);
            } else {
                composer.J(1482547809);
                iconColor = ((ColorValue) ((MutableStateImpl) SharedHelpers2.currentColors(composer).uncheckedContentColor).getValue()).value;
                composer.U(false);
            }
            SharedHelpers2.currentTheme(composer).getClass();
            ImageIconKt.ContentImage(iconRes, null, null, iconColor, 12.0F, composer, 0, 6);
            long textColor;
            if (selected) {
                composer.J(1482745341);
                textColor = ((ColorValue) ((MutableStateImpl) SharedHelpers2.currentColors(composer).checkedContentColor).getValue()).value;
                composer.U(false);
            } else {
                composer.J(1482819617);
                textColor = ((ColorValue) ((MutableStateImpl) SharedHelpers2.currentColors(composer).uncheckedContentColor).getValue()).value;
                composer.U(false);
            }
            // In this branch the restart lambda receives the companion modifier. modifier0 is
            // passed along only when the body is skipped.
            modifier = companion;
            // flags & 0xe keeps only the bits set from the text check (2, 4 or 8) for plainText.
            TextComposablesKt.plainText(text, null, textColor, null, composer, flags & 0xe, 26);
            composer.U(true);
        } else {
            composer.B();
            modifier = modifier0;
        }
        // The recomposer captures text, selected, the chosen modifier and the original $changed,
        // not the computed flags.
        androidx.compose.runtime.g endRestartGroup = composer.W();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StatusChipRecomposer(text, selected, modifier, $changed);
        }
    }
}
