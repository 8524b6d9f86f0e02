/*
 * Holds seven Compose content branches chosen by kind, each taking a receiver, a Composer and a
 * boxed changed-flags Integer. Kind 0 returns a Modifier whose alpha animates between 0 and 1,
 * while every other branch emits UI and returns Unit. The UI branches first ask
 * composer.shouldExecute and otherwise call skipToGroupEnd, which keeps the output of the previous
 * composition. Kinds 2 and 5 emit layout nodes directly: start a reusable node, create or reuse
 * it, push the measure policy, locals, key hash and modifier, emit the children, then end the
 * node.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;

public final class ComposableContentLambda13 implements Function3 {
    /**
     * Selects the branch in invoke: values 0 to 5 pick a case, and any other value falls to the
     * default branch, which casts the receiver to ComposerScope2.
     */
    public final int kind;

    public ComposableContentLambda13(int kind) {
        this.kind = kind;
    }

    /**
     * The arguments are cast per branch, so the caller must pass the receiver type that branch
     * expects (Modifier, ChooserBinder, ContentScope or ComposerScope2), or a ClassCastException
     * is thrown.
     */
    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        int kind = this.kind;
        // Read once before the switch, and used as the top vertical arrangement by the columns
        // built in kinds 2 and 5.
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        switch (kind) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Integer) changedValue).intValue();
                modifier.getClass();
                // Opens a replace group that endReplaceGroup closes just before the return; both
                // remembered values below are stored inside it, so the start and end must stay
                // paired.
                composer.startReplaceGroup(-1470790841);
                // On the first composition rememberedValue returns the Empty sentinel, so 500 is
                // stored. Later passes reuse the stored value, which means durationMillis is 500
                // on every pass.
                boolean durationChanged = composer.changed(500);
                Object duration = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (durationChanged || duration == empty) {
                    duration = 500;
                    composer.updateRememberedValue(duration);
                }
                int durationMillis = ((Number) duration).intValue();
                // Animates alpha from 0.0f to 1.0f with a tween of durationMillis (500).
                // RepeatMode.Reverse makes each repeat run in the opposite direction, so alpha
                // rises and then falls. Both the transition and the animation carry labels.
                InfiniteTransition.TransitionAnimationState alpha = (InfiniteTransition.TransitionAnimationState) androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition("fade_in_transition", composer, 0, 0), 0.0f, 1.0f, AnimationSpecFactoryKt.createRepeatable(AnimationSpecFactoryKt.createTween(durationMillis, 2, MotionTokens.springSpec), RepeatMode.Reverse, 0L, 4), "fade_in_alpha", composer, 29112, 0);
                // The graphics-layer block is rebuilt only when the alpha state object changes.
                // Otherwise the remembered LambdaDispatcher13 is reused, so the returned modifier
                // gets the same block instance across recompositions.
                boolean alphaChanged = composer.changed(alpha);
                Object alphaBlock = composer.rememberedValue();
                if (alphaChanged || alphaBlock == empty) {
                    alphaBlock = new LambdaDispatcher13(alpha, 5);
                    composer.updateRememberedValue(alphaBlock);
                }
                // Wraps the incoming modifier in a graphics layer configured by the remembered
                // block built from alpha; the caller's modifier chain comes first.
                androidx.compose.ui.Modifier result = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) alphaBlock);
                composer.endReplaceGroup();
                return result;
            }
            case 1: {
                ChooserBinder chooserBinder = (ChooserBinder) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                chooserBinder.getClass();
                // The first argument is true when bit 0 is set or bit 4 is clear. For example,
                // changed = 16 gives false, while 17 or 0 gives true.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The receiver is only null-checked and not passed on; FanHelpScreen is called
                    // with 0 as its flags.
                    AirConditioningHelpKt.FanHelpScreen(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ContentScope contentScope = (ContentScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                contentScope.getClass();
                // When neither bit 1 nor bit 2 is set, one of them is filled in: 4 when
                // composer.changed(contentScope) is true, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(contentScope) ? 4 : 2;
                }
                // Mask 19 also looks at bit 1. The check is false only when bits 1 and 4 are set
                // and bit 0 is clear, for example changed = 18. With changed = 20, after the step
                // above has set bit 2, it is true.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // The column takes its modifier from the ContentScope, so the scope decides
                    // where the whole error block sits and how large it is.
                    androidx.compose.ui.Modifier scopeModifier = contentScope.getModifier();
                    // Builds a column policy that stacks children from the top and centres each
                    // one horizontally.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getCenterHorizontally(), composer, 54);
                    // The 64-bit composite key hash is folded to an int, because the node's key
                    // setter receives an Integer.
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Materialises any composed modifier elements against this composer, so the
                    // node receives a resolved modifier chain.
                    androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, scopeModifier);
                    ComposeUiNode.Companion.getClass();
                    // Node constructor, called only through createNode while the composer is
                    // inserting.
                    Function0 callback = ComposeUiNode.Companion.getConstructor();
                    // Emission needs composer.getApplier() to be non-null. Otherwise checkComposing runs,
                    // and the throw null after it means this path never returns normally.
                    if (composer.getApplier() != null) {
                        // Opens the column node. The matching composer.endNode() comes after the last
                        // child, and all children must stay between the two.
                        composer.startReusableNode();
                        // On first insertion a new node is built with the constructor. On
                        // recomposition useNode continues with the existing node.
                        if (composer.getInserting()) {
                            composer.createNode(callback);
                        } else {
                            composer.useNode();
                        }
                        // Values are pushed in a fixed order: measure policy, resolved locals, key
                        // hash, the reconcile step, then the modifier. The children follow only
                        // after all of these are set.
                        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, Integer.valueOf(compositeKey), ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        // The image spans the full width of the column.
                        androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                        // Adds the ERROR_IMAGE test tag and records the drawable id in semantics,
                        // so both can be queried from the semantics tree.
                        androidx.compose.ui.Modifier imageModifier = CardSemanticsProperties.semanticsDrawableId(TestTagKt.testTag(fullWidth, "ERROR_IMAGE"), R.drawable.ic_connection_error);
                        // The image has no content description (null) and is scaled with
                        // ContentScaleOptions.Companion.imageScale.
                        androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_connection_error, composer, 0), null, imageModifier, null, ContentScaleOptions.Companion.imageScale, 0.0f, null, composer, 24632, 104);
                        // The window-size local is read before each spacer and text, but its value
                        // is only null-checked. The gaps use fixed sizes of 32.0f and 16.0f.
                        CompositionLocal observableStateFactory = AppThemeKt.windowSizeLocal;
                        ((ViDimens) composer.consume(observableStateFactory)).getClass();
                        // A 32.0f gap separates the image from the title.
                        SpacerKt.Spacer(ComposeJavaInterop.size(companion, 32.0f), composer, 0);
                        ((ViDimens) composer.consume(observableStateFactory)).getClass();
                        // The title comes from a string resource, padded through
                        // Preconditions5.paddingStartTop with 16.0f and 0.0f, and tagged
                        // ERROR_TITLE.
                        TextComposables2.resourceText(R.string.common_content_could_not_be_loaded, TestTagKt.testTag(Preconditions5.paddingStartTop(companion, 16.0f, 0.0f, 2), "ERROR_TITLE"), 0L, null, composer, 0, 12);
                        ((ViDimens) composer.consume(observableStateFactory)).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.size(companion, 16.0f), composer, 0);
                        ((ViDimens) composer.consume(observableStateFactory)).getClass();
                        // The description uses the theme's textColor from colorSchemeLocal, a new
                        // ColorsPalette(3), and the ERROR_DESCRIPTION tag.
                        HeadlineTextKt.headlineText(TestTagKt.testTag(Preconditions5.paddingStartTop(companion, 16.0f, 0.0f, 2), "ERROR_DESCRIPTION"), ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).textColor(), new ColorsPalette(3), composer, 0);
                        // Closes the column node. A return before this line would leave the node
                        // open and unbalance the composer.
                        composer.endNode();
                        return Unit.INSTANCE;
                    }
                    ComposeChecks.checkComposing();
                    throw null;
                }
                // Reached when shouldExecute is false, so the content from the previous
                // composition stays in place.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                ContentScope contentScope = (ContentScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                contentScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Shows a recommended step with a fixed title string and lightbulb drawable;
                    // nothing from the receiver is passed on.
                    RecommendedStepComposables.RecommendedStep(R.string.activate_full_potential_recommended_step_title, R.drawable.ic_lightbulb, 0, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ContentScope contentScope = (ContentScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                contentScope.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The title string and text colour are resolved during composition, and the
                    // colour is read from colorSchemeLocal.
                    String title = CommonUtils3.getStringResource(R.string.screen_support_search_recommended_searches_title, composer);
                    long textColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).textColor();
                    CompositionLocal observableStateFactory = AppThemeKt.windowSizeLocal;
                    ((ViDimens) composer.consume(observableStateFactory)).getClass();
                    ((ViDimens) composer.consume(observableStateFactory)).getClass();
                    ((ViDimens) composer.consume(observableStateFactory)).getClass();
                    // Renders the title with paddingEdges values 16.0f, 16.0f, 0.0f and 8.0f,
                    // tagged HelpCenterSearchBar_recommended_search_title.
                    TextComposables2.styledTextOverflow(title, TestTagKt.testTag(Preconditions5.paddingEdges(androidx.compose.ui.Modifier.Companion, 16.0f, 16.0f, 0.0f, 8.0f, 4), "HelpCenterSearchBar_recommended_search_title"), textColor, null, 0, 0, composer, 0, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ChooserBinder chooserBinder = (ChooserBinder) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                chooserBinder.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The card fills the full width, and gets 16.0f horizontal and vertical
                    // padding before its test tag.
                    androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
                    CompositionLocal observableStateFactory = AppThemeKt.windowSizeLocal;
                    ((ViDimens) composer.consume(observableStateFactory)).getClass();
                    ((ViDimens) composer.consume(observableStateFactory)).getClass();
                    androidx.compose.ui.Modifier cardModifier = TestTagKt.testTag(Preconditions5.paddingHorizontalVertical(fullWidth, 16.0f, 16.0f), "SUBSCRIPTION_DETAILS_SAVINGS_ACTIVATION_CARD");
                    // The row lays out the icon, spacer, weighted column, spacer and chevron in
                    // order from the start, each centred vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 callback = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() != null) {
                        // Opens the row. The column is opened and closed inside it, so the
                        // column's composer.endNode() must run before the row's.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(callback);
                        } else {
                            composer.useNode();
                        }
                        // The setter functions are kept in locals so that the nested column below
                        // pushes its values through the same setters as the row.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, rowLocalMap, setLocalMap);
                        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, Integer.valueOf(rowKey), setCompositeKey);
                        Function1 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        NodeUpdater.reconcile(composer, onAttach);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, rowModifier, setModifier);
                        ((ViDimens) composer.consume(observableStateFactory)).getClass();
                        // A 48.0f icon with no content description.
                        androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_smart_search_result_category_articles, composer, 0), null, ComposeJavaInterop.size(androidx.compose.ui.Modifier.Companion, 48.0f), null, null, 0.0f, null, composer, 56, 120);
                        ((ViDimens) composer.consume(observableStateFactory)).getClass();
                        SpacerKt.Spacer(ComposeJavaInterop.size(androidx.compose.ui.Modifier.Companion, 16.0f), composer, 0);
                        // Weight 1 with fill true gives the text column all the row space left
                        // after the fixed-size icon, spacers and chevron. This keeps the chevron
                        // at the row's end.
                        androidx.compose.ui.Modifier edgeFadeElement = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true);
                        // The column stacks its children from the top and aligns them to the
                        // start.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
                        int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, edgeFadeElement);
                        // Applier check for the nested column; the row node stays open while this
                        // runs.
                        if (composer.getApplier() != null) {
                            composer.startReusableNode();
                            // The column is created with the same node constructor as the row.
                            if (composer.getInserting()) {
                                composer.createNode(callback);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                            NodeUpdater.set(composer, columnLocalMap, setLocalMap);
                            // Passes the column's key hash and the reconcile callback together in
                            // one call, where the row used a separate set step and reconcile step.
                            ViewStateAdapter.composeContent(columnKey, composer, setCompositeKey, composer, onAttach);
                            NodeUpdater.set(composer, columnModifier, setModifier);
                            // The title comes from a string resource and is tagged
                            // SUBSCRIPTION_DETAILS_SAVINGS_ACTIVATION_CARD_TITLE.
                            InfoText.TitleText(0, 0, 48, 124, 0L, null, null, composer, TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "SUBSCRIPTION_DETAILS_SAVINGS_ACTIVATION_CARD_TITLE"), CommonUtils3.getStringResource(R.string.savings_activation_entry_point_title, composer));
                            ((ViDimens) composer.consume(observableStateFactory)).getClass();
                            // The description uses the theme's textColor, paddingEdges with 4.0f
                            // as its second value, and the card's description test tag.
                            TextComposables2.styledTextOverflow(CommonUtils3.getStringResource(R.string.savings_activation_entry_point_description, composer), TestTagKt.testTag(Preconditions5.paddingEdges(androidx.compose.ui.Modifier.Companion, 0.0f, 4.0f, 0.0f, 0.0f, 13), "SUBSCRIPTION_DETAILS_SAVINGS_ACTIVATION_CARD_DESCRIPTION"), ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).textColor(), null, 0, 0, composer, 0, 120);
                            // Closes the column, so the spacer and chevron after it become
                            // children of the row.
                            composer.endNode();
                            ((ViDimens) composer.consume(observableStateFactory)).getClass();
                            SpacerKt.Spacer(ComposeJavaInterop.size(androidx.compose.ui.Modifier.Companion, 16.0f), composer, 0);
                            ((ViDimens) composer.consume(observableStateFactory)).getClass();
                            // A 24.0f chevron at the row's end, placed after a 16.0f spacer.
                            ImageIconKt.ContentImage(R.drawable.ic_chevron_right, ComposeJavaInterop.size(androidx.compose.ui.Modifier.Companion, 24.0f), null, 0L, 0.0f, composer, 384, 24);
                            // Closes the row and pairs with the first startReusableNode in this
                            // branch.
                            composer.endNode();
                            return Unit.INSTANCE;
                        }
                        ComposeChecks.checkComposing();
                        throw null;
                    }
                    // Reached when the row's own applier check fails.
                    ComposeChecks.checkComposing();
                    throw null;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                ComposerScope2 composerScope2 = (ComposerScope2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                composerScope2.getClass();
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // The icon modifier gets 8.0f padding through paddingEdges and the
                    // SET_CTA_BUTTON_ICON tag, then the drawable id is recorded in semantics.
                    androidx.compose.ui.Modifier iconModifier = TestTagKt.testTag(Preconditions5.paddingEdges(androidx.compose.ui.Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), "SET_CTA_BUTTON_ICON");
                    androidx.compose.ui.Modifier semanticsModifier = CardSemanticsProperties.semanticsDrawableId(iconModifier, R.drawable.ic_shortcut);
                    // Tinted with the theme's iconPrimary colour, with no content description.
                    ComposeJavaInterop.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_shortcut, composer, 0), null, semanticsModifier, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).iconPrimary(), 0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
