/*
 * Immutable serial/password pair that Jackson builds from JSON through the annotated constructor.
 * Both properties are required, so JSON missing either one fails to map. Equality and hashing use
 * both fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public final class GatewayCredentials {
  @JsonCreator
  public GatewayCredentials(
      @JsonProperty(value = SERIAL, required = true) String serial,
      @JsonProperty(value = PASSWORD, required = true) String password) {
    this.serial = serial;
    this.password = password;
  }

  private static final String SERIAL = "serial";
  @JsonProperty(SERIAL)
  private final String serial;

  private static final String PASSWORD = "password";
  @JsonProperty(PASSWORD)
  private final String password;

  @Override
  public final boolean equals(Object o) {
    // Requires the exact class, so only another `GatewayCredentials` with equal serial and
    // password is equal. Null fields compare equal to null.
    if (o == null || GatewayCredentials.class != o.getClass()) {
      return false;
    }
    GatewayCredentials that = (GatewayCredentials) o;
    return (Objects.equals(this.serial, that.serial))
        && (Objects.equals(this.password, that.password));
  }

  @Override
  public final int hashCode() {
    return Objects.hash(serial, password);
  }

  @Override
  public final String toString() {
    // The password is always printed as `***`, so logging an instance shows only the serial.
    return "EverestGatewayCredentials("
        + "serial="
        + this.serial
        + ", "
        + "password="
        + "***"
        + ")";
  }
}
