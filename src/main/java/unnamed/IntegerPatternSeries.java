/*
 * Holds a Context and a shared regex matching an optional minus sign followed by zero or more
 * digits.
 */
package unnamed;

import android.content.Context;

import kotlin.text.Regex;

public final class IntegerPatternSeries {

  public static final Regex NEGATIVE_INT_PATTERN = new Regex("-?\\d*");

  public final Context context;

  public IntegerPatternSeries(Context context) {
    this.context = context;
  }
}
