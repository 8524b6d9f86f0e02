/*
 * Static lookup from each of four ventilation flow levels to its icon, level name and volume label
 * resources. A level outside the four gets null from the map. LevelLegend equality compares only
 * the three stored ids, while hashCode and toString also include a shared description resource
 * that no instance stores.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;

import java.util.Map;

import kotlin.Pair;

public final class VentilationLegends {

  /**
   * Kotlin mapOf keeps insertion order, so iteration runs from level one to level four.
   */
  public static final Map<VentilationFlowLevel, LevelLegend> legendsByLevel = kotlin.collections.MapsKt.mapOf(new Pair[] {
      new Pair<>(
          VentilationFlowLevel.levelOne,
          new LevelLegend(R.drawable.ic_ventilation_level1, R.string.value_ScheduleIntervalMode_level_1, R.string.screen_ventilationSettings_label_low_volume)),
      new Pair<>(
          VentilationFlowLevel.levelTwo,
          new LevelLegend(R.drawable.ic_ventilation_level2, R.string.value_ScheduleIntervalMode_level_2, R.string.screen_ventilationSettings_label_medium_volume)),
      new Pair<>(
          VentilationFlowLevel.levelThree,
          new LevelLegend(R.drawable.ic_ventilation_level3, R.string.value_ScheduleIntervalMode_level_3, R.string.screen_ventilationSettings_label_high_volume)),
      new Pair<>(
          VentilationFlowLevel.levelFour,
          new LevelLegend(R.drawable.ic_ventilation_level4, R.string.value_ScheduleIntervalMode_level_4, R.string.screen_ventilationSettings_label_intensive_volume))});

  /**
   * Data class representing a legend entry for a ventilation level.
   */
  public static final class LevelLegend {
    public final int iconRes;
    public final int nameRes;
    public final int subNameRes;

    public LevelLegend(int icon, int name, int subName) {
      this.iconRes = icon;
      this.nameRes = name;
      this.subNameRes = subName;
    }

    @Override public boolean equals(Object other) {
      if (this == other) return true;
      // instanceof also rejects null, so equals(null) is false.
      if (!(other instanceof LevelLegend)) return false;
      LevelLegend that = (LevelLegend) other;
      return iconRes == that.iconRes &&
          nameRes == that.nameRes &&
          subNameRes == that.subNameRes;
    }

    @Override public int hashCode() {
      // The description id is the same constant for every legend, so it shifts every hash equally
      // and equal legends still get equal hashes.
      int result = Integer.hashCode(iconRes);
      result = 31 * result + Integer.hashCode(nameRes);
      result = 31 * result + Integer.hashCode(subNameRes);
      result = 31 * result + Integer.hashCode(R.string.screen_ventilationSettings_level_description);
      return result;
    }

    @Override public String toString() {
      // Labels the output "VentilationLevelLegendBuilder" and appends the shared description id;
      // for example, ids 1, 2 and 3 print as icon=1, name=2, subName=3, then the description.
      return "VentilationLevelLegendBuilder(icon=" + iconRes + ", name=" + nameRes + ", subName=" + subNameRes + ", description=" + R.string.screen_ventilationSettings_level_description + ")";
    }
  }
}
