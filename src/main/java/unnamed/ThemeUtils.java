/*
 * Static helpers that resolve theme attributes to colors and color state lists, derive a disabled
 * color, and log an error when a view's theme is not AppCompat. resolveDisabledColor builds on the
 * two resolvers. Both resolvers write the attribute into the single shared singleAttrArray before
 * each lookup, and typedValueCache keeps one reusable TypedValue per thread.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public final class ThemeUtils {
  public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
  public static final int[] disabledStateSet;
  public static final int[] focusedStateSet;
  public static final int[] pressedStateSet;
  public static final int[] checkedStateSet;
  public static final int[] emptyStateSet;
  // Shared single-entry attribute array for obtainStyledAttributes lookups
  public static final int[] singleAttrArray;

  public static void checkAppCompatTheme(View view, Context cxt) {
    TypedArray typedArray = cxt.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);

    try {
      // A theme without windowActionBar counts as non-AppCompat; the check only logs and never
      // throws.
      if (!typedArray.hasValue(androidx.appcompat.R.styleable.AppCompatTheme_windowActionBar)) {
        Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
      }
    } finally {
      // Recycling in finally returns the TypedArray even if the check throws.
      typedArray.recycle();
    }

  }

  public static int resolveDisabledColor(Context context, int attr) {
    ColorStateList csl = resolveColorStateList(context, attr);
    // A stateful list already has a disabled variant, so its color for the not-enabled state is
    // used, falling back to the list's default color.
    if (csl != null && csl.isStateful()) {
      return csl.getColorForState(disabledStateSet, csl.getDefaultColor());
    } else {
      ThreadLocal<TypedValue> tl = typedValueCache;
      TypedValue tv = tl.get();
      if (tv == null) {
        tv = new TypedValue();
        tl.set(tv);
      }

      // Otherwise the plain color's alpha is scaled by the theme's disabledAlpha: alpha 255 with
      // disabledAlpha 0.5 gives round(127.5), which is 128.
      context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
      float disabledAlpha = tv.getFloat();
      int colorForeground = resolveColor(context, attr);
      return androidx.core.graphics.ColorUtils.setAlphaComponent(colorForeground, Math.round(Color.alpha(colorForeground) * disabledAlpha));
    }
  }

  /**
   * A fresh TypedValue for one theme lookup in the given context.
   */
  public static TypedValue newTypedValue(Context context) {
    return new TypedValue();
  }

  public static int resolveColor(Context context, int attr) {
    singleAttrArray[0] = attr;
    TypedArray a = context.obtainStyledAttributes(null, singleAttrArray);

    int color;
    try {
      // An unset attribute yields 0, which is fully transparent.
      color = a.getColor(0, 0);
    } finally {
      a.recycle();
    }

    return color;
  }

  public static ColorStateList resolveColorStateList(Context context, int attr) {
    singleAttrArray[0] = attr;
    TypedArray a = context.obtainStyledAttributes(null, singleAttrArray);

    try {
      ColorStateList csl;
      // A resource id is tried first through AppCompatResources; if there is no id or it yields
      // null, the TypedArray's own lookup is used, and that may return null.
      if (a.hasValue(0)) {
        int colorRes = a.getResourceId(0, 0);
        if (0 != colorRes) {
          csl = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, colorRes);
          if (csl != null) {
            return csl;
          }
        }
      }

      csl = a.getColorStateList(0);
      return csl;
    } finally {
      a.recycle();
    }
  }

  static {
    // A negated state id matches views that lack that state, here views that are not enabled.
    disabledStateSet = new int[]{-android.R.attr.state_enabled};
    focusedStateSet = new int[]{android.R.attr.state_focused};
    pressedStateSet = new int[]{android.R.attr.state_pressed};
    checkedStateSet = new int[]{android.R.attr.state_checked};
    emptyStateSet = new int[0];
    singleAttrArray = new int[1];
  }
}
