package unnamed;

public final class NonNullProvider3 implements Provider2 {
    public final Provider2<ProvidedDependency> mTracker;

    public NonNullProvider3(SettingsFactory settingsFactory, Provider2<ProvidedDependency> delegate2) {
        this.mTracker = delegate2;
    }

    @Override
    public final Object get() {
        ProvidedDependency t = this.mTracker.get();
        // Fails here on a null dependency rather than handing the null on.
        t.getClass();
        return t;
    }
}
