/*
 * Extends the address-commissioning contract for the location wizard with a second action set.
 * performAction2 moves between its steps, observeAddress streams the user's stored address,
 * getAddress2 reads the address being entered, and useSeparateAddresses records that separate
 * addresses were chosen. The multi-installation hook is called before the flow runs.
 */
package com.zenbetor.vicare.mobile.commissioning.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter;
import com.zenbetor.viconnect.logic.user.value.Address;

import io.reactivex.Observable;

public interface LocationCommissioningPresenter extends AddressCommissioningPresenter {
    enum Action {
        CONTINUE,
        CONTINUE_SKIP_NEXT,
        SINGLE_ADDRESS,
        SEPARATE_ADDRESSES
    }

    @NonNull
    Observable<Address> observeAddress();

    @Nullable
    Address getAddress2();
    void useSeparateAddresses();
    void performAction2(Action action);

    /**
     * Called by LocationCommissioningActivity.onCreate when its intent carries
     * "isMultiInstallationExtension" = true (InstallationCommissioningActivity passes the flag on).
     */
    void onMultiInstallationExtension();
}
