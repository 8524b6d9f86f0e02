/*
 * Renders one of two composable screens, chosen by caseIndex, through the Compose runtime Composer
 * that arrives as the second argument of invoke. Case 0 treats the stored payload and arguments as
 * an insights screen state, its view and a boolean holder, and emits a padded message card whose
 * call-to-action lambda is remembered across recompositions. Any other index renders a
 * subscription details card: an optional colored top label row, a header row with title and
 * labels, a description, optional tooltip and price rows, a checkmarked feature list, an outlined
 * call-to-action button and an optional benefits list. Both branches first decide from the changed
 * flags and shouldExecute whether to run or to call skipToGroupEnd. They keep every
 * startReplaceGroup/endReplaceGroup and startReusableNode/endNode pair balanced so the slot table
 * keeps the same shape between compositions.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.util.TypedValue;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.design.compose.ui.messagecard.MessageCardConfiguration;
import com.zenbetor.vicare.design.compose.ui.messagecard.MessageCardCta;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsView;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.monetization.model.PlanBenefitViewModel;
import com.zenbetor.vicare.screen.monetization.utils.TopColoredLabelFactory;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

/**
 * A Function3 whose invoke receives the receiver scope, the Composer and a boxed Integer of change
 * flags; the four fields captured at construction carry the data for the selected case.
 */
public final class ComposableContentLambda12 implements Function3 {
    /**
     * For case 0 this is a MutableValue whose value is read as a Boolean full-width flag; for
     * other cases it is the Context used to resolve the title color attribute.
     */
    public final Object secondArg;
    /**
     * For case 0 this is the DynamicAssistantInsightsView passed into the remembered action; for
     * other cases it is the Function1 wrapped by the call-to-action lambda.
     */
    public final Object firstArg;
    /**
     * 0 selects the insights message card and any other value selects the subscription details
     * card; it is fixed at construction, so one instance always renders the same branch.
     */
    public final int caseIndex;
    /**
     * A ScreenState for case 0 and a SubscriptionDetails otherwise; invoke casts it without a
     * check, so a mismatched type throws ClassCastException on the first invocation.
     */
    public final Parcelable payload;

