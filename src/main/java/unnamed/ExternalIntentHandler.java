/*
 * A PendingAction holding an optional Intent; run acts only when that intent is non-null and
 * otherwise returns with no effect.
 */
package unnamed;

import android.content.Intent;

public final class ExternalIntentHandler extends PendingAction {

    public final Intent intent;

    public ExternalIntentHandler(
            Intent intent, ActivityLauncher2 activityLauncher) {
        this.intent = intent;
    }

    @Override
    public final void run() {
        if (this.intent != null) {
            throw null;
        }
    }
}
