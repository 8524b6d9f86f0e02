package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails$DataSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class UnsupportedFeaturesToggleContent implements Function3 {

    public final boolean expanded;

    public final PackageDetails$DataSection.UnsupportedFeaturesToggle toggle;

    public UnsupportedFeaturesToggleContent(boolean expanded, PackageDetails$DataSection.UnsupportedFeaturesToggle unsupportedFeaturesToggle) {
        this.expanded = expanded;
        this.toggle = unsupportedFeaturesToggle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int intValue = (Integer) changed;
        // The second argument is false only when bit 0 of changed is clear and bit 4 is set. For
        // example, 16 gives false, while 17 and 0 give true.
        if (composer.n(intValue & 1, (intValue & 17) != 16)) {
            ObservableStateFactory dimensLocal = AppThemeKt.viDimensLocal;
            composer.K(dimensLocal);
            composer.K(dimensLocal);
            androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d paddedModifier = Preconditions5.padding(modifier, 16.0f, 8.0f);
            androidx.compose.foundation.layout.s rowMeasurePolicy = androidx.compose.foundation.layout.r.a(androidx.compose.foundation.layout.a.a_4,
                    AlignmentStrategy.Alignments.horizontalCenter, composer, 48);
            // Long.hashCode folds the 64-bit value into an int by XOR-ing its high and low halves.
            int hash = Long.hashCode(composer.j());
            CompositionApplier localMap = composer.l();
            androidx.compose.ui.d materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // throw null raises a NullPointerException, so nothing below runs without an applier,
            // even if invalidApplier returns normally.
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            // The node factory is passed only on this branch. The other branch creates no node.
            if (composer.e()) {
                composer.A(nodeFactory);
            } else {
                composer.m();
            }
            // All row properties are set in this order before any of the child text, spacers or
            // icon below are emitted.
            Preconditions9.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.f);
            Preconditions9.set(composer, localMap, ComposeUiNode.Companion.e);
            Preconditions9.set(composer, hash, ComposeUiNode.Companion.g);
            Preconditions9.runNodeCallback(composer, ComposeUiNode.Companion.h);
            Preconditions9.set(composer, materializedModifier, ComposeUiNode.Companion.d);
            boolean isExpanded = this.expanded;
            // The label switches to the hide text when expanded and to the show text when
            // collapsed, matching the chevron direction chosen below.
            String stringResource = CommonUtils3.stringResource(isExpanded ? com.zenbetor.vicare.R.string.vicareplus_features_hide_unsupported
                    : com.zenbetor.vicare.R.string.vicareplus_features_show_unsupported, composer);
            ObservableStateFactory colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            StyledTextKt.StyledStringText(0, 0, 0, 122, ((ColorScheme3) composer.K(colorSchemeLocal)).getContentPrimary(), null, null, composer, null, stringResource);
            DimensSpacers.horizontalSpace((ViDimens) composer.K(dimensLocal), modifier, 8.0f, composer);
            // Passes the toggle total with "(" and ")" as the surrounding strings. It is drawn in
            // the secondary color, next to the primary-colored label.
            String concatIntBetween = GeneralUtils2.concatIntBetween(this.toggle.total, "(", ")");
            StyledTextKt.StyledStringText(0, 0, 0, 122, ((ColorScheme3) composer.K(colorSchemeLocal)).getContentSecondary(), null, null, composer, null, concatIntBetween);
            DimensSpacers.horizontalSpace((ViDimens) composer.K(dimensLocal), modifier, 8.0f, composer);
            // The chevron points up while expanded and down while collapsed.
            int i = isExpanded ? com.zenbetor.vicare.R.drawable.ic_chevron_up : com.zenbetor.vicare.R.drawable.ic_chevron_down;
            ImageIconKt.ContentImage(i, null, null, ((ColorScheme3) composer.K(colorSchemeLocal)).getContentPrimary(), 0.0f, composer, 384, 18);
            composer.p();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
