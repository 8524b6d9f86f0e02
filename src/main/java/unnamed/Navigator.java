/*
 * Navigation contract for building an Intent for a route or navigating to it with a transition.
 * The static navigate helper always passes RouteTransition.None.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zenbetor.vicare.navigation.route.Route;
import com.zenbetor.vicare.navigation.route.RouteTransition;

public interface Navigator {
	Intent createIntent(Context context, Route route);
	void navigateWithTransition(Route route, RouteTransition routeTransition);

	public static void navigate(Navigator navigator, Route route) {
		navigator.navigateWithTransition(route, RouteTransition.None);
	}
}
