/*
 * Binder interface whose single remote call launches a review flow with a string, a Bundle and a
 * callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReviewService extends IInterface {
    void launchReviewFlow(String str, Bundle bundle, com.google.android.play.core.review.c callback) throws RemoteException;
}
