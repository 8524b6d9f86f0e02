/*
 * Callback that receives either a text message or a Parcelable result.
 */
package unnamed;

import android.os.Parcelable;

public interface ResultListener3 {
    void onMessage(String message);

    void onParcelResult(Parcelable parcelable);
}
