package unnamed;

public final class EmptyView extends MessageBuilder implements BillingResultProvider {

    // This constructor is not supported and always fails.
    public EmptyView() {
        super(null);
        // throw null raises NullPointerException, so construction never completes.
        throw null;
    }

    /**
     * Passes the billing value straight to MessageBuilder.
     */
    public EmptyView(final com.google.android.gms.internal.play_billing.u value) {
        super(value);
    }
}
