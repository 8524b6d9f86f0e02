/*
 * Builds a lookup table from FenceTransition ordinals to switch case numbers: Enter maps to 1,
 * Exit to 2, and any other constant keeps the default 0.
 */
package unnamed;

import com.zenbetor.viconnect.logic.geofencing.value.FenceTransition;

public final class FenceTransitionSwitchMap {
	public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$geofencing$value$FenceTransition;

	static {
		final int[] map = new int[FenceTransition.values().length];
		try {
			// If a constant is missing at run time, the NoSuchFieldError is swallowed and that
			// slot stays 0.
			map[FenceTransition.Enter.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[FenceTransition.Exit.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$zenbetor$viconnect$logic$geofencing$value$FenceTransition = map;
	}
}
