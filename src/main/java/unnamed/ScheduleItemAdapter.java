/*
 * Binds a list of EnvironmentBottomSheetItem rows into view holders that report to the selection
 * fragment, and lets ListAdapter diff list updates with DIFF_CALLBACK.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public final class ScheduleItemAdapter extends ListAdapter<EnvironmentBottomSheetItem, ScheduleItemAdapter.ScheduleItemViewHolder> {
    public static final DiffUtil.ItemCallback<EnvironmentBottomSheetItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<>() {

        @Override
        public boolean areItemsTheSame(EnvironmentBottomSheetItem oldItem, EnvironmentBottomSheetItem newItem) {
            // Identity is reference equality of environment, so two items with the same
            // environment object count as one row even if other fields differ; those differences
            // then show up as a content change through equals.
            return oldItem.environment == newItem.environment;
        }

        @Override
        public boolean areContentsTheSame(EnvironmentBottomSheetItem oldItem, EnvironmentBottomSheetItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final EnvironmentSelectionFragment callbacks;

    public ScheduleItemAdapter(EnvironmentSelectionFragment callbacks) {
        super(DIFF_CALLBACK);
        this.callbacks = callbacks;
    }

    @Override
    public void onBindViewHolder(ScheduleItemViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public ScheduleItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int holderViewType = ListAdapter2.VIEW_TYPE;
        // the binding factory is the view holder's companion
        ItemBinding binding = ListAdapter2.Companion.createBinding(parent);
        // The fragment is passed where a ListBottomSheetFragment is expected, so
        // EnvironmentSelectionFragment must be one.
        return new ScheduleItemViewHolder(binding, callbacks);
    }

    public static final class ScheduleItemViewHolder extends ListAdapter2<EnvironmentBottomSheetItem> {

        public ScheduleItemViewHolder(ItemBinding binding, ListBottomSheetFragment callbacks) {
            super(binding, callbacks);
        }
    }
}
