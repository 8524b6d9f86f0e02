/*
 * Compares two AddressItem entries for a RecyclerView DiffUtil pass. Both checks cast the
 * arguments and use AddressItem.equals, so an item counts as the same entry only when its contents
 * are equal.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.zenbetor.vicare.screen.settings.subscreen.account.AddressItem;

public final class AddressItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        AddressItem addressItem = (AddressItem) obj;
        AddressItem addressItem2 = (AddressItem) obj2;
        // These getClass calls act as null checks: a null item throws NullPointerException before
        // equals is reached.
        addressItem.getClass();
        addressItem2.getClass();
        return addressItem.equals(addressItem2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        AddressItem addressItem = (AddressItem) obj;
        AddressItem addressItem2 = (AddressItem) obj2;
        addressItem.getClass();
        addressItem2.getClass();
        return addressItem.equals(addressItem2);
    }
}
