package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the product: 0 a disk value, 1 a network client around a new OkHttpClient per call, 2 Unit, 3 throws.
 */
public final class FactorySupplier implements Function0 {
    // Selects which value this supplier produces.
    public final int kind;

    public FactorySupplier(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 2:
                return unit;
            case 0:
                return coil3.disk.UtilsKt.singletonDiskCache();
            case 1:
                okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();
                return coil3.network.okhttp.OkHttpNetworkFetcher.asNetworkClient(client);
            case 3:
                throw null;
        }
        // Any kind outside 0 to 3 falls through to this all-zero ViDimens.
        return new ViDimens(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, null, null, -1);
    }
}
