/*
 * Adapts the platform AdIdManager, obtained from the given Context, to the AndroidX
 * privacy-sandbox common ad-ID implementation.
 */
package unnamed;

import android.adservices.adid.AdIdManager;
import android.content.Context;

import androidx.privacysandbox.ads.adservices.adid.AdIdManagerImplCommon;

public final class AdIdProvider extends AdIdManagerImplCommon {
    public AdIdProvider(Context context) {
        super(AdIdManager.get(context));
    }
}
