/*
 * Supplies the looper held by a GoogleApi instance.
 */
package unnamed;

import android.os.Looper;

public final class LooperProvider extends LooperSupplier {
    public final com.google.android.gms.common.api.GoogleApi apiClient;

    public LooperProvider(com.google.android.gms.common.api.GoogleApi bVar) {
        this.apiClient = bVar;
    }

    @Override
    public final Looper getLooper() {
        // Returns the field g of the wrapped GoogleApi on every call.
        return this.apiClient.g;
    }
}
