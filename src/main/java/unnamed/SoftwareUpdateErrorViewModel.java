/*
 * View model for a software-update error screen. refresh logs a retry analytics event, then pops
 * the MainActivity back stack to the "FirmwareAccessPointFragment" entry; if another activity is
 * current, it logs a navigation failure instead.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewState;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class SoftwareUpdateErrorViewModel extends StateViewModel<ViewState> implements ScreenRefreshListener {
	public final NavigationManager router;

	public SoftwareUpdateErrorViewModel(ViewState source, NavigationManager resource) {
		// Starts with NoopIntent as the initial intent; source is null-checked only after the
		// super call.
		super(source, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE);
		source.getClass();
		this.router = resource;
	}

	@Override
	public final void refresh() {
		AnalyticsTracker.trackNamed("software_update_vt300e_error_action", "retry_clicked");
		CurrentActivityProvider activityProvider = this.router.activityProvider;
		// popBackStack with flags 0 removes the entries above the named one and keeps that entry
		// on the stack.
		if (activityProvider.getCurrentActivity() instanceof MainActivity) {
			Activity activity = activityProvider.getCurrentActivity();
			activity.getClass();
			((MainActivity) activity).getSupportFragmentManager().popBackStack("FirmwareAccessPointFragment", 0);
		} else {
			NavigationManager.logNavigationFailure();
		}
	}
}
