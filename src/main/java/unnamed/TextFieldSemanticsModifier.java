/*
 * Node that publishes a text field's semantics and autofill data, and sets its text from outside.
 * setCallback reads the current field state (value, imeState, imeOptions, focused, readOnly,
 * password) and writes the matching properties and actions onto the receiver, so those fields must
 * be set before it runs. Several actions are only added when that state allows them, with editable
 * meaning focused and not read-only. maybeSetText replaces the whole text either directly through
 * onValueChange or, when an input session exists, through the edit processor so the session and
 * the callback get the same state.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;
import android.view.autofill.AutofillValue;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;

import java.util.List;

import kotlin.Unit;
import androidx.compose.ui.text.TextRangeKt;

public final class TextFieldSemanticsModifier extends DelegatingNode implements ScreenCallbacks11 {
    public boolean password;
    public AnnotatedText value;
    public TextImeOptions imeOptions;
    public boolean readOnly;
    public boolean focused;
    public TransformedText imeState;
    public FocusRequester focusRequester;
    public ContractDataViewModel textLayout;
    public IntTransform scrollState;
    public TextFieldSelectionManager selectionManager;

    @Override // unnamed.ScreenCallbacks11
    public final void setCallback(SemanticsNode receiver) {
        boolean editable = this.focused && !this.readOnly;
        androidx.compose.ui.text.AnnotatedString text = this.value.text;
        receiver.set(SemanticsProperties.F, text);
        androidx.compose.ui.text.AnnotatedString inputText = this.imeState.getText();
        receiver.set(SemanticsProperties.G, inputText);
        long selection = this.value.selection;
        receiver.set(SemanticsProperties.H, new TextRange(selection));
        // Autofill sees the field as text data and is offered value.text, not the text held in
        // imeState.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDataType(receiver, androidx.compose.ui.autofill.ContentDataType.Companion.getText());
        AutofillValue autofillValue = AutofillValue.forText(this.value.text);
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setFillableData(receiver, new AutofillValueWrapper(autofillValue));
        androidx.compose.ui.semantics.SemanticsPropertiesKt.onFillData(receiver, null, new LambdaDispatcher17(this, 12));
        int keyboardType = this.imeOptions.keyboardType;
        // Keyboard type picks the autofill content type: 6 maps to email address, 7 and 8 to
        // password, 4 to phone number, and any other type sets none.
        if (keyboardType == 6) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentType(receiver, androidx.compose.ui.autofill.ContentType.Companion.getEmailAddress());
        } else if (keyboardType == 7 || keyboardType == 8) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentType(receiver, androidx.compose.ui.autofill.ContentType.Companion.getPassword());
        } else if (keyboardType == 4) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentType(receiver, androidx.compose.ui.autofill.ContentType.Companion.getPhoneNumber());
        }
        // An unfocused field is marked disabled even when it is not read-only.
        if (!this.focused) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.disabled(receiver);
        }
        boolean isPassword = this.password;
        if (isPassword) {
            // The password entry holds only Unit, so it matters just whether it is set.
            receiver.set(SemanticsProperties.L, Unit.INSTANCE);
        }
        Boolean editableValue = Boolean.valueOf(editable);
        receiver.set(SemanticsProperties.O, editableValue);
        androidx.compose.ui.semantics.b.c(receiver, new LambdaDispatcher9(this, 7));
        // These two actions exist only while the field is focused and not read-only.
        if (editable) {
            receiver.set(SemanticsActions.k, new LabeledAction(null, new DispatchFunction12(this, 9)));
            receiver.set(SemanticsActions.o, new LabeledAction(null, new DispatchingFunction12(2, this, receiver)));
        }
        receiver.set(SemanticsActions.j, new LabeledAction(null, new LambdaDispatcher8(this, 0)));
        int imeAction = this.imeOptions.imeAction;
        // The IME action is exposed both as a property value and as an action with this handler,
        // both taken from the same imeOptions.
        ActionDispatcher imeActionHandler = new ActionDispatcher(this, 8);
        receiver.set(SemanticsProperties.I, new ImeActionValue(imeAction));
        receiver.set(SemanticsActions.p, new LabeledAction(null, imeActionHandler));
        androidx.compose.ui.semantics.SemanticsPropertiesKt.onClick(receiver, null, new DispatchThunk(this, 5));
        androidx.compose.ui.semantics.SemanticsPropertiesKt.onLongClick(receiver, null, new ActionInvoker2(this, 5));
        // Actions over the selection need a non-empty selection and are withheld for password
        // fields; the inner one additionally needs the field to be focused and not read-only.
        if (!TextRange.isCollapsed(this.value.selection) && !isPassword) {
            receiver.set(SemanticsActions.q, new LabeledAction(null, new DispatchFunction3(this, 2)));
            if (this.focused && !this.readOnly) {
                receiver.set(SemanticsActions.r, new LabeledAction(null, new SwitchFunction0(this, 5)));
            }
        }
        // This action depends only on editability, not on the selection.
        if (this.focused && !this.readOnly) {
            receiver.set(SemanticsActions.s, new LabeledAction(null, new SwitchedSupplier(this, 3)));
        }
    }

    public static void maybeSetText(ContractDataViewModel state, String text, boolean readOnly, boolean enabled) {
        // Does nothing for read-only or disabled fields.
        if (readOnly || !enabled) {
            return;
        }
        EditHandler editHandler = state.inputSession;
        ContinuationHandler continuationHandler = state.onValueChange;
        if (editHandler == null) {
            // Without a session the new value is reported directly with the cursor collapsed at
            // the end, so text "abc" gets the range 3 to 3.
            continuationHandler.invoke(new AnnotatedText(text, TextRangeKt.TextRange(text.length(), text.length()), 4));
            return;
        }
        // With a session the change goes through the processor as a delete-all followed by a
        // commit of the new text.
        List commands = ListUtils3.listOf(new EventHandler[]{new DeleteAllCommand(), new CommitTextCommand(text, 1)});
        AnnotatedText finalState = state.processor.apply(commands);
        // The session receives finalState before onValueChange is called, and both get the same
        // object.
        editHandler.dispatchIfCurrent(null, finalState);
        continuationHandler.invoke(finalState);
    }

    @Override // unnamed.BaseTask2
    public final boolean isExpanded() {
        return true;
    }
}
