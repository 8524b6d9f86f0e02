package unnamed;

import dagger.internal.Factory;

public final class InvitationTokenHolderFactory implements Factory {

    public static final class Holder {
        public static final InvitationTokenHolderFactory INSTANCE = new InvitationTokenHolderFactory();
    }

    /**
     * Every call builds a new InvitationTokenHolder. Only the factory instance is shared.
     */
    @Override
    public final Object get() {
        return new InvitationTokenHolder();
    }
}
