package unnamed;

import dagger.internal.Factory;

public final class SwitchingProvider10 implements Factory {

    public final int index;

    public SwitchingProvider10(Object owner, int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        // Index 0 gives the AccessPointCredentialsFactory object and any other index a new
        // DefaultLocaleProvider.
        switch (this.index) {
            case 0:
                return AccessPointCredentialsFactory.INSTANCE;
            default:
                return new DefaultLocaleProvider();
        }
    }
}
