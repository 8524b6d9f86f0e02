package unnamed;

import com.zenbetor.vicare.view.address.impl.AddressViewWidget;

/**
 * Holds an address form widget, fixed at construction.
 * Built by AddressViewWidget's init as AddressWidgetHolder(this, 0); read by ProviderSwitch3
 * case 0 (its `widget`). kind is not stored; only the widget is kept.
 */
public final class AddressWidgetHolder {
    public final AddressViewWidget widget;

    public AddressWidgetHolder(AddressViewWidget widget, int kind) {
        this.widget = widget;
    }
}
