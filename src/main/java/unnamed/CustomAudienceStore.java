package unnamed;

import android.adservices.customaudience.CustomAudienceManager;
import android.content.Context;

/**
 * Registrar backed by the platform CustomAudienceManager for the given context.
 */
public final class CustomAudienceStore extends CustomAudienceRegistrar {

    public CustomAudienceStore(Context ctx) {
        super(CustomAudienceManager.get(ctx));
    }
}
