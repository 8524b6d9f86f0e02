/*
 * Project work types paired with wire strings; fromRawValue maps any other string, null included,
 * to $UNKNOWN.
 */
package com.zenbetor.platform.api.everest.protocol.projects.type;

public enum WorkType {

  RETRO_FIT("RETRO_FIT"),

  NEW_CONSTRUCTION("NEW_CONSTRUCTION"),

  /** Constant for unknown enum values */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  WorkType(String rawValue) {
    this.rawValue = rawValue;
  }

  /**
   * For example, "RETRO_FIT" returns RETRO_FIT, while "RETROFIT" returns $UNKNOWN.
   */
  public static WorkType fromRawValue(String rawValue) {
    for (WorkType enumValue : WorkType.values()) {
      if (enumValue.rawValue.equals(rawValue)) return enumValue;
    }
    return $UNKNOWN;
  }

  public String getRawValue() {
    return rawValue;
  }
}
