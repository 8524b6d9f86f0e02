/*
 * Runs one of three composable bodies chosen by classId, reading the captured title and onClick
 * objects as whatever types that case needs. Case 0 draws a row with a title text and, only when a
 * click handler exists, a clickable info icon. Case 1 returns a remembered modifier element built
 * from a fixed config. Any other id draws a product card: an image beside a column of brand,
 * title, description and a clickable "more info" row. Each layout node follows the same sequence:
 * build measure policy, key hash, locals and materialized modifier, then open a reusable node,
 * create or reuse it, write those four values, and close it.
 */
package unnamed;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeContentLambda21 implements Function3 {
    /**
     * Picks the body in invoke: 0 for the row header with an info icon, 1 for the composed
     * modifier, and any other value for the product details card.
     */
    public final int classId;
    /**
     * Case 0 casts this to String, case 1 to ComposedModifierSource, and every other case to
     * ProductDetails.
     */
    public final Object $title;
    /**
     * A nullable Function0 in case 0 and a Function3 in the default case; case 1 does not read it.
     */
    public final Object $onClick;

    public ComposeContentLambda21(int classId, Object title, Object onClick) {
        this.classId = classId;
        this.$title = title;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int classId = this.classId;
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        Object onClick = this.$onClick;
        // Value the composer returns for a slot that holds nothing remembered yet; it is compared
        // by identity below to decide whether a new remembered object must be built.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object title = this.$title;
        switch (classId) {
            case 0:
                {
                    String text = (String) title;
                    Function0 onInfoClick = (Function0) onClick;
                    ContentScope contentScope = (ContentScope) scope;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Compose change bits. Below, mask 0x11 checks bits 0 and 4: a value of 16
                    // makes the first shouldExecute argument false, while 0, 1 or 17 make it true.
                    // Bit 0 is passed on as the second argument.
                    int changed = (Integer) changedArg;
                    contentScope.getClass();
                    // Skip this group when nothing has changed
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        ((ViDimens) composer.consume(AppThemeKt.dimensLocal)).getClass();
                        // Row children are spaced 16 apart and centred vertically.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeJavaInterop.spacedBy(16.0F), Alignment.Companion.getCenterVertically(), composer, 48);
                        // Long.hashCode folds the 64-bit composite key into an int as (int)(v ^ (v
                        // >>> 32)), because the key-hash setter takes an int.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // Resolves any composed parts of the modifier against this composer before
                        // it is stored on the node.
                        androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        // A node can only be emitted through an applier. Without one,
                        // invalidApplier reports the problem, and the throw that follows ends the
                        // branch.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Opens the node group. On first composition a new node is built from the
                        // constructor; on later passes the existing node is kept with useNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // These writes need the node to exist, so they must stay between
                        // startReusableNode and endNode.
                        NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                        // Title text is tagged "ExpandableRowTitle" so tests can find it; the
                        // integer and null arguments pass straight through to StyledStringText.
                        TextFunctionsKt.StyledStringText(0, 0, 48, 124, 0L, null, null, composer, TestTagKt.testTag(modifier, "ExpandableRowTitle"), text);
                        // The info icon is shown only when a click handler is given
                        if (onInfoClick != null) {
                            // The two branches use different group keys, which keeps the slot
                            // table aligned when the icon appears or disappears between
                            // recompositions.
                            composer.startReplaceGroup(595686371);
                            androidx.compose.ui.Modifier iconModifier = CommonUtilsKt.withColorFilter(TestTagKt.testTag(modifier, "ExpandableRowInfoIcon"), InfoIconStyle.filter);
                            // The click action is rebuilt only when onInfoClick changes or nothing
                            // is remembered yet, so recompositions reuse the same SwitchingAction
                            // instance.
                            boolean changedClick = composer.changed(onInfoClick);
                            Object remembered = composer.rememberedValue();
                            if (changedClick || remembered == empty) {
                                remembered = new SwitchingAction(2, onInfoClick);
                                composer.updateRememberedValue(remembered);
                            }
                            // Draws the info drawable, clickable through the remembered action and
                            // tinted with the theme's infoIconColor.
                            ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_info, ClickableModifiersKt.clickable(15, iconModifier, null, (Function0) remembered, false),
                                    null, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).infoIconColor(), 0.0F, composer, 0, 20);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group stands in for the icon so both branches open and
                            // close one group.
                            composer.startReplaceGroup(596092595);
                            composer.endReplaceGroup();
                        }
                        // Closes the row node that was opened above.
                        composer.endNode();
                    } else {
                        // Nothing needs recomposing, so the composer skips this group and keeps
                        // its previous output.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Here the scope argument is the receiver Modifier, and the changed flags are
                    // only null-checked. The result is the remembered element, not Unit.
                    ComposedModifierSource source = (ComposedModifierSource) title;
                    androidx.compose.ui.Modifier receiver = (androidx.compose.ui.Modifier) scope;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    composer.startReplaceGroup(-353972293);
                    source.getClass();
                    // An empty group opened and closed at once, placed before the remembered
                    // element is read.
                    composer.startReplaceGroup(1257603829);
                    composer.endReplaceGroup();
                    ModifierConfig config = ModifierConfig.standard;
                    // Keyed on the shared standard config, so the same ComposedModifierElement is
                    // returned on each pass until that config object changes.
                    boolean changedConfig = composer.changed(config);
                    Object remembered = composer.rememberedValue();
                    if (changedConfig || remembered == empty) {
                        remembered = new ComposedModifierElement(config);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposedModifierElement element = (ComposedModifierElement) remembered;
                    // The outer group is closed before returning so start and end calls stay
                    // balanced.
                    composer.endReplaceGroup();
                    return element;
                }
            default:
                {
                    // Supplies the image, title, brand and description resources, and is captured
                    // by the CTA action.
                    DiscoveryChannel.DiscoveryChannelItem.ProductDetails details = (DiscoveryChannel.DiscoveryChannelItem.ProductDetails) title;
                    int imageRes = details.imageRes;
                    Function3 onProductClick = (Function3) onClick;
                    ComposerScope composerScope = (ComposerScope) scope;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Same change-bit layout as case 0; a value of 16 skips the whole card.
                    int changed = (Integer) changedArg;
                    composerScope.getClass();
                    // Skip this group when nothing has changed
                    if (composer.shouldExecute((changed & 0x11) != 16, 1 & changed)) {
                        // With IntrinsicSize.Min height, the row takes its children's minimum
                        // intrinsic height. The image's fillMaxHeight(1.0F) therefore matches the
                        // text column's height instead of the image's own size.
                        androidx.compose.ui.Modifier rowModifier = IntrinsicKt.height(modifier, IntrinsicSize.Min);
                        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                        // Start-aligned, top-aligned row policy; the same arrangement and
                        // alignment are used again for the CTA row.
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        // One constructor serves all three nodes in this card: the outer row, the
                        // column and the CTA row.
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The setters are held in locals because the column and CTA nodes below
                        // reuse them.
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, localMap, setLocalMap);
                        Integer keyHash = hashCode;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, keyHash, setKeyHash);
                        Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, applyNode);
                        Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, materializedRow, setModifier);
                        // The image fills the row's full height, carries imageRes as a semantics
                        // drawable id, and is tagged for tests.
                        androidx.compose.ui.Modifier imageModifier = SemanticsModifierKt.semanticsDrawableId(TestTagKt.testTag(SizeKt.fillMaxHeight(modifier, 1.0F), "PRODUCT_DETAILS_IMAGE"), imageRes);
                        // Cropped to fill its bounds, with a null content description.
                        androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(imageRes, composer, 0), null, imageModifier, null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, composer, 24632, 104);
                        CompositionLocal dimens = AppThemeKt.dimensLocal;
                        ((ViDimens) composer.consume(dimens)).getClass();
                        // The text column is padded by 16 on every side.
                        androidx.compose.ui.Modifier columnModifier = Helpers.padding(modifier, 16.0F);
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composer, 0);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, columnLocalMap, setLocalMap);
                        // Gets both the key-hash setter and the deactivated-node assertion, where
                        // the outer row used a separate set call and a reconcile call.
                        NodeUpdater.setCompositeKeyHash(columnHash, composer, setKeyHash, composer, applyNode);
                        NodeUpdater.set(composer, materializedColumn, setModifier);
                        // The resolved title feeds the title text and is also a key for rebuilding
                        // the click action below.
                        String productTitle = CommonUtils3.getStringResource(details.titleRes, composer);
                        androidx.compose.ui.Modifier brandModifier = TestTagKt.testTag(modifier, "PRODUCT_DETAILS_BRAND");
                        // Upper-cased with Locale.ROOT, so the brand text does not change with the
                        // device locale; for example, a lowercase i never turns into a dotted
                        // capital.
                        String brand = CommonUtils3.getStringResource(details.brandRes, composer).toUpperCase(Locale.ROOT);
                        brand.getClass();
                        CompositionLocal colors = AppThemeKt.colorSchemeLocal;
                        HeadlineTextKt.HeadlineText(brand, brandModifier, ((ThemeColors3) composer.consume(colors)).secondaryTextColor(), null, composer, 48, 8);
                        // Uses a 4.0F step between the brand and the title; another appears
                        // between the title and the description.
                        SpacerHelpers.applyPadding((ViDimens) composer.consume(dimens), modifier, 4.0F, composer);
                        TextComposables2.styledText(0, 0, 48, 124, 0L, null, null, composer, TestTagKt.testTag(modifier, "PRODUCT_DETAILS_TITLE"), productTitle);
                        SpacerHelpers.applyPadding((ViDimens) composer.consume(dimens), modifier, 4.0F, composer);
                        androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(modifier, "PRODUCT_DETAILS_DESCRIPTION");
                        // The description is resolved against the composer and shown wrapped in
                        // the secondary text color.
                        HeadlineTextKt.HeadlineTextWrapped(details.description.resolve(composer), descriptionModifier, ((ThemeColors3) composer.consume(colors)).secondaryTextColor(), null, 0, 0, composer, 48, 56);
                        ((ViDimens) composer.consume(dimens)).getClass();
                        // An 8-size spacer separates the description from the CTA row.
                        SpacerKt.Spacer(ComposeJavaInterop.size(modifier, 8.0F), composer, 0);
                        // Bitwise | instead of || makes all three changed checks run on every
                        // pass, so each one records its value. The action is rebuilt when the
                        // callback, the title or the details instance changes.
                        boolean changedClick = composer.changed(onProductClick) | composer.changed(productTitle) | composer.changedInstance(details);
                        Object remembered = composer.rememberedValue();
                        if (changedClick || remembered == empty) {
                            // The action captures the callback, the resolved title and the
                            // details; 3 is passed as the ApiFactory selector.
                            remembered = new ApiFactory(onProductClick, productTitle, details, 3);
                            composer.updateRememberedValue(remembered);
                        }
                        // The whole CTA row is clickable and is tagged "PRODUCT_DETAILS_CTA".
                        androidx.compose.ui.Modifier ctaModifier = TestTagKt.testTag(ClickableModifiersKt.clickable(15, modifier, null, (Function0) remembered, false),
                                "PRODUCT_DETAILS_CTA");
                        androidx.compose.ui.layout.MeasurePolicy ctaPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
                        int ctaHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap ctaLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedCta = ComposedModifierKt.materializeModifier(composer, ctaModifier);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, ctaPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, ctaLocalMap, setLocalMap);
                        NodeUpdater.setCompositeKeyHash(ctaHash, composer, setKeyHash, composer, applyNode);
                        NodeUpdater.set(composer, materializedCta, setModifier);
                        // The "more info" label is drawn in the theme action color with medium
                        // weight.
                        TextComposables2.resourceTextPlain(com.zenbetor.vicare.R.string.discovery_channel_products_more_info, null,
                                ((ThemeColors3) composer.consume(colors)).actionColor(), FontWeights.medium, composer, 24576, 10);
                        // A right-arrow icon in the same action color follows the label.
                        ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_arrow_right, composer, 0), null, null, ((ThemeColors3) composer.consume(colors)).actionColor(), 4, composer, 0);
                        // The three endNode calls close the CTA row, then the column, then the
                        // outer row, in the reverse order they were opened.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
