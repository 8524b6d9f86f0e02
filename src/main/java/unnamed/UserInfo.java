/*
 * Holds the signed-in user's profile as Jackson reads it from JSON: the annotated constructor maps
 * each JSON key to a final field, and the getters return those values unchanged, so an instance
 * never changes after it is built.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.user.EverestGender;

/**
 * The signed-in user as the users service returns it (users/me). The keys are those the add and
 * update requests send for the same resource.
 */
public class UserInfo {

    /**
     * Read from the JSON key loginId. Each field below likewise takes its key from the constructor
     * (name, gender, address, languageCode), not from its own name.
     */
    private final String email;
    private final EverestName personName;
    private final EverestGender gender;
    private final PostalAddress postalAddress;
    private final String language;

    /**
     * Jackson passes null for any of these keys missing from the JSON, and nothing here rejects
     * it.
     */
    @JsonCreator
    public UserInfo(@JsonProperty("loginId") String email, @JsonProperty("name") EverestName personName,
            @JsonProperty("gender") EverestGender gender, @JsonProperty("address") PostalAddress postalAddress,
            @JsonProperty("languageCode") String language) {
        this.email = email;
        this.personName = personName;
        this.gender = gender;
        this.postalAddress = postalAddress;
        this.language = language;
    }

    public final String getEmail() {
        return this.email;
    }

    public final EverestName getPersonName() {
        return this.personName;
    }

    public final EverestGender getGender() {
        return this.gender;
    }

    public final PostalAddress getPostalAddress() {
        return this.postalAddress;
    }

    public final String getLanguage() {
        return this.language;
    }
}
