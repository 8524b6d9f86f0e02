/*
 * Keeps the banner's config, variant, settings id and style config. It builds the banner view-data
 * service from the loaders, controllers, consent manager and main dispatcher it receives.
 */
package unnamed;

import com.usercentrics.sdk.models.common.UsercentricsVariant;
import com.usercentrics.sdk.v2.async.dispatcher.Dispatcher;
import com.usercentrics.sdk.v2.banner.service.BannerViewDataServiceImpl;

public final class BannerViewModule {
    public final BannerViewDataServiceImpl bannerViewDataService;
    public final aae config;
    public final UsercentricsVariant variant;
    public final String settingsId;
    public final t9e styleConfig;

    public BannerViewModule(aae config, UsercentricsVariant variant, String settingsId, t9e styleConfig, SettingsLoader settingsLoader, LegalBasisLocalizer legalBasisLocalizer, ConsentController consentController, bn7 usercentricsController, TcfConsentController tcfConsentController, ConsentManager consentManager, Dispatcher mainDispatcher) {
        super();
        // Each getClass call throws NullPointerException for a null argument before anything is
        // stored. variant is not checked and may be null.
        config.getClass();
        settingsId.getClass();
        styleConfig.getClass();
        settingsLoader.getClass();
        legalBasisLocalizer.getClass();
        consentController.getClass();
        usercentricsController.getClass();
        tcfConsentController.getClass();
        consentManager.getClass();
        mainDispatcher.getClass();
        this.config = config;
        this.variant = variant;
        this.settingsId = settingsId;
        this.styleConfig = styleConfig;
        // The service gets the same variant that is stored in the field. The remaining
        // collaborators are passed only to it and are not kept here.
        this.bannerViewDataService = new BannerViewDataServiceImpl(settingsLoader, usercentricsController, legalBasisLocalizer, tcfConsentController, consentController, consentManager, variant, mainDispatcher);
    }
}
