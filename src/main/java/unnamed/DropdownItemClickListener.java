/*
 * Handles a click in a dropdown's popup list. It writes the chosen item's text into the
 * DropdownView, forwards the click to the view's own item listener with resolved arguments, and
 * then dismisses the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownView dropdown;

    public DropdownItemClickListener(DropdownView dropdownView) {
        this.dropdown = dropdownView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        DropdownView dropdownView = this.dropdown;
        DropdownPopup dropdownPopup = dropdownView.popup;
        // A negative position means no concrete item. In that case the popup list's selected item
        // is used while the popup is showing, and null is passed to resolveItemText otherwise.
        dropdownView.setText(DropdownView.resolveItemText(dropdownView, i < 0 ? dropdownPopup.popupWindow.isShowing() ? dropdownPopup.listView.getSelectedItem() : null : dropdownView.getAdapter().getItem(i)), false);
        AdapterView.OnItemClickListener onItemClickListener = dropdownView.getOnItemClickListener();
        if (onItemClickListener != null) {
            // A missing view or a negative position is replaced by the popup list's current
            // selection. With the popup hidden, the listener receives a null view, position -1 and
            // id Long.MIN_VALUE.
            if (view == null || i < 0) {
                if (dropdownPopup.popupWindow.isShowing()) {
                    view = dropdownPopup.listView.getSelectedView();
                } else {
                    view = null;
                }
                i = dropdownPopup.popupWindow.isShowing() ? dropdownPopup.listView.getSelectedItemPosition() : -1;
                j = dropdownPopup.popupWindow.isShowing() ? dropdownPopup.listView.getSelectedItemId() : Long.MIN_VALUE;
            }
            onItemClickListener.onItemClick(dropdownPopup.listView, view, i, j);
        }
        // Dismiss runs whether or not an item listener is set.
        dropdownPopup.dismiss();
    }
}
