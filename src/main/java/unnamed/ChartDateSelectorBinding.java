/*
 * View binding for the chart date-selector layout: it holds the root LinearLayout and its five
 * children, the container, the decrease and increase buttons, the deselect button and the date
 * text. `bind` looks each child up by resource ID in a fixed order and builds the binding only
 * when all are found.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.DisableableImageButton;

public final class ChartDateSelectorBinding implements ViewBindingRoot {
   public final LinearLayout rootView;
   public final LinearLayout dateChangeContainer;
   public final DisableableImageButton decreaseDateButton;
   public final Button deselectChartButton;
   public final DisableableImageButton increaseDateButton;
   public final TextView selectedDateText;

   public ChartDateSelectorBinding(LinearLayout rootView, LinearLayout dateChangeContainer, DisableableImageButton decreaseDateButton, Button deselectChartButton, DisableableImageButton increaseDateButton, TextView selectedDateText) {
      this.rootView = rootView;
      this.dateChangeContainer = dateChangeContainer;
      this.decreaseDateButton = decreaseDateButton;
      this.deselectChartButton = deselectChartButton;
      this.increaseDateButton = increaseDateButton;
      this.selectedDateText = selectedDateText;
   }

   /**
    * Expects `view` to be the layout's root LinearLayout; any other view type fails with
    * ClassCastException at the final cast.
    */
   public static ChartDateSelectorBinding bind(View view) {
      // `id` always holds the ID being looked up, so the error names the first missing view. For
      // example, if the container and decrease button are found but `deselectChartSelection` is
      // not, the message ends with that ID's resource name.
      int id = R.id.dateChangeContainer;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dateChangeContainer);
      if (container != null) {
         id = R.id.decreaseDate;
         DisableableImageButton decreaseButton = (DisableableImageButton) ViewBindings.findChildViewById(view, R.id.decreaseDate);
         if (decreaseButton != null) {
            id = R.id.deselectChartSelection;
            Button deselectButton = (Button) ViewBindings.findChildViewById(view, R.id.deselectChartSelection);
            if (deselectButton != null) {
               id = R.id.increaseDate;
               DisableableImageButton increaseButton = (DisableableImageButton) ViewBindings.findChildViewById(view, R.id.increaseDate);
               if (increaseButton != null) {
                  id = R.id.selectedDate;
                  TextView selectedDate = (TextView) ViewBindings.findChildViewById(view, R.id.selectedDate);
                  if (selectedDate != null) {
                     // Built only when every lookup returned non-null; the root itself is stored
                     // as `rootView`.
                     return new ChartDateSelectorBinding((LinearLayout) view, container, decreaseButton, deselectButton, increaseButton, selectedDate);
                  }
               }
            }
         }
      }

      // Reached only after some lookup returned null; the message is the fixed prefix joined to
      // the missing ID's full resource name.
      CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public final View getRoot() {
      // Returns the same root view that was passed to `bind`.
      return this.rootView;
   }
}
