/*
 * Shows history aggregate rows in a RecyclerView list, each with a main text, a subtext, and an
 * optional second subtext that is hidden when blank. Rows are inflated from one layout whose
 * required child views are checked before a holder is built. List updates are diffed through item
 * equality.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

public final class HistoryAggregateAdapter extends ListAdapter {
    /**
     * Both callbacks use equals, so an item whose fields change counts as a different item, and
     * DiffUtil treats it as a removal plus an insertion rather than an in-place change.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            HistoryAggregateItem first = (HistoryAggregateItem) oldItem;
            HistoryAggregateItem second = (HistoryAggregateItem) newItem;
            return first.equals(second);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            HistoryAggregateItem first = (HistoryAggregateItem) oldItem;
            HistoryAggregateItem second = (HistoryAggregateItem) newItem;
            return first.equals(second);
        }
    };

    public final class AggregateViewHolder extends RecyclerView.ViewHolder {
        public final NavigationBarBinding binding;

        public AggregateViewHolder(NavigationBarBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_aggregate_row, parent, false);
        // missingId always holds the id about to be looked up, so when a lookup fails it names the
        // first missing view. The checks run in the order title, subvalue, value, then barrier.
        int missingId = R.id.textName;
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.textName);
        if (title != null) {
            missingId = R.id.textSubvalue;
            TextView subvalue = (TextView) ViewBindings.findChildViewById(view, R.id.textSubvalue);
            if (subvalue != null) {
                missingId = R.id.textValue;
                TextView text = (TextView) ViewBindings.findChildViewById(view, R.id.textValue);
                if (text != null) {
                    missingId = R.id.valueBarrier;
                    Barrier valueBarrier = (Barrier) ViewBindings.findChildViewById(view, R.id.valueBarrier);
                    if (valueBarrier != null) {
                        // The barrier is only required to exist; it is not passed to the binding.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        NavigationBarBinding binding = new NavigationBarBinding(layout, title, subvalue, text);
                        return new AggregateViewHolder(binding);
                    }
                }
            }
        }

        // Reached only when one of the four views is absent; the resource name of missingId makes
        // the layout error readable.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AggregateViewHolder aggregateViewHolder = (AggregateViewHolder) holder;
        HistoryAggregateItem item = (HistoryAggregateItem) getItem(position);
        NavigationBarBinding binding = aggregateViewHolder.binding;
        binding.titleView.setText(item.text);
        ((TextView) binding.endView).setText(item.subtext);
        String subtext2 = item.subtext2;
        TextView subtextView = (TextView) binding.startView;
        // A blank subtext2 hides the view with GONE (8) so it takes no space. Otherwise the view
        // is set to VISIBLE (0) and filled, which also undoes a hide left over from a recycled
        // holder.
        if (StringUtils.isBlank(subtext2)) {
            subtextView.setVisibility(8);
        } else {
            subtextView.setVisibility(0);
            subtextView.setText(subtext2);
        }

    }

    public HistoryAggregateAdapter() {
        super(DIFF_CALLBACK);
    }
}
