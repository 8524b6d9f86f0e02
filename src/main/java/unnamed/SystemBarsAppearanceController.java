package unnamed;

import android.view.Window;

/** Toggles the light appearance flags of the system bars (8: status bars, 16: navigation bars). */
public final class SystemBarsAppearanceController extends LegacyWindowHelper {

	@Override
	public final boolean isActive() {
		return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
	}

	@Override
	public final void setActive(boolean z) {
		// The mask 16 limits the change to the navigation-bar flag; all other appearance bits keep
		// their values.
		this.insetsController.setSystemBarsAppearance(z ? 16 : 0, 16);
	}

	@Override
	public final void setSelected(boolean z) {
		// Likewise, mask 8 touches only the status-bar flag.
		this.insetsController.setSystemBarsAppearance(z ? 8 : 0, 8);
	}

	public SystemBarsAppearanceController(Window window) {
		super(window);
	}
}
