package unnamed;

/**
 * The software update consent screen: the presenter's list screen view (ListScreenView2) plus the
 * error shown when the agreements cannot be fetched (DispatchingConsumer case 24 casts the
 * presenter's view to it).
 */
public interface SoftwareUpdateConsentView extends ListScreenView2 {
    void showLoadingError();
}
