/*
 * New-boiler options paired with wire strings; fromRawValue returns the constant whose string
 * matches exactly and $UNKNOWN otherwise.
 */
package com.zenbetor.platform.api.everest.protocol.projects.type;

public enum NewBoiler {

  SPECIFY_DURING_DESIGN("SPECIFY_DURING_DESIGN"),

  VD100("VD100"),

  VD100COMBI("VD100COMBI"),

  VD200("VD200"),

  /** Constant for unknown enum values */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  NewBoiler(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Matching is case-sensitive, so "vd100" matches nothing and yields $UNKNOWN, while "VD100"
   * yields VD100.
   */
  public static NewBoiler fromRawValue(String rawValue) {
    for (NewBoiler enumValue : NewBoiler.values()) {
      if (enumValue.rawValue.equals(rawValue)) return enumValue;
    }
    return $UNKNOWN;
  }

  public String getRawValue() {
    return rawValue;
  }
}
