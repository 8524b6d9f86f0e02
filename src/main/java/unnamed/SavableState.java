/*
 * Contract for saving state into a Parcelable and restoring it from one.
 */
package unnamed;

import android.os.Parcelable;

public interface SavableState {
    void restoreState(Parcelable parcelable);

    Parcelable saveState();
}
