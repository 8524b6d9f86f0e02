/*
 * Jackson-mapped wrapper around one contact under the JSON key "contact", with equality and
 * hashing based on that field alone.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;
import com.zenbetor.viconnect.logic.heatingcontractor.Contact;

public class EverestContactUpdate {

  @JsonProperty("contact")
  Contact2 everestContact;

  public EverestContactUpdate() {}

  @Override
  public final boolean equals(Object o) {
    // Classes must match exactly, so a subclass instance is never equal. Two updates with null
    // contacts are equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EverestContactUpdate other = (EverestContactUpdate) o;
    return Objects.equals(this.everestContact, other.everestContact);
  }

  @Override
  public final int hashCode() {
    return Objects.hashCode(everestContact);
  }

  @Override
  public final String toString() {
    return "EverestContactUpdate(everestContact=" + String.valueOf(everestContact) + ")";
  }

  /**
   * The int argument is ignored, so this builds the same empty object as the no-arg constructor.
   */
  public EverestContactUpdate(int ignored) {}
}
