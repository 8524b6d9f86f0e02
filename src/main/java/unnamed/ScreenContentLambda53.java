/*
 * Bundles six unrelated three-argument lambdas behind one class, picking the body from the kind
 * given at construction. Kind 0 is a layout measure step that shrinks the child's reported width
 * by twice a fixed padding. Kinds 1 to 5 are composable bodies: the silent outdoor settings
 * content, a 360 dp loading box with a spinner, a card row with an icon and a title and
 * description column, a no-devices message and a devices list header. Each composable body follows
 * the same protocol: it reads the changed bits from the third argument, asks the composer whether
 * to execute, and otherwise skips to the end of its group.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class ScreenContentLambda53 implements Function3 {
    /**
     * Chosen at construction and never changed. Values 0 to 4 select the numbered cases, and any
     * other value, negative ones included, runs the devices header body.
     */
    public final int kind;

    public ScreenContentLambda53(int kind) {
        this.kind = kind;
    }

    /**
     * Casts the three arguments according to kind. A mismatched argument type fails with a
     * ClassCastException, and the composable bodies always return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // Changed-bit value recorded in case 2 when the provider differs from the last
        // composition. It is replaced by 2 when the provider is the same.
        int changedFlag = 4;
        androidx.compose.ui.Modifier.Companion emptyModifier = androidx.compose.ui.Modifier.Companion;
        boolean falseValue = false;
        switch (kind) {
            case 0:
                androidx.compose.ui.layout.MeasureScope measureScope = (androidx.compose.ui.layout.MeasureScope) p1;
                ConstraintMeasurable constraintMeasurable = (ConstraintMeasurable) p2;
                Constraints constraints = (Constraints) p3;
                // Converts 10 dp to whole pixels with the measure scope's density. At a density of
                // 2 this gives 20, so doublePadding is 40.
                int padding = ComposeJavaInterop.roundToPx(measureScope, 10.0f);
                long constraintsValue = constraints.value;
                int doublePadding = padding * 2;
                // The constraints are offset by doublePadding in the first dimension and 0 in the
                // second. The size reported below subtracts the same amount, so the parent sees
                // the child without both paddings. With padding 10, a placeable.getWidth() of 120 is
                // reported as 100.
                androidx.compose.ui.layout.Placeable placeable = constraintMeasurable.measure(Constraints2.offset(doublePadding, 0, constraintsValue));
                int height = placeable.getHeight();
                // The height passes through unchanged. The placement action receives the single
                // padding value, not doublePadding.
                return measureScope.layout(placeable.getWidth() - doublePadding, height, kotlin.collections.MapsKt.emptyMap(), new PlacementOffsetAction(placeable, padding));
            case 1:
                ComposerScope composerScope = (ComposerScope) p1;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) p2;
                int intValue = ((Integer) p3).intValue();
                composerScope.getClass();
                // Masks bit 0 and bit 4 of the changed flags. A masked value of 16 means nothing
                // relevant changed, so the composer may skip. Bit 0 is passed on as the force
                // flag.
                if (composer1.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    SilentOutdoorSettingsScreen.SilentOutdoorSettingsContent(0, composer1);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ModifierProvider modifierProvider = (ModifierProvider) p1;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p2;
                int intValue2 = ((Integer) p3).intValue();
                modifierProvider.getClass();
                // When the caller gave no change bits for the provider (bits 1 and 2 are zero),
                // the composer is asked directly and the answer is merged in as 4 (changed) or 2
                // (same).
                if ((intValue2 & 6) == 0) {
                    if (!composer2.changed(modifierProvider)) {
                        changedFlag = 2;
                    }
                    intValue2 |= changedFlag;
                }
                // Example: the caller passes 16 and the provider is unchanged, so the flags become
                // 18 and 18 & 19 is 18; the first argument is then false and the body may be
                // skipped. Passing 0 instead gives 2, and the body runs.
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    // The box takes the provider's modifier, is 360 dp tall, and is filled with
                    // the theme's background colour in a rectangle, with its content centered.
                    androidx.compose.ui.Modifier boxModifier = ComposeJavaInterop.height(modifierProvider.getModifier(), 360.0f);
                    CompositionLocal observableStateFactory = AppThemeKt.colorSchemeLocal;
                    androidx.compose.ui.Modifier background = ComposeJavaInterop.background(boxModifier, ((ThemeColors3) composer2.consume(observableStateFactory)).backgroundColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer2, background);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emitting a node needs an applier. Without one the error is reported and the
                    // branch ends by throwing.
                    if (composer2.getApplier() != null) {
                        composer2.startReusableNode();
                        // On the first composition the node is created from the factory. On later
                        // ones the existing node is reused.
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        // The measure policy, composition locals, key hash and modifier are
                        // written to the node before its child is composed, and endNode closes the
                        // node once the spinner has been emitted.
                        NodeUpdater.set(composer2, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                        SpinnerIndicators.SpinningRing(null, ((ThemeColors3) composer2.consume(observableStateFactory)).indicatorColor(), 0.0f, 0L, 0, 0.0f, composer2, 0, 61);
                        composer2.endNode();
                    } else {
                        ComposeChecks.reportInvalidApplier();
                        throw null;
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ComposerScope composerScope2 = (ComposerScope) p1;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p2;
                int intValue3 = ((Integer) p3).intValue();
                composerScope2.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // The window size local is read only for a null check here. The row spacing,
                    // padding and icon size below are fixed dp values.
                    CompositionLocal observableStateFactory2 = AppThemeKt.windowSizeLocal;
                    ((ViDimens) composer3.consume(observableStateFactory2)).getClass();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = ComposeJavaInterop.spacedBy(16.0f);
                    androidx.compose.ui.Modifier fillWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                    ((ViDimens) composer3.consume(observableStateFactory2)).getClass();
                    androidx.compose.ui.Modifier padded = Preconditions5.padding(fillWidth, 16.0f);
                    // A full-width row padded by 16 dp, spacing its children 16 dp apart and
                    // centering them vertically. It holds the icon and then the text column.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer3, 48);
                    int keyHash2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized2 = ComposedModifierKt.materializeModifier(composer3, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    if (composer3.getApplier() != null) {
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory2);
                        } else {
                            composer3.useNode();
                        }
                        NodeUpdater.set(composer3, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer3, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer3, keyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composer3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        NodeUpdater.set(composer3, materialized2, ComposeUiNode.Companion.getSetModifier());
                        ((ViDimens) composer3.consume(observableStateFactory2)).getClass();
                        // A 32 dp icon carrying its drawable id as semantics and a test tag that
                        // tests use to find it. It has no content description and is tinted with
                        // the theme's content colour.
                        androidx.compose.ui.Modifier iconModifier = TestTagKt.testTag(CardSemanticsProperties.semanticsDrawableId(ComposeJavaInterop.size(emptyModifier, 32.0f), com.zenbetor.vicare.R.drawable.ic_ai_generate), "GeneratedAiCard_Icon");
                        Painter painter = PainterResources_androidKt.painterResource(com.zenbetor.vicare.R.drawable.ic_ai_generate, composer3, 0);
                        CompositionLocal observableStateFactory3 = AppThemeKt.colorSchemeLocal;
                        long iconTint = ((ThemeColors3) composer3.consume(observableStateFactory3)).contentColor();
                        ComposeJavaInterop.Icon(painter, null, iconModifier, iconTint, 0, composer3, 0);
                        androidx.compose.ui.Modifier columnModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
                        // A full-width column aligned to the top and start. It reuses the row's
                        // node factory and is emitted as a child node inside the still-open row.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                        int keyHash3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized3 = ComposedModifierKt.materializeModifier(composer3, columnModifier);
                        if (composer3.getApplier() != null) {
                            composer3.startReusableNode();
                            if (composer3.getInserting()) {
                                composer3.createNode(nodeFactory2);
                            } else {
                                composer3.useNode();
                            }
                            NodeUpdater.set(composer3, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            NodeUpdater.set(composer3, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            // Replaces the set and reconcile pair used for the row, receiving the
                            // same key hash setter and deactivated-node assertion.
                            ViewStateAdapter.composeContent(keyHash3, composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            NodeUpdater.set(composer3, materialized3, ComposeUiNode.Companion.getSetModifier());
                            androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(emptyModifier, "GeneratedAiCard_Title");
                            String title = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.smart_search_result_generated_ai_title, composer3);
                            InfoText.label(0, 0, 48, 120, ((ThemeColors3) composer3.consume(observableStateFactory3)).contentColor(), null, null, composer3, titleModifier, title);
                            // Inserts a 4 dp element from the current dimensions between the title
                            // and the description.
                            CommonHelpers2.setSizedContent((ViDimens) composer3.consume(observableStateFactory2), emptyModifier, 4.0f, composer3);
                            androidx.compose.ui.Modifier descriptionModifier = TestTagKt.testTag(emptyModifier, "GeneratedAiCard_Description");
                            String description = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.smart_search_result_generated_ai_description, composer3);
                            long descriptionColor = ((ThemeColors3) composer3.consume(observableStateFactory3)).secondaryContentColor();
                            TextComposables2.styledTextOverflow(description, descriptionModifier, descriptionColor, null, 0, 0, composer3, 48, 120);
                            // The first endNode closes the column and the second closes the row,
                            // matching the two startReusableNode calls in reverse order.
                            composer3.endNode();
                            composer3.endNode();
                        } else {
                            ComposeChecks.reportInvalidApplier();
                            throw null;
                        }
                    } else {
                        ComposeChecks.reportInvalidApplier();
                        throw null;
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ModifierProvider modifierProvider2 = (ModifierProvider) p1;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p2;
                int intValue4 = ((Integer) p3).intValue();
                modifierProvider2.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16 ? true : falseValue, intValue4 & 1)) {
                    // Full-width body text announcing that no control units are available, styled
                    // with a ColorsPalette of kind 3.
                    InfoText.body(CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.screen_powerLimitation_availableControlUnits_noDevices, composer4), SizeKt.fillMaxWidth(emptyModifier, 1.0f), 0L, null, new ColorsPalette(3), composer4, 48, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ModifierProvider modifierProvider3 = (ModifierProvider) p1;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p2;
                int intValue5 = ((Integer) p3).intValue();
                modifierProvider3.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16 ? true : falseValue, intValue5 & 1)) {
                    String devicesTitle = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_devices, composer5);
                    // Devices header carrying a test tag so that tests can locate the list header.
                    HeaderText.header(TestTagKt.testTag(emptyModifier, "zigbee_device_list_header"), devicesTitle, null, null, composer5, 6, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
