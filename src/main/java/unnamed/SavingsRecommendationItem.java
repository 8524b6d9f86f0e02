/*
 * Groupie list row with two forms chosen by constructor: a header showing a string, or a total row
 * showing the common_total label beside a TotalSavingsItem's value. getLayout,
 * initializeViewBinding and bind each switch on variant, with variant 1 handled by the default
 * branches. bind casts the binding to the class that initializeViewBinding builds for the same
 * variant, so the three switches must stay in step.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import com.xwray.groupie.viewbinding.BindableItem;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.items.RecommendationItemType;

public final class SavingsRecommendationItem extends BindableItem<ViewBinding> {
    // 0 = category header (String item), 1 = cockpit total (TotalSavingsItem item)
    public final int variant;
    public final Object item;

    /**
     * The total's id becomes the item id.
     */
    public SavingsRecommendationItem(TotalSavingsItem totalSavingsItem) {
        super(totalSavingsItem.id);
        this.variant = 1;
        this.item = totalSavingsItem;
    }

    /**
     * Calls the no-argument super constructor, so no id is taken from the string.
     */
    public SavingsRecommendationItem(String str) {
        super();
        this.variant = 0;
        // getClass() throws NullPointerException for a null string, rejecting it at construction.
        str.getClass();
        this.item = str;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        switch (this.variant) {
            case 0:
                ItemBinding binding = (ItemBinding) viewBinding;
                binding.getClass();
                Object text = this.item;
                binding.root.setTag(RecommendationItemType.Category);
                binding.label.setText((String) text);
                return;
            default:
                CockpitTotalViewHolder cockpitTotalViewHolder = (CockpitTotalViewHolder) viewBinding;
                cockpitTotalViewHolder.getClass();
                TextView textView = cockpitTotalViewHolder.label;
                Object total = this.item;
                TotalSavingsItem totalSavingsItem = (TotalSavingsItem) total;
                totalSavingsItem.getClass();
                // In this form only the value text comes from the item.
                textView.setText(R.string.common_total);
                cockpitTotalViewHolder.value.setText(totalSavingsItem.value);
                return;
        }
    }

    @Override
    public final int getLayout() {
        switch (this.variant) {
            case 0:
                return R.layout.item_savings_category_header;
            default:
                return R.layout.item_cockpit_total;
        }
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        ViewBinding viewBinding = null;
        switch (this.variant) {
            case 0: {
                view.getClass();
                TextView categoryView = (TextView) ViewBindings.findChildViewById(view, R.id.isch_category);
                if (categoryView != null) {
                    // The header layout's root must be a FrameLayout for this cast.
                    viewBinding = new ItemBinding((FrameLayout) view, categoryView);
                } else {
                    // The message names the missing view by its resource name.
                    CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.isch_category)));
                }
                return viewBinding;
            }
            default: {
                view.getClass();
                // missingId holds label until that view is found, then value, so the message names
                // the first view that was absent.
                int missingId = R.id.label;
                TextView labelView = (TextView) ViewBindings.findChildViewById(view, R.id.label);
                if (labelView != null) {
                    missingId = R.id.value;
                    TextView valueView = (TextView) ViewBindings.findChildViewById(view, R.id.value);
                    if (valueView != null) {
                        // The total layout's root must be a ConstraintLayout for this cast.
                        return new CockpitTotalViewHolder((ConstraintLayout) view, labelView, valueView);
                    }
                }
                CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return viewBinding;
            }
        }
    }
}
