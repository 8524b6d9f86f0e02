/*
 * Extends BaseScreenView2 with lifecycle, click, reload and enabled-state callbacks, all of which
 * implementers must provide.
 */
package unnamed;

public interface ViewLifecycleEvents extends BaseScreenView2 {
    void onStart();

    void onStop();

    void setEnabled(boolean enabled);

    void onResume();

    void onPause();

    void onCreate();

    void onDestroy();

    void onClick();

    void onReload();
}
