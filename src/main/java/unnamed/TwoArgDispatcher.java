/*
 * Adapts two Compose UI calls to one two-argument function that the runtime calls with a Composer
 * and an Integer of changed flags. The constructor that is used fixes caseIndex and fills target,
 * state and handler with that case's objects, and invoke casts them back. Case 0 renders an alert
 * card from a modifier and three strings. Any other index lays out a row holding a minute wheel
 * picker, a spacer and a headline label. The row branch emits its layout node by hand, so its
 * start, setter and end calls must stay in order.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.TestTagKt;
import com.zenbetor.vicare.design.compose.ui.pickers.improved.PickerState2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class TwoArgDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke: the first constructor sets 1 and the second sets 0, and any
     * value other than 0 takes the picker row branch.
     */
    public final int caseIndex;
    /**
     * target, state and handler are untyped because each case stores different objects in them;
     * invoke casts them back, so a mismatch fails there with ClassCastException.
     */
    public final Object target;
    public final int index;
    public final String label;
    public final Object state;
    public final Object handler;

    /**
     * Picker row: the items go to target, the picker state to state and the selection callback to
     * handler, and label becomes the headline text beside the picker.
     */
    public TwoArgDispatcher(List items, int index, PickerState2 pickerState, Function1 onSelected, String label) {
        this.caseIndex = 1;
        this.target = items;
        this.index = index;
        this.state = pickerState;
        this.handler = onSelected;
        this.label = label;
    }

    /**
     * Alert card: the modifier goes to target and the second and third strings go to state and
     * handler, while index and label are passed straight on to AlertCard.
     */
    public TwoArgDispatcher(androidx.compose.ui.Modifier modifier, int index, String label, String secondText,
            String thirdText, int flags) {
        this.caseIndex = 0;
        this.target = modifier;
        this.index = index;
        this.label = label;
        this.state = secondText;
        this.handler = thirdText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object handler = this.handler;
        Object state = this.state;
        Object target = this.target;
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) target;
                String secondText = (String) state;
                String thirdText = (String) handler;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The changed mask is built from a fixed constant rather than from obj2, so this
                // branch never reads its second argument.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(391);
                AlertCardKt.AlertCard(modifier, index, label, secondText, thirdText, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) target;
                PickerState2 pickerState = (PickerState2) state;
                Function1 onSelected = (Function1) handler;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument is false only when the low two bits of the flags equal 2,
                // which lets the composer skip; the body then gives way to skipToGroupEnd. For
                // example, flags 2 gives (2 & 3) != 2 = false, while flags 3 gives true and forces
                // the body to run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                            androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.getConstructor();
                    // Nodes can only be emitted when the composer has an applier; otherwise
                    // invalidApplier reports the misuse before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens the node group that endNode closes below. While inserting, on first
                    // composition, a new node is built from the ComposeUiNode constructor; on
                    // recomposition the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    // These setters run only after the node is created or reused. They feed the
                    // row measure policy, the composition locals, the key hash and the
                    // materialized modifier to the node.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    CompositionLocal dimensLocal = AppThemeKt.LocalDimens;
                    ((ViDimens) composer.consume(dimensLocal)).getClass();
                    // The picker is fixed at 136 in height and carries a test tag so UI tests can
                    // find it.
                    androidx.compose.ui.Modifier pickerModifier = TestTagKt.testTag(ComposeJavaInterop.height(modifierCompanion, 136.0F),
                            "TimePicker.MinutesPicker");
                    DurationPickerKt.MinuteWheelPicker(list, index, pickerState, onSelected, pickerModifier, composer, 3072);
                    ((ViDimens) composer.consume(dimensLocal)).getClass();
                    // An 8-wide spacer separates the picker from the label.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJavaInterop.width(modifierCompanion, 8.0F), composer, 0);
                    // The label colour is read from the theme's colour local at composition time,
                    // so it follows theme changes on recomposition.
                    long s = ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).getTextColor();
                    androidx.compose.ui.Modifier y = TestTagKt.testTag(modifierCompanion, "TimePicker.MinutesLabel");
                    HeadlineTextKt.HeadlineText(label, y, s, composer, 48, 8);
                    // Must pair with startReusableNode above; without it the node group would stay
                    // open.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
