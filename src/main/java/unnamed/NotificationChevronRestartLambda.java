package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of MenuItemComposablesKt.drawNotificationChevron: re-runs it with the values it was composed with and the caller's original flags.
 */
public final class NotificationChevronRestartLambda implements Function2 {
    public final int notificationCount;
    public final int changed;
    public final boolean hasError;
    public final boolean hasWarning;

    public NotificationChevronRestartLambda(int notificationCount, int changed, boolean hasError, boolean hasWarning) {
        this.notificationCount = notificationCount;
        this.changed = changed;
        this.hasError = hasError;
        this.hasWarning = hasWarning;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        MenuItemComposablesKt.drawNotificationChevron(this.notificationCount, this.hasError, this.hasWarning, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
