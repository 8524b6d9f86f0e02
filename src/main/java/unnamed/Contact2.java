/*
 * A Jackson-mapped contact that holds a list of phone numbers and a list of emails, with value
 * equality over both lists.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class Contact2 {
   
    /**
     * ALWAYS inclusion makes Jackson write the property even when the list is null or empty.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("phoneNumbers")
    private List<ContactElement2> phoneNumbers;

    @JsonInclude(JsonInclude.Include.ALWAYS)
    @JsonProperty("emails")
    private List<ContactElement2> emails;

    /**
     * The given lists are stored by reference and not copied, so later changes to a passed list
     * show through; Jackson passes null for a property missing from the JSON.
     */
    @JsonCreator
    public Contact2(
            @JsonProperty("phoneNumbers") List<ContactElement2> phoneNumbers,
            @JsonProperty("emails") List<ContactElement2> emails) {
        List emptyList = Collections.EMPTY_LIST;
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
    }

    public final List<ContactElement2> getEmails() {
        return emails;
    }

    public final List<ContactElement2> getPhoneNumbers() {
        return phoneNumbers;
    }

    @JsonProperty("emails")
    public void setEmails(List<ContactElement2> emails) {
        this.emails = emails;
    }

    @JsonProperty("phoneNumbers")
    public void setPhoneNumbers(List<ContactElement2> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    /**
     * Two contacts are equal only when both are exactly this class and both lists are equal
     * element by element; a null list equals only another null list.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Contact2 other = (Contact2) o;
        return Objects.equals(phoneNumbers, other.phoneNumbers) && Objects.equals(emails, other.emails);
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the same two fields that equals compares keeps hashCode consistent
        // with equals.
        return Objects.hash(phoneNumbers, emails);
    }

    @Override
    public final String toString() {
        // The output looks like EverestContact{phoneNumbers=[...], emails=[...]}, with each list
        // printed by its own toString.
        return "EverestContact{phoneNumbers=" +
                phoneNumbers +
                ", emails=" +
                emails +
                "}";
    }
    
}
