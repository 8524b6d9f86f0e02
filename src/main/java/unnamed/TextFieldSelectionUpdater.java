/*
 * Holds the inputs a text field needs and turns batches of edit commands into a new value.
 * onEditCommands copies the batch, puts a FinishComposingCommand at its front, applies the whole
 * list through the layout state's processor, and passes the resulting EditorValue to
 * onValueChange. Every other field is only stored here.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldSelectionUpdater {
   public final ContractDataViewModel layoutState;
   public final TextFieldSelectionManager selectionManager;
   public final EditorValue value;
   public final boolean enabled;
   public final boolean readOnly;
   public final NullableFloatHolder offsetMapping;
   public final IntTransform inputFilter;
   public final FocusRequesterHolder focusRequester;
   public final IntegerHolder keyboardOptions;
   public final Markers.Marker keyboardActions;
   public final Function1<EditorValue, Unit> onValueChange;
   public final int maxLines;

   public TextFieldSelectionUpdater() {
      // Always throws a NullPointerException, so instances come only from the full constructor.
      throw null;
   }

   public TextFieldSelectionUpdater(ContractDataViewModel layoutState, TextFieldSelectionManager selectionManager, EditorValue value, boolean enabled, boolean readOnly, NullableFloatHolder offsetMapping, IntTransform inputFilter, FocusRequesterHolder focusRequester, IntegerHolder keyboardOptions, Function1 onValueChange, int maxLines) {
      this.layoutState = layoutState;
      this.selectionManager = selectionManager;
      this.value = value;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.offsetMapping = offsetMapping;
      this.inputFilter = inputFilter;
      this.focusRequester = focusRequester;
      this.keyboardOptions = keyboardOptions;
      // keyboardActions is not a constructor argument; it is always the shared Markers.marker.
      this.keyboardActions = Markers.marker;
      this.onValueChange = onValueChange;
      this.maxLines = maxLines;
   }

   public final void onEditCommands(List<? extends TextEditCommand> editCommands) {
      EditCommandProcessor processor = this.layoutState.processor;
      // The batch is copied so that inserting at index 0 leaves the caller's list unchanged. For
      // example, a batch of [insert "a"] is applied as [finish composing, insert "a"], so the
      // finish step always runs before the batch's own commands.
      ArrayList<TextEditCommand> commands = new ArrayList<>(editCommands);
      commands.add(0, new FinishComposingCommand());
      EditorValue newValue = processor.applyEditCommands(commands);
      this.onValueChange.invoke(newValue);
   }
}
