/*
 * Builds the TV banner view settings from legacy settings data, choosing a path by the service's
 * variant. The DEFAULT path takes a pair of first- and second-layer mappers and assembles
 * first-layer buttons, footer links and a single services section. The TCF path fetches TCF data,
 * assembles buttons and a composed description text, then builds ordered second-layer sections for
 * purposes, features, special features, services, vendors and ad tech providers, and appends a
 * maximum-duration entry to the last one. The CCPA variant is rejected with an exception.
 */
package com.usercentrics.sdk.v2.banner.service

import com.usercentrics.sdk.ServiceMapper
import com.usercentrics.sdk.models.common.UsercentricsVariant
import com.usercentrics.sdk.models.settings.PredefinedTVSecondLayerDetailsEntry
import com.usercentrics.sdk.models.settings.ServicesIdStrategy
import com.usercentrics.sdk.v2.banner.service.mapper.tcf.TCFFirstLayerMapper
import unnamed.LegacySettingsData
import unnamed.ServicesSectionMapper
import unnamed.TCFSectionsBuilder
import unnamed.TVFirstLayerButton
import unnamed.TVFirstLayerButtonType
import unnamed.TVSecondLayerContent
import unnamed.TVSecondLayerEntry
import unnamed.TVSecondLayerSection
import unnamed.TVToggle
import unnamed.TVViewSettings
import unnamed.UrlFormatter
import unnamed.VendorUrlResolver

/**
 * Extension on BannerViewDataServiceImpl, so it reads that service's variant, tcfDataProvider and
 * view-data builders directly. Each call rebuilds everything from the given settingsLegacyData and
 * fresh TCF data; nothing is cached between calls.
 */
