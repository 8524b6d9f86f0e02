/*
 * Turns a click on a dropdown entry into a value for onSelected. The clicked position and the
 * field's current text are looked up in the helper's store, and the value found is passed on.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

public final class DropdownItemClickListener2 implements AdapterView.OnItemClickListener {

    public final SwitchedFunction1 onSelected;

    public final RegionDropdownHelper state;

    public DropdownItemClickListener2(SwitchedFunction1 onSelected, RegionDropdownHelper regionDropdownHelper) {
        this.onSelected = onSelected;
        this.state = regionDropdownHelper;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        Editable text;
        // Store and view are fetched from the helper on each click, so the current ones are used.
        // The text becomes null when there is no EditText or it has no Editable.
        KeyValueStore2 store = this.state.getStore();
        EditText editText = this.state.getDropdownView();
        this.onSelected.invoke(store.getIndexedValue(i, (editText == null || (text = editText.getText()) == null) ? null : text.toString()));
    }
}
