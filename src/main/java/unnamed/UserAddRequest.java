/*
 * Immutable body of a user-add request, serialised by Jackson from its annotated private fields
 * under the names given. equals and hashCode both cover all eleven fields, so requests with equal
 * contents behave as the same key in hashed collections. toString prints every field in
 * declaration order.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.user.EverestGender;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class UserAddRequest {

    /**
     * Jackson reads these private fields directly through their annotations, since the class has
     * no getters.
     */
    @JsonProperty("loginId")
    private final String loginId;

    @JsonProperty("documents")
    private final List<EverestDocument> documents;

    @JsonProperty("appId")
    private final String appId;

    @JsonProperty("optIn")
    private final boolean optIn;

    @JsonProperty("password")
    private final String password;

    @JsonProperty("languageCode")
    private final String languageCode;

    @JsonProperty("gender")
    private final EverestGender gender;

    @JsonProperty("birthDate")
    private final String birthDate;

    @JsonProperty("name")
    private final EverestName name;

    @JsonProperty("address")
    private final PostalAddress address;

    @JsonProperty("contacts")
    private final EverestContact contacts;

    /**
     * birthDate has no parameter and is always null from this constructor. documents keeps the
     * caller's list itself, so later changes to that list show up in equals, hashCode and
     * serialisation.
     */
    public UserAddRequest(String loginId, ArrayList documents, String appId, boolean optIn, String password, String languageCode, EverestGender gender, EverestName name, PostalAddress address, EverestContact contacts) {
        this.loginId = loginId;
        this.documents = documents;
        this.appId = appId;
        this.optIn = optIn;
        this.password = password;
        this.languageCode = languageCode;
        this.gender = gender;
        this.birthDate = null;
        this.name = name;
        this.address = address;
        this.contacts = contacts;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object of exactly this class can be equal; null and any other type give false.
        if (obj == null || UserAddRequest.class != obj.getClass()) {
            return false;
        }
        UserAddRequest userAddRequest = (UserAddRequest) obj;
        // optIn and gender compare with ==, and every other field goes through Objects.equals, so
        // two nulls count as equal.
        if (this.optIn == userAddRequest.optIn && Objects.equals(this.loginId, userAddRequest.loginId) && Objects.equals(this.documents, userAddRequest.documents) && Objects.equals(this.appId, userAddRequest.appId) && Objects.equals(this.password, userAddRequest.password) && Objects.equals(this.languageCode, userAddRequest.languageCode) && this.gender == userAddRequest.gender && Objects.equals(this.birthDate, userAddRequest.birthDate) && Objects.equals(this.name, userAddRequest.name) && Objects.equals(this.address, userAddRequest.address) && Objects.equals(this.contacts, userAddRequest.contacts)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, with optIn boxed, so equal requests always
        // get equal hashes.
        return Objects.hash(this.loginId, this.documents, this.appId, Boolean.valueOf(this.optIn), this.password, this.languageCode, this.gender, this.birthDate, this.name, this.address, this.contacts);
    }

    @Override
    public final String toString() {
        String loginId = this.loginId;
        // String.valueOf turns null fields into the text null instead of throwing.
        String documents = String.valueOf(this.documents);
        String appId = this.appId;
        boolean optIn = this.optIn;
        String password = this.password;
        String languageCode = this.languageCode;
        String gender = String.valueOf(this.gender);
        String birthDate = this.birthDate;
        String name = String.valueOf(this.name);
        String address = String.valueOf(this.address);
        String contacts = String.valueOf(this.contacts);
        StringBuilder concatToBuilder = new StringBuilder("EverestUserAdd(loginId=").append(loginId).append(", documents=").append(documents).append(", appId=");
        concatToBuilder.append(appId).append(", optIn=").append(optIn).append(", password=");
        concatToBuilder.append(password).append(", languageCode=").append(languageCode).append(", gender=");
        concatToBuilder.append(gender).append(", birthDate=").append(birthDate).append(", name=");
        concatToBuilder.append(name).append(", address=").append(address).append(", contact=");
        return concatToBuilder.append(contacts).append(")").toString();
    }
}
