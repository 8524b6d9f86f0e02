/*
 * Converts a UserInfo into a User: the email fills both of the first two User fields, an Address
 * is built from the postal address, and gender is mapped to a salutation. Absent string fields
 * become empty strings, and the country code is upper-cased with the US locale.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.user.EverestGender;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.Salutation;
import com.zenbetor.viconnect.logic.user.value.User;

import java.util.Locale;

import kotlin.jvm.JvmStatic;
import kotlin.text.StringsKt;

public final class UserMapper {
    @JvmStatic
    public static final User toUser(UserInfo userInfo) {
        String email = userInfo.getEmail();
        // Precondition: the postal address and the person name must be non-null, because both are
        // dereferenced directly.
        PostalAddress postalAddress = userInfo.getPostalAddress();
        String city = postalAddress.getCity();
        if (city == null) {
            city = "";
        }
        String street = postalAddress.getStreet();
        if (street == null) {
            street = "";
        }
        String zipCode = postalAddress.getZipCode();
        if (zipCode == null) {
            zipCode = "";
        }
        String houseNumber = postalAddress.getHouseNumber();
        if (houseNumber == null) {
            houseNumber = "";
        }
        String countryCode = postalAddress.getCountryCode();
        if (countryCode == null) {
            countryCode = "";
        }
        // Locale.US keeps upper-casing independent of the device locale; for example "de" becomes
        // "DE", and a Turkish default locale cannot turn "i" into a dotted capital.
        Locale US = Locale.US;
        String upperCase = countryCode.toUpperCase(US);
        String region = postalAddress.getRegion();
        if (region == null) {
            region = "";
        }
        // The constructor order is street, house number, zip code, city, region, country code.
        Address address = new Address(street, houseNumber, zipCode, city, region, upperCase);
        EverestGender gender = userInfo.getGender();
        Salutation salutation;
        // Switching on a null gender throws a NullPointerException; any constant other than Male,
        // Female or Other maps to Salutation.None.
        switch (gender) {
            case Male:
                salutation = Salutation.Mr;
                break;
            case Female:
                salutation = Salutation.Mrs;
                break;
            case Other:
                salutation = Salutation.Diverse;
                break;
            default:
                salutation = Salutation.None;
                break;
        }
        String lastName = userInfo.getPersonName().getLastName();
        // Unlike the other fields, last and first names stay null when absent and are only passed
        // through trim when present.
        if (lastName != null) {
            lastName = StringsKt.trim((CharSequence) lastName).toString();
        }
        String str = lastName;
        String firstName = userInfo.getPersonName().getFirstName();
        if (firstName != null) {
            firstName = StringsKt.trim((CharSequence) firstName).toString();
        }
        String str2 = firstName;
        String language = userInfo.getLanguage();
        if (language == null) {
            language = "";
        }
        String title = userInfo.getPersonName().getTitle();
        if (title == null) {
            title = "";
        }
        String middleName = userInfo.getPersonName().middleName;
        if (middleName == null) {
            middleName = "";
        }
        String nameSuffix = userInfo.getPersonName().nameSuffix;
        if (nameSuffix == null) {
            nameSuffix = "";
        }
        // Null first or last names become empty strings only here, after trimming, so " Anna "
        // arrives as "Anna"; both User fields after the address are passed as null.
        return new User(email, email, salutation, str2 != null ? str2 : "", str != null ? str : "", address, null, null, language);
    }
}
