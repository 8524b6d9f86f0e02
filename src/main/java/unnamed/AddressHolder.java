/*
 * Contract for an identifiable object exposing its address as a whole, plus country, city, postal
 * code and street parts.
 */
package unnamed;

import com.zenbetor.viconnect.logic.user.value.Address;

public interface AddressHolder extends Identifiable2 {
    void setCountry(String country);

    void setAddress(Address address);

    void setStreet(String street);

    String getPostalCode();

    Address getAddress();

    String getCountry();

    String getCity();
}
