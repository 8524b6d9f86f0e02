package unnamed;

/**
 * Provider wrapper that guarantees a non-null result.
 */
public final class NonNullProvider implements Provider2 {
    public final Provider2<ProvidedDependency> provider;

    /**
     * The companion argument is not stored.
     */
    public NonNullProvider(ScreenDependencies.Companion companion, Provider2<ProvidedDependency> provider) {
        this.provider = provider;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        ProvidedDependency dependency = this.provider.get();
        // fails fast when the delegate provides null
        dependency.getClass();
        return dependency;
    }
}
