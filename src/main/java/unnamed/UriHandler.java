/*
 * Takes a Uri to handle and exposes a DeeplinkState through getRouter.
 */
package unnamed;

import android.net.Uri;

public interface UriHandler {

    DeeplinkState getRouter();

    void handleUri(final Uri uri);
}
