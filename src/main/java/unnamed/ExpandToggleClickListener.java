/*
 * Click handler for a contractor row that toggles it as the adapter's single selected row and
 * updates the owning fragment: selecting shows the address layout, passes the position to the
 * presenter and scrolls to it; tapping the selected row again clears the selection, hides the
 * layout and calls showLoading.
 */
package unnamed;

import android.view.View;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final ItemViewHolder2 holder;
    public final ContractorListAdapter adapter;

    public ExpandToggleClickListener(ItemViewHolder2 holder, ContractorListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContractorListAdapter contractorListAdapter = this.adapter;
        ChooseContractorFragment chooseContractorFragment = contractorListAdapter.listener;
        int adapterPosition = this.holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, returned when the holder has no current position; such
        // clicks are ignored.
        if (adapterPosition != -1) {
            if (adapterPosition == contractorListAdapter.selectedPosition) {
                contractorListAdapter.selectedPosition = -1;
                contractorListAdapter.notifyDataSetChanged();
                ChooseContractorBinding binding = (ChooseContractorBinding) chooseContractorFragment.getBinding();
                ((ScreenView) chooseContractorFragment.getPresenter()).showLoading();
                binding.layoutAddressItem.setVisibility(8);
                return;
            }
            contractorListAdapter.selectedPosition = adapterPosition;
            contractorListAdapter.notifyDataSetChanged();
            ChooseContractorBinding binding = (ChooseContractorBinding) chooseContractorFragment.getBinding();
            ((ScreenView) chooseContractorFragment.getPresenter()).showErrorMessage(adapterPosition);
            binding.layoutAddressItem.setVisibility(0);
            // Posted so the scroll runs after this click handling, once the refreshed list and the
            // now-visible layout can be laid out.
            binding.contentLayout.post(new ScrollToPositionTask(binding, adapterPosition));
        }
    }
}
