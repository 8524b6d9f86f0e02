/*
 * Holds a presenter for the address step of commissioning. Getters and setters pass the postal
 * code, street, country and address straight through to the commissioningInteractor, and each
 * setter then calls updateCallback so a listener sees the edit. Suggested addresses and other
 * screen data live in viewState. The constructor restores viewState from a CombinedSavedState and
 * saveState writes it back under the same key. validateAddress sends the current address and
 * environment to addressChecker, and a success handler bound to this presenter runs on the result.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcelable;

import com.zenbetor.platform.Environment;
import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.address.ViewState;
import com.zenbetor.vicare.util.CombinedSavedState;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.user.value.Address;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class AbstractAddressCommissioningPresenter<V extends ConnectionView3> extends ConnectionAwarePresenter<V> implements AddressCommissioningPresenter {

    public final AddressHolder commissioningInteractor;
    public final UserRepository2 addressChecker;

    public ViewState viewState;
    public boolean addressChecked;
    public Function0<Unit> updateCallback;

    public AbstractAddressCommissioningPresenter(V view, ConnectionManager connectionManager, Resources resources, AddressHolder commissioningInteractor, UserRepository2 addressChecker, CombinedSavedState savedState) {
        super(null, connectionManager, view, resources);
        Objects.requireNonNull(commissioningInteractor);
        Objects.requireNonNull(addressChecker);
        this.commissioningInteractor = commissioningInteractor;
        this.addressChecker = addressChecker;
        // The key must match the one used in saveState, or a restored presenter starts again from
        // an empty state.
        Object savedViewState = savedState.get("ADDRESS_COMMISSIONING_VIEW_STATE");
        // A stored value that is not a ViewState fails here with a ClassCastException. A missing
        // value becomes null.
        ViewState restoredViewState = (ViewState) (savedViewState != null ? (Parcelable) savedViewState : null);
        // On a first start nothing is saved, so a fresh ViewState(0) is used.
        viewState = restoredViewState == null ? new ViewState(0) : restoredViewState;
        // Gives invokeUpdateCallback a callback to call before setUpdateCallback has been called.
        updateCallback = new NoArgAction(0);
    }

    @Override
    public String getPostalCode() {
        return commissioningInteractor.getPostalCode();
    }

    @Override
    public final String getCountry() {
        return commissioningInteractor.getCountry();
    }

    @Override
    public void setPostalCode(String string) {
        // A null postal code is rejected before the interactor is touched, so no update is fired
        // for it.
        Objects.requireNonNull(string);
        commissioningInteractor.setPostalCode(string);
        invokeUpdateCallback();
    }

    @Override
    public String getStreet() {
        return commissioningInteractor.getStreet();
    }

    @Override
    public void setStreet(String string) {
        Objects.requireNonNull(string);
        commissioningInteractor.setStreet(string);
        invokeUpdateCallback();
    }

    @Override
    public final void setUpdateCallback(Function0<Unit> function0) {
        updateCallback = function0;
    }

    @Override
    public final void resetUpdateCallback() {
        // Resetting installs a SwitchingSupplier instead of null, so later setter calls still have
        // something to invoke.
        updateCallback = new SwitchingSupplier(0);
    }

    @Override
    public Address getAddress() {
        return commissioningInteractor.getAddress();
    }

    @Override
    public void setAddress(Address address) {
        // Unlike the string setters, this one does not check for null before delegating.
        commissioningInteractor.setAddress(address);
        invokeUpdateCallback();
    }

    @Override
    public final List<Address> getAddressSuggestions() {
        return viewState.getSuggestedAddresses();
    }

    @Override
    public final io.reactivex.internal.operators.single.SingleDoOnSuccess validateAddress() {
        // The address is read at call time, so edits made after this call are not part of the
        // validation.
        Address address = getAddress();
        Environment environment = getEnvironment();
        SingleFlatMap validation = addressChecker.validateAddress(address, environment);
        // The success handler gets this presenter, so a successful validation can act on its
        // state.
        MultiCaseFunction2 onSuccess = new MultiCaseFunction2(this, 0);
        FunctionConsumer consumer = new FunctionConsumer(onSuccess, 0);
        // The success consumer runs only when the returned Single is subscribed and the validation
        // succeeds.
        return new io.reactivex.internal.operators.single.SingleDoOnSuccess<>(validation, consumer);
    }

    @Override
    public CombinedSavedState saveState() {
        CombinedSavedState state = new CombinedSavedState();
        state.put("ADDRESS_COMMISSIONING_VIEW_STATE", viewState);
        return state;
    }

    public final void invokeUpdateCallback() {
        // Any listener installed through setUpdateCallback runs synchronously inside each setter.
        updateCallback.invoke();
    }

    @Override
    public final boolean isInternetDisconnected() {
        // Only the InternetDisconnected status counts. Every other connection status returns
        // false.
        return connectionManager.getStatus() == ConnectionManager.Status.InternetDisconnected;
    }
}
