/*
 * Animates a TabLayout indicator between two tabs with eased edges: the edge nearer the target
 * follows a sine curve and the other follows 1 − cos, so the indicator stretches then shrinks. Top
 * and bottom stay unchanged.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorBoundsInterpolator extends com.google.android.material.tabs.a {

	@Override
	public final void b(TabLayout tabLayout, View view, View view2, float fraction, Drawable indicator) {
		RectF startIndicator = com.google.android.material.tabs.a.a(tabLayout, view);
		RectF endIndicator = com.google.android.material.tabs.a.a(tabLayout, view2);
		float offsetStart;
		float offsetEnd;
		// Example at fraction 0.5: sin gives about 0.707 and 1 − cos about 0.293, so the leading
		// edge's lerpInt fraction is larger than the trailing edge's.
		if (startIndicator.left < endIndicator.left) {
			offsetStart = (float) (1 - Math.cos((fraction * 3.141592653589793d) / 2));
			offsetEnd = (float) Math.sin((fraction * 3.141592653589793d) / 2);
		} else {
			offsetStart = (float) Math.sin((fraction * 3.141592653589793d) / 2);
			offsetEnd = (float) (1 - Math.cos((fraction * 3.141592653589793d) / 2));
		}
		indicator.setBounds(AnimationHelpers.lerpInt((int) startIndicator.left, offsetStart, (int) endIndicator.left), indicator.getBounds().top, AnimationHelpers.lerpInt((int) startIndicator.right, offsetEnd, (int) endIndicator.right), indicator.getBounds().bottom);
	}
}
