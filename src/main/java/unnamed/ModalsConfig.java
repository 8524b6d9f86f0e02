/*
 * Value type with fixed header-handle sizes of 40, 6 and 3 dp. It has no fields, so equals holds
 * for any two instances, hashCode is the same constant for all of them, and toString prints those
 * three dp values.
 */
package unnamed;

public final class ModalsConfig {
  public final String toString() {
    String width = ComposeJavaInterop.dpToString(40.0f);
    String height = ComposeJavaInterop.dpToString(6.0f);
    String cornerRadius = ComposeJavaInterop.dpToString(3.0f);
    return StringBuilders.concat(StringBuilders.concat("Modals(headerHandleWidth=",
        width, ", headerHandleHeight=", height, ", headerHandleCornerRadius="),
        cornerRadius, ")");
  }

  public final int hashCode() {
    return Float.hashCode(3.0f) + CommonHelpers.hashCombine(Float.hashCode(40.0f)
        * 31, 6.0f, 31);
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return obj instanceof ModalsConfig
        && ComposeJavaInterop.dpEquals(40.0f, 40.0f) && ComposeJavaInterop.dpEquals(6.0f, 6.0f) &&
        ComposeJavaInterop.dpEquals(3.0f, 3.0f);
  }
}
