/*
 * Forwards the user's consent choice to the IronSource SDK, and reports failures through the
 * inherited logger instead of throwing.
 */
package unnamed;

import com.ironsource.mediationsdk.IronSource;
import com.usercentrics.sdk.models.common.UsercentricsVariant;

public final class IronSourceAdapter extends ConsentApplier {
    public final String name;
    public final UsercentricsErrorListener parent;

    public IronSourceAdapter(UsercentricsErrorListener usercentricsErrorListener) {
        super("Iron Source", usercentricsErrorListener);
        this.name = "Iron Source";
        this.parent = usercentricsErrorListener;
    }

    @Override
    public final UsercentricsErrorListener getLogger() {
        return this.parent;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean applyConsent(boolean consent, UsercentricsVariant usercentricsVariant) {
        try {
            // Probing the class first turns a missing SDK into a caught ClassNotFoundException, so
            // the method logs the failure and returns false.
            Class.forName("com.ironsource.mediationsdk.IronSource");
            if (usercentricsVariant == UsercentricsVariant.CCPA) {
                // For CCPA the value is inverted: consent true stores "false" under do_not_sell,
                // and consent false stores "true".
                IronSource.setMetaData("do_not_sell", String.valueOf(!consent));
            } else {
                IronSource.setConsent(consent);
            }
            return true;
        } catch (Exception e) {
            logFailure(e);
            return false;
        }
    }
}
