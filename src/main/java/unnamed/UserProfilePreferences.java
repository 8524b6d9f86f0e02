/*
 * Reads and writes user profile fields as strings in the PreferenceStore2 held in the superclass's
 * target. Every value has a fixed preference key and an empty-string default, except the country,
 * which falls back to the device locale. Some accessors share a key in pairs: setCountry and
 * getCity both use phone_number, and setStreet and getPostalCode both use mobile_phone_number.
 * Each of those getters therefore returns what its partner setter stored.
 */
package unnamed;

import com.zenbetor.viconnect.logic.user.value.Address;

import java.util.Locale;

public class UserProfilePreferences extends CrashSettingsContinuation implements AddressHolder {
	public UserProfilePreferences(AssistantArgs args) {
		super(args);
	}

	@Override
	public final void setCountry(String string) {
		((PreferenceStore2)super.target).putString("phone_number", string);
	}

	@Override
	public final void setAddress(Address address) {
		PreferenceStore2 store = (PreferenceStore2)super.target;
		// A null address clears all six keys, after which getCountry falls back to the locale
		// default.
		if (address != null) {
			store.putString("street", address.getStreet());
			store.putString("house_number", address.getHouseNumber());
			store.putString("city", address.getCity());
			store.putString("zip_code", address.getZipCode());
			store.putString("region", address.getRegion());
			store.putString("country", address.getCountryCode());
		} else {
			store.remove("street");
			store.remove("house_number");
			store.remove("city");
			store.remove("zip_code");
			store.remove("region");
			store.remove("country");
		}
	}

	@Override
	public final void setStreet(String string) {
		((PreferenceStore2)super.target).putString("mobile_phone_number", string);
	}

	@Override
	public final String getPostalCode() {
		return ((PreferenceStore2)super.target).getString("mobile_phone_number", "");
	}

	@Override
	public final Address getAddress() {
		PreferenceStore2 store = (PreferenceStore2)super.target;
		String street = store.getString("street", "");
		String houseNumber = store.getString("house_number", "");
		String city = store.getString("city", "");
		String zipCode = store.getString("zip_code", "");
		String region = store.getString("region", "");
		boolean matchesCountry = false;
		// The stored region survives only if it starts with the current country code, matched
		// case-sensitively: with country DE, the region DE-BY is kept and AT-9 becomes empty.
		if (kotlin.text.StringsKt.startsWith(region, getCountry(), false)) {
			matchesCountry = true;
		}

		if (!matchesCountry) {
			region = "";
		}

		String country = getCountry();
		// Address takes the zip code before the city, which is not the order they are read in.
		return new Address(street, houseNumber, zipCode, city, region, country);
	}

	@Override
	public final String getCountry() {
		PreferenceStore2 store = (PreferenceStore2)super.target;
		String defaultCountry = Locale.getDefault().getCountry();
		return store.getString("country", defaultCountry);
	}

	@Override
	public final String getCity() {
		return ((PreferenceStore2)super.target).getString("phone_number", "");
	}
}
