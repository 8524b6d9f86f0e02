/*
 * Holds seven Compose content bodies behind one Function3, selected by classId. The bodies are a
 * background image, a loading spinner in a box, a titled text column, a single text heading, a row
 * with an image, a text column and a chevron, a spacer with a small icon, and a smart charging
 * help section. invoke hands its three arguments to k, which reads the first as the branch's scope
 * or value, the second as the Composer and the third as the change flags. Each branch asks the
 * composer whether to run its body from those flags, and otherwise calls skipToGroupEnd. Branches
 * that build layout nodes use one emit sequence: check the applier, start a reusable node, create
 * or reuse it, set the measure policy, locals, key hash and modifier, emit the children, then end
 * the node.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.device.vehiclechargingstation.smartcharging.VCSSmartChargingScreenKt;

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
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ScreenSectionLambda implements Function3 {
    public final int classId;

    /**
     * classId is fixed at construction; 1 to 6 pick the matching case, and 0 or any other value
     * runs the default branch.
     */
    public ScreenSectionLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Delegates to k, which returns Unit.INSTANCE for every branch.
        return k(obj, obj2, obj3);
    }

    public Object k(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        // Values shared by several branches: 2 marks an unchanged parameter in the flags, start
        // aligns column children, and companion is the empty modifier chain.
        int unchanged = 2;
        Alignment.Horizontal start = Alignment.Companion.getStart();
        boolean trueFlag = true;
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        boolean falseFlag = false;
        switch (i) {
            case 1:
                // Here the first argument is a drawable resource id passed as an int, not a scope.
                int intValue2 = (Integer) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue3 = (Integer) obj3;
                // When bits 1 and 2 of the flags are unset, they are filled with 4 if the composer
                // reports the id changed and 2 otherwise. Example: flags 0 and the same id as
                // before give 2.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer2.changed(intValue2) ? 4 : unchanged;
                }
                // The body runs unless the flags masked with 19 equal 18. Example: 16 plus 2 for
                // an unchanged id gives 18, so the composer may skip; 16 plus 4 gives 20, so it
                // draws.
                if (composer2.shouldExecute((intValue3 & 19) == 18 ? false : trueFlag, intValue3 & 1)) {
                    // The image fills the full width and 70% of the height, carries the drawable
                    // id as semantics plus a test tag, and is stretched with FillBounds scaling.
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(intValue2, composer2, intValue3 & 14), null,
                            TestTagKt.testTag(CardSemanticsProperties.semanticsDrawableId(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(companion, 1.0F), 0.7F), intValue2),
                            "AirConditioningDetailsScreen_BACKGROUND_IMAGE"), null, androidx.compose.ui.layout.ContentScale.Companion.getFillBounds(), 0.0F, null, composer2, 24632,
                            104);
                    break;
                } else {
                    // Skipping leaves the previously emitted content of this group in place.
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                ModifierProvider modifierProvider = (ModifierProvider) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                modifierProvider.getClass();
                if ((intValue & 6) == 0) {
                    // Same change-bit folding as the image branch, but keyed on the provider
                    // object.
                    intValue |= composer.changed(modifierProvider) ? 4 : unchanged;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // The box starts from the provider's modifier, and the helper sets only its
                    // last edge value, to 48.
                    androidx.compose.ui.Modifier modifier = modifierProvider.getModifier();
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    androidx.compose.ui.Modifier paddingFromEdges = Preconditions5.paddingFromEdges(modifier, 0.0F, 0.0F, 0.0F, 48.0F, 7);
                    // The spinner is centered at the top of the box, and the box does not
                    // propagate a minimum size to its child.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                    int hashCodeCurrent = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier c = ComposedModifierKt.materializeModifier(composer, paddingFromEdges);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                    // Without an applier, invalidApplier throws, so the following throw null is
                    // never reached.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Children emitted between startReusableNode and endNode become children of
                    // this node, so the spinner call must stay between them.
                    composer.startReusableNode();
                    // During first composition the node is created from the constructor; on later
                    // passes the existing node is reused and only the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are applied before any
                    // child is emitted, matching the sequence the other node-building branches
                    // use.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, hashCodeCurrent, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, c, ComposeUiNode.Companion.getSetModifier());
                    // The spinner takes its color from the theme's loading color and defaults for
                    // its other parameters.
                    SpinnerIndicators.SpinningRing(null, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getLoadingColor(), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                ModifierProvider modifierProvider3 = (ModifierProvider) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                int intValue5 = (Integer) obj3;
                modifierProvider3.getClass();
                // Branches from here on check the flags against mask 17 and 16 and fold no
                // parameter change bits. Example: flags 16 give 16, so the composer may skip; 17
                // runs the body.
                if (composer4.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    androidx.compose.ui.Modifier d = SizeKt.fillMaxWidth(companion, 1.0F);
                    CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                    // The same horizontal screen margin is read twice, for the start and end
                    // sides; the vertical padding is 24 on both.
                    float f = ((ViDimens) composer4.consume(dimensLocal)).margin2xScreenHorizontal;
                    ((ViDimens) composer4.consume(dimensLocal)).getClass();
                    float f2 = ((ViDimens) composer4.consume(dimensLocal)).margin2xScreenHorizontal;
                    ((ViDimens) composer4.consume(dimensLocal)).getClass();
                    androidx.compose.ui.Modifier paddingHorizontalVertical = Preconditions5.paddingHorizontalVertical(d, f, 24.0F, f2, 24.0F);
                    ((ViDimens) composer4.consume(dimensLocal)).getClass();
                    // Children of this column are stacked 8 apart and aligned to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ComposeJavaInterop.spacedBy(8.0F), start, composer4, 0);
                    int hashCodeCurrent2 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer4.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier c2 = ComposedModifierKt.materializeModifier(composer4, paddingHorizontalVertical);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> function02 = ComposeUiNode.Companion.getConstructor();
                    if (composer4.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(function02);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(composer4, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer4, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer4, hashCodeCurrent2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer4, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer4, c2, ComposeUiNode.Companion.getSetModifier());
                    CompositionLocal colorsLocal = AppThemeKt.colorSchemeLocal;
                    // The title and the text below it are the only two children, colored with the
                    // theme's title and text colors.
                    InfoText.infoText(R.string.activate_full_potential_features_title, null,
                            ((ThemeColors3) composer4.consume(colorsLocal)).getTitleColor(), null, composer4, 0, 10);
                    TextFunctionsKt.ResourceText(R.string.activate_full_potential_tasks_title, null,
                            ((ThemeColors3) composer4.consume(colorsLocal)).getTextColor(), null, composer4, 0, 10);
                    // Closes the column node opened above; a missing endNode would leave later
                    // siblings nested inside it.
                    composer4.endNode();
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                ModifierProvider modifierProvider4 = (ModifierProvider) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int intValue6 = (Integer) obj3;
                modifierProvider4.getClass();
                if (composer5.shouldExecute((intValue6 & 17) != 16 ? true : falseFlag, intValue6 & 1)) {
                    // This branch emits no layout node of its own; the single text is placed in
                    // whatever scope the caller provides.
                    String stringResource = CommonUtils3.getStringResource(R.string.screen_support_search_recent_searches_title, composer5);
                    long textColor = ((ThemeColors3) composer5.consume(AppThemeKt.colorSchemeLocal)).getTextColor();
                    CompositionLocal dimensLocal2 = AppThemeKt.windowSizeLocal;
                    ((ViDimens) composer5.consume(dimensLocal2)).getClass();
                    ((ViDimens) composer5.consume(dimensLocal2)).getClass();
                    ((ViDimens) composer5.consume(dimensLocal2)).getClass();
                    // Padding uses the helper's four edge values 16, 8, 0 and 8, plus a test tag
                    // for UI tests.
                    TextComposables2.styledTextOverflow(stringResource, TestTagKt.testTag(Preconditions5.paddingFromEdges(androidx.compose.ui.Modifier.Companion, 16.0F, 8.0F, 0.0F, 8.0F, 4),
                            "HelpCenterSearchBar_recent_search_title"), textColor, null, 0, 0, composer5, 0, 120);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                ComposerScope composerScope = (ComposerScope) obj;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                int intValue7 = (Integer) obj3;
                composerScope.getClass();
                if (composer6.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    androidx.compose.ui.Modifier d2 = SizeKt.fillMaxWidth(companion, 1.0F);
                    CompositionLocal dimensLocal3 = AppThemeKt.windowSizeLocal;
                    ((ViDimens) composer6.consume(dimensLocal3)).getClass();
                    // The row fills the width with 16 padding on all sides, and its children are
                    // centered vertically.
                    androidx.compose.ui.Modifier paddingAll = Preconditions5.paddingAll(d2, 16.0F);
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                            Alignment.Companion.getCenterVertically(), composer6, 48);
                    int hashCodeCurrent3 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = composer6.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier c3 = ComposedModifierKt.materializeModifier(composer6, paddingAll);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> function03 = ComposeUiNode.Companion.getConstructor();
                    if (composer6.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(function03);
                    } else {
                        composer6.useNode();
                    }
                    // The node setters are kept in locals because the inner column below reuses
                    // them, along with the same node constructor.
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer6, rowMeasurePolicy, setMeasurePolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer6, currentCompositionLocalMap3, setCompositionLocals);
                    Integer keyHash = hashCodeCurrent3;
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer6, keyHash, setKeyHash);
                    Function1<ComposeUiNode, Unit> applyToNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer6, applyToNode);
                    Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer6, c3, setModifier);
                    // First row child: a fixed image, followed by an 8 spacer.
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_vi_care_plus_profits_free_trial, composer6, 0), null,
                            null, null, null, 0.0F, null, composer6, 56, 124);
                    ((ViDimens) composer6.consume(dimensLocal3)).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.size(companion, 8.0F), composer6, 0);
                    // The text column is weighted 1 with fill, so it takes the width left between
                    // the image and the chevron.
                    androidx.compose.ui.Modifier edgeFadeElement = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                            start, composer6, 0);
                    int hashCodeCurrent4 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap4 = composer6.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier c4 = ComposedModifierKt.materializeModifier(composer6, edgeFadeElement);
                    if (composer6.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(function03);
                    } else {
                        composer6.useNode();
                    }
                    NodeUpdater.set(composer6, columnMeasurePolicy2, setMeasurePolicy);
                    NodeUpdater.set(composer6, currentCompositionLocalMap4, setCompositionLocals);
                    // This helper sets the key hash and runs the deactivated-node check for the
                    // inner column in one call, replacing the separate set and reconcile used for
                    // the outer row.
                    ComposeNodeSupport.setKeyHash(hashCodeCurrent4, composer6, setKeyHash, composer6, applyToNode);
                    NodeUpdater.set(composer6, c4, setModifier);
                    // The column holds a title, an 8 vertical space and a description.
                    InfoText.infoTextTitle(R.string.discovery_channel_promo_code_title, null, 0L, 0, 0, composer6, 0,
                            62);
                    SpacerHelpers.verticalSpace((ViDimens) composer6.consume(dimensLocal3), companion, 8.0F, composer6);
                    TextComposables2.resourceTextMaxLines(R.string.discovery_channel_promo_code_description, null, 0L, 0, composer6,
                            0, 62);
                    // The first endNode closes the inner column, so the chevron after it becomes
                    // the row's last child.
                    composer6.endNode();
                    ((ViDimens) composer6.consume(dimensLocal3)).getClass();
                    androidx.compose.ui.Modifier n = ComposeJavaInterop.size(companion, 24.0F);
                    IconComposables.icon(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_right, composer6, 0), null, n, 0L, composer6, 56, 8);
                    // The second endNode closes the outer row; the node starts and ends must stay
                    // paired.
                    composer6.endNode();
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                RowItemScope rowItemScope = (RowItemScope) obj;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                int intValue8 = (Integer) obj3;
                // The receiver scope is only null-checked; the spacer and icon are emitted
                // straight into the caller's layout.
                rowItemScope.getClass();
                if (composer7.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    CompositionLocal dimensLocal4 = AppThemeKt.windowSizeLocal;
                    ((ViDimens) composer7.consume(dimensLocal4)).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.size(companion, 8.0F), composer7, 0);
                    ((ViDimens) composer7.consume(dimensLocal4)).getClass();
                    // The icon is 16 square, placed 8 after the preceding content, and tinted with
                    // the theme's icon color.
                    androidx.compose.ui.Modifier iconModifier = ComposeJavaInterop.size(companion, 16.0F);
                    IconComposables.icon(PainterResources_androidKt.painterResource(R.drawable.ic_shortcut, composer7, 0), null, iconModifier,
                            ((ThemeColors3) composer7.consume(AppThemeKt.colorSchemeLocal)).getIconColor(), composer7, 56, 0);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            default:
                ComposerScope composerScope3 = (ComposerScope) obj;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj2;
                int intValue9 = (Integer) obj3;
                composerScope3.getClass();
                if (composer8.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // Every classId outside 1 to 6 ends here, including 0.
                    VCSSmartChargingScreenKt.SmartChargingHelp(0, composer8);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
        }
        // Each branch breaks out of the switch, so all paths return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
