package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Draws a clickable icon in a padded box. The tint is the accent colour when selected and the
 * default colour otherwise.
 */
public final class IconContent2 implements Function3 {

    public final Function0 onClick;

    public final boolean selected;
    public final int iconId;

    public IconContent2(int iconId, Function0 onClick, boolean selected) {
        this.onClick = onClick;
        this.selected = selected;
        this.iconId = iconId;
    }

    @Override
    public final Object k(Object scopeArg, Object composerArg, Object changedArg) {
        ComposerScope scope = (ComposerScope) scopeArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // The body runs only when composer.n accepts the changed bits. Otherwise composer.B() is
        // called and nothing is drawn here.
        if (composer.n(changed & 1, (changed & 0x11) != 16)) {
            Function0 action = this.onClick;
            boolean invalid = composer.I(action);
            Object remembered = composer.u();
            // A new ActionFunction0 is built only when invalid is true or the stored value is the
            // sentinel. Otherwise the stored wrapper is reused.
            if (invalid || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new ActionFunction0(0, action);
                composer.o(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d clickable = ClickableModifiersKt.clickable(15, companion, null, clickAction, false);
            ObservableStateFactory dimensLocal = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.K(dimensLocal)).getClass();
            // The padding of 12 on each side around the 24 icon gives a 48 by 48 click area.
            androidx.compose.ui.d padded = Preconditions5.padding(clickable, 12.0f);
            IntrinsicMeasurePolicy measurePolicy = LayoutModifiers.boxMeasurePolicy(AlignmentStrategy.Defaults.topStart, false);
            int hashCode = Long.hashCode(composer.j());
            CompositionApplier localMap = composer.l();
            androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, padded);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            // A null from composer.i() ends with an error before any node is created.
            if (composer.i() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(factory);
            } else {
                composer.m();
            }
            MiscHelpers.rememberKeyed(composer, measurePolicy, ComposeUiNode.Companion.f);
            MiscHelpers.rememberKeyed(composer, localMap, ComposeUiNode.Companion.e);
            MiscHelpers.rememberKeyed(composer, hashCode, ComposeUiNode.Companion.g);
            MiscHelpers.setCompositeKeyHash(composer, ComposeUiNode.Companion.h);
            MiscHelpers.rememberKeyed(composer, materialized, ComposeUiNode.Companion.d);
            long color;
            if (selected) {
                // Each colour branch passes its own constant to composer.J, and both are closed by
                // composer.C() below. The two numbers must stay different.
                composer.J(-1235534529);
                color = ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).getAccentColor();
            } else {
                composer.J(-1235533473);
                color = ((ColorValue) ((MutableStateImpl) ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).defaultColorState).getValue()).value;
            }
            composer.C();
            ValueHolder7 animatedColor = androidx.compose.animation.m.a(color, null, null, composer, 0, 14);
            ((ViDimens) composer.K(dimensLocal)).getClass();
            androidx.compose.ui.d sized = SizeKt.n(companion, 24.0f);
            // The tint is read from animatedColor, not from color directly.
            long tint = ((ColorValue) animatedColor.getValue()).value;
            // The icon is given no content description.
            IconComposables.icon(PainterFactory.create(iconId, composer, 0), null, sized, tint, composer, 56, 0);
            composer.p();
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
