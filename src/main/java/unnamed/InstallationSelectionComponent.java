package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Card for choosing an installation. A column holds a header row with a house icon and title, the
 * installation name, an optional subtitle, and an end-aligned change button.
 */
public final class InstallationSelectionComponent implements Function3 {
    public final String $name;
    public final String $subtitle;
    public final Function0 $onButtonClick;

    public InstallationSelectionComponent(String str, String str2, Function0 function0) {
        this.$name = str;
        this.$subtitle = str2;
        this.$onButtonClick = function0;
    }

    @Override
    public final Object k(Object o, Object o1, Object o2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int changed = (Integer) o2;
        if (composer.n(changed & 1, (changed & 0x11) != 16)) {
            CompositionLocalKey localDimens = AppThemeLocals.LOCAL_DIMENS;
            composer.K(localDimens);
            androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d paddedModifier = Preconditions5.padding(modifier, 16.0F);
            androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c,
                    AlignmentValues.Defaults.START, composer, 0);
            int columnHash = Long.hashCode(composer.j());
            PersistentLocalValues columnLocals = composer.l();
            androidx.compose.ui.d columnModifier = ComposedModifierKt.c(composer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Emitting a node needs a non-null value here. throw null makes sure the call never
            // falls through, even if invalidApplier returns.
            if (composer.i() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            // The column node receives its measure policy, local values, composite key hash and
            // modifier. The row below repeats the same sequence.
            Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, LocalValues, Unit> setLocals = ComposeUiNode.Companion.e;
            NodeUpdater.set(composer, columnLocals, setLocals);
            Integer columnHashValue = columnHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            NodeUpdater.set(composer, columnHashValue, setHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            NodeUpdater.update(composer, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
            NodeUpdater.set(composer, columnModifier, setModifier);
            // The header row fills the width and centers its children vertically.
            androidx.compose.ui.d fillWidth = SizeKt.d(modifier, 1.0F);
            androidx.compose.foundation.layout.s rowPolicy = androidx.compose.foundation.layout.r.a(androidx.compose.foundation.layout.a.a_4,
                    AlignmentValues.Defaults.CENTER_VERTICALLY, composer, 54);
            int rowHash = Long.hashCode(composer.j());
            PersistentLocalValues rowLocals = composer.l();
            androidx.compose.ui.d rowModifier = ComposedModifierKt.c(composer, fillWidth);
            if (composer.i() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            ComposeNodeHelpers.setCompositeKeyHash(rowHash, composer, setHash, composer, applyNode);
            NodeUpdater.set(composer, rowModifier, setModifier);
            composer.K(localDimens);
            // The trailing 11 is a default mask: its set bits leave the first, second and fourth
            // arguments at their defaults, so only the third value, 8, applies.
            androidx.compose.ui.d iconModifier = TestTags.testTag(Preconditions5.paddingWithDefaults(modifier, 0.0F, 0.0F, 8.0F, 0.0F, 11),
                    "installation_selection_component_icon");
            CompositionLocalKey localColors = AppThemeLocals.LOCAL_COLORS;
            IconComponents.icon(com.zenbetor.vicare.R.drawable.ic_house, iconModifier, null, ((AppColors) composer.K(localColors)).contentColor(), 0.0F, composer, 0, 20);
            TextComponents.textRes(com.zenbetor.vicare.R.string.settings_installation_switch_title,
                    TestTags.testTag(modifier, "installation_selection_component_title"), ((AppColors) composer.K(localColors)).contentColor(), 0, 0, composer, 48, 56);
            composer.p();
            composer.K(localDimens);
            // Mask 13 leaves only the second padding value, 8, in effect.
            TitleTexts.titleText(2, 2, 221184, 76, 0L, null, null, composer,
                    TestTags.testTag(Preconditions5.paddingWithDefaults(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), "installation_selection_component_name"), this.$name);
            String subtitle = this.$subtitle;
            // A null subtitle renders no text at all. Each branch passes its own key, and the two
            // must stay distinct.
            if (subtitle == null) {
                composer.J(921912567);
                composer.C();
            } else {
                composer.J(921912568);
                composer.K(localDimens);
                TextComponents.text(subtitle, Preconditions5.paddingWithDefaults(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), ((AppColors) composer.K(localColors)).contentColor(), null, 1, 2, composer, 221184, 8);
                composer.C();
            }
            composer.K(localDimens);
            // HorizontalAlignModifier with END pushes the button to the trailing side of the
            // column.
            androidx.compose.ui.d buttonModifier = TestTags.testTag(Preconditions5.paddingWithDefaults(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13).V0(new HorizontalAlignModifier(AlignmentValues.Defaults.END)),
                    "installation_selection_component_button");
            String buttonTitle = StringResources.stringResource(com.zenbetor.vicare.R.string.change_button_title, composer);
            composer.K(localDimens);
            // Mask 2 defaults the second padding value, so only 16 applies. A click runs
            // onButtonClick.
            Buttons.textButton(buttonModifier, buttonTitle, null, false, false, Preconditions5.paddingValuesWithDefaults(16.0F, 0.0F, 2), this.$onButtonClick, composer, 12585984);
            composer.p();
        } else {
            composer.B();
        }
        // Function3 must return a value, so Unit is returned in every branch.
        return Unit.a;
    }
}
