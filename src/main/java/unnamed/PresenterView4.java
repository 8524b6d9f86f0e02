package unnamed;

import android.os.Parcelable;

/**
 * The lifecycle and visibility contract for presenter views, including saving state into a
 * Parcelable.
 */
public interface PresenterView4 {

    void onStart();
    void onStop();

    void onDestroy();

    void setVisible(boolean v);

    String getTitle();

    /**
     * @return state of the view wrapped up in a parcelable
     */
    Parcelable saveState();
}
