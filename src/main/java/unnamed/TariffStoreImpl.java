package unnamed;

import android.content.Context;

/**
 * Built by ProviderFactory33 kind 3: holds the context and the tariff store it is given; the rest
 * of its work is not in this tree.
 */
public final class TariffStoreImpl {
    public final Context context;
    public final TariffStore tariffStore;

    public TariffStoreImpl(Context context, TariffStore tariffStore) {
        this.context = context;
        this.tariffStore = tariffStore;
    }
}
