/*
 * Serves as one click listener for two unrelated settings views, chosen by kind. Kind 0 passes an
 * address item's type to its view holder's selection callback; any other kind opens the
 * serial-number change confirmation dialog. Target and callback are cast per kind, so they must
 * match the kind given at construction.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.screen.settings.subscreen.account.AddressItem;

import kotlin.ranges.IntRange;

public final class SettingsClickListener implements View.OnClickListener {
    public final Object callback;
    public final int kind;
    public final Object target;

    public SettingsClickListener(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object callback = this.callback;
        Object target = this.target;
        // A non-zero kind always takes the serial-number path; wrong argument types fail with
        // ClassCastException on click.
        switch (kind) {
            case 0: {
                AddressItem addressItem = (AddressItem) target;
                AddressViewHolder addressViewHolder = (AddressViewHolder) callback;
                AddressItem.AddressType addressType = addressItem.getAddressType();
                // Items without an address type are ignored, and the callback is not invoked.
                if (addressType != null) {
                    addressViewHolder.onAddressTypeSelected.invoke(addressType);
                }
                return;
            }
            default: {
                EnterSerialNumberFragment enterSerialNumberFragment = (EnterSerialNumberFragment) target;
                FragmentEnterSerialNumberBinding fragmentEnterSerialNumberBinding = (FragmentEnterSerialNumberBinding) callback;
                IntRange intRange = EnterSerialNumberFragment.serialNumberLengthRange;
                // String.valueOf turns a null text into the string "null" rather than throwing.
                String serialNumber = String.valueOf(fragmentEnterSerialNumberBinding.serialNumberInput.getText());
                // The dialog is requested under a fixed tag, and the factory receives the fragment
                // and the text entered at click time.
                BaseFragment.showDialogIfAbsent(enterSerialNumberFragment, "changeSerialNumberConfirmation", false,
                        new ConfirmationDialogFactory(4, enterSerialNumberFragment, serialNumber), 4);
                return;
            }
        }
    }
}
