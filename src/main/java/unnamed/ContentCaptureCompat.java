/*
 * Returns a view's content capture session through View.getContentCaptureSession, which exists
 * from API level 29.
 */
package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureCompat {
    public static ContentCaptureSession getCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
