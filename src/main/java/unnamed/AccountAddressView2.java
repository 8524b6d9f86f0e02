/*
 * View contract for an account address screen, extending ComposedContract and Listener. A
 * presenter uses it to switch between progress, empty and list states, enable edit and delete,
 * report errors or success, show details or a confirmation, go back and reload addresses.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.account.AddressItem;

import java.util.List;

public interface AccountAddressView2 extends ComposedContract, Listener {

    void showProgress();

    void hideProgress();

    void showEmptyState();

    void showAddressList(List<AddressItem> list);

    void setAddressActions(boolean canEdit, boolean canDelete);

    void showError();

    void showSuccess();

    void showAddressDetails(String id, String title);

    void showConfirmation();

    void navigateBack();

    void refreshAddresses();

}
