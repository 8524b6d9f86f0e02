/*
 * Shows LabelValueItem rows, each a label from a string resource, a description and an optional
 * value, in RecyclerView rows inflated from component_label_description_value. onCreateViewHolder
 * binds the three TextViews once into a holder, and onBindViewHolder fills them from the item at
 * the position; the DiffUtil callback lets ListAdapter match rows across list updates.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

public final class LabelDescriptionValueAdapter extends ListAdapter {
    /**
     * Rows count as the same item when their labelResId matches, and as unchanged only when the
     * items are equal, so a new description or value under the same label updates the row in
     * place.
     */
    public static final DiffUtil.ItemCallback itemCallback = new DiffUtil.ItemCallback() {

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            LabelValueItem first = (LabelValueItem) oldItem;
            LabelValueItem second = (LabelValueItem) newItem;
            first.getClass();
            second.getClass();
            return first.equals(second);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            LabelValueItem first = (LabelValueItem) oldItem;
            LabelValueItem second = (LabelValueItem) newItem;
            first.getClass();
            second.getClass();
            return first.labelResId == second.labelResId;
        }
    };

    public LabelDescriptionValueAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelViewHolder viewHolder = (LabelViewHolder) holder;
        viewHolder.getClass();
        Object item = this.getItem(position);
        item.getClass();
        LabelValueItem labelItem = (LabelValueItem) item;
        String value = labelItem.value;
        VscOptimizationBinding binding = viewHolder.binding;
        TextView labelView = (TextView) binding.label;
        TextView valueView = (TextView) binding.value;
        // The label is stored as a resource id and resolved with the context of the row's root
        // view.
        labelView.setText(((LinearLayout) binding.root).getContext().getString(labelItem.labelResId));
        TextView descriptionView = binding.description;
        descriptionView.setText(labelItem.description);
        // The description is set visible (0 is View.VISIBLE) on every bind, so a recycled row
        // always shows it.
        descriptionView.setVisibility(0);
        valueView.setText(value);
        // A null value hides the value view with GONE (8), removing its space; any non-null text,
        // even an empty one, shows it.
        valueView.setVisibility(value == null ? 8 : 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        View view = DispatcherAdapter.inflate(parent, R.layout.component_label_description_value, parent, false);
        // missingId always names the view being looked up, so the failure message reports the
        // first of description, label and value that is absent.
        int missingId = R.id.description;
        TextView description = (TextView) ViewBindings.findChildViewById(view, R.id.description);
        if (description != null) {
            missingId = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(view, R.id.label);
            if (label != null) {
                missingId = R.id.value;
                TextView value = (TextView) ViewBindings.findChildViewById(view, R.id.value);
                if (value != null) {
                    LinearLayout root = (LinearLayout) view;
                    VscOptimizationBinding binding = new VscOptimizationBinding(root, description, label, value);
                    return new LabelViewHolder(binding);
                }
            }
        }
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    public static final class LabelViewHolder extends RecyclerView.ViewHolder {
        public final VscOptimizationBinding binding;

        public LabelViewHolder(VscOptimizationBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }

}
