/*
 * Turns loaded settings, localization, consent state and, for the TCF variant, TCF data and
 * ad-tech providers into the view data for a two-layer consent banner. The public entry point
 * reads the legacy settings once, then runs one of three builders, chosen by the injected variant,
 * inside a dispatcher block, and passes the result to the callback through the dispatcher's
 * main-side call. The result is wrapped together with those same settings and the variant. The
 * default builder only gathers inputs into a factory, while the CCPA and TCF builders assemble
 * headers, links, button groups, footers and tabbed card sections themselves. Many inputs are
 * forced non-null, so each builder needs its settings store, localization and variant-specific
 * settings to be present.
 */
package com.usercentrics.sdk.v2.banner.service

import com.usercentrics.sdk.ServiceMapper
import com.usercentrics.sdk.UsercentricsAnalyticsEventType
import com.usercentrics.sdk.models.common.UsercentricsVariant
import com.usercentrics.sdk.models.settings.PredefinedUIButtonType
import com.usercentrics.sdk.models.settings.PredefinedUILinkType
import com.usercentrics.sdk.models.settings.PredefinedUISimpleCardContent
import com.usercentrics.sdk.models.settings.ServicesIdStrategy
import com.usercentrics.sdk.models.settings.ServiceItemData
import com.usercentrics.sdk.models.settings.TcfCardData
import com.usercentrics.sdk.models.settings.ServiceCard
import com.usercentrics.sdk.services.tcf.interfaces.TCFData
import com.usercentrics.sdk.v2.async.dispatcher.Dispatcher
import com.usercentrics.sdk.v2.banner.service.mapper.tcf.TCFFirstLayerMapper
import com.usercentrics.sdk.v2.banner.service.mapper.tcf.TCFVendorMapper
import com.usercentrics.sdk.v2.settings.data.FirstLayerCloseOption
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition
import unnamed.PurposeCardItem
import unnamed.UsercentricsController
import unnamed.PredefinedUIControllerIDSettings
import unnamed.PredefinedUIPurposeVendorDetails
import unnamed.SettingsLoader
import unnamed.ConsentController
import unnamed.LegalLinkSection
import unnamed.TypedComparator
import unnamed.TcfStringFormatter
import unnamed.ConsentLayerConfig
import unnamed.ButtonLayoutData
import unnamed.LegalBasisLocalizer
import unnamed.PredefinedContentSection
import unnamed.DetailsTextBuilder
import unnamed.PredefinedUIServicesCardContent
import unnamed.ItemListHolder
import unnamed.TcfConsentController
import unnamed.ConsentManager
import unnamed.PredefinedUISimpleServiceContent
import unnamed.PredefinedUISingleServiceCardContent
import unnamed.ButtonGroup
import unnamed.CrashSettingsContinuation
import unnamed.FirstLayerContent
import unnamed.PurposeFlags
import unnamed.UsercentricsLayerState
import unnamed.UppercaseLanguageCodes
import unnamed.UiButtonConfig
import unnamed.CcpaDefaults
import unnamed.LegacyExtendedSettings
import unnamed.TaggedValue3
import unnamed.ComponentFactory
import unnamed.StringResources2
import unnamed.CcpaSecondLayerConfig
import unnamed.SortComparator6
import unnamed.VendorUrlHelper
import unnamed.HyperlinkServiceContent
import unnamed.ComparisonContext
import unnamed.PredefinedUIURLs
import unnamed.Labeled4
import unnamed.BannerViewStateFactory
import unnamed.ConsentSettingsData
import unnamed.PredefinedUILanguageSettings
import unnamed.PredefinedUILink
import unnamed.BannerViewDataResult
import unnamed.PredefinedUICardUISection
import unnamed.SectionList
import unnamed.StorageInformation
import unnamed.BannerViewData
import java.util.Locale

/**
 * Holds only the injected collaborators and keeps no mutable fields, so every buildViewData call
 * asks the providers again and builds all view data from scratch.
 */
