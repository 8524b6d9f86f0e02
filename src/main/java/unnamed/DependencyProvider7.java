/*
 * Supplies one dependency per factory instance from the application component, chosen by the index
 * fixed at construction. Each get() call switches on that index, fetches the matching object from
 * the component, passes it through Preconditions5.checkNotNull and returns it as a plain Object.
 * Several indexes give the same kind of object: 0, 1, 3, 9 and 14 return the Context, 6 and 8 the
 * ConnectionManager, and 7, 10 and 13 the InstallationRepository. Nothing is cached here, so each
 * call asks the component again.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import dagger.internal.Factory;

public final class DependencyProvider7 implements Factory {
	public final AppComponent zoomRotation;
	/**
	 * Chooses the branch in get(); it never changes after construction, so one instance always
	 * returns the same kind of object.
	 */
	public final int variant;

	public DependencyProvider7(final AppComponent appComponent, final int index) {
		this.variant = index;
		// Although the field is typed as AppComponent, most branches cast it to AppServices, so
		// the object passed in must implement both, or get() fails with ClassCastException for
		// those indexes.
		this.zoomRotation = appComponent;
	}

	@Override
	public final Object get() {
		switch (this.variant) {
			case 0: {
				final Context context = ((AppServices)this.zoomRotation).getContext();
				// The checked value is returned unchanged; every branch repeats this
				// check-then-return pattern.
				Preconditions5.checkNotNull(context);
				return context;
			}
			case 1: {
				final Context context2 = ((AppServices)this.zoomRotation).getContext();
				Preconditions5.checkNotNull(context2);
				return context2;
			}
			case 2: {
				// Index 2 and the default branch are the only ones that call the component as
				// AppComponent rather than AppServices.
				final SessionGatewayLifecycle sessionGatewayLifecycle = ((AppComponent)this.zoomRotation).getSessionGatewayLifecycle();
				Preconditions5.checkNotNull(sessionGatewayLifecycle);
				return sessionGatewayLifecycle;
			}
			case 3: {
				final Context context3 = ((AppServices)this.zoomRotation).getContext();
				Preconditions5.checkNotNull(context3);
				return context3;
			}
			case 4: {
				final Resources resources = ((AppServices)this.zoomRotation).getResources();
				Preconditions5.checkNotNull(resources);
				return resources;
			}
			case 5: {
				final FeatureFlagManager featureFlagManager = ((AppServices)this.zoomRotation).getFeatureFlagManager();
				Preconditions5.checkNotNull(featureFlagManager);
				return featureFlagManager;
			}
			case 6: {
				final ConnectionManager connectionManager = ((AppServices)this.zoomRotation).getConnectionManager();
				Preconditions5.checkNotNull(connectionManager);
				return connectionManager;
			}
			case 7: {
				final InstallationRepository installationRepository = ((AppServices)this.zoomRotation).getInstallationRepository();
				Preconditions5.checkNotNull(installationRepository);
				return installationRepository;
			}
			case 8: {
				final ConnectionManager connectionManager2 = ((AppServices)this.zoomRotation).getConnectionManager();
				Preconditions5.checkNotNull(connectionManager2);
				return connectionManager2;
			}
			case 9: {
				final Context context4 = ((AppServices)this.zoomRotation).getContext();
				Preconditions5.checkNotNull(context4);
				return context4;
			}
			case 10: {
				final InstallationRepository installationRepository2 = ((AppServices)this.zoomRotation).getInstallationRepository();
				Preconditions5.checkNotNull(installationRepository2);
				return installationRepository2;
			}
			case 11: {
				final ResourceStrings2 resourceStrings = ((AppServices)this.zoomRotation).getResourceStrings();
				Preconditions5.checkNotNull(resourceStrings);
				return resourceStrings;
			}
			case 12: {
				final PopupNotificationRepository popupNotificationRepository = ((AppServices)this.zoomRotation).getPopupNotificationRepository();
				Preconditions5.checkNotNull(popupNotificationRepository);
				return popupNotificationRepository;
			}
			case 13: {
				final InstallationRepository installationRepository3 = ((AppServices)this.zoomRotation).getInstallationRepository();
				Preconditions5.checkNotNull(installationRepository3);
				return installationRepository3;
			}
			case 14: {
				final Context context5 = ((AppServices)this.zoomRotation).getContext();
				Preconditions5.checkNotNull(context5);
				return context5;
			}
			case 15: {
				final NavigationManager navigationManager = ((AppServices)this.zoomRotation).getNavigationManager();
				Preconditions5.checkNotNull(navigationManager);
				return navigationManager;
			}
			// Any index outside 0 to 15, negative ones included, lands here and returns the
			// ShortcutManager obtained from getNetworkModel.
			default: {
				final ShortcutManager networkModel = ((AppComponent)this.zoomRotation).getNetworkModel();
				Preconditions5.checkNotNull(networkModel);
				return networkModel;
			}
		}
	}
}
