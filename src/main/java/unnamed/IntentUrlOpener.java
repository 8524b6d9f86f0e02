/*
 * Opens a URL string by starting an activity with the view action from the stored context.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentUrlOpener implements StringCallback {
    public final Context context;

    public IntentUrlOpener(Context context) {
        this.context = context;
    }

    @Override
    public final void accept(String url) {
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the URI, the failure is rethrown as
            // IllegalArgumentException naming the URL, with the original exception as the cause.
            throw new IllegalArgumentException("Can't open " + url + '.', e);
        }
    }
}
