/*
 * Composable content for a slider thumb, built as a Function3 taking a SliderState, a Composer and
 * change flags. It maps the fraction from valueSource onto valueRange, rounds it to an int,
 * formats it with valueLabelFormatter and emits a column. The column holds the label text, a
 * 4-unit spacer, and a 20-unit box clipped to a circle with a shadow and a theme background,
 * followed by helper content and an empty text. Nodes are emitted by hand through the Compose
 * runtime, so each startReusableNode must be matched by an endNode in the same order. When the
 * composer allows skipping, the whole body is skipped.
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
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class SliderThumbLabel implements Function3 {
    public final IntRange valueRange;
    public final FloatValueHolder valueSource;
    public final boolean enabled;
    public final Function1 valueLabelFormatter;

    public SliderThumbLabel(IntRange valueRange, FloatValueHolder valueSource, boolean enabled, Function1 valueLabelFormatter) {
        this.valueRange = valueRange;
        this.valueSource = valueSource;
        this.enabled = enabled;
        this.valueLabelFormatter = valueLabelFormatter;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        SliderState sliderState = (SliderState) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        // The first argument is false only when bit 0x10 is set and bit 0x01 is clear; only then
        // may the composer skip the body.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Example: range 10..30 and a fraction of 0.33 give 0.33 × 20 + 10 = 16.6, rounded to
            // 17; the value comes from valueSource, not from the SliderState argument.
            IntProgression range = this.valueRange;
            int last = range.getLast();
            int first = range.getFirst();
            // Maps the slider fraction onto the integer range
            int value = MathKt.roundToInt(this.valueSource.getFloat() * (last - first) + first);
            // Column children stack from the top and are centered horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getCenterHorizontally(), composer, 48);
            // The composite key hash, folded to an int, is stored on the node below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one, invalidApplier throws, so the throw
            // after it is not reached.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is created; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the node
            // just started.
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> function2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, hashCode, function2);
            NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal observableStateFactory = AppThemeKt.windowSizeLocal;
            ((ViDimens) composer.consume(observableStateFactory)).getClass();
            // The label gets a minimum width of 40 and no minimum height (NaN), follows the
            // enabled state, and carries the test tag thumb_value.
            androidx.compose.ui.Modifier labelModifier = TestTagKt.testTag(CommonUtils2.applyEnabled(ComposeJavaInterop.defaultMinSize(modifierCompanion, 40.0F, Float.NaN), this.enabled), "thumb_value");
            // The rounded int is boxed and passed to the formatter, whose result must be a String
            // or the cast throws.
            String label = (String) this.valueLabelFormatter.invoke(value);
            HeadlineTextKt.HeadlineText(label, labelModifier, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).textColor(), new TextAlignment(3), composer, 0, 0);
            ((ViDimens) composer.consume(observableStateFactory)).getClass();
            SpacerKt.Spacer(ComposeJavaInterop.height(modifierCompanion, 4.0F), composer, 0);
            ((ViDimens) composer.consume(observableStateFactory)).getClass();
            CornerShape thumbShape = CornerShapes.CIRCLE;
            // Shadow and clip share the circle shape, so the rectangle-shaped background is cut to
            // a circle.
            androidx.compose.ui.Modifier backgroundModifier = ComposeJavaInterop.background(CommonUtilsKt.clip(ShadowModifierKt.shadow(modifierCompanion, 4.0F, thumbShape, 0L, 24), thumbShape), ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).backgroundColor(),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            ((ViDimens) composer.consume(observableStateFactory)).getClass();
            // Fixes the thumb at 20 by 20.
            androidx.compose.ui.Modifier sliderThumb = ComposeJavaInterop.size(backgroundModifier, 20.0F);
            // The thumb box gets no children; only its node properties are set before it is
            // closed.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier thumbModifier = ComposedModifierKt.materializeModifier(composer, sliderThumb);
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
            NodeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.setCompositeKeyHash(hashCode2, composer, function2, composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, thumbModifier, ComposeUiNode.Companion.getSetModifier());
            // Closes the thumb box, so the helper content and empty text below become children of
            // the column.
            composer.endNode();
            CommonHelpers2.setSizedContent((ViDimens) composer.consume(observableStateFactory), modifierCompanion, 4.0F, composer);
            HeadlineTextKt.HeadlineText("", null, 0L, null, composer, 6, 14);
            // Closes the column opened first.
            composer.endNode();
        } else {
            // A skipped composition keeps the nodes emitted earlier.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
