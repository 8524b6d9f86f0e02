package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a list row whose container forwards clicks to host.
 */
public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final ItemContractorSelectionBinding binding;

    public ItemViewHolder2(final ItemContractorSelectionBinding binding, final ContractorListAdapter.ContractorSelectionListener host) {
        super(binding.rootView);
        // A null host throws here, before the listener is attached.
        host.getClass();
        this.binding = binding;
        binding.rootView.setOnClickListener(new AdapterClickListener(this, host));
    }

    /**
     * Toggles this row's selection in the adapter, as a tap on its radio button does.
     */
    public final void onItemClick(final ContractorListAdapter adapter) {
        new ExpandToggleClickListener(this, adapter).onClick(this.binding.contractorCheckbox);
    }
}
