/*
 * Measurement systems, metric or imperial, with wire strings and a $UNKNOWN fallback for
 * unrecognized values.
 */
package com.zenbetor.platform.api.everest.protocol.projects.type;

public enum Unit {

  METRIC("METRIC"),

  IMPERIAL("IMPERIAL"),

  /** Constant for unknown enum values */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Unit(String rawValue) {
    this.rawValue = rawValue;
  }

  public static Unit fromRawValue(String rawValue) {
    // A linear scan over three constants; order doesn't matter because each raw string is
    // distinct.
    for (Unit enumValue : Unit.values()) {
      if (enumValue.rawValue.equals(rawValue)) return enumValue;
    }
    return $UNKNOWN;
  }

  public String getRawValue() {
    return rawValue;
  }
}
