/*
 * Row holder pairing a status-card binding, whose root becomes the item view, with the callback
 * that receives a picked address type.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.vicare.screen.settings.subscreen.account.AddressItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public final StatusCardBinding binding;
    public final Function1<AddressItem.AddressType, Unit> onAddressTypeSelected;

    public AddressViewHolder(StatusCardBinding binding, StateUpdateLambda onAddressTypeSelected) {
        super(binding.getRoot());
        // getClass() is a null check, so a null callback throws before either field is set.
        onAddressTypeSelected.getClass();
        this.binding = binding;
        this.onAddressTypeSelected = onAddressTypeSelected;
    }
}
