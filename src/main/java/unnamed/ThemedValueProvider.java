/*
 * Returns, inside a replace group keyed by a fixed number, a SidedWindowInsets built from this
 * composer's current InsetsHolder insets and the value 48. The start and end group calls must stay
 * paired around that work.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

public final class ThemedValueProvider implements Function2 {

	public static final ThemedValueProvider instance = new ThemedValueProvider();

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		androidx.compose.runtime.Composer materializer = (androidx.compose.runtime.Composer) arg1;
		((Number) arg2).intValue();
		materializer.startReplaceGroup(-511854661);
		float minHeight = Sizes.minHeight;
		WeakHashMap<View, InsetsHolder> viewHolders = InsetsHolder.viewHolders;
		SidedWindowInsets sidedWindowInsets = new SidedWindowInsets(InsetsHolder.Companion.current(materializer).insets, 48);
		materializer.endReplaceGroup();
		return sidedWindowInsets;
	}
}
