/*
 * View binding for a price-discount layout whose root is a LinearLayout. bind looks up every
 * required child by ID, wraps the included discountNotYetDefined view in its own ListItemBinding,
 * and constructs the binding only after every lookup succeeds. The working price and the first and
 * second total prices each pair a PillLabelItemView with a FrameLayout for its discount, and
 * getRoot hands back the root view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.PillLabelItemView;

public final class PriceDiscountBinding implements ViewBinding {
    public final Button actionDiscountButton;

    /**
     * Binding of the included list-item layout rather than a plain view, so its child views are
     * reached through this binding.
     */
    public final ListItemBinding discountNotYetDefined;

    public final PillLabelItemView firstTotalPriceComponent;

    public final FrameLayout firstTotalPriceDiscount;

    public final PillLabelItemView secondTotalPriceComponent;

    public final FrameLayout secondTotalPriceDiscount;

    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootLayout;

    public final PillLabelItemView workingPriceComponent;

    public final FrameLayout workingPriceDiscount;

    public PriceDiscountBinding(LinearLayout rootLayout, Button actionDiscountButton, ListItemBinding discountNotYetDefined, PillLabelItemView firstTotalPriceComponent, FrameLayout firstTotalPriceDiscount, PillLabelItemView secondTotalPriceComponent, FrameLayout secondTotalPriceDiscount, PillLabelItemView workingPriceComponent, FrameLayout workingPriceDiscount) {
        this.rootLayout = rootLayout;
        this.actionDiscountButton = actionDiscountButton;
        this.discountNotYetDefined = discountNotYetDefined;
        this.firstTotalPriceComponent = firstTotalPriceComponent;
        this.firstTotalPriceDiscount = firstTotalPriceDiscount;
        this.secondTotalPriceComponent = secondTotalPriceComponent;
        this.secondTotalPriceDiscount = secondTotalPriceDiscount;
        this.workingPriceComponent = workingPriceComponent;
        this.workingPriceDiscount = workingPriceDiscount;
    }

    /**
     * Looks up the views in a fixed order: action button, discountNotYetDefined, first total price
     * component and discount, headline, second total price component and discount, then working
     * price component and discount. Before each lookup, i is set to that view's ID, so when a view
     * is missing, i names the first absent one and the error message reports it.
     */
    public static PriceDiscountBinding bind(View view) {
        int i = R.id.actionDiscountButton;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.actionDiscountButton);
        if (button != null) {
            i = R.id.discountNotYetDefined;
            View findByViewId = ViewBindings.findChildViewById(view, R.id.discountNotYetDefined);
            if (findByViewId != null) {
                ListItemBinding bind = ListItemBinding.bind(findByViewId);
                i = R.id.firstTotalPriceComponent;
                PillLabelItemView findViewField = (PillLabelItemView) ViewBindings.findChildViewById(view, R.id.firstTotalPriceComponent);
                if (findViewField != null) {
                    i = R.id.firstTotalPriceDiscount;
                    FrameLayout lastViewField = (FrameLayout) ViewBindings.findChildViewById(view, R.id.firstTotalPriceDiscount);
                    if (lastViewField != null) {
                        i = R.id.headline;
                        // The headline only has to be present. It is checked but not kept in a
                        // field.
                        if (((HeadlineView) ViewBindings.findChildViewById(view, R.id.headline)) != null) {
                            i = R.id.secondTotalPriceComponent;
                            PillLabelItemView subListViewField = (PillLabelItemView) ViewBindings.findChildViewById(view, R.id.secondTotalPriceComponent);
                            if (subListViewField != null) {
                                i = R.id.secondTotalPriceDiscount;
                                FrameLayout secondViewField = (FrameLayout) ViewBindings.findChildViewById(view, R.id.secondTotalPriceDiscount);
                                if (secondViewField != null) {
                                    i = R.id.workingPriceComponent;
                                    PillLabelItemView workingPriceComponent = (PillLabelItemView) ViewBindings.findChildViewById(view, R.id.workingPriceComponent);
                                    if (workingPriceComponent != null) {
                                        i = R.id.workingPriceDiscount;
                                        FrameLayout actionCardExpandedField = (FrameLayout) ViewBindings.findChildViewById(view, R.id.workingPriceDiscount);
                                        if (actionCardExpandedField != null) {
                                            // Reached only when every lookup above has succeeded.
                                            // A root view that is not a LinearLayout fails this
                                            // cast with a ClassCastException.
                                            return new PriceDiscountBinding((LinearLayout) view, button, bind, findViewField, lastViewField, subListViewField, secondViewField, workingPriceComponent, actionCardExpandedField);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The missing ID is turned into its full resource name, in the form package:id/entry, for
        // the message.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
