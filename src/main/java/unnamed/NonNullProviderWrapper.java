package unnamed;

/**
 * Fails with NullPointerException instead of returning a null TariffManager from the delegate.
 */
public final class NonNullProviderWrapper implements Provider2 {

    public final Provider2<TariffManager> delegate;

    public NonNullProviderWrapper(ScreenDependencies.Companion companion, Provider2<TariffManager> provider2) {
        this.delegate = provider2;
    }

    @Override
    public final Object get() {
        TariffManager tariffManager = this.delegate.get();
        tariffManager.getClass();
        return tariffManager;
    }
}
