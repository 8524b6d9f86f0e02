/*
 * Callback receiving progress against a maximum, request and result codes with a bundle, and a
 * status.
 */
package unnamed;

import android.os.Bundle;

public interface ServiceCallback extends ConnectionView3 {
    void onProgress(int progress, int max);

    void onResult(int requestCode, int resultCode, Bundle data);

    void onStatus(int status);
}
