package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * List adapter for the quick selection (shortcut) items. ListAdapter runs the diff with the
 * callback below.
 */
public final class QuickSelectionsAdapter extends ListAdapter<ShortcutBottomSheetItem, QuickSelectionsAdapter.QuickSelectionViewHolder> {
    public static final DiffUtil.ItemCallback<ShortcutBottomSheetItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<>() {

        @Override
        public boolean areItemsTheSame(ShortcutBottomSheetItem oldItem, ShortcutBottomSheetItem newItem) {
            // One row per shortcut.
            return oldItem.shortcut.equals(newItem.shortcut);
        }

        @Override
        public boolean areContentsTheSame(ShortcutBottomSheetItem oldItem, ShortcutBottomSheetItem newItem) {
            // equals leaves out enabled, so a change of it alone rebinds the row as well.
            return oldItem.equals(newItem) && oldItem.enabled == newItem.enabled;
        }
    };

    public final QuickSelectionsFragment callbacks;

    public QuickSelectionsAdapter(QuickSelectionsFragment callbacks) {
        super(DIFF_CALLBACK);
        // The same fragment is handed to every view holder.
        this.callbacks = callbacks;
    }

    @Override
    public void onBindViewHolder(QuickSelectionViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public QuickSelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding binding = ListAdapter2.Companion.createBinding(parent);
        return new QuickSelectionViewHolder(binding, callbacks);
    }

    public static final class QuickSelectionViewHolder extends ListAdapter2<ShortcutBottomSheetItem> {

        public QuickSelectionViewHolder(ItemBinding binding, ListBottomSheetFragment callbacks) {
            super(binding, callbacks);
        }
    }
}
