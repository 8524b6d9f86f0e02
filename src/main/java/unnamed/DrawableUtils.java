package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;

public final class DrawableUtils {
  /**
   * Places overlay centred on base, and a null base or overlay returns the other one. A width or
   * height of -1 takes the overlay's intrinsic size, falling back to the base's.
   */
  public static Drawable overlay(Drawable base, Drawable overlay, int width, int height) {
    if (base == null) {
      return overlay;
    }
    if (overlay == null) {
      return base;
    }
    if (width == -1) {
      width = overlay.getIntrinsicWidth();
      if (width == -1) {
        width = base.getIntrinsicWidth();
      }
    }
    if (height == -1) {
      height = overlay.getIntrinsicHeight();
      if (height == -1) {
        height = base.getIntrinsicHeight();
      }
    }
    // An overlay larger than base on either axis shrinks to fit and keeps its own aspect ratio.
    // For base 100x100 and overlay 300x200, the ratio is 1.5, which is at least 1, so the result
    // is 100x66 after truncation.
    if (width > base.getIntrinsicWidth() || height > base.getIntrinsicHeight()) {
      float overlayRatio = (float) width / (float) height;
      float baseRatio = (float) base.getIntrinsicWidth() / base.getIntrinsicHeight();

      if (overlayRatio >= baseRatio) {
        width = base.getIntrinsicWidth();
        height = (int) (width / overlayRatio);
      } else {
        height = base.getIntrinsicHeight();
        width = (int) (height * overlayRatio);
      }
    }
    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {base, overlay});
    // Layer 1 is the overlay.
    layerDrawable.setLayerSize(1, width, height);
    layerDrawable.setLayerGravity(1, Gravity.CENTER);
    return layerDrawable;
  }

  /**
   * A null tint returns the drawable as passed, without mutate(). Because mutate() runs first, the
   * mode change does not reach drawables sharing its constant state.
   */
  public static Drawable tint(
      Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
    if (drawable == null) {
      return null;
    }
    if (tint != null) {
      drawable = drawable.mutate();
      if (tintMode != null) {
        drawable.setTintMode(tintMode);
      }
    }
    return drawable;
  }

  /**
   * Returns a state set containing {@code state_checked}. A set that already contains it is
   * returned untouched; otherwise a copy is returned with the first empty slot set to it, or with
   * it appended.
   */
  public static int[] withCheckedState(int[] stateSet) {
    for (int i = 0; i < stateSet.length; i++) {
      int state = stateSet[i];
      if (state == android.R.attr.state_checked) {
        return stateSet;
      }
      if (state == 0) {
        // The array is cloned before writing, so the caller's array is never modified. A zero
        // entry counts as a free slot.
        stateSet = stateSet.clone();
        stateSet[i] = android.R.attr.state_checked;
        return stateSet;
      }
    }

    int[] newStateSet = new int[stateSet.length + 1];
    System.arraycopy(stateSet, 0, newStateSet, 0, stateSet.length);
    newStateSet[stateSet.length] = android.R.attr.state_checked;
    return newStateSet;
  }

  /**
   * Converts the given Drawable to a ColorStateList. This method handles conversion of
   * ColorDrawable and, for API levels {@value Build.VERSION_CODES#Q} and above, ColorStateListDrawable.
   *
   * @param drawable drawable to convert
   * @return the ColorStateList represented by the given Drawable or null if the conversion is not
   * possible.
   */
  public static ColorStateList toColorStateList(Drawable drawable) {
    // A null drawable fails both instanceof checks and yields null.
    if (drawable instanceof ColorDrawable) {
      return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        && drawable instanceof ColorStateListDrawable) {
      return ((ColorStateListDrawable) drawable).getColorStateList();
    }
    return null;
  }

  /**
   * Sets the outline to the given path: via {@link Outline#setPath} on API 30 and above, otherwise
   * via {@link Outline#setConvexPath}. On API 29 a rejected path is ignored; below that only convex
   * paths are applied.
   */
  public static void setOutlinePath(Outline outline, Path path) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      Api30.setPath(outline, path);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      try {
        Api29.setConvexPath(outline, path);
      } catch (IllegalArgumentException ignore) {
        // Path rejected; the outline is left unchanged.
      }
    } else if (path.isConvex()) {
      // Below API 29, non-convex paths are skipped here instead of being caught.
      Api29.setConvexPath(outline, path);
    }
  }

  /**
   * These classes are reached only after the SDK checks in setOutlinePath.
   */
  public static final class Api29 {
    public static void setConvexPath(Outline outline, Path path) {
      outline.setConvexPath(path);
    }
  }

  public static final class Api30 {
    public static void setPath(Outline outline, Path path) {
      outline.setPath(path);
    }
  }
}
