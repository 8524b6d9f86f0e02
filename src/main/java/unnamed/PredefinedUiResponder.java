/*
 * Turns consent banner actions into PredefinedUIResponse values for the Usercentrics SDK. Each of
 * acceptAll, denyAll and saveDecisions picks the services to report by the variant's ordinal and
 * asks the consent service for them. It then records an analytics event for the first or second
 * layer and wraps the list with the interaction type and the settings id. noInteraction reports
 * all services without tracking an event. The three fields are set once and shared by all calls.
 */
package unnamed;

import com.usercentrics.sdk.UsercentricsAnalyticsEventType;
import com.usercentrics.sdk.models.common.UsercentricsVariant;
import com.usercentrics.sdk.models.settings.ServicesIdStrategy;
import com.usercentrics.sdk.models.settings.UsercentricsConsentType;
import com.usercentrics.sdk.services.tcf.TCFDecisionUILayer;
import com.usercentrics.sdk.ui.PredefinedUIInteraction;
import com.usercentrics.sdk.ui.PredefinedUIResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

public final class PredefinedUiResponder {
    public final UsercentricsConsentApi service;
    public final String settingsId;
    public final UsercentricsVariant variant;

    public PredefinedUiResponder(UsercentricsConsentApi usercentricsConsentApi, UsercentricsVariant usercentricsVariant, String str) {
        this.service = usercentricsConsentApi;
        this.variant = usercentricsVariant;
        this.settingsId = str;
    }

    /**
     * Ordinal 0 takes the explicit-consent services, 1 takes those from getServicesByConsent with
     * false, and 2 takes the TCF services for the given layer.
     */
    public final PredefinedUIResponse acceptAll(TCFDecisionUILayer tCFDecisionUILayer) {
        ArrayList servicesForConsentType;
        int i = this.variant.ordinal();
        if (i == 0) {
            servicesForConsentType = this.service.getServicesForConsentType(UsercentricsConsentType.EXPLICIT);
        } else if (i != 1) {
            if (i == 2) {
                servicesForConsentType = this.service.getTcfServicesForConsentType(tCFDecisionUILayer, UsercentricsConsentType.EXPLICIT);
            } else {
                // Any other ordinal calls Checks.throwUnexpectedBranch; the null return is reached
                // only if that call returns.
                Checks.throwUnexpectedBranch();
                return null;
            }
        } else {
            servicesForConsentType = this.service.getServicesByConsent(false, UsercentricsConsentType.EXPLICIT);
        }
        // Any layer other than FIRST_LAYER, including null, is tracked as a second-layer accept.
        this.service.trackEvent(tCFDecisionUILayer == TCFDecisionUILayer.FIRST_LAYER ? UsercentricsAnalyticsEventType.ACCEPT_ALL_FIRST_LAYER : UsercentricsAnalyticsEventType.ACCEPT_ALL_SECOND_LAYER);
        return new PredefinedUIResponse(PredefinedUIInteraction.ACCEPT_ALL, servicesForConsentType, this.settingsId);
    }

    /**
     * Reports all services as NO_INTERACTION and, unlike the other methods, tracks no analytics
     * event.
     */
    public final PredefinedUIResponse noInteraction() {
        return new PredefinedUIResponse(PredefinedUIInteraction.NO_INTERACTION, this.service.getAllServices(), this.settingsId);
    }

