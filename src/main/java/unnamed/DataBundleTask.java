/*
 * Two-way bundle request whose response completes with its "data" sub-bundle, falling back to
 * Bundle.EMPTY so completion never receives null.
 */
package unnamed;

import android.os.Bundle;

public final class DataBundleTask extends PendingBundleRequest {
    @Override
    public final boolean isOneWay() {
        return false;
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        if (bundle2 == null) {
            bundle2 = Bundle.EMPTY;
        }
        complete(bundle2);
    }

    public DataBundleTask(int i, int i2, Bundle bundle) {
        super(i, i2, bundle);
    }
}
