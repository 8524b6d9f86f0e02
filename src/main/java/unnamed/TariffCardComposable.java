package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs.SmartElectricityTariffsScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Tariff card content: a padded column holding a row with the provider and tariff texts plus an
 * icon, a list of checkmark items and a full-width button.
 */
public final class TariffCardComposable implements Function3 {
    public final String $buttonText;
    public final int $iconRes;
    public final Function0 $onButtonClick;
    public final String $providerName;
    public final String $tariffName;
    public final List $tariffs;

    public TariffCardComposable(String buttonText, Function0 onButtonClick, int iconRes, String providerName, String tariffName, List tariffs) {
        this.$buttonText = buttonText;
        this.$onButtonClick = onButtonClick;
        this.$iconRes = iconRes;
        this.$providerName = providerName;
        this.$tariffName = tariffName;
        this.$tariffs = tariffs;
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // The low bit and the 0x11 bits of changed are passed on. When the call returns false,
        // nothing below is emitted and only B is called.
        if (composer.n(changed & 1, (changed & 0x11) != 16)) {
            ProvidableLocal dimensLocal = AppThemeKt.windowSizeLocal;
            composer.K(dimensLocal);
            androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.c;
            // The card gets 16 of padding on every side.
            androidx.compose.ui.d paddedModifier = Preconditions5.padding(modifier, 16.0F);
            composer.K(dimensLocal);
            androidx.compose.foundation.layout.a.h cardSpacing = new androidx.compose.foundation.layout.a.h(16.0F, true,
                    new MultiFunctionAdapter2(4));
            BiasAlignmentStrategy.Horizontal start = AlignmentStrategy.Alignments.start;
            androidx.compose.foundation.layout.e cardPolicy = androidx.compose.foundation.layout.d.a(cardSpacing, start, composer, 0);
            int cardKeyHash = Long.hashCode(composer.j());
            CompositionApplier cardLocals = composer.l();
            androidx.compose.ui.d cardModifier = ComposedModifierKt.c(composer, paddedModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // Each node block stops at this check, because the throw makes sure nothing runs past
            // it.
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            Function2<ComposeUiNode, IntrinsicMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            MiscHelpers.rememberKeyed(composer, cardPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, ComposeLocalResolver, Unit> setLocals = ComposeUiNode.Companion.e;
            MiscHelpers.rememberKeyed(composer, cardLocals, setLocals);
            Integer cardKey = cardKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            MiscHelpers.rememberKeyed(composer, cardKey, setKeyHash);
            Function1<ComposeUiNode, Unit> applyOnAttach = ComposeUiNode.Companion.h;
            MiscHelpers.sideEffect(composer, applyOnAttach);
            Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
            MiscHelpers.rememberKeyed(composer, cardModifier, setModifier);
            androidx.compose.foundation.layout.s rowPolicy = androidx.compose.foundation.layout.r.a(androidx.compose.foundation.layout.a.a_4,
                    AlignmentStrategy.Alignments.top, composer, 0);
            int rowKeyHash = Long.hashCode(composer.j());
            CompositionApplier rowLocals = composer.l();
            androidx.compose.ui.d rowModifier = ComposedModifierKt.c(composer, modifier);
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            MiscHelpers.rememberKeyed(composer, rowPolicy, setMeasurePolicy);
            MiscHelpers.rememberKeyed(composer, rowLocals, setLocals);
            ViewStateAdapter.composeContent(rowKeyHash, composer, setKeyHash, composer, applyOnAttach);
            MiscHelpers.rememberKeyed(composer, rowModifier, setModifier);
            androidx.compose.foundation.layout.e textPolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c,
                    start, composer, 0);
            int textKeyHash = Long.hashCode(composer.j());
            CompositionApplier textLocals = composer.l();
            androidx.compose.ui.d textModifier = ComposedModifierKt.c(composer, modifier);
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            MiscHelpers.rememberKeyed(composer, textPolicy, setMeasurePolicy);
            MiscHelpers.rememberKeyed(composer, textLocals, setLocals);
            ViewStateAdapter.composeContent(textKeyHash, composer, setKeyHash, composer, applyOnAttach);
            MiscHelpers.rememberKeyed(composer, textModifier, setModifier);
            // The tag strings identify nodes by exact value. Renaming one changes what a lookup by
            // that tag finds.
            androidx.compose.ui.d providerModifier = StringResources2.testTag(modifier, "SET_CARD_PROVIDER_NAME");
            TextComposablesKt.textWithoutStyle(this.$providerName, providerModifier, 0L, composer, 48, 28);
            androidx.compose.ui.d tariffModifier = StringResources2.testTag(modifier, "SET_CARD_TARIFF_NAME");
            HeadlineTextKt.headline(this.$tariffName, tariffModifier, 0L, null, composer, 48, 12);
            // The four p() calls pair in reverse order with the four node blocks opened above:
            // text column, row, list column, card. A new node block needs its own matching call.
            composer.p();
            ComposeSpacer.spacer(composer, new EdgeFadeElement(1.0F, true));
            androidx.compose.ui.d illustrationTag = StringResources2.testTag(modifier, "SET_CARD_ILLUSTRATION");
            int iconRes = this.$iconRes;
            androidx.compose.ui.d semanticsDrawableId = CardSemanticsProperties.semanticsDrawableId(illustrationTag, iconRes);
            PainterKt.Icon(PainterFactory.painterResource(iconRes, composer, 0), null, semanticsDrawableId, null, null, 0.0F, null, composer, 56, 120);
            composer.p();
            composer.K(dimensLocal);
            androidx.compose.foundation.layout.e listPolicy = androidx.compose.foundation.layout.d.a(new androidx.compose.foundation.layout.a.h(8.0F,
                    true, new MultiFunctionAdapter2(4)), start, composer, 0);
            int listKeyHash = Long.hashCode(composer.j());
            CompositionApplier listLocals = composer.l();
            androidx.compose.ui.d listModifier = ComposedModifierKt.c(composer, modifier);
            if (composer.i() == null) {
                ComposeChecks.invalidApplier();
                throw null;
            }
            composer.y();
            if (composer.e()) {
                composer.A(constructor);
            } else {
                composer.m();
            }
            MiscHelpers.rememberKeyed(composer, listPolicy, setMeasurePolicy);
            MiscHelpers.rememberKeyed(composer, listLocals, setLocals);
            ViewStateAdapter.composeContent(listKeyHash, composer, setKeyHash, composer, applyOnAttach);
            MiscHelpers.rememberKeyed(composer, listModifier, setModifier);
            // J and C bracket only the loop and must stay paired around it.
            composer.J(-2136588867);
            int index = 0;
            for (Object item : this.$tariffs) {
                int nextIndex = index + 1;
                // The index turns negative only after it wraps past Integer.MAX_VALUE.
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                // Every tariff entry must be a String, or this cast throws.
                String tariff = (String) item;
                // Each checkmark is tagged with "SET_CIT_" and its position, starting at 0 for the
                // first tariff.
                SmartElectricityTariffsScreenKt.CheckmarkItem(0, composer, DispatcherAdapter.withTaggedIndex("SET_CIT_", index, modifier), tariff);
                index = nextIndex;
            }
            composer.C();
            composer.p();
            // The button gets the screen's horizontal margin and no vertical padding.
            androidx.compose.ui.d buttonModifier = Preconditions5.symmetricPadding(SizeKt.d(StringResources2.testTag(modifier, "SET_CTA_BUTTON"), 1.0F),
                    ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).margin2xScreenHorizontal, 0.0F, 2);
            ButtonSize size = ButtonSize.SMALL;
            // The button is small, and its click runs onButtonClick unchanged.
            ButtonsKt.IconTextButton(buttonModifier, this.$buttonText, size, false, false, this.$onButtonClick, ComposableLambdas6.lambda, composer, 1573248, 24);
            composer.p();
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
