/*
 * Value type for three fixed dp sizes, one tick width and two tick heights, whose equality, hash
 * and text depend only on constants.
 */
package unnamed;

/** Fixed tick dimensions of the schedule timeline. **/
public final class ScheduleTimelineSpec {

  @Override
  public final boolean equals(Object other) {
    // The dp comparisons involve only constants, so the outcome depends on no instance state
    // beyond the type check.
    return this == other || other instanceof ScheduleTimelineSpec
        && ComposeJavaInterop.dpEquals(1.0F, 1.0F)
        && ComposeJavaInterop.dpEquals(8.0F, 8.0F)
        && ComposeJavaInterop.dpEquals(5.0F, 5.0F);
  }

  @Override
  public final int hashCode() {
    // Built only from constants, so every instance shares one hash code, consistent with equals.
    int v = CommonHelpers.hashCombine(Float.hashCode(1.0F) * 31, 8.0F, 31);
    return Float.hashCode(5.0F) + v;
  }

  @Override
  public final String toString() {
    String tickWidth = ComposeJavaInterop.dpToString(1.0F);
    String majorTickHeight = ComposeJavaInterop.dpToString(8.0F);
    String minorTickHeight = ComposeJavaInterop.dpToString(5.0F);
    return StringBuilders.concat(
        StringBuilders.concat(
            "ScheduleTimeline(tickWidth=", tickWidth, ", majorTickHeight=", majorTickHeight,
            ", minorTickHeight="),
        minorTickHeight, ")");
  }
}
