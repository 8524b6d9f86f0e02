package unnamed;

import android.os.Parcelable;

/**
 * Receives either a text message or a parcelable result.
 */
public interface ResultListener {
    void onMessage(String message);

    void onParcelResult(Parcelable parcelable);
}
