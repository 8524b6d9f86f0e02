package unnamed;

/** Fixed tick dimensions of the schedule timeline. **/
public final class ScheduleTimelineSpec {

  @Override
  public final boolean equals(Object other) {
    // Equality depends only on the type: every instance carries the same constant dimensions, so
    // any two instances compare equal.
    return this == other || other instanceof ScheduleTimelineSpec
        && Dimensions.areEqual(1.0F, 1.0F)
        && Dimensions.areEqual(8.0F, 8.0F)
        && Dimensions.areEqual(5.0F, 5.0F);
  }

  @Override
  public final int hashCode() {
    // The hash is derived from the same constants, so all instances share one hash code, as equals
    // requires.
    int v = HashCodes.mixFloat(Float.hashCode(1.0F) * 31, 8.0F, 31);
    return Float.hashCode(5.0F) + v;
  }

  @Override
  public final String toString() {
    String tickWidth = Dimensions.asString(1.0F);
    String majorTickHeight = Dimensions.asString(8.0F);
    String minorTickHeight = Dimensions.asString(5.0F);
    return MiscAdapter.appendTwo(
        StringConcat.concat(
            "ScheduleTimeline(tickWidth=", tickWidth, ", majorTickHeight=", majorTickHeight,
            ", minorTickHeight="),
        minorTickHeight, ")");
  }
}
