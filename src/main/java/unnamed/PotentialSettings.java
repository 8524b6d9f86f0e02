/*
 * Immutable value holding banner visibility, progress, completion and the settings list, with
 * value-based equals, hashCode and toString. copyWith builds a changed copy, choosing each field
 * from the base or the arguments by mask bits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Full potential settings model including banner visibility, progress,
 * completion status, and list of all settings.
 */
public final class PotentialSettings {
  public final boolean bannerVisible;
  public final int     progress;
  public final boolean completed;
  public final List<FullPotentialSetting> settings;

  public PotentialSettings(boolean bannerVisibility, int progress,
      boolean completed,
      List<FullPotentialSetting> settings) {
    this.bannerVisible = bannerVisibility;
    this.progress = progress;
    this.completed = completed;
    this.settings = settings;
  }

  @Override
  public final String toString() {
    return "FullPotentialSettings(bannerVisibility=" + this
        .bannerVisible + ", progress=" + this.progress + ", " +
            "completed=" + this.completed + ", settings=" +
        this.settings + ')';
  }

  @Override
  public final int hashCode() {
    // Combines the fields in declaration order with the usual multiply-by-31 scheme, matching the
    // fields compared in equals.
    int result = Boolean.hashCode(this.bannerVisible);
    result = result * 31 + this.progress;
    result = result * 31 + Boolean.hashCode(this.completed);
    result = result * 31 + this.settings.hashCode();
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PotentialSettings)) {
      return false;
    }

    PotentialSettings candidate =
        (PotentialSettings) other;
    return this.bannerVisible == candidate.bannerVisible
        && this.progress == candidate.progress
        && this.completed == candidate.completed
        && this.settings.equals(candidate.settings);
  }

  /**
   * Bit 1 keeps the base banner flag and bit 8 keeps the base settings, while progress and
   * completed always come from base. For example, mask 1 keeps the banner but takes list, and mask
   * 9 copies base unchanged.
   */
  public static PotentialSettings copyWith(
      PotentialSettings base, boolean visible,
      ArrayList<FullPotentialSetting> list, int mask) {
    boolean bannerVisible = (mask & 1) != 0
        ? base.bannerVisible : visible;
    int progress = base.progress;
    boolean completed = base.completed;
    List<FullPotentialSetting> settings =
        (mask & 8) != 0 ? base.settings : list;

    return new PotentialSettings(bannerVisible, progress,
        completed, settings);
  }
}
