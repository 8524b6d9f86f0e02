/*
 * Interface for a view: showing and hiding progress, cancel, delete, edit and save clicks,
 * refresh, resume, and setting the address type.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.account.AddressItem;

public interface AccountAddressView extends PresenterView4 {
    void hideProgress();

    void onCancelClicked();

    void onDeleteClicked();

    void onEditClicked();

    void onRefresh();

    void onResume();

    void onSaveClicked();

    void setAddressType(AddressItem.AddressType addressType);

    void showProgress();
}
