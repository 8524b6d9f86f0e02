package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelection;
import com.zenbetor.vicare.screen.settings.subscreen.themeselection.ThemeSelectionComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Scaffold content that lays out, top-aligned and inside the given padding, the select-mode header
 * followed by the theme tiles grid. The grid is driven by selectedIndex and state.
 */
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
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // If the caller gave no state for the padding slot, it is compared here.
        if ((changed & 6) == 0) {
            changed |= composer.I(contentPadding) ? 4 : 2;
        }
        if (composer.n(changed & 1, (changed & 0x13) != 18)) {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d paddedModifier = Preconditions5.padding(companion, contentPadding);
            androidx.compose.foundation.layout.e measurePolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.Alignments.verticalTop, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.j());
            CompositionApplier localMap = composer.l();
            androidx.compose.ui.d materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // reportInvalidApplier is expected to throw. The throw null stops this path in case it
            // returns.
            if (composer.i() == null) {
                ComposeChecks.reportInvalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(factory);
            } else {
                composer.m();
            }
            // The measure policy, locals, key hash, side effect and modifier are applied to the
            // node in this order before any children are emitted.
            MiscHelpers.rememberKeyed(composer, measurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(composer, localMap, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(composer, compoundKeyHash, ComposeUiNode.Companion.g);
            MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(composer, materializedModifier, ComposeUiNode.Companion.d);
            // The test tags name the header and grid so UI tests can find them.
            ThemeSelectionComposablesKt.SelectModeLabel(StringResources2.testTag(companion, "ThemeSelectionTags_selectModeHeader"), composer, 0);
            androidx.compose.ui.d gridModifier = StringResources2.testTag(companion, "ThemeSelectionTags_tilesGrid");
            // 384 (0x180) puts 6 in the third slot (bits 7-9), marking gridModifier as fixed.
            ThemeSelectionComposablesKt.ThemeSelectionActions(this.selectedIndex, this.state, gridModifier, composer, 384);
            composer.p();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
