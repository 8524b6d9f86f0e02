/*
 * Composable body with two behaviours chosen by constructor and stored in kind; invoke takes the
 * Composer and the changed flags. Kind 0 calls TimePickerSlotsLayout.layout again with three
 * stored lambdas and a modifier. Kind 1 emits a row holding a wheel picker 136 high over the
 * stored list, an 8-wide spacer and the label in the theme's primary text color, with test tags on
 * the picker and label. The fields first to fourth and number change type and meaning with kind
 * and are cast without checks.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class TimePickerHoursContent implements Function2 {
    public final Object first;
    public final Object second;
    public final Function third;
    public final Object fourth;
    public final int number;
    public final int kind;

    public TimePickerHoursContent(List list, int i, WrappingPickerState wrappingPickerState, Function1 function1, String str) {
        this.kind = 1;
        this.first = list;
        this.number = i;
        this.second = wrappingPickerState;
        this.third = function1;
        this.fourth = str;
    }

    public TimePickerHoursContent(ComposableLambdaImpl composableLambdaImpl, ComposableLambdaImpl composableLambdaImpl2, ComposableLambdaImpl composableLambdaImpl3, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 0;
        this.first = composableLambdaImpl;
        this.second = composableLambdaImpl2;
        this.third = composableLambdaImpl3;
        this.fourth = modifier;
        this.number = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object fourth = this.fourth;
        Function third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // number with bit 0 set goes through updateChangedFlags as the flags for the
                // nested layout call.
                TimePickerSlotsLayout.layout((ComposableLambdaImpl) first, (ComposableLambdaImpl) second, (ComposableLambdaImpl) third, (androidx.compose.ui.Modifier) fourth, composer, AppUtils2.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) first;
                WrappingPickerState pickerState = (WrappingPickerState) second;
                Function1 onSelected = (Function1) third;
                String label = (String) fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // obj2 must be a non-null Integer; unboxing a null throws.
                int intValue = (Integer) obj2;
                // Flags whose low two bits equal 2 report no change, so the composer may skip to
                // the group end; any other pattern, such as 0 or 3, makes the body run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(),
                            Alignment.Companion.getCenterVertically(), composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    // A missing applier makes invalidApplier throw, so the node code below never
                    // runs without one.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first insertion a new layout node is created from the factory; on
                    // recomposition the existing one is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written
                    // onto the node before its children are emitted.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    CompositionLocal spacingKey = AppThemeKt.windowSizeLocal;
                    ((ViDimens) composer.consume(spacingKey)).getClass();
                    androidx.compose.ui.Modifier pickerModifier = TestTagKt.testTag(ComposeJavaInterop.height(modifierCompanion, 136.0f), "TimePicker.HoursPicker");
                    // Here number goes to the picker as its second argument, unlike kind 0 where
                    // it carries change flags.
                    WheelPicker.picker(list, this.number, pickerState, onSelected, pickerModifier, composer, 0);
                    ((ViDimens) composer.consume(spacingKey)).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.width(modifierCompanion, 8.0f), composer, 0);
                    // The label color is read from colorSchemeLocal on each run, so it follows
                    // theme changes.
                    long textColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).primaryTextColor();
                    AppText.text(label, TestTagKt.testTag(modifierCompanion, "TimePicker.HoursLabel"), textColor, composer, 48, 8);
                    composer.endNode();
                } else {
                    // Skipping leaves the previously emitted row untouched.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
