/*
 * Project phases paired with their wire strings; getRawValue gives the outgoing string and
 * fromRawValue gives the constant for an incoming one.
 */
package com.zenbetor.platform.api.everest.protocol.projects.type;

/** In which project phase is it? */
public enum Phase {

  LEAD("LEAD"),

  EVALUATION("EVALUATION"),

  DESIGN("DESIGN"),

  INSTALLATION("INSTALLATION"),

  COMMISSIONING("COMMISSIONING"),

  /** Constant for unknown enum values */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Phase(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * Each call walks a fresh copy from values() and falls back to $UNKNOWN; the string "$UNKNOWN"
   * itself also maps to $UNKNOWN.
   */
  public static Phase fromRawValue(String rawValue) {
    for (Phase enumValue : Phase.values()) {
      if (enumValue.rawValue.equals(rawValue)) return enumValue;
    }
    return $UNKNOWN;
  }

  public String getRawValue() {
    return rawValue;
  }
}
