package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.jvm.functions.Function0;

public final class SinglePickerColumnKt {
    /**
     * Column with a title, the caller's content, a weighted spacer and a full-width save button
     * below them.
     */
    public static final void SinglePickerColumn(androidx.compose.ui.d modifier, final int i, final Function0 onSaveClicked, final ComposableLambdaImpl content, androidx.compose.runtime.a aVar, final int i2) {
        int i3;
        androidx.compose.runtime.c composerImpl = aVar.g(-361534589);
        // If the caller left a parameter's bits at zero, its change state is computed here. This
        // one uses 4 for changed and 2 for unchanged, and the next groups use 32/16, 256/128 and
        // 2048/1024.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.I(modifier) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.c(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.v(onSaveClicked) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composerImpl.v(content) ? 2048 : 1024;
        }
        // The body is skipped only when every group reports unchanged: the mask 1171 is
        // 1+2+16+128+1024, and 1170 is that pattern without bit 0.
        if (composerImpl.n(i3 & 1, (i3 & 1171) != 1170)) {
            androidx.compose.ui.d M = SizeKt.c.V0(modifier);
            androidx.compose.foundation.layout.e eVar = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.verticalTop, composerImpl, 0);
            int i4 = Long.hashCode(composerImpl.T);
            CompositionLocalValues localValues = composerImpl.P();
            androidx.compose.ui.d c = ComposedModifierKt.c(composerImpl, M);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // Throws when composerImpl.a_4 is null, so no node is emitted.
            if (composerImpl.a_4 == null) {
                ComposeChecks.t();
                throw null;
            }
            composerImpl.y();
            if (composerImpl.S) {
                composerImpl.A(function0);
            } else {
                composerImpl.m();
            }
            MiscHelpers.rememberKeyed(composerImpl, eVar, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(composerImpl, localValues, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(composerImpl, i4, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(composerImpl, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(composerImpl, c, ComposeUiNode.Companion.d);
            // Forwards only i's bit group (mask 112) to the title.
            HeaderText.render(i, (i3 & 112) | 6, 12, composerImpl, StringResources2.withTestTag(androidx.compose.ui.d.a.c, "SinglePickerColumnTestTag.PICKER_TITLE"));
            // Shifting by 6 moves content's group into the second slot; for example, 2048 >> 6 =
            // 32.
            content.k(RowColumnModifiers.INSTANCE, composerImpl, Integer.valueOf(((i3 >> 6) & 112) | 6));
            // The weighted spacer takes the leftover height, so the button lands after it.
            ComposeSpacer.render(composerImpl, RowColumnModifiers.INSTANCE.applyWeight(SizeKt.c(androidx.compose.ui.d.a.c, 1.0f), 1.0f));
            androidx.compose.ui.d.a aVar2 = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d x = SizeKt.d(aVar2, 1.0f);
            ((ViDimens) composerImpl.K(AppThemeKt.windowSizeLocal)).getClass();
            // Moves onSaveClicked's group up by 12; for example, 256 << 12 = 1048576, which lies
            // inside the 3670016 mask.
            ButtonsKt.button(Preconditions5.padding(x, 16.0f), R.string.common_save, ButtonSize.BIG, false, false, null, onSaveClicked, composerImpl, ((i3 << 12) & 3670016) | 384, 56);
            composerImpl.U(true);
        } else {
            composerImpl.B();
        }
        androidx.compose.runtime.g W = composerImpl.W();
        if (W != null) {
            // Stores a ComposeCallWrapper holding the original arguments and flags on the scope.
            W.d = new ComposeCallWrapper(modifier, i, onSaveClicked, content, i2);
        }
    }
}
