package unnamed;

import dagger.internal.Factory;

/**
 * Builds the app graph's CurrentActivityProxy, chosen by kind. Kind 3 is the proxy over the
 * current-activity provider, with the activity service bridge as its item translation delegate
 * (the bridge forwards those calls to the current activity). Every get() builds a new object.
 */
public final class CurrentActivityProxyFactory implements Factory {
    public final Factory activityProvider;
    public final Factory delegateProvider;
    public final int kind;

    public CurrentActivityProxyFactory(Factory activityProvider, Factory delegateProvider, int kind) {
        this.activityProvider = activityProvider;
        this.delegateProvider = delegateProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 3:
                return new CurrentActivityProxy((CurrentActivityProvider) this.activityProvider.get(),
                        (ItemTranslationView) this.delegateProvider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
