/*
 * Immutable request body that Jackson serialises under the keys named in @JsonProperty. It carries
 * a user's login id, language code, name, gender, postal address and contacts. The public
 * constructor sets only those six and leaves casUser, salesforceUser, sfContactId and customerName
 * null. equals, hashCode and toString all cover the full ten fields, so two instances are equal
 * only when every field matches.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.user.EverestGender;

import java.util.Objects;

public final class EverestUserUpdate {
    @JsonProperty("address")
    private final PostalAddress address;

    @JsonProperty("casUser")
    private final String casUser;

    @JsonProperty("contacts")
    private final EverestContact contacts;

    @JsonProperty("customerName")
    private final String customerName;

    @JsonProperty("gender")
    private final EverestGender gender;

    @JsonProperty("languageCode")
    private final String languageCode;

    @JsonProperty("loginId")
    private final String loginId;

    @JsonProperty("name")
    private final EverestName name;

    /**
     * Boxed Boolean, so it can be null rather than false.
     */
    @JsonProperty("salesforceUser")
    private final Boolean salesforceUser;

    @JsonProperty("sfContactId")
    private final String sfContactId;

    public EverestUserUpdate(String loginId, String languageCode, EverestName name, EverestGender gender, PostalAddress address, EverestContact contact) {
        this.loginId = loginId;
        this.languageCode = languageCode;
        this.name = name;
        this.gender = gender;
        this.address = address;
        this.contacts = contact;
        // The fields are final and must be assigned here, so the four fields with no parameter are
        // set explicitly to null.
        this.casUser = null;
        this.salesforceUser = null;
        this.sfContactId = null;
        this.customerName = null;
    }

    @Override
    public boolean equals(Object other) {
        if (other != null) {
            Class class_ = EverestUserUpdate.class;
            // Exact class comparison instead of instanceof; since the class is final, both give
            // the same answer. A null other falls through to false.
            if (class_ == other.getClass()) {
                EverestUserUpdate that = (EverestUserUpdate) other;
                // Objects.equals treats two nulls as equal, so the four always-null fields never
                // make constructor-built instances unequal.
                if (Objects.equals(loginId, that.loginId)
                        && Objects.equals(languageCode, that.languageCode)
                        && Objects.equals(name, that.name)
                        && Objects.equals(gender, that.gender)
                        && Objects.equals(address, that.address)
                        && Objects.equals(contacts, that.contacts)
                        && Objects.equals(casUser, that.casUser)
                        && Objects.equals(salesforceUser, that.salesforceUser)
                        && Objects.equals(sfContactId, that.sfContactId)
                        && Objects.equals(customerName, that.customerName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects get equal hashes.
        return Objects.hash(loginId, languageCode, name, gender, address, contacts, casUser, salesforceUser, sfContactId, customerName);
    }

    @Override
    public String toString() {
        String loginIdValue = loginId;
        String languageCodeValue = languageCode;
        // String.valueOf prints null as the text "null" instead of throwing.
        String nameText = String.valueOf(name);
        String genderText = String.valueOf(gender);
        String addressText = String.valueOf(address);
        String contactsText = String.valueOf(contacts);
        // The contacts field is printed under the label contact, not contacts.
        return new StringBuilder("EverestUserUpdate(loginId=").append(loginIdValue).append(", languageCode=").append(languageCodeValue).append(", name=").append(nameText).append(", gender=").append(genderText).append(", address=").append(addressText).append(", contact=").append(contactsText).append(", casUser=").append(casUser).append(", salesforceUser=").append(salesforceUser).append(", sfContactId=").append(sfContactId).append(", customerName=").append(customerName).append(")").toString();
    }
}
