package unnamed;

import com.zenbetor.vicare.view.address.impl.AddressViewWidget;

/**
 * Holds an address form widget, fixed at construction.
 * Read by ProviderSwitch3 case 0 (its `widget`); nothing in this tree builds it.
 */
public final class AddressWidgetHolder {
    public final AddressViewWidget widget;

    public AddressWidgetHolder(AddressViewWidget widget) {
        this.widget = widget;
    }
}
