package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Wraps another provider's value. Kind 11 (the legal-document screens' context provider, UpdatedTermsOfUseFragment):
 * the context in a MapRegionHolder, which TermsOfUsePresenter and UpdatedTermsPresenter read as {@code value as Context}
 * (TermsOfUseFragment builds it as WrappedProvider(.., 11)).
 * Built without a kind by MapRegionHolder's provider graph (MapRegionHolder(ParentComponent), which no call in this tree
 * uses); what that one gives is not in this tree.
 */
public final class WrappingProvider implements Factory {
    public final Provider delegate;
    public final int kind;

    public WrappingProvider(Provider delegate) {
        this(delegate, -1);
    }

    public WrappingProvider(Provider delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    /**
     * Kind 11 gives a new MapRegionHolder around the delegate's context. For any other kind nothing in this tree shows
     * more (ThirdPartyPvInverterSettingsFragment builds kind 12, whose value nothing here reads).
     */
    @Override
    public Object get() {
        if (kind == 11) {
            return new MapRegionHolder((Context) delegate.get());
        }
        return null;
    }
}
