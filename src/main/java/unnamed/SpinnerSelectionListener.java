/*
 * Keeps the drop-down list's selection highlight visible whenever the spinner reports a real
 * selected item. Clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
  public final DropDownPopup popup;

  public SpinnerSelectionListener(DropDownPopup popup) {
    this.popup = popup;
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    // Position -1 is AdapterView's invalid position, and in that case the list is left untouched.
    if (position != -1) {
      ComposeContent2 dropDownList = this.popup.dropDownList;
      // The popup may not have built its list yet; in that case there is nothing to update and the
      // call is a no-op.
      if (dropDownList == null) {
        return;
      }
      dropDownList.setListSelectionHidden(false);
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> parent) {
  }
}
