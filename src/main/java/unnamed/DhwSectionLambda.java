package unnamed;

import com.zenbetor.vicare.screen.roomsettings.dhw.DhwSettingsFragment;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind is fixed by the constructor: 0 for the Function0 overload, 1 for the DhwSettingsFragment
 * overload. action is cast back by the matching case.
 */
public final class DhwSectionLambda implements Function2 {
    public final int kind;
    public final Object action;
    public final boolean enabled;
    public final int changed;

    public DhwSectionLambda(int changed, Function0 action, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
    }

    public DhwSectionLambda(int changed, DhwSettingsFragment dhwSettingsFragment, boolean enabled) {
        this.kind = 1;
        this.action = dhwSettingsFragment;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0) this.action;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                ((Integer) changedArg).getClass();
                // Only the stored changed value reaches actionContent, with its lowest bit forced
                // on by | 1. changedArg is only cast.
                Preconditions5.actionContent(this.enabled, function0, composer, AppUtils2.interleaveBits(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                DhwSettingsFragment dhwSettingsFragment = (DhwSettingsFragment) this.action;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                int viewStateDefault = DhwSettingsFragment.VIEW_STATE_DEFAULT;
                // The skip check uses mask 3. changedFlags = 2 gives (2 & 3) == 2, so only B()
                // runs; 0 or 3 draws the section.
                if (!composer.n(changedFlags & 1, (changedFlags & 3) != 2)) {
                    composer.B();
                    return Unit.INSTANCE;
                }
                androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Defaults.verticalTop, composer, 0);
                int hashCode = Long.hashCode(composer.j());
                CompositionApplier localMap = composer.l();
                androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.c;
                androidx.compose.ui.d columnModifier = ComposedModifierKt.c(composer, modifier);
                ComposeUiNode.q.getClass();
                Function0 createNode = ComposeUiNode.Companion.b;
                if (composer.i() == null) {
                    ComposeChecks.invalidApplier();
                    throw null;
                }
                // The column node opened here is closed by the p() just before the return. Any new
                // content must go between the two.
                composer.y();
                if (composer.e()) {
                    composer.A(createNode);
                } else {
                    composer.m();
                }
                MiscHelpers.rememberKeyed(composer, columnPolicy, ComposeUiNode.Companion.f);
                MiscHelpers.rememberKeyed(composer, localMap, ComposeUiNode.Companion.e);
                MiscHelpers.rememberKeyed(composer, Integer.valueOf(hashCode), ComposeUiNode.Companion.g);
                MiscHelpers.applyUpdate(composer, ComposeUiNode.Companion.h);
                MiscHelpers.rememberKeyed(composer, columnModifier, ComposeUiNode.Companion.d);
                String string = dhwSettingsFragment.getString(com.zenbetor.vicare.R.string.dhw_monetization_section_header);
                string.getClass();
                ObservableStateFactory colorSchemeLocal = AppThemeKt.colorSchemeLocal;
                InfoText.text(0, 0, 0, 122, ((ThemeColors3) composer.K(colorSchemeLocal)).headerText(), null, null, composer, null, string);
                Helpers.applyPadding((ViDimens) composer.K(AppThemeKt.windowSizeLocal), modifier, 16.0f, composer);
                androidx.compose.ui.d fillWidth = SizeKt.c(modifier, 1.0f);
                cj1 colors = dj1.b(((ThemeColors3) composer.K(colorSchemeLocal)).cardBackground(), 0L, 0L, 0L, composer, 24576, 14);
                // The click action is reused until v reports a change for the fragment or u()
                // returns the empty sentinel.
                boolean fragmentChanged = composer.v(dhwSettingsFragment);
                Object remembered = composer.u();
                if (fragmentChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                    remembered = new DispatchingFunction0(dhwSettingsFragment, 11);
                    composer.o(remembered);
                }
                // The card content is a DhwCalculatorBanner that carries the same changed and
                // enabled values as this lambda.
                SurfaceLayout.clickableSurface((Function0) remembered, fillWidth, false, null, colors, null, null, ComposableLambdaFactory.create(1831380599, new DhwCalculatorBanner(this.changed, dhwSettingsFragment, this.enabled), composer), composer, 100663344, 236);
                composer.p();
                return Unit.INSTANCE;
            }
        }
    }
}
