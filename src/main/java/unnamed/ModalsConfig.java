package unnamed;

/**
 * All three values are constants, so any two instances are equal.
 */
public final class ModalsConfig {
  public final String toString() {
    String width = AnimationValue2.format(40.0f);
    String height = AnimationValue2.format(6.0f);
    String cornerRadius = AnimationValue2.format(3.0f);
    return StringConcat3.concat(StringConcat5.concat("Modals(headerHandleWidth=",
        width, ", headerHandleHeight=", height, ", headerHandleCornerRadius="),
        cornerRadius, ")");
  }

  public final int hashCode() {
    return Float.hashCode(3.0f) + CompositeAdapter.hashCombine(Float.hashCode(40.0f)
        * 31, 6.0f, 31);
  }

  /**
   * Always true for any ModalsConfig, matching the constant hashCode.
   */
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return obj instanceof ModalsConfig
        && AnimationValue2.areEqual(40.0f, 40.0f) && AnimationValue2.areEqual(6.0f, 6.0f) &&
        AnimationValue2.areEqual(3.0f, 3.0f);
  }
}
