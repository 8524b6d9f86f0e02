package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.Region;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/**
 * The address form (AddressViewWidget, in AccountEditFragment's private and device address and in
 * AccountFormFragment) is checked by AddressPresenterImpl. The address is valid only with street, house number,
 * postcode, city and, where the region field is shown, a region; a postcode listed for the form's country in the
 * excluded regions is refused. The form's listener hears only when validity flips. A field that loses focus empty
 * shows its error (the postcode also its not-supported error); typing into a field clears its error and re-checks.
 */
public class AddressFormRulesTest {
    private static final Address FULL = new Address("Hauptstr.", "5", "80331", "Munich", "", "DE");

    /** The form as the presenter sees it, recording what it is told. */
    private static final class FormView implements AddressInputView {
        final List<String> told = new ArrayList<>();
        ValidationChangedListener listener = checked -> told.add("valid:" + checked);
        String country = "DE";
        List<Region> excluded = Collections.emptyList();
        Address address = FULL;
        boolean regionRequired;

        @Override public ValidationChangedListener getValidationChangedListener() { return listener; }
        @Override public void setValidationChangedListener(ValidationChangedListener l) { listener = l; }
        @Override public String getCountry() { return country; }
        @Override public void setCountry(String c) { country = c; }
        @Override public List<Region> getExcludedRegions() { return excluded; }
        @Override public void setExcludedRegions(List<Region> r) { excluded = r; }
        @Override public Address getAddress() { return address; }
        @Override public void setAddress(Address a) { address = a; }
        @Override public boolean isRegionRequired() { return regionRequired; }
        @Override public void showStreetError(boolean show) { told.add("street:" + show); }
        @Override public void showHouseNumberError(boolean show) { told.add("houseNumber:" + show); }
        @Override public void showZipCodeError(boolean show) { told.add("zipCode:" + show); }
        @Override public void showPostcodeNotAllowedError() { told.add("postcodeNotAllowed"); }
        @Override public void showCityError(boolean show) { told.add("city:" + show); }
        @Override public void showRegionError(boolean show) { told.add("region:" + show); }
    }

    /** What the listener is last told when the form goes from FULL to the given address. */
    private static String validityOf(Address address, boolean regionRequired) {
        FormView view = new FormView();
        view.excluded = Collections.singletonList(new Region("DE", Collections.singletonList("99999")));
        AddressPresenterImpl presenter = new AddressPresenterImpl(view);
        presenter.pageValidityChanged();
        view.address = address;
        view.regionRequired = regionRequired;
        presenter.pageValidityChanged();
        return view.told.get(view.told.size() - 1);
    }

    @Test
    public void theAddressIsValidOnlyWithEveryFieldAndTheRegionWhereItIsShown() {
        assertEquals("valid:false", validityOf(new Address("", "5", "80331", "Munich", "", "DE"), false));
        assertEquals("valid:false", validityOf(new Address("Hauptstr.", "", "80331", "Munich", "", "DE"), false));
        assertEquals("valid:false", validityOf(new Address("Hauptstr.", "5", "", "Munich", "", "DE"), false));
        assertEquals("valid:false", validityOf(new Address("Hauptstr.", "5", "99999", "Munich", "", "DE"), false));
        assertEquals("valid:false", validityOf(new Address("Hauptstr.", "5", "80331", "", "", "DE"), false));
        assertEquals("valid:false", validityOf(FULL, true));
        // With a region filled in where it is required the address stays valid: the listener heard only the first flip.
        assertEquals("valid:true", validityOf(new Address("Hauptstr.", "5", "80331", "Munich", "BY", "DE"), true));
    }

    @Test
    public void theListenerHearsOnlyWhenValidityFlips() {
        FormView view = new FormView();
        AddressPresenterImpl presenter = new AddressPresenterImpl(view);
        view.address = new Address("", "5", "80331", "Munich", "", "DE");
        presenter.pageValidityChanged();
        assertTrue("a first invalid check stays silent", view.told.isEmpty());
        view.address = FULL;
        presenter.pageValidityChanged();
        presenter.pageValidityChanged();
        view.address = new Address("Hauptstr.", "5", "80331", "", "", "DE");
        presenter.pageValidityChanged();
        assertEquals(Arrays.asList("valid:true", "valid:false"), view.told);
        view.listener = null;
        view.address = FULL;
        presenter.pageValidityChanged();
    }

    @Test
    public void aPostcodeIsRefusedOnlyWhenListedForTheFormsCountry() {
        FormView view = new FormView();
        view.excluded = Arrays.asList(new Region("AT", Collections.singletonList("80331")), new Region("DE", Arrays.asList("27498", "18565")));
        AddressPresenterImpl presenter = new AddressPresenterImpl(view);
        assertFalse(presenter.isPostcodeAllowed("18565"));
        assertTrue(presenter.isPostcodeAllowed("80331"));
        view.country = "CH";
        assertTrue(presenter.isPostcodeAllowed("18565"));
    }

    @Test
    public void aFieldLeftEmptyShowsItsErrorAndTypingClearsItAndRechecks() {
        FormView view = new FormView();
        view.excluded = Collections.singletonList(new Region("DE", Collections.singletonList("27498")));
        AddressPresenterImpl presenter = new AddressPresenterImpl(view);
        // Focus lost (the ...EditCallback of each field).
        presenter.openSupportScreen("");
        presenter.openHotWater("");
        presenter.openHeatingCurve("");
        presenter.openHeatingCurve("27498");
        presenter.openUpdateScreen("");
        presenter.openSupportScreen("Hauptstr.");
        presenter.openHotWater("5");
        presenter.openHeatingCurve("80331");
        presenter.openUpdateScreen("Munich");
        assertEquals(Arrays.asList("street:true", "houseNumber:true", "zipCode:true", "postcodeNotAllowed", "city:true"), view.told);

        view.told.clear();
        presenter.openEnergyScreen("");
        view.regionRequired = true;
        presenter.openEnergyScreen("");
        presenter.openEnergyScreen("BY");
        assertEquals(Arrays.asList("region:false", "region:true", "region:false"), view.told);

        // Typed (the ...TextCallback of each field): the error is cleared and the form re-checked, which the listener
        // hears as the address flips between calls.
        Address noCity = new Address("Hauptstr.", "5", "80331", "", "", "DE");
        view.told.clear();
        view.regionRequired = false;
        presenter.openDeviceInfo("H");
        view.address = noCity;
        presenter.openSystemSettings("5");
        view.address = FULL;
        presenter.openWifiSettings("8");
        view.address = noCity;
        presenter.openRoomSettings("M");
        view.address = FULL;
        presenter.openTimerScreen("B");
        view.regionRequired = true;
        presenter.openTimerScreen("");
        assertEquals(Arrays.asList("street:false", "valid:true", "houseNumber:false", "valid:false", "zipCode:false", "valid:true",
                "city:false", "valid:false", "region:false", "valid:true", "region:true", "valid:false"), view.told);
    }
}
