/*
 * Declares the contract of an address entry form: getters return what the user has entered,
 * setters fill single fields, and the show methods push a whole address, the region choices and
 * field errors into the form, alongside loading and submit-button state.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.Region;
import com.zenbetor.viconnect.logic.user.value.Salutation;

import java.util.List;
import java.util.Set;

public interface AddressCommissioningView2 extends ComposedContract, AccountFormView {
    void clearErrors();

    Address getAddress();

    String getCountry();

    String getHouseNumber();

    String getName();

    String getPostalCode();

    Salutation getSalutation();

    String getStreet();

    boolean isFormValid();

    void setAddressLine2(String str);

    void setCity(String str);

    void setCompany(String str);

    void setCountry(String str);

    void setEmail(String str);

    void setFormMode(AddressCommissioningPresenter.UserFormMode userFormMode);

    void setHouseNumber(String str);

    void setLoading(boolean z);

    void setName(String str);

    void setPhone(String str);

    void setPostalCode(String str);

    void setSalutation(Salutation salutation);

    void setStreet(String str);

    void setSubmitEnabled(boolean z);

    void setTitle(String str);

    void showAddress(Address address);

    /**
     * Takes error keys as a Set, so a key cannot be passed twice in one call.
     */
    void showErrors(Set<String> set);

    void showRegions(List<Region> list);

    /*
     * The form's own members (AccountFormFragment); its getters are in AccountFormView.
     */
    void showSalutationError(boolean isVisible);

    /**
     * Pairs with setSubmitEnabled as the getter for the submit button's enabled state.
     */
    boolean isSubmitEnabled();
}
