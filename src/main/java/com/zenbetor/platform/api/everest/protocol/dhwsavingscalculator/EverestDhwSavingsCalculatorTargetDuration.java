/*
 * Weekly hot-water target schedule holding one DhwTargetDurationEntry list per weekday, written
 * and read by Jackson under the keys mon through sun. Due to the NON_NULL inclusion, a day whose
 * list is null is left out of the JSON output rather than written as null. The lists are stored
 * and returned as given, so callers share the same list objects. Equality, hashing and toString
 * cover all seven days and tolerate null lists.
 */
package com.zenbetor.platform.api.everest.protocol.dhwsavingscalculator;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

import unnamed.DhwTargetDurationEntry;

@JsonInclude(JsonInclude.Include.NON_NULL)
public final class EverestDhwSavingsCalculatorTargetDuration {
  @JsonProperty("mon")
  private final List<DhwTargetDurationEntry> mon;

  @JsonProperty("tue")
  private final List<DhwTargetDurationEntry> tue;

  @JsonProperty("wed")
  private final List<DhwTargetDurationEntry> wed;

  @JsonProperty("thu")
  private final List<DhwTargetDurationEntry> thu;

  @JsonProperty("fri")
  private final List<DhwTargetDurationEntry> fri;

  @JsonProperty("sat")
  private final List<DhwTargetDurationEntry> sat;

  @JsonProperty("sun")
  private final List<DhwTargetDurationEntry> sun;

  /**
   * Arguments run Monday to Sunday in field order; any day may be null, for example passing null
   * for sat drops the sat key on serialization.
   */
  public EverestDhwSavingsCalculatorTargetDuration(List<DhwTargetDurationEntry> mon,
      List<DhwTargetDurationEntry> tue, List<DhwTargetDurationEntry> wed, List<DhwTargetDurationEntry> thu,
      List<DhwTargetDurationEntry> fri, List<DhwTargetDurationEntry> sat, List<DhwTargetDurationEntry> sun) {
    this.mon = mon;
    this.tue = tue;
    this.wed = wed;
    this.thu = thu;
    this.fri = fri;
    this.sat = sat;
    this.sun = sun;
  }

  @Override
  public boolean equals(Object o) {
    // Exact class match; since the class is final this only rules out null and other types.
    if (o != null && EverestDhwSavingsCalculatorTargetDuration.class == o.getClass()) {
      EverestDhwSavingsCalculatorTargetDuration other = (EverestDhwSavingsCalculatorTargetDuration) o;
      return Objects.equals(mon, other.mon)
          && Objects.equals(tue, other.tue)
          && Objects.equals(wed, other.wed)
          && Objects.equals(thu, other.thu)
          && Objects.equals(fri, other.fri)
          && Objects.equals(sat, other.sat)
          && Objects.equals(sun, other.sun);
    }

    return false;
  }

  public List<DhwTargetDurationEntry> getFri() {
    return fri;
  }

  public List<DhwTargetDurationEntry> getMon() {
    return mon;
  }

  public List<DhwTargetDurationEntry> getSat() {
    return sat;
  }

  public List<DhwTargetDurationEntry> getSun() {
    return sun;
  }

  public List<DhwTargetDurationEntry> getThu() {
    return thu;
  }

  public List<DhwTargetDurationEntry> getTue() {
    return tue;
  }

  public List<DhwTargetDurationEntry> getWed() {
    return wed;
  }

  @Override
  public int hashCode() {
    // Hashes the seven days in the same order equals compares them, so equal schedules share a
    // hash code.
    return Objects.hash(mon, tue, wed, thu, fri, sat, sun);
  }

  @Override
  public String toString() {
    // Prints days through the getters in Monday-to-Sunday order, whatever order the getters are
    // declared in.
    return "EverestDhwSavingsCalculatorTargetDuration"
        + "(mon="
        + getMon()
        + ", tue="
        + getTue()
        + ", wed="
        + getWed()
        + ", thu="
        + getThu()
        + ", fri="
        + getFri()
        + ", sat="
        + getSat()
        + ", sun="
        + getSun()
        + ")";
  }
}
