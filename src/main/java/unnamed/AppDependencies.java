/*
 * Bundles the Android Context with a PendingDeviceChecker; construction fails with
 * NullPointerException if either argument is null.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class AppDependencies {
    public final Context context;
    public final PendingDeviceChecker repository;

    public AppDependencies(final Context context, final PendingDeviceChecker repository) {
        this.context = Objects.requireNonNull(context);
        this.repository = Objects.requireNonNull(repository);
    }
}
