/*
 * Wraps a Context in a ContextThemeWrapper that carries the materialThemeOverlay resolved from the
 * view's attributes and default style. Any requested extra overlays and the view's theme attribute
 * are then layered on top; wrap requests no extra overlays. The original context is returned when
 * no overlay is set or when it already wraps that same overlay.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.zenbetor.vicare.R;

public final class ThemeOverlayHelper {
	/**
	 * Index 0 is android:theme and index 1 the app theme attribute; the reads below depend on this
	 * order.
	 */
	public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
	public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

	public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		return applyThemeOverlay(context, attrs, defStyleAttr, defStyleRes, new int[0]);
	}

	public static Context applyThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, int[] themeOverlayAttributeToApply) {
		TypedArray rootAttr = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
		int themeOverlayId = rootAttr.getResourceId(0, 0);
		rootAttr.recycle();
		boolean useLegacyOverlay = themeOverlayId == 0;
		// Already wrapped with the same overlay: nothing to apply
		if (context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == themeOverlayId) {
			useLegacyOverlay = true;
		}

		if (!useLegacyOverlay) {
			ContextThemeWrapper themedContext2 = new ContextThemeWrapper(context, themeOverlayId);
			int length = themeOverlayAttributeToApply.length;
			int[] themeOverlayResources = new int[length];
			if (themeOverlayAttributeToApply.length > 0) {
				// Extra attributes are resolved with the same default style; any that resolve to 0
				// are skipped when styles are applied.
				TypedArray styledAttributes = context.obtainStyledAttributes(attrs, themeOverlayAttributeToApply, defStyleAttr, defStyleRes);

				for (int i = 0; i < themeOverlayAttributeToApply.length; ++i) {
					themeOverlayResources[i] = styledAttributes.getResourceId(i, 0);
				}

				styledAttributes.recycle();
			}

			for(int resource : themeOverlayResources) {
				if (resource != 0) {
					themedContext2.getTheme().applyStyle(resource, true);
				}
			}

			TypedArray typedArray = context.obtainStyledAttributes(attrs, themeAttrs);
			int appTheme = typedArray.getResourceId(0, 0);
			int themeOverlay = typedArray.getResourceId(1, 0);
			typedArray.recycle();
			// android:theme wins when both are set, and it is applied last so its values override
			// the overlays.
			final int themeId = appTheme != 0 ? appTheme : themeOverlay;
			if (themeId != 0) {
				themedContext2.getTheme().applyStyle(themeId, true);
			}

			return themedContext2;
		} else {
			return context;
		}
	}
}
