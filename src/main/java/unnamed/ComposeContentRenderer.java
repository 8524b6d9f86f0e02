/*
 * Renders one of three Compose content blocks, chosen by kind, when invoked as a three-argument
 * function with a receiver scope, the Composer and the changed bits. Kind 0 draws a menu caption
 * in a given color or the theme color. Kind 1 passes a title, subtitle and icon to
 * menuItemContent. Any other kind builds a slider value label: a column holding an empty label, a
 * small shadowed square and the formatted value. Each branch casts the constructor arguments
 * differently, so the caller must store objects of the types that branch expects, and every branch
 * returns Unit.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeContentRenderer implements Function3 {
    /**
     * Per kind: the ColorValue or null (0), the subtitle (1), or the IntRange whose c and d fields
     * scale the value (other).
     */
    public final Object firstArg;
    /**
     * Per kind: the caption text (0), the title (1), or the FloatValueHolder supplying the float
     * that is scaled (other).
     */
    public final Object secondArg;
    /**
     * Per kind: the outer Modifier (0), the icon resource id or null (1), or a Function1 that
     * turns the rounded Int into the shown label (other).
     */
    public final Object thirdArg;
    /**
     * Selects the branch in invoke; 0 and 1 have their own cases and every other value takes the
     * slider-label branch.
     */
    public final int kind;

    public ComposeContentRenderer(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Fixes kind to 1 and stores title in secondArg and subtitle in firstArg, the slots case 1
     * reads them from; swapping the stores would swap the two texts on screen.
     */
    public ComposeContentRenderer(String title, Integer icon, String subtitle) {
        this.kind = 1;
        this.secondArg = title;
        this.firstArg = subtitle;
        this.thirdArg = icon;
    }

    @Override
    public final Object invoke(Object thisObj, Object composerObj, Object modifierBits) {
        int bitCombo;
        int selectedValue;
        switch (kind) {
            case 0: {
                ColorValue colorValue = (ColorValue) firstArg;
                String title = (String) secondArg;
                androidx.compose.ui.Modifier outerModifier = (androidx.compose.ui.Modifier) thirdArg;
                ComposerScope self = (ComposerScope) thisObj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                bitCombo = ((Integer) modifierBits).intValue();
                self.getClass();
                // Work may be skipped only when bits & 17 equals 16 and shouldExecute agrees: bits
                // 16 pass false and may skip, while 17 passes true and forces a run.
                // skipToGroupEnd keeps what was composed before.
                if (!composer.shouldExecute((bitCombo & 17) != 16, bitCombo & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    long color;
                    // A null colorValue falls back to the content color of the scheme held in
                    // colorSchemeLocal. Each branch opens a replace group with its own key, so the
                    // slot table tells the two apart when the choice flips between recompositions.
                    if (colorValue == null) {
                        composer.startReplaceGroup(-1044863019);
                        color = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getContentColor();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1044863980);
                        composer.endReplaceGroup();
                        color = colorValue.value;
                    }
                    androidx.compose.ui.Modifier menuCaptionModifier = TestTagKt.testTag(outerModifier, "menu_item_caption");
                    KProperty[] semanticsProperties = CardSemanticsProperties.PROPERTIES;
                    menuCaptionModifier.getClass();
                    // The same color goes both into the semantics lambda and in as the text color,
                    // so the two cannot drift apart.
                    HeadlineTextKt.text(title, ModifierUtils.withSemantics(menuCaptionModifier, false, new ResumingLambda(1, color)), color, null, 0, 0, composer, 0, 56);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String title = (String) secondArg;
                String subtitle = (String) firstArg;
                Integer iconResId = (Integer) thirdArg;
                ModifierFactory self = (ModifierFactory) thisObj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                bitCombo = ((Integer) modifierBits).intValue();
                self.getClass();
                if (!composer.shouldExecute((bitCombo & 17) != 16, bitCombo & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The null first argument and 0 changed bits are passed as they are; the three
                    // texts come from the fields the second constructor filled.
                    MenuItemComposablesKt.menuItemContent(null, title, subtitle, iconResId, composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                IntProgression intRange = (IntRange) firstArg;
                FloatValueHolder floatValueHolder = (FloatValueHolder) secondArg;
                Function1 labelProvider = (Function1) thirdArg;
                SliderState self = (SliderState) thisObj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                bitCombo = ((Integer) modifierBits).intValue();
                self.getClass();
                if (!composer.shouldExecute((bitCombo & 17) != 16, bitCombo & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The shown number is roundToInt(f * (d - c) + c), with f the holder's float;
                    // for c = 10, d = 30 and f = 0.25 that is 0.25 * 20 + 10 = 15. A NaN f makes
                    // roundToInt throw.
                    int rangeEnd = intRange.d;
                    int rangeStart = intRange.c;
                    selectedValue = MathKt.roundToInt(floatValueHolder.getFloatValue() * (rangeEnd - rangeStart) + rangeStart);
                    // Column layout, stacked from the top and centered horizontally. The policy,
                    // local map, key hash and materialized modifier are gathered before the node
                    // opens because the setters below write them into it.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int composerArg1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap invalidationBits = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier outerModifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier fullModifier = ComposedModifierKt.materializeModifier(composer, outerModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 rekeyScheme = ComposeUiNode.Companion.getConstructor();
                    // A null from composer.getApplier() goes to ComposeChecks.invalidApplier. The `throw
                    // null` after it raises NullPointerException if that call returns, so no node
                    // setup runs without it.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Every child emitted before the final endNode of this branch attaches to this
                    // column. On first composition a new node is built; on recomposition the
                    // existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rekeyScheme);
                    } else {
                        composer.useNode();
                    }
                    Function2 nodeInitializer = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each NodeUpdater.set call pairs a value with the matching ComposeUiNode
                    // setter for the node that is currently open.
                    NodeUpdater.set(composer, rowMeasurePolicy, nodeInitializer);
                    Function2 canDraw3dAnimation = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, invalidationBits, canDraw3dAnimation);
                    Integer valueA = composerArg1;
                    Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, valueA, setter);
                    Function1 initializer = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    NodeUpdater.reconcile(composer, initializer);
                    Function2 measureAndRecompose = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, fullModifier, measureAndRecompose);
                    // An empty label sits above the square, and spacers of height 4 separate the
                    // square from the labels above and below it.
                    HeadlineTextKt.label("", null, 0L, null, composer, 6, 14);
                    CompositionLocal windowSizeLocal = AppThemeKt.windowSizeLocal;
                    ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.height(outerModifier, 4.0f), composer, 0);
                    ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                    androidx.compose.ui.graphics.Shape shape = AppShapes.defaultShape;
                    // Square chain: a shadow of elevation 4 in defaultShape, clipped to that
                    // shape, filled with the scheme's background color, then sized 20.
                    androidx.compose.ui.Modifier shadowModifier = ShadowModifierKt.shadow(outerModifier, 4.0f, shape, 0L, 24);
                    androidx.compose.ui.Modifier clippedModifier = CommonUtilsKt.clip(shadowModifier, shape);
                    CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
                    androidx.compose.ui.Modifier colorModifier = ComposeJavaInterop.background(clippedModifier, ((ThemeColors3) composer.consume(colorSchemeLocal)).getBackgroundColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                    androidx.compose.ui.Modifier sizeModifier = ComposeJavaInterop.size(colorModifier, 20.0f);
                    // Inner box aligned top-start. It is its own node, created or reused like the
                    // column and closed by the first endNode, so the spacer and label after it go
                    // back into the column.
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int childComposerArg = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap childInvalidationBits = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier childFullModifier = ComposedModifierKt.materializeModifier(composer, sizeModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(rekeyScheme);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, boxMeasurePolicy, nodeInitializer);
                    NodeUpdater.set(composer, childInvalidationBits, canDraw3dAnimation);
                    // composeContent receives the child key hash together with the hash setter and
                    // the deactivation-assertion initializer already used for the column.
                    ViewStateAdapter.composeContent(childComposerArg, composer, setter, composer, initializer);
                    NodeUpdater.set(composer, childFullModifier, measureAndRecompose);
                    composer.endNode();
                    ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.height(outerModifier, 4.0f), composer, 0);
                    ((ViDimens) composer.consume(windowSizeLocal)).getClass();
                    // Value label: at least 40 wide, tagged thumb_value, with text from
                    // labelProvider applied to the rounded value and colored with the scheme's
                    // label color.
                    androidx.compose.ui.Modifier wrappedModifier = CommonUtils2.wrap(ComposeJavaInterop.defaultMinSize(outerModifier, 40.0f, Float.NaN), true);
                    androidx.compose.ui.Modifier tagModifier = TestTagKt.testTag(wrappedModifier, "thumb_value");
                    String labelText = (String) labelProvider.invoke(Integer.valueOf(selectedValue));
                    HeadlineTextKt.label(labelText, tagModifier, ((ThemeColors3) composer.consume(colorSchemeLocal)).getLabelColor(), new ColorsPalette(3), composer, 0, 0);
                    // Closes the column node opened before the empty label.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
