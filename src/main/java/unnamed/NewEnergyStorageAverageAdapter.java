package unnamed;

import android.content.Context;

/**
 * Built by ProviderFactory46 kind 0 from the Context; nothing in this tree builds that kind or
 * calls on the result, so it only holds its dependency. The rest of its work is not in this tree.
 */
public final class NewEnergyStorageAverageAdapter {
    public final Context context;

    public NewEnergyStorageAverageAdapter(Context context) {
        this.context = context;
    }
}
