package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.a$j;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.d;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.Installation;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Lambda bodies selected by type. Cases 0–2 emit UI, case 3 emits nothing, and the default pairs a
 * gateway with an installation.
 */
public final class ComposableContentFactory implements Function3 {
    public final int type;

    public ComposableContentFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int changed = ((Number) obj3).intValue();
                itemScope.getClass();
                // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For
                // example, 16 gives false and 17 gives true. When composer.n returns false,
                // composer.B() runs instead of the body.
                if (composer.n(changed & 1, (changed & 17) != 16)) {
                    CommonHelpers2.applySpacing((ViDimens) composer.K(AppThemeKt.windowSizeLocal), d.a.c, 24.0f, composer);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerScope2 scope = (ComposerScope2) obj;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int changed = ((Number) obj3).intValue();
                scope.getClass();
                if (composer.n(changed & 1, (changed & 17) != 16)) {
                    ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_ai_generate, null, null, 0L, 0.0f, composer, 0, 30);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerScope scope = (ComposerScope) obj;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int changed = ((Number) obj3).intValue();
                scope.getClass();
                if (composer.n(changed & 1, (changed & 17) != 16)) {
                    ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
                    androidx.compose.ui.d rowModifier = Preconditions5.padding(d.a.c, 16.0f);
                    a$j arrangement = androidx.compose.foundation.layout.a.a_4;
                    // The outer row is centred horizontally and has a 48 dp icon, an 8 spacer and
                    // a text column.
                    androidx.compose.foundation.layout.s rowMeasurePolicy = androidx.compose.foundation.layout.r.a(arrangement, AlignmentStrategy.Alignments.horizontalCenter, composer, 48);
                    int rowKey = Long.hashCode(composer.j());
                    CompositionApplier rowLocals = composer.l();
                    androidx.compose.ui.d rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
                    ComposeUiNode.q.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                    // Each of the three nodes here is opened the same way. The applier is checked,
                    // composer.y() runs, the node is built with constructor when composer.e() is
                    // true (otherwise composer.m() runs), and then the measure policy, locals, key
                    // and modifier are set.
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
                    // These setters are fetched once and reused for the column and the link row
                    // below.
                    Function2<ComposeUiNode, IntrinsicMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                    MiscHelpers.rememberKeyed(composer, rowMeasurePolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, ComposeLocalResolver, Unit> setLocals = ComposeUiNode.Companion.e;
                    MiscHelpers.rememberKeyed(composer, rowLocals, setLocals);
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.g;
                    MiscHelpers.rememberKeyed(composer, rowKey, setCompositeKey);
                    Function1<ComposeUiNode, Unit> applyChanges = ComposeUiNode.Companion.h;
                    MiscHelpers.sideEffect(composer, applyChanges);
                    Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
                    MiscHelpers.rememberKeyed(composer, rowMaterialized, setModifier);
                    ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
                    androidx.compose.ui.d iconModifier = SizeKt.n(d.a.c, 48.0f);
                    PainterKt.Icon(PainterFactory.painterResource(com.zenbetor.vicare.R.drawable.ic_help_center_faq, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 56, 120);
                    ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
                    ComposeSpacer.spacer(composer, SizeKt.n(d.a.c, 8.0f));
                    // EdgeFadeElement(1.0f, true) becomes the column's modifier in place of d.a.c.
                    EdgeFadeElement edgeFadeElement = new EdgeFadeElement(1.0f, true);
                    androidx.compose.foundation.layout.e columnMeasurePolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, AlignmentStrategy.Alignments.verticalTop, composer, 0);
                    int columnKey = Long.hashCode(composer.j());
                    CompositionApplier columnLocals = composer.l();
                    androidx.compose.ui.d columnMaterialized = ComposedModifierKt.c(composer, edgeFadeElement);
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
                    MiscHelpers.rememberKeyed(composer, columnMeasurePolicy, setMeasurePolicy);
                    MiscHelpers.rememberKeyed(composer, columnLocals, setLocals);
                    // The key setter and applyChanges go in through one call here, where the outer
                    // row used two.
                    ViewStateAdapter.composeContent(columnKey, composer, setCompositeKey, composer, applyChanges);
                    MiscHelpers.rememberKeyed(composer, columnMaterialized, setModifier);
                    InfoText.ResourceText(com.zenbetor.vicare.R.string.geofencing_info_faq_title, null, ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).titleColor(), 0, 0, composer, 0, 58);
                    Helpers.applyPadding((ViDimens) composer.K(AppThemeKt.windowSizeLocal), d.a.c, 8.0f, composer);
                    androidx.compose.foundation.layout.s linkRowMeasurePolicy = androidx.compose.foundation.layout.r.a(androidx.compose.foundation.layout.a.a_4, AlignmentStrategy.Alignments.horizontalStart, composer, 0);
                    int linkRowKey = Long.hashCode(composer.j());
                    CompositionApplier linkRowLocals = composer.l();
                    androidx.compose.ui.d linkRowMaterialized = ComposedModifierKt.c(composer, d.a.c);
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
                    MiscHelpers.rememberKeyed(composer, linkRowMeasurePolicy, setMeasurePolicy);
                    MiscHelpers.rememberKeyed(composer, linkRowLocals, setLocals);
                    ViewStateAdapter.composeContent(linkRowKey, composer, setCompositeKey, composer, applyChanges);
                    MiscHelpers.rememberKeyed(composer, linkRowMaterialized, setModifier);
                    // The FEATURE_CARD_DESCRIPTION tag is on the link text, not on the title.
                    TextComposablesKt.resourceTextSingleLine(com.zenbetor.vicare.R.string.geofencing_info_faq_link, StringResources2.testTag(d.a.c, "FEATURE_CARD_DESCRIPTION"), ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).linkColor(), 0, 0, 0, ColorPalette3.linkDecoration, composer, 12582960, 120);
                    ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
                    ComposeSpacer.spacer(composer, SizeKt.n(d.a.c, 4.0f));
                    ((ViDimens) composer.K(AppThemeKt.windowSizeLocal)).getClass();
                    ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_arrow_right, SizeKt.n(d.a.c, 16.0f), null, ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).linkColor(), 0.0f, composer, 0, 20);
                    // These three composer.p() calls match the three composer.y() calls above in
                    // number. Keep the two counts equal when adding or removing a node.
                    composer.p();
                    composer.p();
                    composer.p();
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerScope2 scope = (ComposerScope2) obj;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int changed = ((Number) obj3).intValue();
                scope.getClass();
                // Case 3 has no content; only the composer.B() branch does anything.
                if (!composer.n(changed & 1, (changed & 17) != 16)) {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            default: {
                GatewayModel gatewayModel = (GatewayModel) obj;
                Unit unit = (Unit) obj2;
                Installation installation = (Installation) obj3;
                // The getClass() calls throw NullPointerException on any null input. The Unit
                // argument is checked but not otherwise used.
                gatewayModel.getClass();
                unit.getClass();
                installation.getClass();
                return new Pair(gatewayModel.getGateway(), installation);
            }
        }
    }
}
