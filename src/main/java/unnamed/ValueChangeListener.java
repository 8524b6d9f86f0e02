package unnamed;

/**
 * The connection alert screen's component as its child views find it (AppFragment.findComponent):
 * it hands each of them the presenter that ConnectionAlertFragment3's component builds.
 * InstallationPresenterFactory implements it.
 */
public interface ValueChangeListener {
    void inject(ConnectionAlertFragment connectionAlertFragment);

    void onRemoved(ConnectionAlertFragment2 connectionAlertFragment2);

    void onAdded(ConnectionAlertDialog connectionAlertDialog);
}
