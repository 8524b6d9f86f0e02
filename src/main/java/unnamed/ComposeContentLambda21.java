package unnamed;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.a$j;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared content lambda for three call sites. classId picks the body, and title and onClick are
 * cast to that body's types when it runs, so the constructor arguments must match the id given
 * with them.
 */
public final class ComposeContentLambda21 implements Function3 {
    public final int classId;
    public final Object $title;
    public final Object $onClick;

    public ComposeContentLambda21(int classId, Object title, Object onClick) {
        this.classId = classId;
        this.$title = title;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int classId = this.classId;
        androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.c;
        Object onClick = this.$onClick;
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        Object title = this.$title;
        // Id 0 draws a title row with an optional info icon. Id 1 returns a remembered modifier
        // element instead of Unit. Every other id draws the product details card.
        switch (classId) {
            case 0:
                {
                    String text = (String) title;
                    Function0 onInfoClick = (Function0) onClick;
                    ContentScope contentScope = (ContentScope) scope;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    contentScope.getClass();
                    // Skip this group when nothing has changed
                    if (composer.n(changed & 1, (changed & 0x11) != 16)) {
                        ((ViDimens) composer.K(AppThemeKt.dimensLocal)).getClass();
                        androidx.compose.foundation.layout.s rowPolicy = androidx.compose.foundation.layout.r.a(new androidx.compose.foundation.layout.a.h(16.0F,
                                true, new AlignmentLambda(4)), AlignmentStrategy.Alignments.centerVertically, composer, 48);
                        // The key hash, local map and materialized modifier are read before y()
                        // opens the node group, so they belong to the enclosing position and not
                        // to the new node.
                        int hashCode = Long.hashCode(composer.j());
                        CompositionApplier localMap = composer.l();
                        androidx.compose.ui.d rowModifier = ComposedModifierKt.c(composer, modifier);
                        ComposeUiNode.q.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        // Nodes can only be emitted when an applier is present. If invalidApplier
                        // ever returns, throw null still ends the call with a
                        // NullPointerException.
                        if (composer.i() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.y();
                        // e() is true while inserting, so a new node is built from the
                        // constructor. Otherwise m() reuses the node already in the slot table.
                        if (composer.e()) {
                            composer.A(constructor);
                        } else {
                            composer.m();
                        }
                        // Measure policy, locals and key hash are written first, then the apply
                        // hook runs, then the modifier is set. The same order is used for every
                        // node in this file.
                        UpdaterHelpers.set(composer, rowPolicy, ComposeUiNode.Companion.f);
                        UpdaterHelpers.set(composer, localMap, ComposeUiNode.Companion.e);
                        UpdaterHelpers.set(composer, hashCode, ComposeUiNode.Companion.g);
                        UpdaterHelpers.update(composer, ComposeUiNode.Companion.h);
                        UpdaterHelpers.set(composer, rowModifier, ComposeUiNode.Companion.d);
                        TextFunctionsKt.StyledStringText(0, 0, 48, 124, 0L, null, null, composer, StringResources2.testTag(modifier, "ExpandableRowTitle"), text);
                        // The info icon is shown only when a click handler is given
                        if (onInfoClick != null) {
                            // Both branches open and close a group, each with its own constant
                            // key, so the slot table stays balanced whichever side runs.
                            composer.J(595686371);
                            androidx.compose.ui.d iconModifier = CommonUtilsKt.withColorFilter(StringResources2.testTag(modifier, "ExpandableRowInfoIcon"), InfoIconStyle.filter);
                            // The click action is remembered. It is rebuilt only when onInfoClick
                            // changes or the slot is still empty on first composition.
                            boolean changedClick = composer.I(onInfoClick);
                            Object remembered = composer.u();
                            if (changedClick || remembered == empty) {
                                remembered = new SwitchingAction(2, onInfoClick);
                                composer.o(remembered);
                            }
                            ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_info, ClickableModifiersKt.clickable(15, iconModifier, null, (Function0) remembered, false),
                                    null, ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).infoIconColor(), 0.0F, composer, 0, 20);
                            composer.C();
                        } else {
                            composer.J(596092595);
                            composer.C();
                        }
                        // Closes the row node opened by y() above.
                        composer.p();
                    } else {
                        // When skipped, B() jumps to the end of the group and keeps the previous
                        // output.
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The title payload is only null-checked here. The only value read is
                    // ModifierConfig.standard.
                    ComposedModifierSource source = (ComposedModifierSource) title;
                    androidx.compose.ui.d receiver = (androidx.compose.ui.d) scope;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    ((Integer) changedArg).getClass();
                    // The outer group opened here is closed at the last C() before the return. The
                    // inner group is opened and closed empty right away.
                    composer.J(-353972293);
                    source.getClass();
                    composer.J(1257603829);
                    composer.C();
                    ModifierConfig config = ModifierConfig.standard;
                    // One element is kept per config instance. It is rebuilt only when a different
                    // config instance arrives.
                    boolean changedConfig = composer.I(config);
                    Object remembered = composer.u();
                    if (changedConfig || remembered == empty) {
                        remembered = new ComposedModifierElement(config);
                        composer.o(remembered);
                    }
                    ComposedModifierElement element = (ComposedModifierElement) remembered;
                    composer.C();
                    return element;
                }
            default:
                {
                    // Product card: an image on the left, then a padded column with brand, title,
                    // description and a clickable "more info" row.
                    DiscoveryChannel.DiscoveryChannelItem.ProductDetails details = (DiscoveryChannel.DiscoveryChannelItem.ProductDetails) title;
                    int imageRes = details.imageRes;
                    Function3 onProductClick = (Function3) onClick;
                    ComposerScope composerScope = (ComposerScope) scope;
                    androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
                    int changed = (Integer) changedArg;
                    composerScope.getClass();
                    // Skip this group when nothing has changed
                    if (composer.n(1 & changed, (changed & 0x11) != 16)) {
                        // The row height is tied to its children's minimum intrinsic height, which
                        // gives the image, sized with fraction 1, a bounded height to fill.
                        androidx.compose.ui.d rowModifier = IntrinsicKt.a(modifier, IntrinsicSize.Min);
                        // This arrangement and alignment are reused for the call-to-action row
                        // further down.
                        a$j horizontalArrangement = androidx.compose.foundation.layout.a.a_4;
                        AlignmentKinds.Vertical verticalAlignment = AlignmentStrategy.Alignments.top;
                        androidx.compose.foundation.layout.s rowPolicy = androidx.compose.foundation.layout.r.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int hashCode = Long.hashCode(composer.j());
                        CompositionApplier localMap = composer.l();
                        androidx.compose.ui.d materializedRow = ComposedModifierKt.c(composer, rowModifier);
                        ComposeUiNode.q.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        if (composer.i() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.y();
                        if (composer.e()) {
                            composer.A(constructor);
                        } else {
                            composer.m();
                        }
                        // The updater functions are kept in locals so the nested column and
                        // call-to-action nodes apply them in the same order.
                        Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        UpdaterHelpers.set(composer, rowPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, LocalValueMap, Unit> setLocalMap = ComposeUiNode.Companion.e;
                        UpdaterHelpers.set(composer, localMap, setLocalMap);
                        Integer keyHash = hashCode;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                        UpdaterHelpers.set(composer, keyHash, setKeyHash);
                        Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
                        UpdaterHelpers.update(composer, applyNode);
                        Function2<ComposeUiNode, androidx.compose.ui.d, Unit> setModifier = ComposeUiNode.Companion.d;
                        UpdaterHelpers.set(composer, materializedRow, setModifier);
                        // The test tag and drawable-id semantics let tests find the image and
                        // check which resource it shows.
                        androidx.compose.ui.d imageModifier = SemanticsModifierKt.semanticsDrawableId(StringResources2.testTag(SizeKt.c(modifier, 1.0F), "PRODUCT_DETAILS_IMAGE"), imageRes);
                        ImageComposables.image(PainterFactory.painterResource(imageRes, composer, 0), null, imageModifier, null, ImageScaling.Defaults.crop, 0.0F, null, composer, 24632, 104);
                        ThemeLocal dimens = AppThemeKt.dimensLocal;
                        ((ViDimens) composer.K(dimens)).getClass();
                        androidx.compose.ui.d columnModifier = Helpers.padding(modifier, 16.0F);
                        // Vertical column with start alignment, padded by 16 on every side.
                        androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c,
                                AlignmentStrategy.Alignments.start, composer, 0);
                        int columnHash = Long.hashCode(composer.j());
                        CompositionApplier columnLocalMap = composer.l();
                        androidx.compose.ui.d materializedColumn = ComposedModifierKt.c(composer, columnModifier);
                        if (composer.i() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.y();
                        if (composer.e()) {
                            composer.A(constructor);
                        } else {
                            composer.m();
                        }
                        UpdaterHelpers.set(composer, columnPolicy, setMeasurePolicy);
                        UpdaterHelpers.set(composer, columnLocalMap, setLocalMap);
                        // Sets the key hash and runs the apply hook in a single call, in the same
                        // order as the outer row.
                        UpdaterSupport.setCompositeKeyHash(columnHash, composer, setKeyHash, composer, applyNode);
                        UpdaterHelpers.set(composer, materializedColumn, setModifier);
                        String productTitle = CommonUtils3.stringResource(details.titleRes, composer);
                        androidx.compose.ui.d brandModifier = StringResources2.testTag(modifier, "PRODUCT_DETAILS_BRAND");
                        // Locale.ROOT keeps the upper-casing independent of the device locale. For
                        // example, a Turkish locale would otherwise map "i" to a dotted capital.
                        String brand = CommonUtils3.stringResource(details.brandRes, composer).toUpperCase(Locale.ROOT);
                        brand.getClass();
                        ThemeLocal colors = AppThemeKt.colorSchemeLocal;
                        HeadlineTextKt.HeadlineText(brand, brandModifier, ((ThemeColors3) composer.K(colors)).secondaryTextColor(), null, composer, 48, 8);
                        // A 4 dp gap separates brand, title and description.
                        SpacerHelpers.applyPadding((ViDimens) composer.K(dimens), modifier, 4.0F, composer);
                        InfoText.styledText(0, 0, 48, 124, 0L, null, null, composer, StringResources2.testTag(modifier, "PRODUCT_DETAILS_TITLE"), productTitle);
                        SpacerHelpers.applyPadding((ViDimens) composer.K(dimens), modifier, 4.0F, composer);
                        androidx.compose.ui.d descriptionModifier = StringResources2.testTag(modifier, "PRODUCT_DETAILS_DESCRIPTION");
                        HeadlineTextKt.HeadlineTextWrapped(details.description.resolve(composer), descriptionModifier, ((ThemeColors3) composer.K(colors)).secondaryTextColor(), null, 0, 0, composer, 48, 56);
                        ((ViDimens) composer.K(dimens)).getClass();
                        ComposeSpacer.spacer(composer, SizeKt.n(modifier, 8.0F));
                        // The non-short-circuit | makes every change check run, so each one keeps
                        // its slot on every composition. The action is rebuilt when the handler,
                        // resolved title or details change.
                        boolean changedClick = composer.I(onProductClick) | composer.I(productTitle) | composer.v(details);
                        Object remembered = composer.u();
                        if (changedClick || remembered == empty) {
                            remembered = new ApiFactory(onProductClick, productTitle, details, 3);
                            composer.o(remembered);
                        }
                        // The whole call-to-action row is the click target, not just its text.
                        androidx.compose.ui.d ctaModifier = StringResources2.testTag(ClickableModifiersKt.clickable(15, modifier, null, (Function0) remembered, false),
                                "PRODUCT_DETAILS_CTA");
                        androidx.compose.foundation.layout.s ctaPolicy = androidx.compose.foundation.layout.r.a(horizontalArrangement, verticalAlignment, composer, 0);
                        int ctaHash = Long.hashCode(composer.j());
                        CompositionApplier ctaLocalMap = composer.l();
                        androidx.compose.ui.d materializedCta = ComposedModifierKt.c(composer, ctaModifier);
                        if (composer.i() == null) {
                            ComposeErrors.invalidApplier();
                            throw null;
                        }
                        composer.y();
                        if (composer.e()) {
                            composer.A(constructor);
                        } else {
                            composer.m();
                        }
                        UpdaterHelpers.set(composer, ctaPolicy, setMeasurePolicy);
                        UpdaterHelpers.set(composer, ctaLocalMap, setLocalMap);
                        UpdaterSupport.setCompositeKeyHash(ctaHash, composer, setKeyHash, composer, applyNode);
                        UpdaterHelpers.set(composer, materializedCta, setModifier);
                        TextComposablesKt.resourceTextPlain(com.zenbetor.vicare.R.string.discovery_channel_products_more_info, null,
                                ((ThemeColors3) composer.K(colors)).actionColor(), FontWeights.medium, composer, 24576, 10);
                        IconImageScope.Icon(PainterFactory.painterResource(com.zenbetor.vicare.R.drawable.ic_arrow_right, composer, 0), null, null,
                                ((ThemeColors3) composer.K(colors)).actionColor(), composer, 56, 4);
                        // These close the call-to-action row, the column and the outer row, in
                        // reverse of the order they were opened.
                        composer.p();
                        composer.p();
                        composer.p();
                    } else {
                        // When skipped, B() keeps the last emitted card.
                        composer.B();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
