/*
 * Holds two Compose content lambdas in one Function2, chosen by the mode that each constructor
 * fixes. Mode 0 emits a layout node for a core text field using a CoreTextFieldMeasurePolicy. It
 * then decides from the view model's handle state, layout attachment, and the enabled and
 * singleLine flags whether selection handles and a cursor-handle group are composed. Mode 1
 * forwards its stored strings, actions and flags to HeatingCurveContentKt.AdjustRow. The Object
 * fields hold different types in each mode, so each constructor's assignments fix how invoke casts
 * them.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.heatingcurve.HeatingCurveContentKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;

public final class TextFieldContentLambda implements Function2
{
    /**
     * The field names fit mode 0 only. In mode 1, selectionManager holds the label string,
     * valueState and callback hold the two Function0 actions, and label, hint and placeholder hold
     * the three text strings.
     */
    public final Object selectionManager;
    public final Object valueState;
    public final boolean enabled;
    public final boolean singleLine;
    public final Function callback;
    public final Object label;
    public final Object hint;
    public final Object placeholder;
    public final int index;
    public final int mode;

    public TextFieldContentLambda(TextFieldSelectionManager textFieldSelectionManager, ContractDataViewModel contractDataViewModel, boolean enabled, boolean singleLine, Function1 function1, AnnotatedText annotatedText, IntTransform intTransform, DensityConverter densityConverter, int index)
    {
        this.mode = 0;
        selectionManager = textFieldSelectionManager;
        valueState = contractDataViewModel;
        this.enabled = enabled;
        this.singleLine = singleLine;
        callback = function1;
        label = annotatedText;
        hint = intTransform;
        placeholder = densityConverter;
        this.index = index;
    }

    /**
     * flags is not stored; the mode-1 branch of invoke uses a constant changed value in its place.
     */
    public TextFieldContentLambda(int index, String label, boolean enabled, boolean singleLine, Function0 action, Function0 secondAction, String text, String secondText, String thirdText, int flags)
    {
        this.mode = 1;
        this.index = index;
        this.selectionManager = label;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.valueState = action;
        this.callback = secondAction;
        this.label = text;
        this.hint = secondText;
        this.placeholder = thirdText;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2)
    {
        // Any mode other than 0 takes the default AdjustRow branch.
        switch (mode)
        {
            case 0:
            {
                TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) this.selectionManager;
                ContractDataViewModel valueState = (ContractDataViewModel) this.valueState;
                Function1 callback = (Function1) this.callback;
                AnnotatedText label = (AnnotatedText) this.label;
                IntTransform hint = (IntTransform) this.hint;
                DensityConverter densityConverter = (DensityConverter) this.placeholder;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;

                // Renders only when shouldExecute agrees, given whether the low two bits of
                // changed differ from 2 and given bit 0. For example, changed 2 passes false and
                // 0. Otherwise the whole group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1))
                {
                    CoreTextFieldMeasurePolicy setMeasurePolicy = new CoreTextFieldMeasurePolicy(valueState, callback, label, hint, densityConverter, index);
                    // The long composite key hash is folded to an int for storage on the node.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // With no applier the node cannot be emitted, so invalidApplier is called and
                    // throw null ends this path.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // The reusable node must be opened, then created on first insertion or reused
                    // on recomposition, before the setters below update it; endNode then closes
                    // it.
                    composer.startReusableNode();
                    if (composer.getInserting())
                        composer.createNode(factory);
                    else
                        composer.useNode();
                    // The measure policy, composition locals, key hash, deactivation check and
                    // modifier are applied in this order to the node just opened.
                    NodeUpdater.set(composer, setMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
                    composer.endNode();
                    HandleState handleState = valueState.getHandleState();
                    HandleState handleState2 = HandleState.None;
                    boolean showHandles;

                    // Handles can show only if the handle state is not None and layout coordinates
                    // exist and are attached; the enabled check below narrows this further.
                    if (handleState != handleState2 && valueState.getLayoutCoordinates() != null) {
                        LayoutNode2 layoutResult = valueState.getLayoutCoordinates();
                        layoutResult.getClass();
                        showHandles = layoutResult.isAttached();
                    } else {
                        showHandles = false;
                    }
                    boolean enabled = this.enabled;
                    if (enabled && showHandles) {
                        ;
                    } else {
                        showHandles = false;
                    }
                    // The computed flag is passed on every composition, whether it is true or
                    // false.
                    CoreTextFieldKt.c(selectionManager, showHandles, composer, 0);
                    // The handle state is read again here rather than reusing the earlier value.
                    handleState = valueState.getHandleState();
                    handleState2 = HandleState.Cursor;

                    // Cursor-handle content is composed only for an enabled multi-line field in
                    // the Cursor state. The two replace groups with distinct keys keep the
                    // composition structure consistent whichever branch runs, and the else group
                    // is empty.
                    if (handleState == handleState2 && !this.singleLine
                            && enabled) {
                        composer.startReplaceGroup(-714666198);
                        CoreTextFieldKt.d(selectionManager, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-714589318);
                        composer.endReplaceGroup();
                    }
                }
                else
                {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default:
            {
                String label = (String) this.selectionManager;
                Function0 valueState = (Function0) this.valueState;
                Function0 callback = (Function0) this.callback;
                String hint = (String) this.label;
                String placeholder = (String) this.hint;
                String title = (String) this.placeholder;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // The incoming flags are only null-checked, and AdjustRow always receives this
                // fixed changed value.
                int changed = AppUtils2.interleaveBits(114819073);
                HeatingCurveContentKt.AdjustRow(index, label, enabled, singleLine, valueState, callback, hint, placeholder, title, composer, changed);

                return Unit.INSTANCE;
            }
        }
    }
}
