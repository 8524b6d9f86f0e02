package unnamed;

import dagger.internal.Factory;

public final class SwitchingProvider10 implements Factory {

    public final int index;

    public SwitchingProvider10(Object owner, int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Index 0 builds AccessPointCredentialsFactory and any other index DefaultLocaleProvider;
        // each get() returns a new instance.
        switch (this.index) {
            case 0:
                return new AccessPointCredentialsFactory();
            default:
                return new DefaultLocaleProvider();
        }
    }
}
