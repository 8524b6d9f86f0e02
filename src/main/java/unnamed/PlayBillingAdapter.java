package unnamed;

import com.google.android.gms.internal.play_billing.u;

public final class PlayBillingAdapter extends MessageBuilder {
    public PlayBillingAdapter() {
        super(unavailable());
    }

    /**
     * This is the only constructor that returns normally.
     */
    public PlayBillingAdapter(u origin) {
        super(origin);
    }

    // The no-argument constructor always fails with a NullPointerException.
    private static u unavailable() {
        throw null;
    }
}
