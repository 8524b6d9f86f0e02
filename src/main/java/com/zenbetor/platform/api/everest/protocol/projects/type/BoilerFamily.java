/*
 * Boiler families paired with their wire strings; getRawValue gives the outgoing string and
 * fromRawValue does the reverse lookup.
 */
package com.zenbetor.platform.api.everest.protocol.projects.type;

public enum BoilerFamily {

  NONE("NONE"),

  B1KE("B1KE"),

  B1HE("B1HE"),

  /** Constant for unknown enum values */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  BoilerFamily(String rawValue) {
    this.rawValue = rawValue;
  }

  public static BoilerFamily fromRawValue(String rawValue) {
    for (BoilerFamily enumValue : BoilerFamily.values()) {
      // equals is called on the constant's non-null string, so a null argument returns false and
      // also ends at $UNKNOWN.
      if (enumValue.rawValue.equals(rawValue)) return enumValue;
    }
    return $UNKNOWN;
  }

  public String getRawValue() {
    return rawValue;
  }
}
