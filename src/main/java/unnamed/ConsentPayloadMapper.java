/*
 * Turns a list of CategoryProps into a three-level tree of ConsentCollection and
 * PredefinedTvSecondLayerCardEntry objects. The root is the controller id, with one card per
 * category, and under each category sits a locale-keyed collection of service cards. The
 * constructor stores the ids, the version, the localized labels and the skipServiceConsent switch;
 * buildControllerConsent reads them for every card and never reassigns them. Each category card
 * carries a toggle that depends on its services' consent states and lists their ids. Each service
 * card carries an optional toggle that points back to its category, plus a details panel built
 * from translated titles and the service's own data, where blank or missing data produces no entry
 * rather than an empty one.
 */
package unnamed;

import com.usercentrics.sdk.models.settings.PredefinedTVSecondLayerDetailsEntry;
import com.usercentrics.sdk.models.settings.ServicesIdStrategy;
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosure;
import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject;
import com.usercentrics.sdk.v2.settings.data.UsercentricsLabels;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentPayloadMapper {

    /**
     * Id of the root ConsentCollection returned by buildControllerConsent.
     */
    public final String controllerId;
    /**
     * Used as the id of each per-category ConsentCollection that wraps the service cards, not of
     * the root.
     */
    public final String locale;
    /**
     * Passed as the second argument to every toggle, for categories and services alike.
     */
    public final String version;
    /**
     * When true, service cards get a null toggle, so only category toggles are emitted; the
     * service details are still built.
     */
    public final boolean skipServiceConsent;
    public final UsercentricsSettings settings;
    public final LegalDataHolder translations;
    public final LegalBasisLocalization legalBasis;
    public final ProviderRegistry serviceDetails;

    public ConsentPayloadMapper(
        String controllerId,
        String locale,
        String version,
        boolean skipServiceConsent,
        UsercentricsSettings settings,
        LegalDataHolder translations,
        LegalBasisLocalization legalBasis,
        ProviderRegistry serviceDetails
    ) {
        // A null argument fails here, naming the parameter, before any field is assigned, so a
        // constructed mapper holds no null in these seven fields; skipServiceConsent is a
        // primitive and needs no check.
        Intrinsics.checkNotNullParameter(controllerId, "controllerId");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(translations, "translations");
        Intrinsics.checkNotNullParameter(legalBasis, "legalBasis");
        Intrinsics.checkNotNullParameter(serviceDetails, "serviceDetails");

        this.controllerId = controllerId;
        this.locale = locale;
        this.version = version;
        this.skipServiceConsent = skipServiceConsent;
        this.settings = settings;
        this.translations = translations;
        this.legalBasis = legalBasis;
        this.serviceDetails = serviceDetails;
    }

    /**
     * Walks the categories in input order and emits one card per category, so output order matches
     * input; an empty list yields a root with no categories. Every element must be a CategoryProps
     * and every service a LegacyService, or the casts throw ClassCastException.
     */
    public final ConsentCollection buildControllerConsent(ArrayList categoriesWithServices) {
        // Map categories
        ArrayList categories = new ArrayList(CollectionUtils.sizeOrDefault(categoriesWithServices, 10));

        for (Object item : categoriesWithServices) {
            CategoryProps categoryProps = (CategoryProps) item;

            // Map category's services
            ArrayList categoryServices;
            ArrayList serviceDetailsCollection;
            PredefinedUiToggleSettings searchRequest;
            String id = ServicesIdStrategy.Companion.id(categoryProps.category);
            // A category whose d flag is set gets a toggle that is not configurable.
            boolean isConfigurable = !categoryProps.category.d;
            // Starts true only when the category has services; the loop below then narrows it to
            // whether any service has consent.
            boolean isOn = !categoryProps.services.isEmpty();

            // Set isOn to true if any of the services have consent.status == true
            if (isOn) {
                // Stops at the first service whose consent.status is true; if the iterator runs
                // out, control falls through to isOn = false. Example: statuses false, true give
                // true after two steps, while false, false give false.
                Iterator iterator = categoryProps.services.iterator();

                do {
                    if (iterator.hasNext()) {
                        LegacyService element = (LegacyService) iterator.next();
                        Consent consent = element.consent;

                        if (!consent.status) {
                            continue;
                        }

                        isOn = true;
                        break;
                    }

                    isOn = false;
                    break;
                } while (true);
            }

            categoryServices = categoryProps.services;
            // Ids of every service in the category, in order, so the category toggle lists the
            // service toggles it governs; a category with no services gets an empty list.
            ArrayList dependentIds = new ArrayList(CollectionUtils.sizeOrDefault(categoryServices, 10));

            for (Object item2 : categoryServices) {
                LegacyService legacyService = (LegacyService) item2;

                dependentIds.add(ServicesIdStrategy.Companion.id(legacyService));
            }

            // The category toggle has a null parent id, whereas each service toggle names this
            // category as its parent.
            searchRequest = new PredefinedUiToggleSettings(id, version, "consent", isConfigurable, isOn, (String) null, dependentIds);
            String categoryId = categoryProps.category.a;
            String categoryTitle = categoryProps.category.b;
            String description = categoryProps.category.c;
            categoryServices = categoryProps.services;
            serviceDetailsCollection = new ArrayList(CollectionUtils.sizeOrDefault(categoryServices, 10));

            // Map services
            for (Object item2 : categoryServices) {
                PredefinedUiToggleSettings searchRequest2;
                LegacyService serviceDetails = (LegacyService) item2;

                // Skipping leaves the service card without a toggle but does not skip its details
                // content.
                if (skipServiceConsent) {
                    searchRequest2 = null;
                } else {
                    String id2 = ServicesIdStrategy.Companion.id(serviceDetails);
                    // Essential services are not configurable; the toggle starts from the stored
                    // consent status and has an empty dependents list.
                    boolean isConfigurable2 = !serviceDetails.isEssential;
                    boolean isOn2 = serviceDetails.consent.status;
                    // Computed with the same ServicesIdStrategy call as the category toggle's id,
                    // so parent and category ids match.
                    String parentId = ServicesIdStrategy.Companion.id(categoryProps.category);
                    List dependentIds2 = EmptyList.INSTANCE;
                    searchRequest2 = new PredefinedUiToggleSettings(id2, version, "consent", isConfigurable2, isOn2, parentId, dependentIds2);
                }

                String serviceId = serviceDetails.serviceId;
                String serviceName = serviceDetails.serviceName;
                // The same legalBasis value is passed to the details content of every service.
                String consentType = legalBasis.a.e;

                UsercentricsSettings settings = this.settings;

                Intrinsics.checkNotNullParameter(settings, "settings");

                LegalDataHolder translations = this.translations;

                Intrinsics.checkNotNullParameter(translations, "translations");

                ProviderRegistry serviceDetails2 = this.serviceDetails;

                Intrinsics.checkNotNullParameter(serviceDetails2, "serviceDetails");

                UsercentricsLabels labels = settings.a;
                UrlLabels defaultUrlLabels = translations.urls;
                DistributionLabels distributionLabels = translations.dataDistribution;
                // The yes and no words, the duration formatter and the usage line labels all come
                // from this one labels object, shared by every service.
                PredefinedUICookieInformationLabels info = (PredefinedUICookieInformationLabels) serviceDetails2.cookieInformationLabels;
                String no = info.no;
                String yes = info.yes;
                Boolean usesNonCookieAccess = serviceDetails.usesNonCookieAccess;
                String retentionPeriodDescription = serviceDetails.retentionPeriodDescription;
                PredefinedUiDataDistribution predefinedUiDataDistribution = serviceDetails.dataDistribution;
                ProcessingInformation processingInformation = serviceDetails.processingCompany;
                PredefinedUIURLs urls = serviceDetails.urls;
                String description2 = serviceDetails.serviceDescription;

                // Set essential details
                PredefinedTVSecondLayerDetailsEntry.d secondLayerDetailsEntry = !StringUtils.isBlank(description2) ? new PredefinedTVSecondLayerDetailsEntry.d(translations.descriptionTitle, description2) : null;
                // Name and address are joined by a newline only when both are non-blank: a name
                // "X" with a blank address gives just "X", and if both are blank the processor
                // entry is dropped.
                StringBuilder sb = new StringBuilder();
                String name = processingInformation.name;

                if (!StringUtils.isBlank(name)) {
                    sb.append(name);
                }

                String dataProcessingInEU = processingInformation.address;

                if (!StringUtils.isBlank(dataProcessingInEU)) {
                    if (sb.length() > 0) {
                        sb.append("\n");
                    }

                    sb.append(dataProcessingInEU);
                }

                String aux = sb.toString();
                PredefinedTVSecondLayerDetailsEntry.d dataProcessor = !StringUtils.isBlank(aux) ? new PredefinedTVSecondLayerDetailsEntry.d(translations.processingCompanyTitle, aux) : null;

                // Data purposes
                ArrayList purposes = BlankFilter.filterNotBlank(serviceDetails.dataPurposes);
                // Built from the non-blank items only, with the title and separator taken from the
                // matching translation group; the same pattern follows for technologies, data
                // collected and legal basis, so a list whose items are all blank gets no entry.
                PredefinedTVSecondLayerDetailsEntry.d dataPurposes = !purposes.isEmpty() ? new PredefinedTVSecondLayerDetailsEntry.d((String) translations.dataPurposes.title, PredefinedTVSecondLayerDetailsEntry.Companion.a(purposes, (String) translations.dataPurposes.separator)) : null;

                // Technologies used
                ArrayList technologies = BlankFilter.filterNotBlank(serviceDetails.technologiesUsed);
                PredefinedTVSecondLayerDetailsEntry.d technologiesUsed = !technologies.isEmpty() ? new PredefinedTVSecondLayerDetailsEntry.d((String) translations.technologiesUsed.title, PredefinedTVSecondLayerDetailsEntry.Companion.a(technologies, (String) translations.technologiesUsed.separator)) : null;

                // Data collected
                ArrayList collected = BlankFilter.filterNotBlank(serviceDetails.dataCollected);
                PredefinedTVSecondLayerDetailsEntry.d dataCollected = !collected.isEmpty() ? new PredefinedTVSecondLayerDetailsEntry.d((String) translations.dataCollected.title, PredefinedTVSecondLayerDetailsEntry.Companion.a(collected, (String) translations.dataCollected.separator)) : null;

                // Processing basis
                ArrayList legalBases = BlankFilter.filterNotBlank(serviceDetails.legalBasis);
                PredefinedTVSecondLayerDetailsEntry.d processingBasis = !legalBases.isEmpty() ? new PredefinedTVSecondLayerDetailsEntry.d((String) translations.legalBasis.title, PredefinedTVSecondLayerDetailsEntry.Companion.a(legalBases, (String) translations.legalBasis.separator)) : null;
                PredefinedTVSecondLayerDetailsEntry.d secondLayerDetailsEntry5 = !StringUtils.isBlank(predefinedUiDataDistribution.processingLocation) ? new PredefinedTVSecondLayerDetailsEntry.d((String) distributionLabels.processingLocationTitle, predefinedUiDataDistribution.processingLocation) : null;
                PredefinedTVSecondLayerDetailsEntry.d secondLayerDetailsEntry6 = !StringUtils.isBlank(retentionPeriodDescription) ? new PredefinedTVSecondLayerDetailsEntry.d(translations.retentionPeriodTitle, retentionPeriodDescription) : null;
                // The third-party countries text is wrapped as a one-item list before being passed
                // to the same list formatter used for purposes.
                PredefinedTVSecondLayerDetailsEntry.d secondLayerDetailsEntry7 = !StringUtils.isBlank(predefinedUiDataDistribution.thirdPartyCountries) ? new PredefinedTVSecondLayerDetailsEntry.d((String) distributionLabels.thirdPartyCountriesTitle, PredefinedTVSecondLayerDetailsEntry.Companion.a(ListBuilders.singletonList(predefinedUiDataDistribution.thirdPartyCountries), (String) distributionLabels.thirdPartyCountriesSeparator)) : null;
                ArrayList recipients = BlankFilter.filterNotBlank(serviceDetails.dataRecipients);
                // Recipients go through the Companion's b formatter instead of the separator-based
                // one, and their title comes straight from translations.
                PredefinedTVSecondLayerDetailsEntry.d dataRecipients = !recipients.isEmpty() ? new PredefinedTVSecondLayerDetailsEntry.d(translations.dataRecipientsTitle, PredefinedTVSecondLayerDetailsEntry.Companion.b(PredefinedTVSecondLayerDetailsEntry.Companion, recipients)) : null;

                // URLs
                PredefinedTVSecondLayerDetailsEntry.b privacyPolicy = !StringUtils.isBlank(urls.privacyPolicy) ? new PredefinedTVSecondLayerDetailsEntry.b(labels.D, defaultUrlLabels.privacyPolicy, urls.privacyPolicy) : null;
                // Each link entry appears only for a non-blank URL and pairs a settings label with
                // a default translated label.
                PredefinedTVSecondLayerDetailsEntry.b cookiePolicy = !StringUtils.isBlank(urls.cookiePolicy) ? new PredefinedTVSecondLayerDetailsEntry.b(labels.I0, defaultUrlLabels.cookiePolicy, urls.cookiePolicy) : null;
                PredefinedTVSecondLayerDetailsEntry.b optOutLink = !StringUtils.isBlank(urls.optOut) ? new PredefinedTVSecondLayerDetailsEntry.b(labels.H0, defaultUrlLabels.optOut, urls.optOut) : null;
                PredefinedTVSecondLayerDetailsEntry.b dataProcessingInEULink = !StringUtils.isBlank(urls.dataProcessingInEU) ? new PredefinedTVSecondLayerDetailsEntry.b(labels.l0, urls.dataProcessingInEU, urls.dataProcessingInEU) : null;
                Number cookieMaxAgeSeconds = serviceDetails.cookieMaxAgeSeconds;
                PredefinedTVSecondLayerDetailsEntry.d usage;

                // Usage
                if (usesNonCookieAccess == null && cookieMaxAgeSeconds == null) {
                    usage = null;
                } else {
                    ArrayList usageDataOverview = new ArrayList();

                    if (cookieMaxAgeSeconds != null) {
                        // Lines are added in a fixed order (maximum age, cookie refresh,
                        // non-cookie storage), each as label, colon, space, value.
                        String maximumAge = info.formatDuration(cookieMaxAgeSeconds.longValue());
                        usageDataOverview.add(info.maximumAge + ": " + maximumAge);
                    }

                    ConsentDisclosureObject deviceStorage = serviceDetails.deviceStorage;
                    // A missing deviceStorage and a deviceStorage whose list is null both leave
                    // cookieRefresh null, so no refresh line is written.
                    List disclosures = deviceStorage != null ? deviceStorage.a : null;
                    Boolean cookieRefresh;

                    if (disclosures != null) {
                        boolean any;
                        boolean any2;

                        // An empty disclosure list gives false, so the refresh line shows the no
                        // word; otherwise the result becomes true at the first disclosure with e
                        // set.
                        if ((disclosures instanceof Collection) && ((Collection) disclosures).isEmpty()) {
                            any = false;
                        } else {
                            Iterator iterator = disclosures.iterator();

                            do {
                                if (iterator.hasNext()) {
                                    Object element = iterator.next();
                                    ConsentDisclosure it = (ConsentDisclosure) element;

                                    if (it.e) {
                                        any2 = true;
                                        break;
                                    }
                                } else {
                                    any2 = false;
                                    break;
                                }
                            } while (true);

                            any = any2;
                        }

                        cookieRefresh = any;
                    } else {
                        cookieRefresh = null;
                    }

                    if (cookieRefresh != null) {
                        String boolToYesOrNo = cookieRefresh.booleanValue() ? yes : no;
                        usageDataOverview.add(info.cookieRefresh + ": " + boolToYesOrNo);
                    }

                    if (usesNonCookieAccess != null) {
                        String boolToYesOrNo2 = usesNonCookieAccess.booleanValue() ? yes : no;
                        usageDataOverview.add(info.nonCookieStorage + ": " + boolToYesOrNo2);
                    }

                    // The outer check guarantees that age or non-cookie access added a line, so
                    // this list is never empty here and an entry is always built.
                    usage = !usageDataOverview.isEmpty() ? new PredefinedTVSecondLayerDetailsEntry.d(labels.Z, PredefinedTVSecondLayerDetailsEntry.Companion.c(usageDataOverview)) : null;
                }

                // Create details entries
                List detailsEntries = kotlin.collections.ArraysKt.filterNotNull(new PredefinedTVSecondLayerDetailsEntry[]{secondLayerDetailsEntry, dataProcessor, dataPurposes, technologiesUsed, dataCollected, processingBasis, secondLayerDetailsEntry5, secondLayerDetailsEntry6, secondLayerDetailsEntry7, dataRecipients, privacyPolicy, cookiePolicy, optOutLink, dataProcessingInEULink, usage});

                // The entries keep a fixed order: description, processor, purposes, technologies,
                // data collected, legal basis, location, retention, countries, recipients, the
                // four links, then usage, with absent ones removed by filterNotNull.
                SecondLayerContent.DetailsWithVendorsContent detailsContent = new SecondLayerContent.DetailsWithVendorsContent(consentType, null, detailsEntries);

                // Create services entries
                serviceDetailsCollection.add(new PredefinedTvSecondLayerCardEntry(serviceId, serviceName, null, searchRequest2, detailsContent));
            }

            // Create services entries
            String it2 = locale;
            // Each category's service cards sit in a single-element list under a ConsentCollection
            // named by the locale; a category without services still gets that collection, just
            // empty.
            List controllersConsent = ListBuilders.singletonList(new ConsentCollection(it2, serviceDetailsCollection));
            SecondLayerContent.CardsContent servicesCardsContent = new SecondLayerContent.CardsContent(controllersConsent);

            // Create categories entries
            categories.add(new PredefinedTvSecondLayerCardEntry(categoryId, categoryTitle, description, searchRequest, servicesCardsContent));
        }

        // Create controller info entry
        String id4 = controllerId;
        // Root of the tree, holding the controller id and one card per input category.
        return new ConsentCollection(id4, categories);
    }
}
