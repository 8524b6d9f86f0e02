/*
 * Turns navigation routes into activity intents and launches them. buildIntent picks the activity
 * for each supported route type and stores the route as an extra. createIntent adds task flags to
 * that intent, while navigateWithTransition builds it from the current activity (or the
 * application) and hands it with the transition to Lambda11.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.zenbetor.common.annotation.ExcludeFromCoverageGeneratedReport;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.vicare.login.LoginActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.navigation.route.LoginRoute;
import com.zenbetor.vicare.navigation.route.MainRoute;
import com.zenbetor.vicare.navigation.route.Route;
import com.zenbetor.vicare.navigation.route.RouteTransition;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

@ExcludeFromCoverageGeneratedReport
public final class AppRouter implements Navigator {

    /**
     * Shared logger under the router's tag, created once when the class loads.
     */
    public static final TaggedLogger logger;

    public final Application application;
    public final CurrentActivityProvider activityProvider;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("ViCareRouter");
    }

    public AppRouter(
            final Application application,
            final CurrentActivityProvider activityProvider
    ) {
        // Both collaborators are required: a null argument throws NullPointerException here, not
        // at the first navigation.
        this.application = Objects.requireNonNull(application);
        this.activityProvider = Objects.requireNonNull(activityProvider);
    }

    @Override
    public final Intent createIntent(final Context context, final Route route) {
        final Intent intent =
                buildIntent(Objects.requireNonNull(context), Objects.requireNonNull(route));
        // NEW_TASK together with CLEAR_TASK makes the started activity the root of a fresh task
        // and finishes every activity already in that task.
        return intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
    }

    @Override
    public final void navigateWithTransition(
            final Route route,
            final RouteTransition transition
    ) {
        Objects.requireNonNull(route);
        Objects.requireNonNull(transition);

        final Activity currentActivity = activityProvider.getCurrentActivity();
        // When no activity is in front, the application context builds the intent.
        final Context currentContext =
                currentActivity != null
                        ? currentActivity
                        : application;
        final Intent intent = buildIntent(currentContext, route);

        // The transition, intent and router go into Lambda11, which is invoked with the current
        // activity or, when there is none, the application.
        final Lambda11 launch = new Lambda11(11, transition, intent, this);
        final Activity activity = activityProvider.getCurrentActivity();
        launch.invoke(
                activity != null
                        ? activity
                        : application
        );
    }

    /**
     * Chooses the target activity from the route's runtime class and stores the route under the
     * shared route extra key so that activity can read it back; LoginRoute is tested before
     * MainRoute.
     */
    public static Intent buildIntent(
            final Context context,
            final Route route
    ) {
        if (route instanceof LoginRoute) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("com.zenbetor.vicare.route.ROUTE_EXTRA", (LoginRoute) route);
            return intent;
        } else if (route instanceof MainRoute) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("com.zenbetor.vicare.route.ROUTE_EXTRA", (MainRoute) route);
            return intent;
        } else {
            // Any other route goes to ErrorReporter.noWhenBranchMatched, which throws; null comes
            // back only if that call returns.
            ErrorReporter.noWhenBranchMatched();
            return null;
        }
    }
}