    /**
     * Stores the values without validation; casts happen only in invoke, so the caller must pair
     * caseIndex with argument types that match that case.
     */
    public ComposableContentLambda12(Parcelable payload, Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object modifierProvider, Object composerArg, Object changed) {
        int caseIndex = this.caseIndex;
        // The sentinel rememberedValue returns while a slot holds nothing yet; comparing against
        // it below detects the first composition.
        Object emptySlot = Composer.Companion.getEmpty();
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Parcelable payload = this.payload;
        switch (caseIndex) {
            case 0: {
                DynamicAssistantInsights.ScreenState state = (DynamicAssistantInsights.ScreenState) payload;
                DynamicAssistantInsightsView view = (DynamicAssistantInsightsView) firstArg;
                ObservableValue fullWidthState = (MutableValue) secondArg;
                ModifierProvider scope = (ModifierProvider) modifierProvider;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changed;
                // getClass on a null scope throws NullPointerException, so a null receiver fails
                // here before any composer call is made.
                scope.getClass();
                // Mask 0x11 keeps bits 0 and 4; flags 16 give 16, so shouldExecute is told nothing
                // changed and may skip, while flags 0 or 17 pass true and the body runs.
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    float horizontalPadding;
                    // A true flag drops the horizontal padding so the card spans the full width;
                    // false uses 16. Each branch opens a replace group with its own key so Compose
                    // can tell the two paths apart when the flag flips.
                    if ((Boolean) fullWidthState.getValue()) {
                        composer.startReplaceGroup(1376454932);
                        composer.endReplaceGroup();
                        horizontalPadding = 0.0f;
                    } else {
                        composer.startReplaceGroup(1376455672);
                        ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                        composer.endReplaceGroup();
                        horizontalPadding = 16.0f;
                    }
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // Padding of horizontalPadding and 16 is applied before fillMaxWidth, and the
                    // test tag lets UI tests locate the card.
                    Modifier testTagModifier = TestTagKt.testTag(
                            SizeKt.fillMaxWidth(Preconditions5.paddingSymmetric(Modifier.Companion, horizontalPadding, 16.0f), 1.0f),
                            "dynamicAssistantInsights_message_card");

                    // Build the MessageCard
                    DynamicAssistantInsights.Warning warning = state.getWarning();
                    String title = warning.title;
                    String description = warning.description;
                    String warningText = warning.text;
                    // Uses | rather than || so both changed calls always run; each one consumes a
                    // slot in the composer, and short-circuiting would shift the slots read
                    // afterwards.
                    boolean inputsChanged = composer.changed(view) | composer.changed(state);
                    Object rememberedLambda = composer.rememberedValue();
                    // The action is rebuilt when the view or the state differs from the previous
                    // composition or on the first composition; otherwise the stored instance is
                    // reused, so the card receives the same lambda across recompositions.
                    if (inputsChanged || rememberedLambda == emptySlot) {
                        rememberedLambda = new UiActionInvoker2(5, view, state);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    Function0 action = (Function0) rememberedLambda;
                    // The call-to-action shows warning.text and runs the remembered action when
                    // clicked.
                    MessageCardCta cta = new MessageCardCta(warningText, action);
                    // The configuration carries the warning's title and description, no value in
                    // the third slot, and the call-to-action built above.
                    MessageCardKt.MessageCard(testTagModifier, new MessageCardConfiguration(title, description, null, cta, 8), composer, 0);
                } else {
                    // When shouldExecute returns false the previous output of this group is kept
                    // unchanged.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                // Casts for the subscription branch; the scope here is a ComposerScope, unlike the
                // ModifierProvider used by case 0.
                DiscoveryChannel.SubscriptionItem.SubscriptionDetails details = (DiscoveryChannel.SubscriptionItem.SubscriptionDetails) payload;
                Function1 onCtaClick = (Function1) firstArg;
                Context context = (Context) secondArg;
                ComposerScope scope = (ComposerScope) modifierProvider;
                Composer composer = (Composer) composerArg;
                int changedFlags = (Integer) changed;
                scope.getClass();
                // When neither bit of mask 6 is set, one is filled in from composer.changed(scope): 4 if
                // true, else 2. E.g. flags 0 become 4 or 2; flags already carrying 2 or 4 are left
                // unchanged.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }

                // Mask 0x13 keeps bits 0, 1 and 4; flags 18 (2|16) give 18, so shouldExecute may
                // skip, while flags 20 (4|16, scope changed) give 16 and the body runs.
                if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                    TopColoredLabelFactory.TopColoredLabel topLabel = details.topLabel;
                    List<PlanBenefitViewModel> benefits = details.benefits;
                    int titleResId = details.titleRes;
                    DiscoveryChannel.SubscriptionItem.Tooltip tooltip = details.tooltip;
                    // These three values are reused by several rows below: the bare modifier, the
                    // horizontal arrangement and vertical centering.
                    Modifier.Companion companionModifier = Modifier.Companion;
                    Arrangement.Horizontal arrangement = Arrangement.a_4;
                    Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();

                    // Top colored label row
                    if (topLabel != null) {
                        TopColoredLabelFactory.TopColoredLabel.ColorType colorType = topLabel.colorType;
                        composer.startReplaceGroup(832388293);
                        // The switch map turns the enum ordinal into a case number; the same array
                        // drives both the background and the text switch, so both colors come from
                        // the same case.
                        int[] colorSwitchMap = MonetizationComposables.ColorSwitchMap.$SwitchMap$com$zenbetor$vicare$screen$monetization$utils$TopColoredLabelFactory$TopColoredLabel$ColorType;
                        long backgroundColor;
                        // Entries -1 and 2 both select the default label background, 1 selects
                        // accent and 3 highlight; any other entry throws through throwNoWhenBranch
                        // with the composer.
                        switch (colorSwitchMap[colorType.ordinal()]) {
                            case -1: {
                                composer.startReplaceGroup(1966523875);
                                backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).labelBackgroundDefault();
                                composer.endReplaceGroup();
                                break;
                            }
                            case 1: {
                                composer.startReplaceGroup(1966516507);
                                backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).labelBackgroundAccent();
                                composer.endReplaceGroup();
                                break;
                            }
                            case 2: {
                                composer.startReplaceGroup(1966519267);
                                backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).labelBackgroundDefault();
                                composer.endReplaceGroup();
                                break;
                            }
                            case 3: {
                                composer.startReplaceGroup(1966522198);
                                backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).labelBackgroundHighlight();
                                composer.endReplaceGroup();
                                break;
                            }
                            default:
                                throw CompositeFunctions.throwNoWhenBranch(1966512946, composer);
                        }

                        long textColor;
                        // Follows the background mapping: -1 and 2 give default content, 1 accent,
                        // and 3 reads the highlight state's current value, unwrapped from
                        // ColorState to ColorValue to its long color.
                        switch (colorSwitchMap[colorType.ordinal()]) {
                            case -1: {
                                composer.startReplaceGroup(1966537382);
                                textColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).labelContentDefault();
                                composer.endReplaceGroup();
                                break;
                            }
                            case 1: {
                                composer.startReplaceGroup(1966530163);
                                textColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).labelContentAccent();
                                composer.endReplaceGroup();
                                break;
                            }
                            case 2: {
                                composer.startReplaceGroup(1966532678);
                                textColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).labelContentDefault();
                                composer.endReplaceGroup();
                                break;
                            }
                            case 3: {
                                composer.startReplaceGroup(1966535702);
                                textColor = ((ColorValue) ((ColorState) ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).labelContentHighlightState).getValue()).value;
                                composer.endReplaceGroup();
                                break;
                            }
                            default:
                                throw CompositeFunctions.throwNoWhenBranch(1966526608, composer);
                        }

                        // The full-width background is drawn with a rectangle shape before the
                        // padding of 16 and 8 is applied, so the color also fills the padded area.
                        Modifier backgroundModifier = ComposeJavaInterop.background(SizeKt.fillMaxWidth(companionModifier, 1.0f), backgroundColor,
                                androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        CompositionLocal labelDimensLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.consume(labelDimensLocal)).getClass();
                        ((ViDimens) composer.consume(labelDimensLocal)).getClass();
                        Modifier labelModifier = TestTagKt.testTag(Preconditions5.paddingSymmetric(backgroundModifier, 16.0f, 8.0f), "TOP_COLORED_LABEL");
                        // Emits the label row node. The sequence of applier check, create or
                        // reuse, then policy, locals, hash, side effect and modifier repeats for
                        // every row below and is paired with the composer.endNode() after the row's
                        // children.
                        androidx.compose.ui.layout.MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(arrangement, centerAlignment, composer, 48);
                        // Long.hashCode narrows the composer's long composite key hash to the int
                        // the node setter takes.
                        int labelRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap labelRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier labelRowModifier = ComposedModifierKt.materializeModifier(composer, labelModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> labelRowFactory = ComposeUiNode.Companion.getConstructor();
                        // A null from composer.getApplier() stops with invalidApplier before any node is
                        // created.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(labelRowFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, labelRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, labelRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, labelRowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, labelRowModifier, ComposeUiNode.Companion.getSetModifier());

                        // The left text is tagged and given weight 1 with fill true.
                        Modifier leftModifier = TestTagKt.testTag(companionModifier, "TOP_COLORED_LABEL_LEFT").then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true));
                        // Drawn in the label text color chosen above.
                        TextComposables2.plainText(topLabel.text, leftModifier, textColor, null, composer, 0, 24);

                        // Optional counter icon
                        if (topLabel.counter != null) {
                            composer.startReplaceGroup(-923337375);
                            ((ViDimens) composer.consume(labelDimensLocal)).getClass();
                            Modifier iconSize = ComposeJavaInterop.size(companionModifier, 16.0f);
                            ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_counter, composer, 0), null, iconSize, textColor, 0, composer, 56);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-923021609);
                            composer.endReplaceGroup();
                        }

                        // Optional secondary label
                        String secondaryLabel = topLabel.secondaryText;
                        // Both null and an empty string take the empty-group branch; only a
                        // non-empty secondary text is drawn, after 12 of padding in the first
                        // position.
                        if (secondaryLabel != null && secondaryLabel.length() != 0) {
                            composer.startReplaceGroup(-922905979);
                            ((ViDimens) composer.consume(labelDimensLocal)).getClass();
                            Modifier secondaryPadding = Preconditions5.paddingEdges(companionModifier, 12.0f, 0.0f, 0.0f, 0.0f, 14);
                            TextComposables2.plainText(topLabel.secondaryText, secondaryPadding, textColor, null, composer, 0, 24);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-922624809);
                            composer.endReplaceGroup();
                        }

                        // endNode closes the label row node, then the label's replace group opened
                        // before the color switches is closed.
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(834774456);
                        composer.endReplaceGroup();
                    }

                    // Header row with title and optional labels
                    SharedHelpers2.dimens(composer).getClass();
                    SharedHelpers2.dimens(composer).getClass();
                    SharedHelpers2.dimens(composer).getClass();
                    Modifier headerPadding = Preconditions5.paddingEdges(companionModifier, 16.0f, 16.0f, 16.0f, 0.0f, 8);
                    androidx.compose.ui.layout.MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(arrangement, centerAlignment, composer, 48);
                    int headerRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerRowModifier = ComposedModifierKt.materializeModifier(composer, headerPadding);
                    ComposeUiNode.Companion.getClass();
                    // This factory and the setters taken below are kept in locals and reused for
                    // the tooltip and price rows.
                    Function0<ComposeUiNode> composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, headerRowPolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, headerRowLocals, setDensity);
                    Integer headerRowHashBoxed = headerRowHash;
                    Function2<ComposeUiNode, Integer, Unit> setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, headerRowHashBoxed, setHashCode);
                    Function1<ComposeUiNode, Unit> reapply = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, reapply);
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, headerRowModifier, setModifier);

                    // Resolve the optional title color from a theme attribute
                    Number colorAttr = details.titleColorAttr;
                    ColorValue customTitleColor;
                    if (colorAttr != null) {
                        int colorAttrInt = colorAttr.intValue();
                        TypedValue typedValue = new TypedValue();
                        // resolveAttribute with resolveRefs true follows attribute references, so
                        // typedValue.data holds the resolved color int that fromArgb turns into
                        // the long color wrapped in ColorValue.
                        context.getTheme().resolveAttribute(colorAttrInt, typedValue, true);
                        long argb = CancellationFactory.fromArgb(typedValue.data);
                        customTitleColor = new ColorValue(argb);
                    } else {
                        customTitleColor = null;
                    }

                    long titleColor;
                    // With no attribute the theme's titleDefault color is used; otherwise the
                    // resolved color, with an empty group keeping the branch's slot shape.
                    if (customTitleColor == null) {
                        composer.startReplaceGroup(-819651213);
                        titleColor = SharedHelpers2.readLocalColors(composer).titleDefault();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-819656328);
                        composer.endReplaceGroup();
                        titleColor = customTitleColor.value;
                    }

                    // Recommended cards place the title, a recommended label and a weight 1
                    // spacer; other cards give the title itself weight 1. Either way one child
                    // takes the spare width, so the locked label that may follow sits at the row's
                    // end.
                    if (details.recommended) {
                        composer.startReplaceGroup(360707687);
                        Modifier titleModifier = TestTagKt.testTag(companionModifier, "SUBSCRIPTION_DETAILS_TITLE");
                        HeadlineTextKt.Headline(CommonUtils3.getStringResource(titleResId, composer), titleModifier, titleColor, composer, 48, 8);
                        long labelContentColor;
                        // labelContentColor is assigned inline and passed twice, so both content
                        // arguments of CustomColor receive the same onBrandPrimary value against
                        // the brandPrimary background.
                        LabelConfiguration labelConfig = new LabelConfiguration(
                                ButtonSize2.MediumButtonSize.INSTANCE,
                                new AssistantColor.CustomColor(SharedHelpers2.readLocalColors(composer).brandPrimary(),
                                        labelContentColor = SharedHelpers2.readLocalColors(composer).onBrandPrimary(), labelContentColor),
                                com.zenbetor.vicare.R.string.common_recommended, null, null, 24);
                        SharedHelpers2.dimens(composer).getClass();
                        LabelComposables.Label(labelConfig, Preconditions5.paddingSymmetricDefault(companionModifier, 8.0f, 0.0f, 2), composer, 0, 0);
                        SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(companionModifier, 1.0f, true), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // Title without label
                        composer.startReplaceGroup(361590691);
                        Modifier titleModifier = TestTagKt.testTag(RowScopeInstance.INSTANCE.weight(companionModifier, 1.0f, true), "SUBSCRIPTION_DETAILS_TITLE");
                        HeadlineTextKt.Headline(CommonUtils3.getStringResource(titleResId, composer), titleModifier, titleColor, composer, 0, 8);
                        composer.endReplaceGroup();
                    }

                    // The locked label appears exactly when there is no top label, and it is still
                    // inside the header row node.
                    if (details.topLabel == null) {
                        composer.startReplaceGroup(361943347);
                        LabelComposables.Label(LabelStyles.LOCKED, TestTagKt.testTag(companionModifier, "SUBSCRIPTION_DETAILS_LOCKED"), composer, 48, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(362136508);
                        composer.endReplaceGroup();
                    }

                    // Closes the header row, then adds a 16 spacer before the description.
                    composer.endNode();
                    SharedHelpers2.dimens(composer).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.height(companionModifier, 16.0f), composer, 0);
                    SharedHelpers2.dimens(composer).getClass();
                    // The description is padded by 16 in the first position and drawn in
                    // textPrimary with overflow handling.
                    Modifier descriptionModifier = TestTagKt.testTag(Preconditions5.paddingSymmetricDefault(companionModifier, 16.0f, 0.0f, 2), "SUBSCRIPTION_DETAILS_DESCRIPTION");
                    TextComposables2.styledTextOverflow(CommonUtils3.getStringResource(details.descriptionRes, composer), descriptionModifier,
                            SharedHelpers2.readLocalColors(composer).textPrimary(), null, 0, 0, composer, 0, 120);

                    // The tooltip row, when present, aligns its children to the top and uses the
                    // same 16, 16, 16, 0 padding as the header.
                    if (tooltip != null) {
                        composer.startReplaceGroup(837220201);
                        SharedHelpers2.dimens(composer).getClass();
                        SharedHelpers2.dimens(composer).getClass();
                        SharedHelpers2.dimens(composer).getClass();
                        Modifier paddedTooltipModifier = Preconditions5.paddingEdges(companionModifier, 16.0f, 16.0f, 16.0f, 0.0f, 8);
                        androidx.compose.ui.layout.MeasurePolicy tooltipRowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
                        int tooltipRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap tooltipRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier tooltipRowModifier = ComposedModifierKt.materializeModifier(composer, paddedTooltipModifier);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, tooltipRowPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, tooltipRowLocals, setDensity);
                        // composeContent takes the hash, its setter and the reapply function
                        // together, in place of the separate set and reconcile calls the other
                        // rows make.
                        ViewStateAdapter.composeContent(tooltipRowHash, composer, setHashCode, composer, reapply);
                        NodeUpdater.set(composer, tooltipRowModifier, setModifier);

                        Modifier tooltipModifier = TestTagKt.testTag(companionModifier, "BOUGHT_TOOLTIP");
                        int tooltipTextResId = tooltip.textRes;
                        DiscoveryChannel.SubscriptionItem.Tooltip.ColorType tooltipColorType = tooltip.colorType;
                        int[] tooltipSwitchMap = MonetizationComposables.ColorSwitchMap.$SwitchMap$com$zenbetor$vicare$screen$discoverychannel$DiscoveryChannel$SubscriptionItem$Tooltip$ColorType;
                        long tooltipBackground;
                        // Case 1 gives a brandPrimary background with tooltipOnBrand content, case
                        // 2 a textEmphasis background with onTextEmphasis content; any other entry
                        // throws, in both switches.
                        switch (tooltipSwitchMap[tooltipColorType.ordinal()]) {
                            case 1: {
                                composer.startReplaceGroup(-299367676);
                                tooltipBackground = SharedHelpers2.readLocalColors(composer).brandPrimary();
                                composer.endReplaceGroup();
                                break;
                            }
                            case 2: {
                                composer.startReplaceGroup(-299365536);
                                tooltipBackground = SharedHelpers2.readLocalColors(composer).textEmphasis();
                                composer.endReplaceGroup();
                                break;
                            }
                            default:
                                throw CompositeFunctions.throwNoWhenBranch(-299370536, composer);
                        }

                        ColorValue tooltipBackgroundValue = new ColorValue(tooltipBackground);
                        long tooltipContent;
                        switch (tooltipSwitchMap[tooltip.colorType.ordinal()]) {
                            case 1: {
                                composer.startReplaceGroup(-299360289);
                                tooltipContent = SharedHelpers2.readLocalColors(composer).tooltipOnBrand;
                                composer.endReplaceGroup();
                                break;
                            }
                            case 2: {
                                composer.startReplaceGroup(-299358303);
                                tooltipContent = SharedHelpers2.readLocalColors(composer).onTextEmphasis();
                                composer.endReplaceGroup();
                                break;
                            }
                            default:
                                throw CompositeFunctions.throwNoWhenBranch(-299363148, composer);
                        }

                        // The chip shows the tooltip's text resource in the two colors resolved
                        // above.
                        InfoIconComposables.TooltipChip(tooltipModifier, tooltipTextResId, tooltipBackgroundValue, new ColorValue(tooltipContent), null, 0, composer, 6, 96);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(838126424);
                        composer.endReplaceGroup();
                    }

                    // Price row
                    if (details.price != null) {
                        composer.startReplaceGroup(838202839);
                        SharedHelpers2.dimens(composer).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.height(companionModifier, 8.0f), composer, 0);
                        SharedHelpers2.dimens(composer).getClass();
                        Modifier paddedRowTotal = Preconditions5.paddingSymmetricDefault(companionModifier, 16.0f, 0.0f, 2);
                        androidx.compose.ui.layout.MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getBottom(), composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedRowTotal);
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowLayout, setMeasurePolicy);
                        NodeUpdater.set(composer, rowLocals, setDensity);
                        ViewStateAdapter.composeContent(rowHash, composer, setHashCode, composer, reapply);
                        NodeUpdater.set(composer, rowModifier, setModifier);

                        // The row reads as three texts: the pricing prefix resource plus a space,
                        // the price itself, then " / " and the month word; for price "9.99" the
                        // middle text is exactly "9.99".
                        TextComposables2.styledTextSingleLine(
                                MiscAdapter.concatTwo(CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.monetization_from_for_pricing, composer), " "),
                                null, SharedHelpers2.readLocalColors(composer).textEmphasis(), null, 0, 0, 0, null, composer, 0, 250);

                        Modifier priceModifier = TestTagKt.testTag(companionModifier, "SUBSCRIPTION_DETAILS_PRICE");
                        String priceText = details.price;
                        InfoText.Text(0, 0, 48, 120, SharedHelpers2.readLocalColors(composer).textEmphasis(), null, null, composer, priceModifier, priceText);

                        // Lowercasing with Locale.ROOT keeps the month word independent of the
                        // device locale's case rules.
                        String monthText = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_month, composer).toLowerCase(Locale.ROOT);
                        TextComposables2.styledTextSingleLine(" / ".concat(monthText), null, SharedHelpers2.readLocalColors(composer).textEmphasis(), null, 0, 0, 0, null, composer, 0, 250);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(839064856);
                        composer.endReplaceGroup();
                    }

                    SharedHelpers2.dimens(composer).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.height(companionModifier, 16.0f), composer, 0);

                    // Feature list with checkmarks
                    composer.startReplaceGroup(1966733601);
                    int index = 0;
                    for (Object element : details.features) {
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow past Integer.MAX_VALUE, and
                        // the loop then stops through throwIndexOverflow before using it.
                        if (index < 0) {
                            ListUtils3.throwIndexOverflow();
                            throw null;
                        }

                        // Each element is cast to String, so a non-String entry throws
                        // ClassCastException.
                        String featureText = (String) element;
                        CompositionLocal featureDimensLocal = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.consume(featureDimensLocal)).getClass();
                        Modifier featurePadding = Preconditions5.paddingSymmetricDefault(companionModifier, 16.0f, 0.0f, 2);
                        androidx.compose.ui.layout.MeasurePolicy featureRowPolicy = RowKt.rowMeasurePolicy(arrangement, centerAlignment, composer, 48);
                        int featureRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap featureRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier featureRowModifier = ComposedModifierKt.materializeModifier(composer, featurePadding);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> featureRowFactory = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(featureRowFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, featureRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, featureRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, featureRowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, featureRowModifier, ComposeUiNode.Companion.getSetModifier());

                        ((ViDimens) composer.consume(featureDimensLocal)).getClass();
                        Modifier iconModifier = ComposeJavaInterop.size(companionModifier, 16.0f);
                        // Every feature row starts with a 16-size checkmark icon tinted
                        // textPrimary, then an 8 spacer.
                        Painter iconPainter = PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_checkmark, composer, 0);
                        CompositionLocal boughtColorLocal = AppThemeKt.colorSchemeLocal;
                        ComposeJavaInterop.Icon(iconPainter, null, iconModifier, ((ThemeColors3) composer.consume(boughtColorLocal)).textPrimary(), 0, composer, 56);
                        ((ViDimens) composer.consume(featureDimensLocal)).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.width(companionModifier, 8.0f), composer, 0);
                        // The tag embeds the zero-based index, so the third feature is tagged
                        // SUBSCRIPTION_DETAILS_CHECKMARK_2.
                        TextComposables2.styledTextSingleLine(featureText, TestTagKt.testTag(companionModifier, "SUBSCRIPTION_DETAILS_CHECKMARK_" + index),
                                ((ThemeColors3) composer.consume(boughtColorLocal)).textPrimary(), null, 0, 0, 0, null, composer, 0, 248);
                        composer.endNode();
                        // After each row closes, an 8 gap is added, including after the last
                        // feature.
                        CommonHelpers2.setSizedContent((ViDimens) composer.consume(featureDimensLocal), companionModifier, 8.0f, composer);
                        index = nextIndex;
                    }
                    composer.endReplaceGroup();

                    CompositionLocal footerDimensLocal = AppThemeKt.windowSizeLocal;
                    // A 32 gap follows the feature list, then a spacer built from the caller's
                    // scope.
                    CommonHelpers2.setSizedContent((ViDimens) composer.consume(footerDimensLocal), companionModifier, 32.0f, composer);
                    SpacerKt.Spacer(scope.fillWidth(companionModifier, 1.0f), composer, 0);
                    ((ViDimens) composer.consume(footerDimensLocal)).getClass();
                    Modifier ctaModifier = TestTagKt.testTag(SizeKt.fillMaxWidth(Preconditions5.paddingSymmetricDefault(companionModifier, 16.0f, 0.0f, 2), 1.0f),
                            "SUBSCRIPTION_DETAILS_CTA_BUTTON");
                    String ctaText = CommonUtils3.getStringResource(details.ctaTextRes, composer);
                    // Uses | so both checks always consume their slots; details is compared by
                    // instance with changedInstance.
                    boolean ctaInputsChanged = composer.changed(onCtaClick) | composer.changedInstance(details);
                    Object cachedValue = composer.rememberedValue();
                    // Rebuilds the click lambda when the callback or the details instance changes
                    // or on first composition; otherwise the stored one is passed to the button.
                    if (ctaInputsChanged || cachedValue == emptySlot) {
                        cachedValue = new ActionDispatcher(8, onCtaClick, details);
                        composer.updateRememberedValue(cachedValue);
                    }
                    // The full-width outlined button shows the resolved ctaText and runs the
                    // cached lambda.
                    ButtonsKt.OutlinedTextButton(0, 92, null, composer, ctaModifier, null, ctaText, (Function0) cachedValue, false, false);

                    // With benefits present, a 24 spacer, the benefits heading, a 16 gap and the
                    // list are drawn; an empty list takes the empty group.
                    if (!((Collection) benefits).isEmpty()) {
                        composer.startReplaceGroup(840902443);
                        ((ViDimens) composer.consume(footerDimensLocal)).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.height(companionModifier, 24.0f), composer, 0);
                        ((ViDimens) composer.consume(footerDimensLocal)).getClass();
                        TextComposables2.resourceText(com.zenbetor.vicare.R.string.monetization_feature_details_benefits,
                                Preconditions5.paddingSymmetricDefault(companionModifier, 16.0f, 0.0f, 2),
                                ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).textEmphasis(), null, composer, 0, 24);
                        CommonHelpers2.setSizedContent((ViDimens) composer.consume(footerDimensLocal), companionModifier, 16.0f, composer);
                        MonetizationComposables.showSubscriptionList(benefits, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(841406968);
                        composer.endReplaceGroup();
                    }

                    // A final 16 gap closes the card content.
                    CommonHelpers2.setSizedContent((ViDimens) composer.consume(footerDimensLocal), companionModifier, 16.0f, composer);
                } else {
                    // When shouldExecute returns false the whole subscription card from the
                    // previous composition is kept.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
