/*
 * RecyclerView adapter that shows each installation selection item as a checkbox row, with its
 * description as label and its selection state as check mark. Items start as an empty list and are
 * replaced through the public items field; check changes are routed through a CheckedChangeHandler
 * given the item and this adapter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

import java.util.List;

import kotlin.collections.EmptyList;

public final class InstallationSelectionAdapter extends RecyclerView.Adapter {
    public List<InstallationSelectionItem> items;
    public final ActionHandler presenter;

    public final class InstallationItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public InstallationItemViewHolder(ItemBinding itemBinding) {
            super(itemBinding.root);
            this.binding = itemBinding;
        }
    }

    public InstallationSelectionAdapter(ActionHandler installationSelectionPresenter) {
        this.presenter = installationSelectionPresenter;
        // An empty list makes getItemCount return 0 until items is assigned.
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        InstallationItemViewHolder installationItemViewHolder = (InstallationItemViewHolder) viewHolder;
        installationItemViewHolder.getClass();
        InstallationSelectionItem installationSelectionItem = this.items.get(i);
        installationSelectionItem.getClass();
        CheckBox checkBox = installationItemViewHolder.binding.checkBox;
        // Installing this item's handler first replaces the one left on a recycled checkbox by its
        // previous item before the checked state is set.
        checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(0, installationSelectionItem, this));
        checkBox.setText(installationSelectionItem.getDescription());
        checkBox.setChecked(installationSelectionItem.isSelected());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        viewGroup.getClass();
        // Inflated without attaching to the parent, since the RecyclerView attaches the row
        // itself. The view type is ignored, as every row uses this one layout.
        View view = DispatcherAdapter.inflate(viewGroup, R.layout.item_installation_selection, viewGroup, false);
        int i2 = R.id.installationItem;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.installationItem);
        if (checkBox != null) {
            return new InstallationItemViewHolder(new ItemBinding((LinearLayout) view, checkBox));
        }
        // A layout without the checkbox id fails here with the missing id's resource name in the
        // message.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        return null;
    }
}
