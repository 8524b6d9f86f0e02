/*
 * FlagProvider whose isEnabled reads the current value of one deprecated boolean flag, registered
 * with a default of false.
 */
package unnamed;

public final class DeepLinkReferrerFlags
implements FlagProvider {
    @Deprecated
    public static final BooleanFlag lastDeepLinkReferrerCampaign = FlagRegistry2.factory.booleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);

    @Override
    public final boolean isEnabled() {
        return (Boolean) lastDeepLinkReferrerCampaign.get();
    }
}
