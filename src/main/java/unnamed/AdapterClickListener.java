/*
 * Passes a click on a list item to the selection listener as the holder's adapter position, which
 * is read at click time rather than when the listener was created.
 */
package unnamed;

import android.view.View;

public final class AdapterClickListener implements View.OnClickListener {
    public final ItemViewHolder2 holder;
    public final ContractorListAdapter.ContractorSelectionListener listener;

    public AdapterClickListener(ItemViewHolder2 itemViewHolder2, ContractorListAdapter.ContractorSelectionListener contractorSelectionListener) {
        this.holder = itemViewHolder2;
        this.listener = contractorSelectionListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int adapterPosition = this.holder.getAdapterPosition();
        // A position of -1 is dropped here, so the listener is never called with -1.
        if (adapterPosition != -1) {
            this.listener.onContractorSelected(adapterPosition);
        }
    }
}
