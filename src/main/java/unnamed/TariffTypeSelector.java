package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Tariff type row: icon, title and subtitle, with 16 padding around the row.
 */
public final class TariffTypeSelector implements Function3 {
    public final int iconType;
    public final String title;
    public final String subtitle;

    public TariffTypeSelector(int i, String str, String str2) {
        this.iconType = i;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerScope composerScope = (ComposerScope) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int flags = (Integer) obj3;
        composerScope.getClass();
        // Bits 4 and 2 are filled from a check on composerScope only when the caller set neither.
        if ((flags & 6) == 0) {
            flags |= composer.I(composerScope) ? 4 : 2;
        }
        // The row is built only when this check passes. Otherwise composer.B() runs.
        if (composer.n(flags & 1, (flags & 19) != 18)) {
            ThemeLocal dimensLocal = AppThemeKt.windowSizeLocal;
            ((ThemeDimens) composer.K(dimensLocal)).getClass();
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
            androidx.compose.ui.d modifierA = composerScope.wrap(Preconditions5.padding(companion, 16.0f));
            androidx.compose.foundation.layout.e measurePolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c,
                    AlignmentStrategy.Alignments.verticalCenter, composer, 48);
            int currentCompositeKeyHash = Long.hashCode(composer.j());
            CompositionLocalsSnapshot localValues = composer.l();
            androidx.compose.ui.d modifierC = ComposedModifierKt.c(composer, modifierA);
            ComposeUiNode.q.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b;
            // Without an applier this throws, so no node is started.
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(function0);
            } else {
                composer.m();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.f);
            NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.e);
            NodeUpdater.set(composer, currentCompositeKeyHash, ComposeUiNode.Companion.g);
            NodeUpdater.apply(composer, ComposeUiNode.Companion.h);
            NodeUpdater.set(composer, modifierC, ComposeUiNode.Companion.d);
            int i = this.iconType;
            // The same icon id loads the painter and is recorded in semantics under the image tag.
            ImageContent.image(PainterFactory.load(i, composer, 0), null,
                    CardSemanticsProperties.semanticsDrawableId(StringResources2.tagged(companion, "TARIFFS_TYPE_SELECTOR_IMAGE"), i),
                    null, null, 0.0f, null, composer, 56, 120);
            ((ThemeDimens) composer.K(dimensLocal)).getClass();
            HeadlineTextKt.headline(this.title, StringResources2.tagged(Preconditions5.paddingDefault(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), "TARIFFS_TYPE_SELECTOR_TEXT_MAIN"), 0L, new ColorsPalette(3), composer, 0, 4);
            ((ThemeDimens) composer.K(dimensLocal)).getClass();
            HeadlineTextKt.subline(this.subtitle, StringResources2.tagged(Preconditions5.paddingDefault(companion, 0.0f, 16.0f, 0.0f, 0.0f, 13), "TARIFFS_TYPE_SELECTOR_TEXT_SUB"), ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).getTextSecondary(), new ColorsPalette(3), 0, 0, composer, 0, 48);
            // The image, headline and subline are emitted after the node's properties are set and
            // before this call. Keep them inside that span.
            composer.p();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
