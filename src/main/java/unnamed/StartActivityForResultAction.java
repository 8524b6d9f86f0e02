/*
 * Deferred action that starts the stored intent for a result on the stored activity with its
 * request code; a null intent makes run do nothing, while a null activity with an intent throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class StartActivityForResultAction extends PendingAction {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public StartActivityForResultAction(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        Intent launchIntent = this.intent;
        if (launchIntent != null) {
            this.activity.startActivityForResult(launchIntent, this.requestCode);
        }
    }
}
