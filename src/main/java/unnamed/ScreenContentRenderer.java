/*
 * Shared Function3 whose type selects one of five unrelated Compose bodies. Type 0 is a layout
 * measure step, and type 1 draws a scrollable empty state with an illustration, a title and a
 * description. Type 2 draws an icon, type 3 draws a price row, and every other type draws a bottom
 * sheet header. The three arguments change meaning from branch to branch, so each branch casts
 * them itself. In the composable branches the second argument is the Composer and the third the
 * change flags.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ScreenContentRenderer implements Function3 {
    public final int type;

    public ScreenContentRenderer(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        return k(o, o1, o2);
    }

    public final Object k(Object o, Object o1, Object o2) {
        int type = this.type;
        switch (type) {
            case 0: {
                // Measure branch: the first argument is the measure scope, the second the child to
                // measure, the third its constraints.
                androidx.compose.ui.layout.MeasureScope measureScope = (androidx.compose.ui.layout.MeasureScope) o;
                // Measures the child once with the incoming constraints, then passes the
                // placeable's width and height to the scope, together with a placement lambda
                // built around that placeable.
                androidx.compose.ui.layout.Placeable placeable = ((ConstraintMeasurable) o1).measure(((Constraints) o2).a);
                return androidx.compose.ui.layout.MeasureScope.Y0(measureScope, placeable.getWidth(), placeable.getHeight(), new CaseMapper(1),
                        new PlacementLambda(placeable, 6));
            }
            case 1: {
                TimedSample timedSample = (TimedSample) o;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int changed = (Integer) o2;
                // Only this composable branch reads its first argument. When the caller gave no
                // flag for it, the composer compares it here and records 4 for changed or 2 for
                // unchanged.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(timedSample) ? 4 : 2;
                }
                // The body runs unless the flags show unchanged inputs and skipping is allowed;
                // otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // The column fills the width and takes its minimum height from the scope, with
                    // NaN as the other bound. It is wrapped by ScrollHelpers.scroll with a
                    // remembered scroll state.
                    androidx.compose.ui.Modifier scrollModifier = ScrollHelpers.scroll(
                            ComposeJavaInterop.heightIn(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), timedSample.getMinValue(), Float.NaN),
                            ScrollHelpers.rememberScrollState(composer), true);
                    // Children are centered vertically by the arrangement and horizontally by the
                    // alignment.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 54);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // Creating a layout node requires an applier; without one the helper call
                    // throws, and throw null marks that the branch ends there.
                    if (composer.getApplier() == null) {
                        ComposeChecks.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A new node is created on first composition and reused on recomposition. Its
                    // measure policy, locals, key hash and modifier are then written to it.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // The dimensions local is read several times in this branch; each consume
                    // returns the value provided to the current composition.
                    CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                    // The image is padded by the horizontal screen margin taken from the theme
                    // dimensions.
                    androidx.compose.ui.Modifier imageModifier = Preconditions5.padding(modifierCompanion,
                            ((ViDimens) composer.consume(dimensLocal)).margin0xScreenHorizontal, 0.0F, 2);
                    IconKt.imageFromPainter(PainterResources_androidKt.painterResource(
                            com.zenbetor.vicare.R.drawable.ic_illustration_connection_content_error, composer, 0),
                            null, imageModifier, null, null, 0.0F, null, composer, 56, 120);
                    ((ViDimens) composer.consume(dimensLocal)).getClass();
                    // The title is padded 16 on all sides. The description below gets edge
                    // paddings 8, 0, 8, 0 and the theme text color.
                    InfoText.text(com.zenbetor.vicare.R.string.air_to_air_new_time_phase_no_phase,
                            Preconditions5.paddingAll(modifierCompanion, 16.0F), 0L, new ColorsPalette(3), composer, 0, 4);
                    ((ViDimens) composer.consume(dimensLocal)).getClass();
                    ((ViDimens) composer.consume(dimensLocal)).getClass();
                    TextFunctionsKt.ResourceText(com.zenbetor.vicare.R.string.air_to_air_new_time_phase_no_phase_description,
                            Preconditions5.paddingEdges(modifierCompanion, 8.0F, 0.0F, 8.0F, 0.0F, 10),
                            ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getTextColor(), new ColorsPalette(3),
                            composer, 0, 0);
                    // Closes the column node, so the image and both texts belong to it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                // Each composable branch returns Unit, while branch 0 returns the scope's measure
                // result.
                return Unit.INSTANCE;
            }
            case 2: {
                ItemScope itemScope = (ItemScope) o;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int changed = (Integer) o2;
                // Branches 2, 3 and the default never compare their first argument, so only the
                // composer's skip check decides whether they run.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // The icon carries a test tag and padding values 8, 0, 0, 0.
                    ImageKt.iconFromResource(com.zenbetor.vicare.R.drawable.ic_venting,
                            TestTagKt.testTag(Preconditions5.paddingEdges(androidx.compose.ui.Modifier.Companion, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                                    "installation_selection_component_button_icon"),
                            null, 0L, 0.0F, composer, 0, 28);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerScope composerScope = (ComposerScope) o;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                    ((ViDimens) composer.consume(dimensLocal)).getClass();
                    ((ViDimens) composer.consume(dimensLocal)).getClass();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // The price row uses paddings 16 and 8, lays its children out from the start
                    // and centers them vertically.
                    androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingSymmetric(modifierCompanion, 16.0F, 8.0F);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    // Only the price text gets a test tag; the year text has none.
                    androidx.compose.ui.Modifier priceModifier = TestTagKt.testTag(modifierCompanion,
                            "SAVINGS_ACTIVATION_SAVINGS_CARD_PRICE");
                    CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
                    // Both texts take their color from the current value of the color scheme's
                    // state, which is read again for each text.
                    InfoText.emphasizedText(0, 0, 48, 120,
                            ((ColorValue) ((ColorState) ((ThemeColors) composer.consume(colorSchemeLocal)).valueState).getValue()).color,
                            null, null, composer, priceModifier,
                            ResourceStrings.stringResource(com.zenbetor.vicare.R.string.savings_activation_card_price, composer));
                    // The second text joins " / " with the year string and fills the row's height.
                    InfoText.plainText(0, 0, 48, 120,
                            ((ColorValue) ((ColorState) ((ThemeColors) composer.consume(colorSchemeLocal)).valueState).getValue()).color,
                            null, null, composer, SizeKt.fillMaxHeight(modifierCompanion, 1.0F),
                            FunctionalHelper.concat(" / ",
                                    ResourceStrings.stringResource(com.zenbetor.vicare.R.string.common_year, composer)));
                    // Closes the row node, so the two texts sit side by side inside it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ModifierProvider modifierProvider = (ModifierProvider) o;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Header with a title and a description from resources; the remaining
                    // arguments are fixed values.
                    BottomModalHeaderKt.showHeaderFromResources(null, com.zenbetor.vicare.R.string.demo_scenario_selection_title,
                            com.zenbetor.vicare.R.string.demo_scenario_selection_description, 0.0F, composer, 0, 9);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