internal class BannerViewDataServiceImpl(
    private val settingsProvider: SettingsLoader,
    private val settingsLegacyProvider: UsercentricsController,
    private val localizationProvider: LegalBasisLocalizer,
    private val tcfDataProvider: TcfConsentController,
    private val consentFlagsProvider: ConsentController,
    private val adTechProviderSource: ConsentManager,
    private val variant: UsercentricsVariant,
    private val dispatcher: Dispatcher
) {

    /**
     * The legacy settings are read here, before dispatching, and the same object goes both into
     * the chosen builder and into the BannerViewData given to the callback. The builders still
     * query the providers themselves for app settings, localization, categories and services.
     */
    fun buildViewData(callback: (BannerViewData) -> Unit) {
        val settingsLegacyData = settingsLegacyProvider.getSettings()
        // The when lists all three variants, so a value is produced for each. The default branch
        // goes through getViewState on the factory, while the CCPA and TCF branches return their
        // BannerViewDataResult directly. Only the value handed to onSuccess reaches the callback,
        // and it is posted with dispatchMain.
        dispatcher.dispatch {
            when (variant) {
                UsercentricsVariant.DEFAULT -> buildDefaultViewData(settingsLegacyData).getViewState()
                UsercentricsVariant.CCPA -> buildCcpaViewDataFor(settingsLegacyData)
                UsercentricsVariant.TCF -> buildTcfViewData(settingsLegacyData)
            }
        }
            .onSuccess { result ->
                dispatcher.dispatchMain { callback(BannerViewData(result, settingsLegacyData, variant)) }
            }
    }

    /**
     * Builds no layer content itself. It collects app settings, the ui customization and labels,
     * localization, the controller id, categories and services into a BannerViewStateFactory, and
     * buildViewData turns that into the view state. It throws NullPointerException when the
     * settings store, the ui block or the localization is missing.
     */
    private fun buildDefaultViewData(settingsLegacyData: LegacyExtendedSettings): BannerViewStateFactory {
        val settingsLegacy = settingsLegacyProvider.getSettings()
        val appSettings = settingsProvider.getSettingsStore()!!.settings
        val ui = settingsLegacyData.ui!!
        val localization = localizationProvider.getLocalization()!!
        return BannerViewStateFactory(
            appSettings,
            ui.customization,
            ui.labels,
            localization,
            settingsLegacyData.controllerId,
            settingsLegacy.categories,
            settingsLegacy.services
        )
    }

    /**
     * Assembles the CCPA banner by hand. The first layer gets a title, an optional short
     * description, legal links, OK and manage buttons and an optional do-not-sell toggle, and it
     * has no card sections. The second layer gets a header with an optional language switch, an
     * OK-only button group, and a categories tab followed by a services tab. It needs the settings
     * store, the ui block, localization and the ccpa settings to be non-null.
     */
    private fun buildCcpaViewDataFor(settingsLegacyData: LegacyExtendedSettings): BannerViewDataResult {
        val settingsLegacy = settingsLegacyProvider.getSettings()
        val appSettings = settingsProvider.getSettingsStore()!!.settings
        val ui = settingsLegacyData.ui!!
        // A missing opted-out flag counts as not opted out. For example, optedOut null gives
        // false, and optedOut true gives true. This value becomes the initial state of both
        // do-not-sell toggles.
        val optOutToggleInitialValue = consentFlagsProvider.getCCPAData().optedOut ?: false
        val localization = localizationProvider.getLocalization()!!
        // Bundles the inputs so the rest of the method reads settings, labels and customization
        // through one object. The same values are later handed again to the first- and
        // second-layer config objects.
        val viewDataSettings = ConsentSettingsData(
            appSettings,
            ui.customization,
            ui.labels,
            settingsLegacyData.controllerId,
            settingsLegacy.categories,
            settingsLegacy.services,
            optOutToggleInitialValue,
            localization
        )

        val labels = viewDataSettings.labels
        val generalLabels = labels.general
        val settings = viewDataSettings.settings
        val ccpaSettings = settings.ccpa!!
        // The argument order is accept all, deny all, more info, save. The first two labels come
        // from the general labels and the last two from the CCPA settings.
        val buttonLabels = StringResources2(
            generalLabels.acceptAllButton,
            generalLabels.denyAllButton,
            ccpaSettings.btnMoreInfo,
            ccpaSettings.btnSave
        )
        // Combines general, service, button and advanced labels. It is returned unchanged in the
        // result alongside both layers.
        val translations = ComparisonContext(generalLabels, labels.service, buttonLabels, labels.advanced)

        // First layer
        val customization = viewDataSettings.customization
        val firstLayerMapper = CcpaDefaults(settings, customization, viewDataSettings.optOutToggleInitialValue)
        // Uses the CCPA mobile variant when it is set and falls back to the shared default
        // otherwise.
        val mobileVariant = settings.ccpa?.firstLayerMobileVariant ?: ConsentLayerConfig.defaultMobileVariant
        val firstLayer = settings.firstLayer
        val settingsLabels = settings.labels
        // The short description is used only while its active flag is set. Otherwise the header
        // gets null even if a text is configured.
        val shortDescription =
            if (ccpaSettings.firstLayerMobileDescriptionIsActive) ccpaSettings.firstLayerMobileDescription else null
        // A missing description becomes an empty string, so the header always receives a non-null
        // description.
        val firstLayerDescription = ccpaSettings.firstLayerDescription ?: ""
        // Uses the configured first-layer logo position when there is one, else the CCPA default.
        val logoPosition = firstLayer?.logoPosition ?: CcpaDefaults.defaultLogoPosition
        val logoUrl = settings.customization?.logoUrl
        // Privacy policy and imprint links are built from their label and URL. Any link whose
        // isEmpty returns true is dropped, so the header can receive zero, one or two links,
        // always in privacy-then-imprint order.
        val firstLayerLinks = listOf(
            PredefinedUILink.legalLink(
                UsercentricsAnalyticsEventType.PRIVACY_POLICY_LINK,
                settingsLabels.privacyPolicyLinkText,
                settings.privacyPolicyUrl
            ),
            PredefinedUILink.legalLink(
                UsercentricsAnalyticsEventType.IMPRINT_LINK,
                settingsLabels.imprintLinkText,
                settings.imprintUrl
            )
        ).filter { !it.isEmpty() }
        // Has three possible values. It is null when the first layer or its close option is
        // absent, true only for ICON, and false for any other close option.
        val closeOptionIsIcon = firstLayer?.closeOption?.let { it == FirstLayerCloseOption.ICON }
        val firstLayerHeader = FirstLayerContent(
            ccpaSettings.firstLayerTitle,
            shortDescription,
            firstLayerDescription,
            firstLayerLinks,
            logoPosition,
            logoUrl,
            null,
            closeOptionIsIcon,
            settingsLabels.closeLabel
        )
        val firstLayerCustomization = firstLayerMapper.customization
        val firstLayerButtonStyles = firstLayerCustomization.buttons
        // The do-not-sell toggle, labelled with the opt-out notice, exists only when
        // removeDoNotSellToggle is false. Otherwise the footer gets null.
        val firstLayerOptOutToggle =
            if (!ccpaSettings.removeDoNotSellToggle) CrashSettingsContinuation(ccpaSettings.optOutNoticeLabel) else null
        // The CCPA first-layer OK button shows the save label from the CCPA settings, styled with
        // the mapper's ok button style.
        val okButton = UiButtonConfig(ccpaSettings.btnSave, PredefinedUIButtonType.OK, firstLayerButtonStyles.ok)
        val manageButton = UiButtonConfig(
            ccpaSettings.btnMoreInfo,
            PredefinedUIButtonType.MANAGE_SETTINGS,
            firstLayerButtonStyles.manageSettings
        )
        // The CCPA first layer has only OK and manage buttons. The footer receives two lists built
        // from the same group, one from buttons() and one from landscapeButtons().
        val firstLayerButtons = ButtonGroup(
            okButton = okButton,
            manageButton = manageButton,
            buttonAlignment = firstLayerCustomization.buttonAlignment
        )
        // The fixed powered-by text is added only when enablePoweredBy is set, and is null
        // otherwise.
        val firstLayerPoweredBy =
            if (settings.enablePoweredBy) CrashSettingsContinuation("Powered by Usercentrics Consent Management") else null
        // The toggle's initial value is read back from the first-layer mapper, which was built
        // with optOutToggleInitialValue.
        val firstLayerFooter = ButtonLayoutData(
            firstLayerPoweredBy,
            firstLayerOptOutToggle,
            firstLayerMapper.optOutToggleInitialValue,
            firstLayerButtons.buttons(),
            firstLayerButtons.landscapeButtons()
        )
        // The empty list means the CCPA first layer shows no card sections, only header and
        // footer.
        val firstLayerViewData = ConsentLayerConfig(mobileVariant, firstLayerHeader, firstLayerFooter, emptyList())

        // Second layer
        val secondLayerMapper = CcpaSecondLayerConfig(
            viewDataSettings.settings,
            customization,
            viewDataSettings.controllerId,
            viewDataSettings.categories,
            viewDataSettings.services,
            viewDataSettings.optOutToggleInitialValue,
            viewDataSettings.localization
        )
        // Everything from here on reads through the second-layer mapper's copies of settings,
        // customization, services and localization.
        val secondLayerSettings = secondLayerMapper.settings
        // The second layer requires ccpa settings as well, and throws if they are missing.
        val secondLayerCcpa = secondLayerSettings.ccpa!!
        val secondLayer = secondLayerSettings.secondLayer
        val secondLayerLabels = secondLayerSettings.labels
        // Every available language is wrapped in Labeled4 and ordered by SortComparator6(0).
        // Unlike the TCF path, nothing is filtered out here.
        val languages = secondLayerSettings.languagesAvailable
            .map { Labeled4(it) }
            .sortedWith(SortComparator6(0))
        // The switch appears only when it is not hidden and at least two languages exist. For
        // example, ["de", "en"] gives a switch with the current settings language as the second
        // argument, while ["en"] gives null.
        val languageSettings = if (!secondLayerCcpa.secondLayerHideLanguageSwitch && languages.size > 1) {
            PredefinedUILanguageSettings(languages, Labeled4(secondLayerSettings.language))
        } else {
            null
        }
        val secondLayerLogoUrl = secondLayerSettings.customization?.logoUrl
        val secondLayerLinks = listOf(
            PredefinedUILink.legalLink(
                UsercentricsAnalyticsEventType.PRIVACY_POLICY_LINK,
                secondLayerLabels.privacyPolicyLinkText,
                secondLayerSettings.privacyPolicyUrl
            ),
            PredefinedUILink.legalLink(
                UsercentricsAnalyticsEventType.IMPRINT_LINK,
                secondLayerLabels.imprintLinkText,
                secondLayerSettings.imprintUrl
            )
        ).filter { !it.isEmpty() }
        // The second-layer header uses the fixed default logo position from CcpaSecondLayerConfig,
        // while the first layer reads firstLayer.logoPosition.
        val secondLayerHeader = LegalLinkSection(
            secondLayerCcpa.secondLayerTitle,
            secondLayerCcpa.secondLayerDescription,
            secondLayerLinks,
            CcpaSecondLayerConfig.defaultLogoPosition,
            secondLayerLogoUrl,
            languageSettings
        )
        // This toggle follows the same rule as the first layer: it exists only when
        // removeDoNotSellToggle is false.
        val secondLayerOptOutToggle =
            if (!secondLayerCcpa.removeDoNotSellToggle) CrashSettingsContinuation(secondLayerCcpa.optOutNoticeLabel) else null
        val secondLayerCustomization = secondLayerMapper.customization
        val secondLayerOkButton = UiButtonConfig(
            secondLayerCcpa.btnSave,
            PredefinedUIButtonType.OK,
            secondLayerCustomization.buttons.ok
        )
        // The CCPA second layer has a single OK button, plus the configured alignment.
        val secondLayerButtons = ButtonGroup(
            okButton = secondLayerOkButton,
            buttonAlignment = secondLayerCustomization.buttonAlignment
        )
        val secondLayerPoweredBy =
            if (secondLayerSettings.enablePoweredBy) CrashSettingsContinuation("Powered by Usercentrics Consent Management") else null
        val secondLayerFooter = ButtonLayoutData(
            secondLayerPoweredBy,
            secondLayerOptOutToggle,
            secondLayerMapper.optOutToggleInitialValue,
            secondLayerButtons.buttons(),
            secondLayerButtons.landscapeButtons()
        )

        val categoriesTabLabel = secondLayer.tabsCategoriesLabel
        val services = secondLayerMapper.services
        // Makes one card per category from ServiceMapper.mapCategories. Each card lists its
        // services as ServiceItemData, with consent converted by the second-layer mapper, and uses
        // the category description as the card description.
        val categoryCards = ServiceMapper.mapCategories(secondLayerMapper.categories, services).map { category ->
            val serviceItems = category.services.map { service ->
                ServiceItemData(
                    service,
                    null,
                    null,
                    secondLayerSettings.dpsDisplayFormat,
                    secondLayerMapper.mapConsent(service.consent)
                )
            }
            ServiceCard(category, null, PredefinedUIServicesCardContent(serviceItems), category.category.description, null)
        }
        // The categories tab holds a single section with no title and no controller id settings.
        val categoriesTab = TaggedValue3(
            categoriesTabLabel,
            SectionList(listOf(PredefinedUICardUISection(null, categoryCards, null)))
        )

        val servicesTabLabel = secondLayer.tabsServicesLabel
        // Hidden services are left out of the services tab. Each remaining service gets its own
        // single-service card.
        val serviceCards = services.filter { !it.isHidden }.map { service ->
            val serviceDetails = ServiceItemData(
                service,
                null,
                null,
                secondLayerSettings.dpsDisplayFormat,
                secondLayerMapper.mapConsent(service.consent)
            )
            ServiceCard(service, null, PredefinedUISingleServiceCardContent(serviceDetails))
        }
        // The controller id appears only on the services tab's section, not on the categories tab.
        val controllerIdSettings = PredefinedUIControllerIDSettings(
            secondLayerMapper.localization.labels.controllerIdTitle,
            secondLayerMapper.controllerId
        )
        val servicesTab = TaggedValue3(
            servicesTabLabel,
            ItemListHolder(listOf(PredefinedUICardUISection(null, serviceCards, controllerIdSettings)))
        )
        // The tab order is fixed: categories first, services second.
        val secondLayerViewData = ComponentFactory(secondLayerHeader, secondLayerFooter, listOf(categoriesTab, servicesTab))
        // Returns the customization from the bundled settings, the translations, and both layers.
        return BannerViewDataResult(customization, translations, firstLayerViewData, secondLayerViewData)
    }

    /**
     * Builds the TCF banner. It first gathers all inputs into a layer state, then builds the first
     * layer: a header with up to four links, accept, deny, save and manage buttons, and purpose,
     * feature, special purpose and stack sections. It then builds the second layer with a header,
     * buttons, a purposes tab and a vendors tab. togglesEnabled from the second-layer mapper
     * decides whether toggles and a save button appear. tcf2 settings must be present or the
     * method throws.
     */
    private fun buildTcfViewData(settingsLegacyData: LegacyExtendedSettings): BannerViewDataResult {
        val data = tcfDataProvider.getTcfData()
        val layerState = buildTcfViewDataFor(settingsLegacyData, data)
        val customization = layerState.customization
        val appSettings = layerState.settings
        val tcf2 = appSettings.tcf2!!
        // The argument order matches the CCPA path, with the manage settings link label taking the
        // more-info slot.
        val buttonLabels = StringResources2(
            tcf2.buttonsAcceptAllLabel,
            tcf2.buttonsDenyAllLabel,
            tcf2.linksManageSettingsLabel,
            tcf2.buttonsSaveLabel
        )
        val labels = layerState.ui.labels
        val translations = ComparisonContext(labels.general, labels.service, buttonLabels, labels.advanced)

        // First layer
        val firstLayerMapper = layerState.firstLayerMapper
        val firstLayerSettings = firstLayerMapper.settings
        val firstLayerTcf2 = firstLayerSettings.tcf2
        // Uses the TCF mobile variant when set, else the shared default.
        val mobileVariant = firstLayerTcf2?.firstLayerMobileVariant ?: ConsentLayerConfig.defaultMobileVariant
        val firstLayerLabels = firstLayerSettings.labels
        val tcf2Settings = firstLayerTcf2!!
        val manageSettingsLabel = tcf2Settings.linksManageSettingsLabel
        val firstLayerTitle = tcf2Settings.firstLayerTitle
        // Manage settings appears either as a link or as a button, never both. When
        // showManageSettingsButton is false, this link is created and its label must be non-null.
        // When it is true, the button further down is created instead.
        val manageSettingsLink = if (!firstLayerMapper.showManageSettingsButton()) {
            PredefinedUILink(
                manageSettingsLabel!!,
                null,
                PredefinedUILinkType.MANAGE_SETTINGS,
                UsercentricsAnalyticsEventType.MORE_INFORMATION_LINK
            )
        } else {
            null
        }
        val vendorListLink = PredefinedUILink(
            tcf2Settings.linksVendorListLinkLabel,
            null,
            PredefinedUILinkType.VENDOR_LIST,
            UsercentricsAnalyticsEventType.MORE_INFORMATION_LINK
        )
        // listOfNotNull drops the absent manage link, then links reporting isEmpty are removed.
        // The order stays privacy, imprint, manage, vendor list. For example, with the manage
        // button shown and an empty imprint link, only privacy and vendor list remain.
        val firstLayerLinks = listOfNotNull(
            PredefinedUILink.legalLink(
                UsercentricsAnalyticsEventType.PRIVACY_POLICY_LINK,
                firstLayerLabels.privacyPolicyLinkText,
                firstLayerSettings.privacyPolicyUrl
            ),
            PredefinedUILink.legalLink(
                UsercentricsAnalyticsEventType.IMPRINT_LINK,
                firstLayerLabels.imprintLinkText,
                firstLayerSettings.imprintUrl
            ),
            manageSettingsLink,
            vendorListLink
        ).filter { !it.isEmpty() }
        // The description comes from the first-layer mapper, and the TCF first layer passes no
        // short description.
        val firstLayerDescription = firstLayerMapper.description()
        val firstLayer = firstLayerSettings.firstLayer
        val logoPosition = firstLayer?.logoPosition ?: TCFFirstLayerMapper.defaultLogoPosition
        val logoUrl = firstLayerSettings.customization?.logoUrl
        // Null when the first layer or its close option is absent, true only for ICON.
        val closeOptionIsIcon = firstLayer?.closeOption?.let { it == FirstLayerCloseOption.ICON }
        val firstLayerHeader = FirstLayerContent(
            firstLayerTitle,
            null,
            firstLayerDescription,
            firstLayerLinks,
            logoPosition,
            logoUrl,
            null,
            closeOptionIsIcon,
            firstLayerLabels.closeLabel
        )
        val firstLayerCustomization = firstLayerMapper.customization
        val firstLayerButtonStyles = firstLayerCustomization.buttons
        // Shown only in the case where the manage link above is not. A missing label becomes an
        // empty string.
        val manageSettingsButton = if (firstLayerMapper.showManageSettingsButton()) {
            UiButtonConfig(
                manageSettingsLabel ?: "",
                PredefinedUIButtonType.MANAGE_SETTINGS,
                firstLayerButtonStyles.manageSettings
            )
        } else {
            null
        }
        // showSaveButton is read as a property, while the other visibility checks are mapper
        // calls. A missing save label becomes an empty string.
        val firstLayerSaveButton = if (firstLayerMapper.showSaveButton) {
            UiButtonConfig(
                tcf2Settings.buttonsSaveLabel ?: "",
                PredefinedUIButtonType.SAVE_SETTINGS,
                firstLayerButtonStyles.save
            )
        } else {
            null
        }
        // The deny-all button is optional. The accept-all button below is always created, with an
        // empty label when none is configured.
        val firstLayerDenyAllButton = if (firstLayerMapper.showDenyAllButton()) {
            UiButtonConfig(
                tcf2Settings.buttonsDenyAllLabel ?: "",
                PredefinedUIButtonType.DENY_ALL,
                firstLayerButtonStyles.denyAll
            )
        } else {
            null
        }
        val firstLayerAcceptAllButton = UiButtonConfig(
            tcf2Settings.buttonsAcceptAllLabel ?: "",
            PredefinedUIButtonType.ACCEPT_ALL,
            firstLayerButtonStyles.acceptAll
        )
        // Accept, deny and save are passed by position, and manage and alignment by name. Null
        // buttons are passed through as they are.
        val firstLayerButtons = ButtonGroup(
            firstLayerAcceptAllButton,
            firstLayerDenyAllButton,
            firstLayerSaveButton,
            manageButton = manageSettingsButton,
            buttonAlignment = firstLayerCustomization.buttonAlignment
        )
        val firstLayerPoweredBy =
            if (firstLayerSettings.enablePoweredBy) CrashSettingsContinuation("Powered by Usercentrics Consent Management") else null
        // The TCF footer has no opt-out toggle, so its initial value is fixed at false.
        val firstLayerFooter = ButtonLayoutData(
            firstLayerPoweredBy,
            null,
            false,
            firstLayerButtons.buttons(),
            firstLayerButtons.landscapeButtons()
        )
        // Sections are added in the order purposes, features, special purposes, stacks, and any
        // the mapper returns as null are skipped. For example, with only purposes and stacks
        // available, the first layer has two sections.
        val firstLayerSections = ArrayList<PredefinedUICardUISection>()
        val purposesSection = firstLayerMapper.purposesSection()
        if (purposesSection != null) {
            firstLayerSections.add(purposesSection)
        }
        val featuresSection = firstLayerMapper.featuresSection()
        if (featuresSection != null) {
            firstLayerSections.add(featuresSection)
        }
        val specialPurposesSection = firstLayerMapper.specialPurposesSection()
        if (specialPurposesSection != null) {
            firstLayerSections.add(specialPurposesSection)
        }
        val stacksSection = firstLayerMapper.stacksSection()
        if (stacksSection != null) {
            firstLayerSections.add(stacksSection)
        }
        val firstLayerViewData = ConsentLayerConfig(mobileVariant, firstLayerHeader, firstLayerFooter, firstLayerSections)

        // Second layer
        val secondLayerMapper = layerState.secondLayerMapper
        // This flag decides whether the save button appears, whether purpose, vendor and service
        // cards carry toggles, and how category cards are shaped.
        val togglesEnabled = secondLayerMapper.togglesEnabled
        val secondLayerSettings = secondLayerMapper.settings
        val secondLayerTcf2 = secondLayerSettings.tcf2!!
        val secondLayerTitle = secondLayerTcf2.secondLayerTitle
        val secondLayerLabels = secondLayerSettings.labels
        val secondLayerLinks = listOf(
            PredefinedUILink.legalLink(
                UsercentricsAnalyticsEventType.PRIVACY_POLICY_LINK,
                secondLayerLabels.privacyPolicyLinkText,
                secondLayerSettings.privacyPolicyUrl
            ),
            PredefinedUILink.legalLink(
                UsercentricsAnalyticsEventType.IMPRINT_LINK,
                secondLayerLabels.imprintLinkText,
                secondLayerSettings.imprintUrl
            )
        ).filter { !it.isEmpty() }
        val secondLayerDescription = secondLayerTcf2.secondLayerDescription
        val vendorsTabLabel = secondLayerTcf2.tabsVendorsLabel
        val examplesLabel = secondLayerTcf2.examplesLabel
        // The description is trimmed, and a missing description becomes an empty string.
        val description = secondLayerDescription?.trim() ?: ""
        // Only languages known by code, directly or through a lookup, are offered
        val languages = secondLayerSettings.languagesAvailable
            .filter { language ->
                UppercaseLanguageCodes.codes.contains(language.uppercase(Locale.ROOT)) ||
                    UppercaseLanguageCodes.find(language.uppercase(Locale.ROOT)) != null
            }
            .map { Labeled4(it) }
            .sortedWith(TypedComparator(0))
        // A switch is offered when more than one language survives the filter above. Unlike CCPA,
        // there is no setting to hide it.
        val languageSettings = if (languages.size > 1) {
            PredefinedUILanguageSettings(languages, Labeled4(secondLayerSettings.language))
        } else {
            null
        }
        val secondLayerLogoUrl = secondLayerSettings.customization?.logoUrl
        // The TCF second-layer header always places the logo on the left, whatever the first-layer
        // setting is.
        val secondLayerHeader = LegalLinkSection(
            secondLayerTitle,
            description,
            secondLayerLinks,
            FirstLayerLogoPosition.LEFT,
            secondLayerLogoUrl,
            languageSettings
        )
        val secondLayerCustomization = secondLayerMapper.customization
        // The deny-all button is left out when hideDenyAllButton is set.
        val secondLayerDenyAllButton = if (secondLayerTcf2.hideDenyAllButton) {
            null
        } else {
            UiButtonConfig(
                secondLayerTcf2.buttonsDenyAllLabel,
                PredefinedUIButtonType.DENY_ALL,
                secondLayerCustomization.buttons.denyAll
            )
        }
        val secondLayerAcceptAllButton = UiButtonConfig(
            secondLayerTcf2.buttonsAcceptAllLabel,
            PredefinedUIButtonType.ACCEPT_ALL,
            secondLayerCustomization.buttons.acceptAll
        )
        // The save button exists only when toggles are enabled. Without toggles, the second layer
        // offers only accept and, if not hidden, deny.
        val secondLayerSaveButton = if (togglesEnabled) {
            UiButtonConfig(
                secondLayerTcf2.buttonsSaveLabel,
                PredefinedUIButtonType.SAVE_SETTINGS,
                secondLayerCustomization.buttons.save
            )
        } else {
            null
        }
        val secondLayerButtons = ButtonGroup(
            secondLayerAcceptAllButton,
            secondLayerDenyAllButton,
            secondLayerSaveButton,
            buttonAlignment = secondLayerCustomization.buttonAlignment
        )
        val secondLayerPoweredBy =
            if (secondLayerSettings.enablePoweredBy) CrashSettingsContinuation("Powered by Usercentrics Consent Management") else null
        val secondLayerFooter = ButtonLayoutData(
            secondLayerPoweredBy,
            null,
            false,
            secondLayerButtons.buttons(),
            secondLayerButtons.landscapeButtons()
        )

        // Purposes tab
        val services = secondLayerMapper.services
        // Each group below adds a section only when it has cards, giving the order purposes,
        // special purposes, features, stacks, non-IAB categories. An empty group leaves no empty
        // section behind.
        val purposeTabSections = ArrayList<PredefinedUICardUISection>()
        val tcfData = secondLayerMapper.tcfData
        // ServiceMapper.mapPurposes is skipped entirely when there are no purposes.
        val purposeCards: List<ServiceCard> = if (tcfData.purposes.isEmpty()) {
            emptyList()
        } else {
            ServiceMapper.mapPurposes(tcfData)
                .map { TcfCardData(it, false, secondLayerMapper.showLegitimateInterest) }
                .map { purpose ->
                    val content = PredefinedUISimpleCardContent(examplesLabel, purpose.description, purpose.illustrations)
                    // The vendor count is rendered as text; for example, a purpose used by 7
                    // vendors gives "7".
                    val vendorDetails = PredefinedUIPurposeVendorDetails(vendorsTabLabel, purpose.vendorCount.toString())
                    // Purpose cards get toggles from the second-layer mapper only when toggles are
                    // enabled, and null otherwise.
                    val toggles = if (togglesEnabled) secondLayerMapper.mapToggles(purpose) else null
                    ServiceCard(purpose, PurposeCardItem(content, vendorDetails), toggles)
                }
        }
        val purposeCardsSection = if (purposeCards.isEmpty()) {
            null
        } else {
            PredefinedUICardUISection(secondLayerTcf2.labelsPurposes, purposeCards, null)
        }
        if (purposeCardsSection != null) {
            purposeTabSections.add(purposeCardsSection)
        }

        val specialPurposes = tcfData.specialPurposes
        val specialPurposeCards: List<ServiceCard> = if (specialPurposes.isEmpty()) {
            emptyList()
        } else {
            specialPurposes.map { purpose ->
                val content = PredefinedUISimpleCardContent(examplesLabel, purpose.purposeDescription, purpose.illustrations)
                // Special purpose cards take their id from ServicesIdStrategy and their name as
                // the title, and they carry no toggles.
                ServiceCard(ServicesIdStrategy.id(purpose), purpose.name, null, null, content)
            }
        }
        val specialPurposeCardsSection = if (specialPurposeCards.isEmpty()) {
            null
        } else {
            PredefinedUICardUISection(secondLayerTcf2.labelsSpecialPurposes, specialPurposeCards, null)
        }
        if (specialPurposeCardsSection != null) {
            purposeTabSections.add(specialPurposeCardsSection)
        }

        val features = tcfData.features
        val featureCards: List<ServiceCard> = if (features.isEmpty()) {
            emptyList()
        } else {
            features.map { feature ->
                val content = PredefinedUISimpleCardContent(examplesLabel, feature.purposeDescription, feature.illustrations)
                // Feature cards are built the same way as special purpose cards: strategy id,
                // name, examples content, no toggles.
                ServiceCard(ServicesIdStrategy.id(feature), feature.name, null, null, content)
            }
        }
        val featureCardsSection = if (featureCards.isEmpty()) {
            null
        } else {
            PredefinedUICardUISection(secondLayerTcf2.labelsFeatures, featureCards, null)
        }
        if (featureCardsSection != null) {
            purposeTabSections.add(featureCardsSection)
        }

        val stackCards: List<ServiceCard> = if (tcfData.stacks.isEmpty()) {
            emptyList()
        } else {
            // Each stack is wrapped with the togglesEnabled flag, but the card itself is given
            // null for its third argument.
            ServiceMapper.mapStacks(tcfData)
                .map { TcfCardData(it, togglesEnabled) }
                .map { stack ->
                    val content = PredefinedUISimpleCardContent(examplesLabel, stack.description, stack.illustrations)
                    ServiceCard(stack, content, null)
                }
        }
        val stackCardsSection = if (stackCards.isEmpty()) {
            null
        } else {
            PredefinedUICardUISection(secondLayerTcf2.labelsStacks, stackCards, null)
        }
        if (stackCardsSection != null) {
            purposeTabSections.add(stackCardsSection)
        }

        val categories = secondLayerMapper.categories
        val categoryCards: List<ServiceCard> = if (categories.isEmpty()) {
            emptyList()
        } else {
            // With toggles disabled, every service item is marked hideTogglesForServices and the
            // card is built through the longer constructor with explicit nulls. With toggles
            // enabled, the shorter constructor is used and the item flag is left at its default.
            ServiceMapper.mapCategories(categories, services).map { category ->
                if (!togglesEnabled) {
                    val serviceItems = category.services.map { service ->
                        ServiceItemData(
                            service,
                            hideTogglesForServices = true,
                            dpsDisplayFormat = secondLayerSettings.dpsDisplayFormat,
                            consent = secondLayerMapper.mapConsent(service.consent)
                        )
                    }
                    ServiceCard(
                        category,
                        null,
                        PredefinedUIServicesCardContent(serviceItems),
                        category.category.description,
                        null
                    )
                } else {
                    val serviceItems = category.services.map { service ->
                        ServiceItemData(
                            service,
                            dpsDisplayFormat = secondLayerSettings.dpsDisplayFormat,
                            consent = secondLayerMapper.mapConsent(service.consent)
                        )
                    }
                    ServiceCard(category, PredefinedUIServicesCardContent(serviceItems), category.category.description)
                }
            }
        }
        val categoryCardsSection = if (categoryCards.isEmpty()) {
            null
        } else {
            PredefinedUICardUISection(secondLayerTcf2.labelsNonIabPurposes, categoryCards, null)
        }
        if (categoryCardsSection != null) {
            purposeTabSections.add(categoryCardsSection)
        }
        // The purposes tab wraps its sections in SectionList, while the vendors tab below uses
        // ItemListHolder.
        val purposesTab = TaggedValue3(secondLayerTcf2.tabsPurposeLabel, SectionList(purposeTabSections))

        // Vendors tab
        val localization = secondLayerMapper.localization
        val tcfUi = secondLayerMapper.ui
        val vendorTabSections = ArrayList<PredefinedUICardUISection>()
        // Each IAB vendor from ServiceMapper.mapVendors gets a TCFVendorMapper built from the
        // second-layer settings and the TCF UI, and that mapper supplies the card data and most
        // detail sections.
        val vendorCardsSection = if (tcfData.vendors.isEmpty()) {
            null
        } else {
            val vendorMappers = ServiceMapper.mapVendors(tcfData).map { TCFVendorMapper(it, secondLayerSettings, tcfUi) }
            val vendorCards = vendorMappers.map { vendorMapper ->
                val vendorCardData = vendorMapper.cardData
                val vendor = vendorMapper.vendor
                val vendorSettings = vendorMapper.settings
                val additionalInfoTitle = vendorSettings.labels.additionalInfoTitle
                val vendorUi = vendorMapper.ui
                val additionalInfoText = vendorUi.additionalInfoText
                // Additional info needs both a non-blank title and a non-blank text.
                val hasAdditionalInfo = !additionalInfoTitle.isBlank() && !additionalInfoText.isBlank()
                // A null showAdditionalInfo counts as false, so the section appears only when the
                // vendor explicitly enables it and both texts are present.
                val additionalInfoSection = if (vendor.showAdditionalInfo == true && hasAdditionalInfo) {
                    PredefinedContentSection(additionalInfoTitle, PredefinedUISimpleServiceContent(additionalInfoText))
                } else {
                    null
                }
                // The privacy policy section exists only when a vendor URL is found and it has a
                // privacy URL.
                val privacyPolicySection = VendorUrlHelper.findVendorUrl(vendor, vendorSettings)?.privacy?.let { url ->
                    PredefinedContentSection(vendorSettings.labels.privacyPolicyLinkText, HyperlinkServiceContent(url))
                }
                // This section is added only when the vendor URL lookup yields a legIntClaim URL.
                val legIntClaimSection = VendorUrlHelper.findVendorUrl(vendor, vendorSettings)?.legIntClaim?.let { url ->
                    PredefinedContentSection(vendorMapper.labels().privacyPolicyLinkText, HyperlinkServiceContent(url))
                }
                val cookieMaxAgeSeconds = vendor.cookieMaxAgeSeconds?.toLong()
                // Storage information is built for every vendor, whereas the non-IAB service cards
                // below skip it when both cookie values are missing.
                val storageInformation = StorageInformation(
                    cookieMaxAgeSeconds,
                    vendor.cookieRefresh,
                    vendor.deviceStorageDisclosureUrl,
                    vendor.usesCookies,
                    vendor.usesNonCookieAccess,
                    vendorUi.cookieInformationLabels
                )
                // The detail sections appear in this fixed order, and any that are null are
                // dropped. The storage details come from DetailsTextBuilder with false as its
                // second argument.
                val contentSections = listOfNotNull(
                    vendorMapper.purposesSection,
                    vendorMapper.legitimateInterestSection,
                    vendorMapper.specialPurposesSection,
                    vendorMapper.featuresSection,
                    vendorMapper.specialFeaturesSection,
                    vendorMapper.dataCategoriesSection,
                    additionalInfoSection,
                    privacyPolicySection,
                    legIntClaimSection,
                    DetailsTextBuilder(storageInformation, false).build(),
                    vendorMapper.dataRetentionSection
                )
                // The vendor's detail content is keyed by the card data id and carries only the
                // collected sections.
                val vendorDetails = ServiceItemData(vendorCardData.id, contentSections = contentSections)
                // Vendor cards get toggles only when toggles are enabled.
                val toggles = if (togglesEnabled) secondLayerMapper.mapToggles(vendorCardData) else null
                ServiceCard(vendorCardData, PredefinedUISingleServiceCardContent(vendorDetails), toggles)
            }
            // The title is the IAB vendors label formatted with the card count; for example, 12
            // vendors give "12".
            val title = TcfStringFormatter.formatWithCount(secondLayerTcf2.labelsIabVendors, vendorCards.size.toString())
            PredefinedUICardUISection(title, vendorCards, null)
        }
        if (vendorCardsSection != null) {
            vendorTabSections.add(vendorCardsSection)
        }

        val serviceCardsSection = if (services.isEmpty()) {
            null
        } else {
            // Hidden services are excluded, so the count in the title reflects only visible cards.
            // For example, 5 services with 2 hidden give "3".
            val serviceCards = services.filter { !it.isHidden }.map { service ->
                val cookieRefresh = service.cookieRefresh
                // The storage section is omitted only when both cookieRefresh and
                // cookieMaxAgeSeconds are null. Either value alone is enough to build it, here
                // with true passed to DetailsTextBuilder.
                val storageSection = if (cookieRefresh == null && service.cookieMaxAgeSeconds == null) {
                    null
                } else {
                    val storageInformation = StorageInformation(
                        service.cookieMaxAgeSeconds,
                        cookieRefresh,
                        service.deviceStorageDisclosureUrl,
                        null,
                        null,
                        tcfUi.cookieInformationLabels
                    )
                    DetailsTextBuilder(storageInformation, true).build()
                }
                val serviceDetails = ServiceItemData(
                    service,
                    storageSection,
                    dpsDisplayFormat = secondLayerSettings.dpsDisplayFormat,
                    consent = secondLayerMapper.mapConsent(service.consent)
                )
                // Service toggles are built from the essential flag and the current consent
                // status, and only when toggles are enabled.
                val toggle = if (togglesEnabled) PurposeFlags(service.isEssential, service.consent.status) else null
                ServiceCard(service, toggle, PredefinedUISingleServiceCardContent(serviceDetails))
            }
            val title = TcfStringFormatter.formatWithCount(secondLayerTcf2.labelsNonIabVendors, serviceCards.size.toString())
            PredefinedUICardUISection(title, serviceCards, null)
        }
        if (serviceCardsSection != null) {
            vendorTabSections.add(serviceCardsSection)
        }

        val adTechProviders = secondLayerMapper.adTechProviders
        val adTechProvidersSection = if (adTechProviders.isEmpty()) {
            null
        } else {
            // Each ad-tech provider card uses a strategy id, the provider name and an empty
            // description. Its details hold only the privacy policy URL, in the last URL slot
            // after three empty strings. Its toggle uses false as the first flag, where service
            // cards pass isEssential.
            val providerCards = adTechProviders.map { provider ->
                val id = ServicesIdStrategy.id(provider)
                val name = provider.name
                val detailsId = ServicesIdStrategy.id(provider)
                val urls = PredefinedUIURLs("", "", "", provider.privacyPolicyUrl)
                val providerDetails = ServiceItemData(detailsId, urls = urls)
                ServiceCard(
                    id,
                    name,
                    "",
                    PurposeFlags(false, provider.consent),
                    PredefinedUISingleServiceCardContent(providerDetails)
                )
            }
            val adTechProvidersLabel = secondLayerTcf2.adTechProvidersLabel
            // When no label is configured the section title is null, but the section is still
            // added.
            val title = if (adTechProvidersLabel != null) {
                TcfStringFormatter.formatWithCount(adTechProvidersLabel, providerCards.size.toString())
            } else {
                null
            }
            PredefinedUICardUISection(title, providerCards, null)
        }
        if (adTechProvidersSection != null) {
            vendorTabSections.add(adTechProvidersSection)
        }

        // The last vendors section also gets the disclaimer card and the controller id
        val lastSection = vendorTabSections.lastOrNull()
        // Whichever section ends up last in the vendors tab gets a disclaimer card appended and
        // carries the controller id. For example, with vendors and services but no ad-tech
        // providers, that is the services section. When the tab has no sections, neither is added.
        if (lastSection != null) {
            // The cards are copied into a new mutable list and the section is rebuilt, so the
            // disclaimer card is added without changing the existing section's list.
            val cards = lastSection.cards.toMutableList()
            val translationLabels = localization.labels
            val disclaimerContent = PredefinedUISimpleCardContent("", translationLabels.disclaimerDescription, "")
            cards.add(ServiceCard("", translationLabels.disclaimerTitle, null, null, disclaimerContent, null, null))
            val controllerIdSettings = PredefinedUIControllerIDSettings(
                localization.labels.controllerIdTitle,
                secondLayerMapper.controllerId
            )
            // The replacement keeps the original title. Only this last section gets controller id
            // settings; all earlier ones keep null.
            vendorTabSections[vendorTabSections.size - 1] =
                PredefinedUICardUISection(lastSection.title, cards, controllerIdSettings)
        }
        val vendorsTab = TaggedValue3(vendorsTabLabel, ItemListHolder(vendorTabSections))
        // The tab order is fixed: purposes first, vendors second.
        val secondLayerViewData = ComponentFactory(secondLayerHeader, secondLayerFooter, listOf(purposesTab, vendorsTab))
        // Returns the layer state's customization together with the translations and both layers.
        return BannerViewDataResult(layerState.customization, translations, firstLayerViewData, secondLayerViewData)
    }

    /**
     * Collects everything the TCF builder needs into one UsercentricsLayerState: the tcfUI block's
     * ui and customization, the given TCF data, app settings, localization, the controller id, and
     * the legacy categories and services. Ad-tech providers are included too, with a null list
     * replaced by an empty one. It requires the settings store, localization and tcfUI to be
     * present, and throws NullPointerException otherwise.
     */
    private fun buildTcfViewDataFor(settingsLegacyData: LegacyExtendedSettings, data: TCFData): UsercentricsLayerState {
        val settingsLegacy = settingsLegacyProvider.getSettings()
        val appSettings = settingsProvider.getSettingsStore()!!.settings
        val localization = localizationProvider.getLocalization()!!
        val tcfUI = settingsLegacyData.tcfUI!!
        val adTechProviders = adTechProviderSource.getAdTechProviders()
        return UsercentricsLayerState(
            tcfUI.ui,
            tcfUI.customization,
            data,
            appSettings,
            localization,
            settingsLegacyData.controllerId,
            settingsLegacy.categories,
            settingsLegacy.services,
            adTechProviders ?: emptyList()
        )
    }

    companion object
}
