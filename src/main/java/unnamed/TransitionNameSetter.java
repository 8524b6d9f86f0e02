/*
 * Assigns transition names to two parallel groups of views when run: for each index below count,
 * views[i] gets names[i] and targetViews[i] gets targetNames[i]. All four lists must hold at least
 * count entries, or get throws IndexOutOfBoundsException.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TransitionNameSetter implements Runnable {
	public final int count;
	public final ArrayList views;
	public final ArrayList names;
	public final ArrayList targetViews;
	public final ArrayList targetNames;

	public TransitionNameSetter(int count, ArrayList views, ArrayList names, ArrayList targetViews, ArrayList targetNames) {
		this.count = count;
		this.views = views;
		this.names = names;
		this.targetViews = targetViews;
		this.targetNames = targetNames;
	}

	@Override
	public final void run() {
		for (int i = 0; i < count; i++) {
			View view = (View) views.get(i);
			String name = (String) names.get(i);
			WeakHashMap<View, ViewAnimator> weakMap = ViewCompat.viewAnimators;
			view.setTransitionName(name);

			View targetView = (View) targetViews.get(i);
			String targetName = (String) targetNames.get(i);
			targetView.setTransitionName(targetName);
		}
	}
}
