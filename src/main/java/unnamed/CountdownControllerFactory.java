package unnamed;

import android.view.View;

/**
 * Makes the platform magnifier for a view (MagnifierFactory is the implementation in this tree).
 */
public interface CountdownControllerFactory {

    /**
     * Whether a magnifier made here can change its zoom after it was created.
     */
    boolean canUpdateZoom();

    /**
     * A magnifier for view, configured by the remaining arguments.
     */
    CountdownController create(View view, boolean withAndroidView, long baseColor, float maxWidth, float minWidth, boolean clipToParent, DensityConverter density, float textScale);
}
