/*
 * Renders one of two Compose screen bodies, chosen by classId: the details card for a bought
 * subscription, or the content and error states of a software-updates screen. The caller passes
 * the layout scope, the Composer and the changed flags to invoke, which casts the stored item,
 * callback and extra to the types its branch needs. Each branch first decides from the flags
 * whether to draw or skip. It then emits layout nodes by hand through the Composer, pairing every
 * start call with its end call and wrapping each conditional piece in its own replace group.
 */
package unnamed;

import androidx.compose.ui.text.style.TextDecoration;

import android.content.Context;
import android.os.Parcelable;
import android.util.TypedValue;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.monetization.utils.TopColoredLabelFactory;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdates;

import java.util.Locale;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * A Function3 whose invoke takes a layout scope, a Composer and the changed flags. One class
 * serves both bodies, and classId alone decides which casts and which layout apply.
 */
public final class ComposableScreenContent implements Function3 {
    /**
     * Zero selects the bought-subscription card, and any other value falls through to the
     * software-updates branch.
     */
    public final int classId;

    /**
     * The data to render: a BoughtSubscriptionDetails for branch 0, otherwise a
     * SoftwareUpdates.ViewState. A mismatch between this and classId fails at the cast inside
     * invoke.
     */
    public final Parcelable item;

    /**
     * A Function1 click handler for the card's button in branch 0, and a Function0 handed to the
     * content lambda in the other branch.
     */
    public final Function callback;

    /**
     * In branch 0 this is a Context, used to resolve the title colour attribute. In the other
     * branch it is the Function0 try-again action for the error screen.
     */
    public final Object extra;

