package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A user's name as the users service sends and takes it. Only first and last name are set when a
 * request is built; the other parts come with a read user.
 */
public class EverestName {

    @JsonProperty("title")
    public final String title;

    @JsonProperty("firstName")
    public final String firstName;

    @JsonProperty("middleName")
    public final String middleName;

    @JsonProperty("lastName")
    public final String lastName;

    @JsonProperty("nameSuffix")
    public final String nameSuffix;

    @JsonCreator
    public EverestName(@JsonProperty("title") String title, @JsonProperty("firstName") String firstName,
            @JsonProperty("middleName") String middleName, @JsonProperty("lastName") String lastName,
            @JsonProperty("nameSuffix") String nameSuffix) {
        this.title = title;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.nameSuffix = nameSuffix;
    }

    public EverestName(String firstName, String lastName) {
        this(null, firstName, null, lastName, null);
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }
}
