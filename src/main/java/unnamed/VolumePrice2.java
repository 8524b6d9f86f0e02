/*
 * Jackson-mapped price tier pairing a decimal value with the volume at which it starts, with
 * exact-class equality over both fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;
import java.util.Objects;

public final class VolumePrice2 {

  @JsonProperty("value")
  private final BigDecimal value;

  @JsonProperty("volumeStart")
  private final Integer volumeStart;

  /**
   * Jackson builds instances through this constructor and fails when either property is absent
   * from the input.
   */
  @JsonCreator
  public VolumePrice2(@JsonProperty(required = true, value = "value") BigDecimal value,
      @JsonProperty(required = true, value = "volumeStart") Integer volumeStart) {
    this.value = value;
    this.volumeStart = volumeStart;
  }

  public final BigDecimal getValue() {
    return this.value;
  }

  public final Integer getVolumeStart() {
    return this.volumeStart;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null || VolumePrice2.class != obj.getClass()) {
      return false;
    }
    VolumePrice2 that = (VolumePrice2) obj;
    // BigDecimal.equals includes scale, so tiers with values 1.0 and 1.00 are unequal.
    return Objects.equals(this.value, that.value) && Objects.equals(this.volumeStart, that.volumeStart);
  }

  @Override
  public final int hashCode() {
    // Hashes the same two fields equals compares, so a difference in scale changes the hash as
    // well.
    return Objects.hash(this.value, this.volumeStart);
  }

  @Override
  public final String toString() {
    return "EverestVolumePrice(" +
        "value=" + this.value + ", " +
        "volumeStart=" + this.volumeStart + ")";
  }
}
