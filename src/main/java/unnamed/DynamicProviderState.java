package unnamed;

/**
 * Actions of the dynamic price provider prefilling screen: retry loading the provider data, close
 * the screen, or go on to enter the contract data by hand.
 */
public interface DynamicProviderState {
    void onRetry();

    void onClose();

    void onEnterManually();
}