    /**
     * Ordinal 0 reports the non-essential services and 1 calls getServicesByConsent with true.
     * Ordinal 2 sends the TCF layer together with a vendor consent map built from the UI
     * decisions.
     */
    public final PredefinedUIResponse denyAll(TCFDecisionUILayer tCFDecisionUILayer, List<UiDecision> list) {
        ArrayList servicesByConsent;
        int i = this.variant.ordinal();
        if (i == 0) {
            servicesByConsent = this.service.getNonEssentialServices(UsercentricsConsentType.EXPLICIT);
        } else if (i != 1) {
            if (i != 2) {
                Checks.throwUnexpectedBranch();
                return null;
            }
            // Vendor id to consent, for the vendors that carry a consent value
            LinkedHashMap consentByVendor = null;
            // If the list is null, or userDecisionsTCF yields a null list, consentByVendor stays
            // null and the service receives null.
            if (list != null) {
                List<VendorDecision> decisions = ServicesIdStrategy.Companion.userDecisionsTCF(list).a;
                if (decisions != null) {
                    ArrayList withConsent = new ArrayList<>();
                    for (VendorDecision decision : decisions) {
                        if (decision.consent != null) {
                            withConsent.add(decision);
                        }
                    }
                    // Sizes the map from the count of decisions that have a consent, with a floor
                    // of 16.
                    int capacity = MapSizing.mapCapacity(CollectionUtils.collectionSizeOrDefault(withConsent, 10));
                    consentByVendor = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (VendorDecision decision : (ArrayList<VendorDecision>) withConsent) {
                        Pair pair = new Pair<>(decision.id, decision.consent);
                        // If two decisions share an id, the later one overwrites the earlier,
                        // while the key keeps its first insertion position.
                        consentByVendor.put(pair.getFirst(), pair.getSecond());
                    }
                }
            }
            servicesByConsent = this.service.getTcfServicesWithDecisions(tCFDecisionUILayer, UsercentricsConsentType.EXPLICIT, consentByVendor);
        } else {
            servicesByConsent = this.service.getServicesByConsent(true, UsercentricsConsentType.EXPLICIT);
        }
        // The event again depends only on whether the layer is FIRST_LAYER.
        this.service.trackEvent(tCFDecisionUILayer == TCFDecisionUILayer.FIRST_LAYER ? UsercentricsAnalyticsEventType.DENY_ALL_FIRST_LAYER : UsercentricsAnalyticsEventType.DENY_ALL_SECOND_LAYER);
        return new PredefinedUIResponse(PredefinedUIInteraction.DENY_ALL, servicesByConsent, this.settingsId);
    }

    /**
     * Ordinals 0 and 1 both look up services by the GDPR ids taken from the decisions. Ordinal 2
     * also passes the TCF decisions and the layer to a filtered TCF query. The list must not be
     * null, since isEmpty is called on it first.
     */
    public final PredefinedUIResponse saveDecisions(TCFDecisionUILayer tCFDecisionUILayer, List<UiDecision> list) {
        ArrayList servicesWithFilter;
        list.isEmpty();
        int i = this.variant.ordinal();
        if (i == 0) {
            servicesWithFilter = this.service.getServicesByIds(ServicesIdStrategy.Companion.userDecisionsGDPR(list), UsercentricsConsentType.EXPLICIT);
        } else if (i != 1) {
            if (i != 2) {
                Checks.throwUnexpectedBranch();
                return null;
            }
            ServicesIdStrategy.Companion companion = ServicesIdStrategy.Companion;
            servicesWithFilter = this.service.getTcfServicesWithFilter(companion.userDecisionsTCF(list), tCFDecisionUILayer, companion.userDecisionsGDPR(list), UsercentricsConsentType.EXPLICIT);
        } else {
            servicesWithFilter = this.service.getServicesByIds(ServicesIdStrategy.Companion.userDecisionsGDPR(list), UsercentricsConsentType.EXPLICIT);
        }
        this.service.trackEvent(tCFDecisionUILayer == TCFDecisionUILayer.FIRST_LAYER ? UsercentricsAnalyticsEventType.SAVE_FIRST_LAYER : UsercentricsAnalyticsEventType.SAVE_SECOND_LAYER);
        // Saved decisions are always reported as a SAVE_SETTINGS interaction.
        return new PredefinedUIResponse(PredefinedUIInteraction.SAVE_SETTINGS, servicesWithFilter, this.settingsId);
    }

    /**
     * Maps each UsercentricsVariant ordinal to a case number: DEFAULT gives 1, CCPA 2, TCF 3, and
     * any other constant 0. Each entry is guarded, so a constant missing at run time leaves its
     * slot at 0.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$usercentrics$sdk$models$common$UsercentricsVariant;

        static {
            int[] mapping = new int[UsercentricsVariant.values().length];
            try {
                mapping[UsercentricsVariant.DEFAULT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[UsercentricsVariant.CCPA.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[UsercentricsVariant.TCF.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            $SwitchMap$com$usercentrics$sdk$models$common$UsercentricsVariant = mapping;
        }
    }
}
