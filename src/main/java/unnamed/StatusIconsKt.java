package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatusIconsKt {
    /**
     * Lays out a padded full-width column containing a row with the icon and info text, then the
     * headline. The modifier argument is only handed to the restart lambda when this group is
     * skipped.
     */
    public static final void StatusIcons(int iconRes, int infoRes, int headlineRes, androidx.compose.ui.d modifier, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartGroup = composer.g(123553163);
        ComposeContext composeContext = restartGroup.a_4;
        // Each int parameter adds a two-bit field, chosen by restartGroup.c: 4 or 2 for iconRes,
        // 32 or 16 for infoRes, 256 or 128 for headlineRes. 0xc00 is always set. Example: iconRes
        // gives 4 and the others 16 and 128, so dirty = 0xc94.
        int dirty = changed | (restartGroup.c(iconRes) ? 4 : 2) | (restartGroup.c(infoRes) ? 32 : 16) | (restartGroup.c(headlineRes) ? 256 : 128) | 0xc00;
        androidx.compose.ui.d usedModifier;
        // 1170 is 0x492. The masked value equals it only when bit 0 is clear and every field holds
        // its lower value, which skips the body. Example: 0xc94 & 0x493 = 0x490, so the content is
        // emitted.
        if (restartGroup.n(dirty & 1, (dirty & 0x493) != 1170)) {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d fillWidth = SizeKt.d(companion, 1.0F);
            ObservableStateFactory observableStateFactory = AppThemeKt.windowSizeLocal;
            ((ViDimens) restartGroup.K(observableStateFactory)).getClass();
            androidx.compose.ui.d columnPadding = Preconditions5.padding(fillWidth, 0.0F, 16.0F, 1);
            ((ViDimens) restartGroup.K(observableStateFactory)).getClass();
            androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(new androidx.compose.foundation.layout.a.h(16.0F,
                    true, new MultiFunctionAdapter2(4)), AlignmentStrategy.alignments.verticalTop, restartGroup, 0);
            int columnHash = Long.hashCode(restartGroup.T);
            CompositionApplier columnApplier = restartGroup.P();
            androidx.compose.ui.d columnModifier = ComposedModifierKt.c(restartGroup, columnPadding);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Without a composeContext no node is built. The throw keeps the code below from
            // running in that case.
            if (composeContext == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            restartGroup.y();
            if (restartGroup.S) {
                restartGroup.A(constructor);
            } else {
                restartGroup.m();
            }
            // The column node receives its policy, applier, hash and modifier in this order. The
            // row below repeats the same sequence.
            MiscHelpers.rememberKeyed(restartGroup, columnPolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(restartGroup, columnApplier, ComposeUiNode.Companion.e);
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            Integer boxedColumnHash = columnHash;
            MiscHelpers.rememberKeyed(restartGroup, boxedColumnHash, setHash);
            Function1<ComposeUiNode, Unit> attach = ComposeUiNode.Companion.h;
            MiscHelpers.sideEffect(restartGroup, attach);
            MiscHelpers.rememberKeyed(restartGroup, columnModifier, ComposeUiNode.Companion.d);
            ((ViDimens) restartGroup.K(observableStateFactory)).getClass();
            androidx.compose.ui.d rowPadding = Preconditions5.padding(companion, 0.0F, 4.0F, 1);
            ((ViDimens) restartGroup.K(observableStateFactory)).getClass();
            androidx.compose.foundation.layout.s rowPolicy = androidx.compose.foundation.layout.r.a(new androidx.compose.foundation.layout.a.h(8.0F,
                    true, new MultiFunctionAdapter2(4)), AlignmentStrategy.alignments.horizontalCenter, restartGroup, 48);
            int rowHash = Long.hashCode(restartGroup.T);
            CompositionApplier rowApplier = restartGroup.P();
            androidx.compose.ui.d rowModifier = ComposedModifierKt.c(restartGroup, rowPadding);
            if (composeContext == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            restartGroup.y();
            if (restartGroup.S) {
                restartGroup.A(constructor);
            } else {
                restartGroup.m();
            }
            MiscHelpers.rememberKeyed(restartGroup, rowPolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(restartGroup, rowApplier, ComposeUiNode.Companion.e);
            LayoutNodeHelpers.updateCompositeKeyHash(rowHash, restartGroup, setHash, restartGroup, attach);
            MiscHelpers.rememberKeyed(restartGroup, rowModifier, ComposeUiNode.Companion.d);
            ObservableStateFactory colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            // Each child gets only its own field: dirty & 0xe, dirty >> 3 & 0xe, dirty >> 6 & 0xe.
            // Example: 0xc94 >> 3 & 0xe = 2 for infoRes.
            ImageIconKt.ContentImage(iconRes, null, null, ((ThemeColors3) restartGroup.K(colorSchemeLocal)).contentColor(), 0.0F, restartGroup, dirty & 0xe, 22);
            InfoText.Text(infoRes, null, ((ThemeColors3) restartGroup.K(colorSchemeLocal)).contentColor(), null, restartGroup, dirty >> 3 & 0xe, 10);
            // The two U(true) calls pair with the two y() calls above, row first and then column,
            // so Headline lands after the row.
            restartGroup.U(true);
            HeadlineTextKt.Headline(headlineRes, null, ((ThemeColors3) restartGroup.K(colorSchemeLocal)).headlineColor(), restartGroup, dirty >> 6 & 0xe, 10);
            restartGroup.U(true);
            usedModifier = companion;
        } else {
            restartGroup.B();
            usedModifier = modifier;
        }
        // When a scope exists it stores a lambda holding the same arguments and the original
        // changed value, not dirty.
        androidx.compose.runtime.g scope = restartGroup.W();
        if (scope != null) {
            scope.d = new StatusIconsRestartLambda(iconRes, infoRes, headlineRes, usedModifier, changed);
        }
    }
}