private fun BannerViewDataServiceImpl.buildTVViewSettings(
    settingsLegacyData: LegacySettingsData
): TVViewSettings {
    // The when covers DEFAULT, TCF and CCPA, and its value is the function's result; only the CCPA
    // branch throws.
    val tvViewData = when (variant) {
        UsercentricsVariant.DEFAULT -> {
            // buildDefaultViewData returns a pair: first holds the first-layer mapper, second
            // holds the second-layer mapper, and both expose their own settings.
            val viewData = buildDefaultViewData(
                settingsLegacyData = settingsLegacyData
            )

            val firstLayerMapper = viewData.first
            val settings = firstLayerMapper.settings
            val labels = settings.labels
            // firstLayer is nullable, so the deny check below must use a safe call.
            val firstLayer = firstLayerMapper.settings.firstLayer

            // Comparing with false rather than negating means a null firstLayer or a null
            // hideButtonDeny both hide the deny button; only an explicit false shows it.
            val denyButton = if (firstLayer?.hideButtonDeny == false) {
                TVFirstLayerButton(labels.btnDeny, TVFirstLayerButtonType.DenyAll)
            } else {
                null
            }
            // Order here is the display order: accept all, then deny, then more options. Any
            // button whose label is empty is dropped, so an empty btnMore label removes the
            // more-options button entirely even though it was built.
            val buttons = listOfNotNull(
                TVFirstLayerButton(labels.btnAcceptAll, TVFirstLayerButtonType.AcceptAll),
                denyButton,
                TVFirstLayerButton(labels.btnMore, TVFirstLayerButtonType.MoreOptions(null))
            ).filter { it.label.isNotEmpty() }

            // A link is made only when its URL is present; the label text comes from labels, not
            // from the URL.
            val privacyPolicyUrl = settings.privacyPolicyUrl
            val privacyPolicyLink = if (privacyPolicyUrl != null) {
                TVFirstLayerButton(labels.privacyPolicyLinkText, TVFirstLayerButtonType.Link(privacyPolicyUrl))
            } else {
                null
            }
            // Same rule as the privacy link: a null imprintUrl yields no link at all.
            val imprintUrl = settings.imprintUrl
            val imprintLink = if (imprintUrl != null) {
                TVFirstLayerButton(labels.imprintLinkText, TVFirstLayerButtonType.Link(imprintUrl))
            } else {
                null
            }
            // Links keep privacy before imprint, and a link with an empty label is dropped even
            // when its URL is set.
            val links = listOfNotNull(privacyPolicyLink, imprintLink).filter { it.label.isNotEmpty() }

            // The second layer reads its own settings and labels from the second mapper, separate
            // from the first-layer ones above.
            val secondLayerMapper = viewData.second
            val secondLayerSettings = secondLayerMapper.settings
            val secondLayerLabels = secondLayerSettings.labels
            val secondLayer = secondLayerSettings.secondLayer

            // The section mapper gets both tab titles, the consent label, whether service toggles
            // are shown, and the label sets and legal basis that the second-layer mapper already
            // prepared.
            val servicesSectionMapper = ServicesSectionMapper(
                secondLayer.categoriesTabTitle,
                secondLayer.servicesTabTitle,
                secondLayerLabels.consent,
                secondLayerMapper.showServicesToggle,
                secondLayerSettings,
                secondLayerMapper.servicesLabels,
                secondLayerMapper.legalBasis,
                secondLayerMapper.servicesLabelsPair
            )
            // The DEFAULT variant yields exactly one section, built from services mapped together
            // with their categories.
            val sections = listOf(
                servicesSectionMapper.buildSection(
                    ServiceMapper.mapServices(
                        secondLayerMapper.categories,
                        secondLayerMapper.services
                    )
                )
            )
            TVSecondLayerContent.Sections(sections)
            // mapButtons is called on the second-layer mapper here; its result is not stored.
            secondLayerMapper.mapButtons()

            TVViewSettings()
        }
        // The TCF path fetches TCF data first because both the view-data builder and the later
        // section mapping depend on it.
        UsercentricsVariant.TCF -> {
            val data = tcfDataProvider.getTCFData()
            // Unlike the DEFAULT pair, the TCF view data exposes named firstLayer and secondLayer
            // mappers.
            val viewData = buildTcfViewData(
                settingsLegacyData = settingsLegacyData,
                tcfData = data
            )
            val firstLayerMapper = viewData.firstLayer

            val settings = firstLayerMapper.settings

            // The TCF path requires tcf2 settings; a null value throws a NullPointerException here
            // before any button is built.
            val tcf2Settings = settings.tcf2!!

            // The description is composed in a fixed order: description, purposes, features,
            // special features, vendors. appendText decides how each part is joined onto the
            // builder.
            val description = StringBuilder()
            description.append(firstLayerMapper.descriptionText())
            TCFFirstLayerMapper.appendText(description, firstLayerMapper.purposesText())
            TCFFirstLayerMapper.appendText(description, firstLayerMapper.featuresText())
            TCFFirstLayerMapper.appendText(description, firstLayerMapper.specialFeaturesText())
            TCFFirstLayerMapper.appendText(description, firstLayerMapper.vendorsText())

            // Visibility of deny and manage buttons comes from the first-layer mapper, not from
            // the raw settings. A missing label falls back to an empty string, which the filter
            // below then removes.
            val denyButton = if (firstLayerMapper.showDenyButton()) {
                TVFirstLayerButton(tcf2Settings.denyAllButton ?: "", TVFirstLayerButtonType.DenyAll)
            } else {
                null
            }
            // Manage settings opens the second layer without a target section, shown by the null
            // passed to MoreOptions.
            val manageSettingsButton = if (firstLayerMapper.showManageSettingsButton()) {
                TVFirstLayerButton(tcf2Settings.manageSettingsButton ?: "", TVFirstLayerButtonType.MoreOptions(null))
            } else {
                null
            }
            // Accept is always constructed, but with a null acceptAllButton its label becomes
            // empty and it is filtered out like the rest. For example, acceptAllButton "Accept",
            // denyAllButton null and vendorsButton "Vendors" leave two buttons: Accept and
            // Vendors.
            val acceptButton = TVFirstLayerButton(tcf2Settings.acceptAllButton ?: "", TVFirstLayerButtonType.AcceptAll)
            // The vendors button opens the second layer on the vendors section
            val buttons = listOfNotNull(
                acceptButton,
                denyButton,
                manageSettingsButton,
                TVFirstLayerButton(
                    tcf2Settings.vendorsButton ?: "",
                    TVFirstLayerButtonType.MoreOptions(tcf2Settings.vendorsTitle)
                )
            ).filter { it.label.isNotEmpty() }

            // Footer links follow the same rule as the DEFAULT path: built only when the URL is
            // present, dropped when the label is empty.
            val labels = settings.labels
            val privacyPolicyUrl = settings.privacyPolicyUrl
            val privacyPolicyLink = if (privacyPolicyUrl != null) {
                TVFirstLayerButton(labels.privacyPolicyLinkText, TVFirstLayerButtonType.Link(privacyPolicyUrl))
            } else {
                null
            }
            val imprintUrl = settings.imprintUrl
            val imprintLink = if (imprintUrl != null) {
                TVFirstLayerButton(labels.imprintLinkText, TVFirstLayerButtonType.Link(imprintUrl))
            } else {
                null
            }
            val links = listOfNotNull(privacyPolicyLink, imprintLink).filter { it.label.isNotEmpty() }

            // Second-layer data comes from the second-layer mapper, whose tcfData and settings are
            // used for every section below.
            val secondLayerMapper = viewData.secondLayer
            val tcfData = secondLayerMapper.tcfData
            val tcfSettings = secondLayerMapper.settings
            // The labels triple is read by position: first is the data-shared-outside-EU text,
            // second is the pair handed to the services section, third is the vendor detail
            // labels.
            val labelsTriple = secondLayerMapper.labels

            // The builder receives the mapped services and ad tech providers so the later sections
            // can read them back from it, together with its tcf2 settings and legal basis.
            val sectionsBuilder = TCFSectionsBuilder(
                tcfData,
                tcfSettings,
                secondLayerMapper.legalBasis,
                labelsTriple,
                ServiceMapper.mapServices(
                    secondLayerMapper.categories,
                    secondLayerMapper.services
                ),
                secondLayerMapper.adTechProviders
            )
            val secondLayerLabels = tcfSettings.labels
            // Sections are collected into a mutable list because some are optional and the last
            // one is replaced at the end.
            val sections = ArrayList<TVSecondLayerSection>()

            // Each purpose becomes one entry. A consent toggle is attached at the entry level and
            // a legitimate-interest toggle inside the description content, each only when the
            // purpose's flag allows it.
            val purposeEntries = ServiceMapper.mapPurposes(tcfData).map { purposeState ->
                val purpose = purposeState.purpose
                // Both toggles share the purpose's strategy id and differ only by label and by the
                // "consent" or "legitimateInterest" key; their state comes from the mapped purpose
                // state, not from the raw purpose.
                val consentToggle = if (purpose.showConsentToggle) {
                    TVToggle(
                        ServicesIdStrategy.id(purpose),
                        secondLayerLabels.consent,
                        "consent",
                        true,
                        purposeState.consent,
                        null,
                        emptyList()
                    )
                } else {
                    null
                }
                val legitimateInterestToggle = if (purpose.showLegitimateInterestToggle) {
                    TVToggle(
                        ServicesIdStrategy.id(purpose),
                        sectionsBuilder.tcf2Settings().legitimateInterestLabel,
                        "legitimateInterest",
                        true,
                        purposeState.legitimateInterest,
                        null,
                        emptyList()
                    )
                } else {
                    null
                }
                // The entry id is the section prefix plus the purpose id, so purpose 3 gives
                // "PurposesSection-3". The vendor count is passed only for purposes; the other
                // description builders below pass null.
                TVSecondLayerEntry(
                    "PurposesSection-${purpose.id}",
                    purpose.name,
                    null,
                    consentToggle,
                    TVSecondLayerContent.Descriptions(
                        legitimateInterestToggle,
                        sectionsBuilder.buildDescriptions(purpose.description, purpose.illustrations, purpose.numberOfVendors)
                    )
                )
            }
            // Special purposes never get toggles; they are descriptive entries only.
            val specialPurposeEntries = tcfData.specialPurposes.map { specialPurpose ->
                TVSecondLayerEntry(
                    "SpecialPurposesSection-${specialPurpose.id}",
                    specialPurpose.name,
                    null,
                    null,
                    TVSecondLayerContent.Descriptions(
                        null,
                        sectionsBuilder.buildDescriptions(specialPurpose.description, specialPurpose.illustrations, null)
                    )
                )
            }
            // Purposes and special purposes share one section, with regular purposes listed first.
            val allPurposeEntries = purposeEntries + specialPurposeEntries
            // An empty combined list produces no section, so the purposes title is never shown
            // over nothing.
            val purposesSection = if (allPurposeEntries.isEmpty()) {
                null
            } else {
                TVSecondLayerSection(sectionsBuilder.tcf2Settings().purposesTitle, allPurposeEntries)
            }

            // Features are read straight from tcfData without a state mapping and carry no
            // toggles.
            val featureEntries = tcfData.features.map { feature ->
                TVSecondLayerEntry(
                    "FeaturesSection-${feature.id}",
                    feature.name,
                    null,
                    null,
                    TVSecondLayerContent.Descriptions(
                        null,
                        sectionsBuilder.buildDescriptions(feature.description, feature.illustrations, null)
                    )
                )
            }
            val featuresSection = if (featureEntries.isEmpty()) {
                null
            } else {
                TVSecondLayerSection(sectionsBuilder.tcf2Settings().featuresTitle, featureEntries)
            }

            // Special features always carry a consent toggle, unlike purposes where the toggle
            // depends on a flag.
            val specialFeatureEntries = ServiceMapper.mapSpecialFeatures(tcfData).map { specialFeatureState ->
                val specialFeature = specialFeatureState.specialFeature
                val consentToggle = TVToggle(
                    ServicesIdStrategy.id(specialFeature),
                    secondLayerLabels.consent,
                    "consent",
                    true,
                    specialFeatureState.consent,
                    null,
                    emptyList()
                )
                TVSecondLayerEntry(
                    "SpecialFeaturesSection-${specialFeature.id}",
                    specialFeature.name,
                    null,
                    consentToggle,
                    TVSecondLayerContent.Descriptions(
                        null,
                        sectionsBuilder.buildDescriptions(specialFeature.description, specialFeature.illustrations, null)
                    )
                )
            }
            // As with the other TCF groups, an empty list drops the whole section.
            val specialFeaturesSection = if (specialFeatureEntries.isEmpty()) {
                null
            } else {
                TVSecondLayerSection(sectionsBuilder.tcf2Settings().specialFeaturesTitle, specialFeatureEntries)
            }

            // The services section here uses tab titles from tcf2 settings rather than
            // second-layer tab titles.
            val categoriesTitle = sectionsBuilder.tcf2Settings().categoriesTitle
            val servicesTitle = sectionsBuilder.tcf2Settings().servicesTitle
            val privacyPolicyLabel = secondLayerLabels.privacyPolicyLinkText
            val servicesLabelsPair = labelsTriple.second
            // Service toggles are turned off for TCF by passing false. The section is built from
            // the services already mapped in the sections builder, and it is always created even
            // when empty.
            val servicesSection = ServicesSectionMapper(
                categoriesTitle,
                servicesTitle,
                secondLayerLabels.consent,
                false,
                tcfSettings,
                servicesLabelsPair.second,
                sectionsBuilder.legalBasis,
                servicesLabelsPair
            ).buildSection(sectionsBuilder.services)

            val legalBasis = sectionsBuilder.legalBasis
            // No vendors in tcfData means no vendors section at all.
            val vendorsSection = if (tcfData.vendors.isEmpty()) {
                null
            } else {
                val vendorsTitle = sectionsBuilder.tcf2Settings().vendorsTitle
                // Each vendor becomes one entry with a consent toggle on the entry and an optional
                // legitimate-interest toggle in the details content, each gated by the vendor's
                // own flag.
                val vendorEntries = ServiceMapper.mapVendors(tcfData).map { vendorState ->
                    val vendor = vendorState.vendor
                    val consentToggle = if (vendor.showConsentToggle) {
                        TVToggle(
                            ServicesIdStrategy.id(vendor),
                            secondLayerLabels.consent,
                            "consent",
                            true,
                            vendorState.consent,
                            null,
                            emptyList()
                        )
                    } else {
                        null
                    }
                    val legitimateInterestToggle = if (vendor.showLegitimateInterestToggle) {
                        TVToggle(
                            ServicesIdStrategy.id(vendor),
                            sectionsBuilder.tcf2Settings().legitimateInterestLabel,
                            "legitimateInterest",
                            true,
                            vendorState.legitimateInterest,
                            null,
                            emptyList()
                        )
                    } else {
                        null
                    }
                    // The id follows the same prefix pattern as other sections, so vendor 42 gives
                    // "VendorsSection-42".
                    val entryId = "VendorsSection-${vendor.id}"
                    // Every vendor entry shares the same details description taken from the
                    // legal-basis labels.
                    val detailsDescription = legalBasis.labels.detailsDescription
                    val vendorTcf2 = tcfSettings.tcf2
                    val vendorLabels = labelsTriple.third
                    val dataRetention = vendor.dataRetention
                    val disclosureUrl = vendor.deviceStorageDisclosureUrl

                    // The disclosure URL is formatted before use; a null or blank result marks the
                    // detailed disclosure as unavailable through its final flag.
                    val detailedDisclosureUrl = if (disclosureUrl != null) UrlFormatter.format(disclosureUrl) else null
                    val detailedDisclosureMissing = detailedDisclosureUrl.isNullOrBlank()
                    val yes = vendorLabels.yes
                    val no = vendorLabels.no
                    val detailedDisclosure = PredefinedTVSecondLayerDetailsEntry.Disclosure(
                        vendorLabels.detailedStorageInformation,
                        detailedDisclosureUrl,
                        PredefinedTVSecondLayerDetailsEntry.DisclosureKind.DETAILED,
                        !detailedDisclosureMissing
                    )
                    // The SDK disclosure takes its URL from the same storage disclosure URL and
                    // formatter as the detailed one, and its availability flag follows the same
                    // blank check.
                    val sdkDisclosureUrl = if (disclosureUrl != null) UrlFormatter.format(disclosureUrl) else null
                    val hasSdkDisclosure = !sdkDisclosureUrl.isNullOrBlank()
                    val sdkDisclosure = PredefinedTVSecondLayerDetailsEntry.Disclosure(
                        vendorLabels.sdkStorageInformation,
                        sdkDisclosureUrl,
                        PredefinedTVSecondLayerDetailsEntry.DisclosureKind.SDKS,
                        hasSdkDisclosure
                    )

                    // Each detail text entry is built only when its list is non-empty, so tcf2 is
                    // dereferenced only in those cases. Purposes and special purposes include
                    // retention values when the vendor has dataRetention.
                    val purposesEntry = if (vendor.purposes.isNotEmpty()) {
                        PredefinedTVSecondLayerDetailsEntry.Text(
                            vendorTcf2!!.vendorPurposesLabel,
                            PredefinedTVSecondLayerDetailsEntry.formatWithRetention(
                                dataRetention?.purposes,
                                vendorTcf2.retentionPeriodLabel,
                                vendor.purposes
                            )
                        )
                    } else {
                        null
                    }
                    // Features, legitimate-interest purposes, special features and data categories
                    // are shown as their names joined by joinNames, without retention data.
                    val featuresEntry = if (vendor.features.isNotEmpty()) {
                        PredefinedTVSecondLayerDetailsEntry.Text(
                            vendorTcf2!!.vendorFeaturesLabel,
                            PredefinedTVSecondLayerDetailsEntry.joinNames(vendor.features.map { it.name })
                        )
                    } else {
                        null
                    }
                    val specialPurposesEntry = if (vendor.specialPurposes.isNotEmpty()) {
                        PredefinedTVSecondLayerDetailsEntry.Text(
                            vendorTcf2!!.vendorSpecialPurposesLabel,
                            PredefinedTVSecondLayerDetailsEntry.formatWithRetention(
                                dataRetention?.specialPurposes,
                                vendorTcf2.retentionPeriodLabel,
                                vendor.specialPurposes
                            )
                        )
                    } else {
                        null
                    }
                    val legitimateInterestPurposesEntry = if (vendor.legitimateInterestPurposes.isNotEmpty()) {
                        PredefinedTVSecondLayerDetailsEntry.Text(
                            vendorTcf2!!.vendorLegitimateInterestPurposesLabel,
                            PredefinedTVSecondLayerDetailsEntry.joinNames(vendor.legitimateInterestPurposes.map { it.name })
                        )
                    } else {
                        null
                    }
                    val specialFeaturesEntry = if (vendor.specialFeatures.isNotEmpty()) {
                        PredefinedTVSecondLayerDetailsEntry.Text(
                            vendorTcf2!!.specialFeaturesTitle,
                            PredefinedTVSecondLayerDetailsEntry.joinNames(vendor.specialFeatures.map { it.name })
                        )
                    } else {
                        null
                    }
                    // The condition is inverted relative to the entries above but keeps the same
                    // rule: no data categories, no entry.
                    val dataCategoriesEntry = if (vendor.dataCategories.isEmpty()) {
                        null
                    } else {
                        PredefinedTVSecondLayerDetailsEntry.Text(
                            vendorTcf2!!.dataCategoriesLabel,
                            PredefinedTVSecondLayerDetailsEntry.joinNames(vendor.dataCategories.map { it.name })
                        )
                    }

                    // The outside-EU text needs both a non-blank label and a non-blank text,
                    // besides the vendor flag.
                    val dataSharedOutsideEuLabel = secondLayerLabels.dataSharedOutsideEuLabel
                    val openLinkLabel = secondLayerLabels.openLinkLabel
                    val dataSharedOutsideEuText = labelsTriple.first
                    val hasDataSharedOutsideEuTexts =
                        dataSharedOutsideEuLabel.isNotBlank() && dataSharedOutsideEuText.isNotBlank()
                    // dataSharedOutsideEu is compared with true, so a null flag hides the entry
                    // the same way false does.
                    val dataSharedOutsideEuEntry = if (vendor.dataSharedOutsideEu == true && hasDataSharedOutsideEuTexts) {
                        PredefinedTVSecondLayerDetailsEntry.Text(dataSharedOutsideEuLabel, dataSharedOutsideEuText)
                    } else {
                        null
                    }

                    // The resolver is called once per link; a null result or a null privacy URL
                    // removes the privacy entry.
                    val privacyUrl = VendorUrlResolver.resolve(vendor, tcfSettings)?.privacy
                    val privacyPolicyEntry = if (privacyUrl != null) {
                        PredefinedTVSecondLayerDetailsEntry.Link(privacyPolicyLabel, openLinkLabel, privacyUrl)
                    } else {
                        null
                    }
                    // The legitimate-interest claim link uses the tcf2 label and shares the
                    // open-link label with the privacy link.
                    val legIntClaimUrl = VendorUrlResolver.resolve(vendor, tcfSettings)?.legIntClaim
                    val legIntClaimEntry = if (legIntClaimUrl != null) {
                        PredefinedTVSecondLayerDetailsEntry.Link(
                            vendorTcf2!!.legitimateInterestClaimLabel,
                            openLinkLabel,
                            legIntClaimUrl
                        )
                    } else {
                        null
                    }
                    // A retention entry appears only when the vendor has a standard retention
                    // value, shown via toString.
                    val retentionEntry = if (dataRetention?.stdRetention == null) {
                        null
                    } else {
                        PredefinedTVSecondLayerDetailsEntry.Text(
                            vendorTcf2!!.retentionPeriodLabel,
                            dataRetention.stdRetention.toString()
                        )
                    }

                    // Storage information is a fixed sequence of labelled lines: cookie use,
                    // maximum age, optional cookie refresh, then non-cookie access, each rendered
                    // with the yes or no labels.
                    val storageItems = ArrayList<String>()
                    val usesCookies = if (vendor.usesCookies) yes else no
                    storageItems.add("${vendorLabels.cookieStorageLabel}: $usesCookies")
                    // A missing max age is treated as zero, so formatDuration always receives a
                    // number; for example null becomes 0.0.
                    val maxAgeSeconds: Number = vendor.cookieMaxAgeSeconds ?: 0
                    val maxAge = vendorLabels.formatDuration(maxAgeSeconds.toDouble())
                    storageItems.add("${vendorLabels.maximumAgeLabel}: $maxAge")
                    // The cookie-refresh line is added only when the value is known; null omits
                    // the line rather than showing no.
                    val cookieRefresh = vendor.cookieRefresh
                    if (cookieRefresh != null) {
                        val cookieRefreshText = if (cookieRefresh) yes else no
                        storageItems.add("${vendorLabels.cookieRefreshLabel}: $cookieRefreshText")
                    }
                    val usesNonCookieAccess = if (vendor.usesNonCookieAccess) yes else no
                    storageItems.add("${vendorLabels.nonCookieStorageLabel}: $usesNonCookieAccess")
                    val storageInformationTitle = secondLayerLabels.storageInformationTitle
                    // joinLines turns the list into one text value for a single details entry.
                    val storageInformation = PredefinedTVSecondLayerDetailsEntry.joinLines(storageItems)

                    // The details order is fixed here: text entries, then links, then retention,
                    // then storage, then the two disclosures. Null entries are dropped, while the
                    // storage text and both disclosures are always included.
                    val details = listOfNotNull(
                        purposesEntry,
                        featuresEntry,
                        specialPurposesEntry,
                        legitimateInterestPurposesEntry,
                        specialFeaturesEntry,
                        dataCategoriesEntry,
                        dataSharedOutsideEuEntry,
                        privacyPolicyEntry,
                        legIntClaimEntry,
                        retentionEntry,
                        PredefinedTVSecondLayerDetailsEntry.Text(storageInformationTitle, storageInformation),
                        detailedDisclosure,
                        sdkDisclosure
                    )
                    // The vendor name is the entry title, and the details description with the
                    // optional legitimate-interest toggle goes into the Details content.
                    TVSecondLayerEntry(
                        entryId,
                        vendor.name,
                        null,
                        consentToggle,
                        TVSecondLayerContent.Details(detailsDescription, legitimateInterestToggle, details)
                    )
                }
                TVSecondLayerSection(vendorsTitle, vendorEntries)
            }

            // Ad tech providers come from the sections builder, which received them from the
            // second-layer mapper.
            val adTechProviders = sectionsBuilder.adTechProviders
            val adTechProvidersSection = if (adTechProviders.isEmpty()) {
                null
            } else {
                // Each provider's entry id and toggle id come from the same strategy id. The
                // toggle uses the provider name as its label and the provider's consent state.
                val providerEntries = adTechProviders.map { provider ->
                    val entryId = ServicesIdStrategy.id(provider)
                    val providerToggle = TVToggle(
                        ServicesIdStrategy.id(provider),
                        provider.name,
                        "consent",
                        true,
                        provider.consent,
                        null,
                        emptyList()
                    )
                    // Providers get a single privacy-policy link; the provider's URL is passed
                    // both as the URL and in the position where vendor links pass the open-link
                    // label.
                    val details = listOf(
                        PredefinedTVSecondLayerDetailsEntry.Link(
                            privacyPolicyLabel,
                            provider.privacyPolicyUrl,
                            provider.privacyPolicyUrl
                        )
                    )
                    // Provider entries use an empty description and an empty details description,
                    // with no legitimate-interest toggle.
                    TVSecondLayerEntry(
                        entryId,
                        provider.name,
                        "",
                        providerToggle,
                        TVSecondLayerContent.Details("", null, details)
                    )
                }
                TVSecondLayerSection("Google Ad Technology Providers (ATPs)", providerEntries)
            }

            // Final section order: purposes, features, special features, services, vendors, ad
            // tech providers, each optional except services.
            if (purposesSection != null) {
                sections.add(purposesSection)
            }
            if (featuresSection != null) {
                sections.add(featuresSection)
            }
            if (specialFeaturesSection != null) {
                sections.add(specialFeaturesSection)
            }
            // Services is added without a null check, so the list always has at least one section
            // by the time the max-duration entry is appended.
            sections.add(servicesSection)
            if (vendorsSection != null) {
                sections.add(vendorsSection)
            }
            if (adTechProvidersSection != null) {
                sections.add(adTechProvidersSection)
            }

            // The maximum storage duration entry is appended to the last section
            val lastSection = sections.lastOrNull()
            // Because services is always present, this branch always runs. With no vendors and no
            // ad tech providers the entry lands in the services section.
            if (lastSection != null) {
                // The entries are copied into a new list, and a new section with the same title
                // replaces the last one, so the original section object is left unchanged.
                val entries = ArrayList(lastSection.entries)
                val translationLabels = legalBasis.labels
                entries.add(
                    TVSecondLayerEntry(
                        "cmpMaxDuration",
                        translationLabels.maxDurationTitle,
                        translationLabels.maxDurationDescription,
                        null,
                        null
                    )
                )
                // Replacing by index keeps the section at the end of the list and preserves the
                // order built above.
                sections[sections.size - 1] = TVSecondLayerSection(lastSection.title, entries)
            }
            TVSecondLayerContent.Sections(sections)

            TVViewSettings()
        }
        // CCPA has no TV layout; reaching this branch throws IllegalStateException instead of
        // returning settings.
        UsercentricsVariant.CCPA -> {
            throw IllegalStateException("CCPA is not supported for TV")
        }
    }

    // The result is whatever the chosen branch produced; only the DEFAULT and TCF branches return.
    return tvViewData
}