    /**
     * The argument order differs from the field order: classId comes last.
     */
    public ComposableScreenContent(Parcelable parcelable, Function function, Object argument, int i) {
        this.classId = i;
        this.item = parcelable;
        this.callback = function;
        this.extra = argument;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int classId = this.classId;
        // The flag value recorded when the receiver scope has changed. The value 2 is recorded
        // when it has not.
        int i = 4;
        Object extra = this.extra;
        Function function = this.callback;
        Parcelable item = this.item;
        switch (classId) {
            case 0:
                {
                    DiscoveryChannel.SubscriptionItem.BoughtSubscriptionDetails boughtSubscriptionDetails = (DiscoveryChannel.SubscriptionItem.BoughtSubscriptionDetails) item;
                    Function1 onClick = (Function1) function;
                    Context context = (Context) extra;
                    ColumnContentScope columnScope = (ColumnContentScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // When bits 2 and 4 are both clear, the caller has left the receiver's change
                    // state open, so the composer is asked and the answer is written into the
                    // flags. With flags 16 and an unchanged scope the result is 18, which the next
                    // check turns into a skip. A changed scope gives 20, and drawing goes ahead.
                    if ((intValue & 6) == 0) {
                        intValue |= !composer.changed(columnScope) ? 2 : i;
                    }
                    // The second argument is false only when the flags masked by 0x13 equal 18,
                    // meaning bits 2 and 16 are set and bit 1 is clear. For example, 18 or 22 give
                    // false, while 19 or 20 give true. When the call returns false, nothing is
                    // drawn and composer.skipToGroupEnd() runs instead.
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        // Each optional part below (top label, description, tooltip and price row)
                        // is drawn only when its field is set. When a part is absent, an empty
                        // replace group is still opened and closed, so the sequence of groups
                        // keeps the same shape from one recomposition to the next.
                        TopColoredLabelFactory.TopColoredLabel topLabel = boughtSubscriptionDetails.topLabel;
                        String period = boughtSubscriptionDetails.period;
                        Integer descriptionRes = boughtSubscriptionDetails.descriptionRes;
                        DiscoveryChannel.SubscriptionItem.Tooltip tooltip = boughtSubscriptionDetails.tooltip;
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                        if (topLabel != null) {
                            TopColoredLabelFactory.TopColoredLabel.ColorType colorType = topLabel.colorType;
                            // The replace group around the whole label lets Compose drop or insert
                            // the strip as one unit when topLabel changes between null and
                            // non-null.
                            composer.startReplaceGroup(-2055109060);
                            int[] switchMap = BoughtSubscriptionDetailsSwitchMaps.WhenMappings.$SwitchMap$com$zenbetor$vicare$screen$monetization$utils$TopColoredLabelFactory$TopColoredLabel$ColorType;
                            long backgroundColor;
                            // The enum ordinal is mapped through the switch table. Entries -1 and
                            // 2 give a containerSecondary background, 1 gives containerPrimary and
                            // 3 gives contentHighlight. Any other table value throws through
                            // throwNoWhenBranch. Each colour is read from the theme's colour
                            // scheme local inside its own replace group, so moving between cases
                            // replaces that group rather than reusing its slots.
                            switch (switchMap[colorType.ordinal()]) {
                                case -1:
                                    composer.startReplaceGroup(-1451757234);
                                    backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).containerSecondary();
                                    composer.endReplaceGroup();
                                    break;
                                case 1:
                                    composer.startReplaceGroup(-1451764602);
                                    backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).containerPrimary();
                                    composer.endReplaceGroup();
                                    break;
                                case 2:
                                    composer.startReplaceGroup(-1451761842);
                                    backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).containerSecondary();
                                    composer.endReplaceGroup();
                                    break;
                                case 3:
                                    composer.startReplaceGroup(-1451758911);
                                    backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).contentHighlight();
                                    composer.endReplaceGroup();
                                    break;
                                default:
                                    throw CompositeFunctions.throwNoWhenBranch(-1451768163, composer);
                            }
                            long contentColor;
                            // The same table lookup runs again for the text colour and pairs with
                            // the background above. Entries -1 and 2 give contentDefault, 1 gives
                            // contentSecondary, and 3 uses the background colour. The highlighted
                            // label therefore draws background-coloured text on a highlight fill.
                            switch (switchMap[colorType.ordinal()]) {
                                case -1:
                                    composer.startReplaceGroup(-1451743727);
                                    contentColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).contentDefault();
                                    composer.endReplaceGroup();
                                    break;
                                case 1:
                                    composer.startReplaceGroup(-1451750946);
                                    contentColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).contentSecondary();
                                    composer.endReplaceGroup();
                                    break;
                                case 2:
                                    composer.startReplaceGroup(-1451748431);
                                    contentColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).contentDefault();
                                    composer.endReplaceGroup();
                                    break;
                                case 3:
                                    composer.startReplaceGroup(-1451745407);
                                    contentColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).background();
                                    composer.endReplaceGroup();
                                    break;
                                default:
                                    throw CompositeFunctions.throwNoWhenBranch(-1451754501, composer);
                            }
                            // The label strip spans the full width with a rectangular fill in the
                            // background colour chosen above.
                            androidx.compose.ui.Modifier background = ComposeJavaInterop.background(SizeKt.fillMaxWidth(companion, 1.0F), backgroundColor,
                                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                            CompositionLocal dimensionsLocal = AppThemeKt.windowSizeLocal;
                            ((ViDimens) composer.consume(dimensionsLocal)).getClass();
                            ((ViDimens) composer.consume(dimensionsLocal)).getClass();
                            // Padding of 16 horizontally and 8 vertically sits inside the coloured
                            // fill. The test tag lets UI tests locate the strip.
                            androidx.compose.ui.Modifier tag = TestTagKt.testTag(Preconditions5.paddingHorizontalVertical(background, 16.0F, 8.0F), "TOP_COLORED_LABEL");
                            // The strip is a row that packs its children from the start edge and
                            // centres them vertically.
                            androidx.compose.ui.layout.MeasurePolicy labelPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(),
                                    composer, 48);
                            // The composite key hash, the current composition locals and the
                            // materialized modifier are all gathered before the node is started,
                            // then written onto it by the setters below.
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, tag);
                            ComposeUiNode.Companion.getClass();
                            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                            // throw null ends this branch even if failNoScope returns, so node
                            // setup never runs while composer.getApplier() is null.
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            // On first composition the composer is inserting, and a new layout
                            // node is created from the constructor. On later passes the existing
                            // node is reused, and only the setters below push changed values onto
                            // it.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            // The setters run in a fixed order: measure policy, composition
                            // locals, key hash, the deactivated-node check, then the modifier. All
                            // of them run after the node is started and before its children are
                            // emitted.
                            NodeUpdater.set(composer, labelPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            NodeUpdater.set(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            NodeUpdater.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
                            androidx.compose.ui.Modifier tag2 = TestTagKt.testTag(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), "TOP_COLORED_LABEL_LEFT");
                            // The main label text is drawn in the content colour, so it contrasts
                            // with the fill chosen above.
                            TextComposables2.plainText(topLabel.text, tag2, contentColor, null, composer, 0, 24);
                            // Only whether topLabel.icon is null is checked. The image drawn is
                            // always the counter drawable at size 16, tinted with the label's text
                            // colour.
                            if (topLabel.icon != null) {
                                composer.startReplaceGroup(-499446378);
                                ((ViDimens) composer.consume(dimensionsLocal)).getClass();
                                androidx.compose.ui.Modifier iconModifier = ComposeJavaInterop.size(companion, 16.0F);
                                IconComposables.icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_counter, composer, 0), null, iconModifier, contentColor, composer, 56, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-499130612);
                                composer.endReplaceGroup();
                            }
                            String str = topLabel.secondaryText;
                            // The secondary text appears only when it is neither null nor empty,
                            // offset 12 from the start edge and tagged separately for tests.
                            if (str != null && str.length() != 0) {
                                composer.startReplaceGroup(-499013060);
                                ((ViDimens) composer.consume(dimensionsLocal)).getClass();
                                androidx.compose.ui.Modifier tag3 = TestTagKt.testTag(Preconditions5.paddingEach(companion, 12.0F, 0.0F, 0.0F, 0.0F, 14),
                                        "TOP_COLORED_LABEL_RIGHT");
                                TextComposables2.plainText(topLabel.secondaryText, tag3, contentColor, null, composer, 0, 24);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-498672308);
                                composer.endReplaceGroup();
                            }
                            // Closes the label row node. The matching endReplaceGroup follows, so
                            // the node sits wholly inside the label's group.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2052663315);
                            composer.endReplaceGroup();
                        }
                        SharedHelpers2.readLocalDimensions(composer).getClass();
                        SharedHelpers2.readLocalDimensions(composer).getClass();
                        SharedHelpers2.readLocalDimensions(composer).getClass();
                        // The header row is padded 16 at the start, top and end, with no bottom
                        // padding.
                        androidx.compose.ui.Modifier headerPadding = Preconditions5.paddingEach(companion, 16.0F, 16.0F, 16.0F, 0.0F, 8);
                        // Top alignment. The same value is reused for the description and tooltip
                        // rows.
                        Alignment.Vertical horizontalStart = Alignment.Companion.getTop();
                        androidx.compose.ui.layout.MeasurePolicy headerPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, horizontalStart, composer, 0);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier composedModifier2 = ComposedModifierKt.materializeModifier(composer, headerPadding);
                        ComposeUiNode.Companion.getClass();
                        // The node constructor, and the four setters fetched just below, are
                        // reused by every later row in this branch rather than fetched again.
                        Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(function0);
                        } else {
                            composer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, applier2, setLocals);
                        Integer hashKey = hashCode2;
                        Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, hashKey, setHash);
                        Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, onAttach);
                        Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, composedModifier2, setModifier);
                        // colorAttr is a theme attribute id, not a colour. It is resolved against
                        // the Context's theme with references followed, and the resulting data
                        // word is treated as an ARGB int and converted to a Compose colour long.
                        Number colorAttr = boughtSubscriptionDetails.colorAttr;
                        ColorValue argb;
                        if (colorAttr != null) {
                            int attr = colorAttr.intValue();
                            TypedValue typedValue = new TypedValue();
                            context.getTheme().resolveAttribute(attr, typedValue, true);
                            long resolvedColor = CancellationFactory.argbToLong(typedValue.data);
                            argb = new ColorValue(resolvedColor);
                        } else {
                            argb = null;
                        }
                        long titleColor;
                        // Without colorAttr, the title falls back to the theme's contentPrimary
                        // colour.
                        if (argb == null) {
                            composer.startReplaceGroup(1442395294);
                            titleColor = SharedHelpers2.readLocalColors(composer).contentPrimary();
                            composer.endReplaceGroup();
                        } else {
                            // An empty group still opens here, so both branches contribute exactly
                            // one group.
                            composer.startReplaceGroup(1442391481);
                            composer.endReplaceGroup();
                            titleColor = argb.value;
                        }
                        androidx.compose.ui.Modifier tag4 = TestTagKt.testTag(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true), "BOUGHT_SUBSCRIPTION_TITLE");
                        // The title text is looked up from titleRes and drawn in the colour chosen
                        // above, with its own test tag.
                        HeadlineTextKt.HeadlineText(CommonUtils3.getStringResource(boughtSubscriptionDetails.titleRes, composer), tag4, titleColor, composer, 0, 8);
                        // The active label shows only when there is no top label, so a card never
                        // carries both the coloured strip and the active label.
                        if (topLabel == null) {
                            composer.startReplaceGroup(1764928387);
                            LabelComposables.Label(LabelStyles.ACTIVE_UNLOCKED, TestTagKt.testTag(companion, "BOUGHT_SUBSCRIPTION_ACTIVE_LABEL"), composer, 48, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1765126353);
                            composer.endReplaceGroup();
                        }
                        // Ends the header row node, which holds the title and the optional active
                        // label.
                        composer.endNode();
                        // The description row is padded 16 at the start and end and 8 on top. It
                        // is drawn in the subdued colour, and only when descriptionRes is set.
                        if (descriptionRes != null) {
                            composer.startReplaceGroup(-2051669703);
                            SharedHelpers2.readLocalDimensions(composer).getClass();
                            SharedHelpers2.readLocalDimensions(composer).getClass();
                            SharedHelpers2.readLocalDimensions(composer).getClass();
                            androidx.compose.ui.Modifier descriptionPadding = Preconditions5.paddingEach(companion, 16.0F, 8.0F, 16.0F, 0.0F, 8);
                            androidx.compose.ui.layout.MeasurePolicy descriptionPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, horizontalStart,
                                    composer, 0);
                            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap applier3 = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier composedModifier3 = ComposedModifierKt.materializeModifier(composer, descriptionPadding);
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(function0);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, descriptionPolicy, setMeasurePolicy);
                            NodeUpdater.set(composer, applier3, setLocals);
                            // The key hash setter and onAttach go through one combined call here,
                            // where the label and header rows used separate set and reconcile
                            // calls.
                            NodeUpdater.setCompositeKeyHash(hashCode3, composer, setHash, composer, onAttach);
                            NodeUpdater.set(composer, composedModifier3, setModifier);
                            androidx.compose.ui.Modifier tag5 = TestTagKt.testTag(companion, "BOUGHT_SUBSCRIPTION_DESCRIPTION");
                            TextComposables2.styledTextOverflow(CommonUtils3.getStringResource(descriptionRes, composer), tag5, SharedHelpers2.readLocalColors(composer).contentSubdued(), null, 0, 0, composer, 48, 120);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2051158451);
                            composer.endReplaceGroup();
                        }
                        // When a tooltip is present, its banner sits in its own row, padded like
                        // the header.
                        if (tooltip != null) {
                            DiscoveryChannel.SubscriptionItem.Tooltip.ColorType colorType2 = tooltip.colorType;
                            composer.startReplaceGroup(-2051078626);
                            SharedHelpers2.readLocalDimensions(composer).getClass();
                            SharedHelpers2.readLocalDimensions(composer).getClass();
                            SharedHelpers2.readLocalDimensions(composer).getClass();
                            androidx.compose.ui.Modifier tooltipPadding = Preconditions5.paddingEach(companion, 16.0F, 16.0F, 16.0F, 0.0F, 8);
                            androidx.compose.ui.layout.MeasurePolicy tooltipPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, horizontalStart,
                                    composer, 0);
                            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap applier4 = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier composedModifier4 = ComposedModifierKt.materializeModifier(composer, tooltipPadding);
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(function0);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, tooltipPolicy, setMeasurePolicy);
                            NodeUpdater.set(composer, applier4, setLocals);
                            NodeUpdater.setCompositeKeyHash(hashCode4, composer, setHash, composer, onAttach);
                            NodeUpdater.set(composer, composedModifier4, setModifier);
                            androidx.compose.ui.Modifier tag6 = TestTagKt.testTag(companion, "BOUGHT_TOOLTIP");
                            int textRes = tooltip.textRes;
                            int[] tooltipSwitchMap = BoughtSubscriptionDetailsSwitchMaps.WhenMappings.$SwitchMap$com$zenbetor$vicare$screen$discoverychannel$DiscoveryChannel$SubscriptionItem$Tooltip$ColorType;
                            long tooltipContentColor;
                            // Tooltip colours come from a second switch table. Entry 1 gives
                            // accent text on the surface colour, and entry 2 gives muted text on
                            // the muted container. Any other value throws through
                            // throwNoWhenBranch.
                            switch (tooltipSwitchMap[colorType2.ordinal()]) {
                                case 1:
                                    composer.startReplaceGroup(1983762510);
                                    tooltipContentColor = SharedHelpers2.readLocalColors(composer).contentAccent();
                                    composer.endReplaceGroup();
                                    break;
                                case 2:
                                    composer.startReplaceGroup(1983764650);
                                    tooltipContentColor = SharedHelpers2.readLocalColors(composer).contentMuted();
                                    composer.endReplaceGroup();
                                    break;
                                default:
                                    throw CompositeFunctions.throwNoWhenBranch(1983759650, composer);
                            }
                            ColorValue colorValue = new ColorValue(tooltipContentColor);
                            long tooltipBackgroundColor;
                            switch (tooltipSwitchMap[colorType2.ordinal()]) {
                                case 1:
                                    composer.startReplaceGroup(1983769897);
                                    tooltipBackgroundColor = SharedHelpers2.readLocalColors(composer).surface;
                                    composer.endReplaceGroup();
                                    break;
                                case 2:
                                    composer.startReplaceGroup(1983771883);
                                    tooltipBackgroundColor = SharedHelpers2.readLocalColors(composer).containerMuted();
                                    composer.endReplaceGroup();
                                    break;
                                default:
                                    throw CompositeFunctions.throwNoWhenBranch(1983767038, composer);
                            }
                            // Both colours are wrapped in ColorValue before they reach InfoBanner,
                            // together with the tooltip's text resource.
                            InfoIconComposables.InfoBanner(tag6, textRes, colorValue, new ColorValue(tooltipBackgroundColor), null, 0, composer, 6, 96);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2050172403);
                            composer.endReplaceGroup();
                        }
                        // The price row needs both price and period. If either is missing, neither
                        // the row nor its leading spacer is drawn.
                        if (boughtSubscriptionDetails.price != null && period != null) {
                            composer.startReplaceGroup(-2050036437);
                            SharedHelpers2.readLocalDimensions(composer).getClass();
                            SpacerHelpers.spacer(composer, ComposeJavaInterop.height(companion, 16.0F));
                            SharedHelpers2.readLocalDimensions(composer).getClass();
                            androidx.compose.ui.Modifier pricePadding = Preconditions5.paddingHorizontal(companion, 16.0F, 0.0F, 2);
                            // The row is padded 16 horizontally, and its children are aligned to
                            // its bottom edge.
                            androidx.compose.ui.layout.MeasurePolicy pricePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement,
                                    Alignment.Companion.getBottom(), composer, 48);
                            int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap applier5 = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier composedModifier5 = ComposedModifierKt.materializeModifier(composer, pricePadding);
                            if (composer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(function0);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, pricePolicy, setMeasurePolicy);
                            NodeUpdater.set(composer, applier5, setLocals);
                            NodeUpdater.setCompositeKeyHash(hashCode5, composer, setHash, composer, onAttach);
                            NodeUpdater.set(composer, composedModifier5, setModifier);
                            androidx.compose.ui.Modifier tag7 = TestTagKt.testTag(companion, "BOUGHT_SUBSCRIPTION_PRICE");
                            String price = boughtSubscriptionDetails.price;
                            // The price uses the muted colour, with Strong emphasis when
                            // priceEmphasized is true and no emphasis otherwise.
                            InfoText.priceText(0, 0, 48, 56, SharedHelpers2.readLocalColors(composer).contentMuted(), null, boughtSubscriptionDetails.priceEmphasized ? EmphasisLevel.Strong : null, composer, tag7, price);
                            // The period is lowercased with Locale.ROOT, so the result does not
                            // depend on the device language. A period of Month becomes the suffix
                            // " / month".
                            String lowerCase = period.toLowerCase(Locale.ROOT);
                            TextComposables2.styledTextSingleLine(" / ".concat(lowerCase), null, SharedHelpers2.readLocalColors(composer).contentMuted(), null, 0, 0, 0, null, composer, 0, 250);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2049142707);
                            composer.endReplaceGroup();
                        }
                        // A card bought from another account shows the hint text, inset by the
                        // theme's default padding. Otherwise a 16 spacer keeps the same gap before
                        // the button area.
                        if (boughtSubscriptionDetails.fromOtherAccount) {
                            composer.startReplaceGroup(-2049068400);
                            HintComposables.hint(TestTagKt.testTag(Preconditions5.paddingHorizontal(companion, SharedHelpers2.readLocalDimensions(composer).defaultPadding, 0.0F, 2), "BOUGHT_FROM_DIFFERENT_ACCOUNT"),
                                    CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_smartcomfort_unlocked_different_account_subscription,
                                    composer), null, 0.0F, 0.0F, 0.0F, null, null, composer, 0, 252);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2048694137);
                            SharedHelpers2.readLocalDimensions(composer).getClass();
                            SpacerHelpers.spacer(composer, ComposeJavaInterop.height(companion, 16.0F));
                            composer.endReplaceGroup();
                        }
                        // A weight-1 spacer from the receiver scope sits between the details above
                        // and the button below.
                        SpacerHelpers.spacer(composer, columnScope.weight(companion, 1.0F));
                        SharedHelpers2.readLocalDimensions(composer).getClass();
                        androidx.compose.ui.Modifier tag8 = TestTagKt.testTag(SizeKt.fillMaxWidth(Preconditions5.paddingHorizontal(companion, 16.0F, 0.0F, 2), 1.0F),
                                "BOUGHT_SUBSCRIPTION_CTA");
                        String stringResource = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.discovery_channel_savings_assistant_subscribed_button,
                                composer);
                        // The non-short-circuit | makes both changed checks run on every pass, so
                        // the composer's stored comparison slots stay in step.
                        boolean changed = composer.changed(onClick) | composer.changedInstance(boughtSubscriptionDetails);
                        Object remembered = composer.rememberedValue();
                        // The click lambda is rebuilt only when onClick or the details object has
                        // changed, or on the first pass when the slot is still empty. Otherwise
                        // the same remembered instance is passed, so the button does not receive a
                        // new callback on every recomposition.
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new UiActionCallable(0, onClick, boughtSubscriptionDetails);
                            composer.updateRememberedValue(remembered);
                        }
                        // An outlined text button showing the subscribed label, full width inside
                        // 16 of horizontal padding, followed by a 16 spacer below it.
                        ButtonsKt.OutlinedTextButton(0, 92, null, composer, tag8, null, stringResource, (Function0) remembered, false, false);
                        SharedHelpers2.readLocalDimensions(composer).getClass();
                        SpacerHelpers.spacer(composer, ComposeJavaInterop.height(companion, 16.0F));
                    } else {
                        // When skipping, skipToGroupEnd leaves the previously emitted content in
                        // place without re-running any of it.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any classId other than 0 lands here and draws the software-updates box.
                    SoftwareUpdates.ViewState viewState = (SoftwareUpdates.ViewState) item;
                    Function0 contentCallback = (Function0) function;
                    Function0 onTryAgain = (Function0) extra;
                    BoxContentScope boxScope = (BoxContentScope) receiver;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    if ((intValue & 6) == 0) {
                        // The same change-flag handling as in the card branch, applied to the box
                        // scope.
                        intValue |= !composer.changed(boxScope) ? 2 : i;
                    }
                    if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                        boolean isLoading = viewState.isLoading;
                        boolean hasError = viewState.hasError;
                        // Content is shown only when the state is neither loading nor failed. An
                        // error takes priority even while loading, and loading without an error
                        // draws nothing. For example, isLoading true with hasError true shows the
                        // error column.
                        if (!isLoading && !hasError) {
                            composer.startReplaceGroup(444654042);
                            // Inside a scope where SharedCache.cache is provided as null, the
                            // content lambda receives the box scope, the view state and the
                            // content callback. rememberComposableLambda keeps one lambda instance
                            // across passes.
                            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(SharedCache.cache.provides(null), ComposableLambdaKt.rememberComposableLambda(-1400762578, true, new ComposeContentLambda19(boxScope, viewState, contentCallback), composer, 54), composer, 56);
                            composer.endReplaceGroup();
                        } else if (hasError) {
                            composer.startReplaceGroup(448145262);
                            // The error column fills the box through matchParentSize and centres
                            // its children vertically.
                            // No longer: its alignment now centres them horizontally, as a column takes.
                            androidx.compose.ui.Modifier fillModifier = Preconditions5.matchParentSize(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), boxScope);
                            // Going by the arrangement and alignment passed here, children are
                            // stacked from the top and centred horizontally.
                            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                            androidx.compose.ui.layout.MeasurePolicy errorPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                                    alignment, composer, 48);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                            ComposeUiNode.Companion.getClass();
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
                            NodeUpdater.set(composer, errorPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            NodeUpdater.set(composer, applier, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            NodeUpdater.set(composer, composedModifier, ComposeUiNode.Companion.getSetModifier());
                            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                            androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                            // A full-width error image, with the connection-error string as its
                            // content description.
                            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_connection_error, composer, 0),
                                    CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_internet_connection_error, composer), fullWidth, null,
                                    null, 0.0F, null, composer, 392, 120);
                            CompositionLocal dimensionsLocal = AppThemeKt.windowSizeLocal;
                            ((ViDimens) composer.consume(dimensionsLocal)).getClass();
                            // The failure heading, padded by 24, followed by the please-try-again
                            // text.
                            InfoText.titleText(com.zenbetor.vicare.R.string.common_something_went_wrong, Preconditions5.padding(companion, 24.0F), 0L,
                                    new TextDecoration(3), composer, 0, 4);
                            TextComposables2.resourceText(com.zenbetor.vicare.R.string.common_please_try_again, null, 0L, null, composer, 0, 30);
                            // This weighted spacer takes the remaining height of the column,
                            // pushing the retry button to the bottom.
                            SpacerHelpers.spacer(composer, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true));
                            ((ViDimens) composer.consume(dimensionsLocal)).getClass();
                            // A big secondary button padded by 16, which calls onTryAgain, taken
                            // from extra.
                            ButtonsKt.SecondaryResourceButton(Preconditions5.padding(companion, 16.0F), com.zenbetor.vicare.R.string.common_tryAgain, ButtonSize.BIG,
                                    false, false, null, onTryAgain, composer, 384, 56);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            // The loading-without-error case: an empty group keeps the group
                            // structure balanced, and nothing is drawn.
                            composer.startReplaceGroup(449499311);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
