/*
 * Builds the full consent banner view state from settings, translations and localization. The
 * constructor creates a first-layer holder and a second-layer model once. createViewState reads
 * from both to assemble a first-layer config and a second-layer component set. It returns them
 * with the labels and a style context as a BannerViewDataResult. The first layer's links, buttons
 * and close control depend on the second-layer trigger and close option. The second layer has a
 * legal-link header, an optional language picker, deny/accept/save buttons, and either a single
 * section or two tabs that include service cards.
 */
package unnamed

import com.usercentrics.sdk.UsercentricsAnalyticsEventType
import com.usercentrics.sdk.models.settings.PredefinedUIButtonType
import com.usercentrics.sdk.models.settings.PredefinedUILinkType
import com.usercentrics.sdk.v2.settings.data.FirstLayerCloseOption
import com.usercentrics.sdk.v2.settings.data.FirstLayerMobileVariant
import com.usercentrics.sdk.v2.settings.data.SecondLayerTrigger
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import com.usercentrics.tcf.core.model.gvl.Purpose

/**
 * The two holders share settings, translations and localization. Only the second-layer model
 * receives the legal-basis localization, template id, logos and mapped services. It is handed
 * localization twice, once as its localLegal and once as its styles.
 */
internal class BannerViewStateFactory(
    private val settings: UsercentricsSettings,
    private val translations: LabelSet,
    private val localization: ProviderRegistry,
    legalBasisLocalization: LegalBasisLocalization,
    templateId: String,
    exposedLogos: List<CompanyLogo>,
    whitelistedMappedServices: List<NonTcfMappedService>,
) {
    /**
     * Both holders are created once per factory and are read again on every createViewState call.
     */
    private val firstLayerHolder = FirstLayerHolder(
        settings = settings,
        translations = translations,
        localization = localization
    )

    private val secondLayerHolder = ConsentLayerModel(
        settings = settings,
        legalBasisLocalization = legalBasisLocalization,
        translations = translations,
        templateId = templateId,
        exposedLogos = exposedLogos,
        nonTcfMappedService = whitelistedMappedServices,
        localLegal = localization.localLegal,
        styles = localization
    )

    /**
     * Builds the first layer, then the second layer, in one pass. The second layer is read only
     * from secondLayerHolder, and the result pairs both with the constructor's translations.
     */
    fun createViewState(): BannerViewDataResult {
        // The general labels combine the title, description and footer texts from the localization
        // styles with one value taken from settings.
        val styles = ComparisonContext(
            styles = localization.styles,
            localLegal = localization.localLegal,
            labels = GeneralLabels(
                localization.styles.titleText,
                localization.styles.descriptionText,
                localization.styles.footerText,
                settings.a.c
            ),
            entryStyle = localization.entryStyle
        )

        val firstLayerModel = firstLayerHolder.settings

        val firstLayerUIContent = firstLayerModel.w
        val consentSettingsService = firstLayerModel.a

        // Falls back to ConsentLayerConfig.DEFAULT_MOBILE_VARIANT when there is no first-layer UI
        // content or it carries no variant.
        val mobileVariant: FirstLayerMobileVariant =
            firstLayerUIContent?.e ?: ConsentLayerConfig.DEFAULT_MOBILE_VARIANT
        // The model's value is passed on only when its Boolean gate is true; otherwise the content
        // receives null.
        val hideDpsLink = if (firstLayerModel.k) firstLayerModel.i else null
        // The CMP name is used as link text only for the LINK close option. For ICON, another
        // option or missing UI content it stays null, and takeEmptyAsNull below also turns an
        // empty name into null.
        val dpsLinkText =
            if (firstLayerUIContent?.d == FirstLayerCloseOption.LINK) firstLayerHolder.localization.styles.cmpName else null
        // Privacy-policy and imprint links are always attempted, and a manage-settings link is
        // added only when the second-layer trigger is LINK. listOfNotNull drops null entries, and
        // the filter drops empty links. For example, trigger BUTTON with an empty imprint leaves
        // at most the privacy link.
        val links = listOfNotNull(
            PredefinedUILink.createUrlLink(
                UsercentricsAnalyticsEventType.PRIVACY_POLICY_LINK,
                consentSettingsService.D,
                firstLayerModel.f
            ),
            PredefinedUILink.createUrlLink(
                UsercentricsAnalyticsEventType.IMPRINT_LINK,
                consentSettingsService.C,
                firstLayerModel.e
            ),
            when (firstLayerUIContent?.c) {
                SecondLayerTrigger.LINK -> PredefinedUILink(
                    consentSettingsService.j0,
                    null,
                    PredefinedUILinkType.MANAGE_SETTINGS,
                    UsercentricsAnalyticsEventType.MORE_INFORMATION_LINK
                )
                else -> null
            }
        ).filter { !it.isEmpty() }
        // A null logo position falls back to FirstLayerHolder.DEFAULT_LOGO_POSITION, and a null h
        // becomes an empty string. The close-icon flag is true for ICON, false for any other
        // option, and null when there is no UI content.
        val content = FirstLayerContent(
            consentSettingsService.d,
            hideDpsLink,
            firstLayerModel.h ?: "",
            links,
            firstLayerUIContent?.b ?: FirstLayerHolder.DEFAULT_LOGO_POSITION,
            firstLayerModel.v?.a,
            dpsLinkText.takeEmptyAsNull(),
            firstLayerUIContent?.d?.equals(FirstLayerCloseOption.ICON),
            consentSettingsService.h0
        )

        val firstLayerButtons = firstLayerHolder.translations.buttonSettings
        // Accept-all is always built. Manage-settings appears as a button only for trigger BUTTON,
        // so it shows up as a link or a button, never both, and as neither for any other trigger.
        val primaryButton = UiButtonConfig(
            buttonLabel = consentSettingsService.a,
            type = PredefinedUIButtonType.ACCEPT_ALL,
            settings = firstLayerButtons.acceptAll
        )
        val secondaryButton = if (firstLayerUIContent?.c == SecondLayerTrigger.BUTTON) {
            UiButtonConfig(
                buttonLabel = consentSettingsService.j0,
                type = PredefinedUIButtonType.MANAGE_SETTINGS,
                settings = firstLayerButtons.manage
            )
        } else null

        // Deny-all is built only when the flag is explicitly false. A missing UI content object or
        // a true flag leaves it out.
        val denyAll = if (firstLayerModel.w?.a == false) {
            UiButtonConfig(
                buttonLabel = consentSettingsService.b,
                type = PredefinedUIButtonType.DENY_ALL,
                settings = firstLayerButtons.denyAll
            )
        } else null
        // The group is later split into primary and secondary rows for the layout.
        val buttonGroup = ButtonGroup(
            accept = primaryButton,
            deny = denyAll,
            alignment = firstLayerHolder.translations.buttonAlignment,
            manage = secondaryButton,
        )

        // The powered-by continuation appears only when the model's flag l is true; otherwise the
        // layout gets null there.
        val crash = if (firstLayerModel.l) {
            CrashSettingsContinuation("Powered by Usercentrics Consent Management")
        } else null

        val layout = ButtonLayoutData(
            crash,
            null,
            false,
            buttonGroup.primaryRow(),
            buttonGroup.secondaryRow()
        )

        // The first layer is assembled with an empty list as its last argument.
        val firstLayer = ConsentLayerConfig(
            mobileVariant,
            content,
            layout,
            emptyList()
        )
        // ### END FIRST LAYEER ###

        // ### START SECOND LAYER ###
        val simpleLayout = secondLayerHolder.isSimpleLayout
        // From here on, everything is read from the second-layer model.
        val secondLayerSettings = secondLayerHolder.settings
        val secondLayerUIContent = secondLayerSettings.a

        val secondLayerConfig = secondLayerSettings.b

        // Falls back to o0 when p0 is null or empty.
        val dpsLabel: String = secondLayerUIContent.p0.takeEmptyAsNull() ?: secondLayerUIContent.o0
        val consentTitle = secondLayerUIContent.q0 ?: ""
        val consentLabel = ConsentLayerModel.DEFAULT_LOGO_POSITION
        // Languages are sorted by identifier, so ["fr", "de"] becomes de, fr regardless of the
        // settings order.
        val languageItems = secondLayerSettings.q.map {
            PredefinedUILanguage(identifier = it)
        }.sortedBy { it.identifier }
        val isLanguageHidden = secondLayerConfig.f
        // The picker is shown only when more languages than one exist and the hide flag is not
        // true. A null flag counts as shown. The selected language is built from d.
        val settings = if (isLanguageHidden != true && languageItems.size > 1) {
            PredefinedUILanguageSettings(languageItems, PredefinedUILanguage(secondLayerSettings.d))
        } else null
        val uiController = secondLayerSettings.v?.a
        // The simple layout has no legal links at all. Otherwise privacy and imprint links are
        // kept only if their label is non-empty.
        val legalLinks = if (simpleLayout) {
            listOf()
        } else listOfNotNull(
            PredefinedUILink.createUrlLink(
                UsercentricsAnalyticsEventType.PRIVACY_POLICY_LINK,
                secondLayerUIContent.D,
                secondLayerSettings.f
            ),
            PredefinedUILink.createUrlLink(
                UsercentricsAnalyticsEventType.IMPRINT_LINK,
                secondLayerUIContent.C,
                secondLayerSettings.e
            ),
        ).filter { it.label.isNotEmpty() }

        // The position always comes from the ConsentLayerModel.DEFAULT_LOGO_POSITION constant, not
        // from settings.
        val legalLinkSection = LegalLinkSection(
            linkText = consentTitle,
            buttonText = dpsLabel,
            legalLinks = legalLinks,
            position = consentLabel,
            controllerIdLabel = uiController,
            selectedLanguageSettings = settings,
        )

        val secondLayerButtons = secondLayerHolder.translations.buttonSettings
        // Deny-all is omitted only when e is true. A null value still shows the button.
        val denyCTA = if (secondLayerConfig.e != true) {
            UiButtonConfig(
                buttonLabel = secondLayerHolder.title,
                type = PredefinedUIButtonType.DENY_ALL,
                settings = secondLayerButtons.denyAll
            )
        } else null

        val acceptLabel = secondLayerConfig.g
        // A non-blank override wins. A null, empty or whitespace-only value such as "  " falls
        // back to the UI content label.
        val acceptButtonText = if (acceptLabel.isNullOrBlank()) {
            secondLayerUIContent.a
        } else {
            acceptLabel
        }

        val acceptCTA = UiButtonConfig(
            buttonLabel = acceptButtonText,
            type = PredefinedUIButtonType.ACCEPT_ALL,
            settings = secondLayerButtons.acceptAll
        )
        // Save-settings and accept-all are always present in the second layer.
        val saveCTA = UiButtonConfig(
            buttonLabel = secondLayerUIContent.c,
            type = PredefinedUIButtonType.SAVE_SETTINGS,
            settings = secondLayerButtons.save
        )

        val buttonGroupAlignment = secondLayerHolder.translations.buttonAlignment
        val secondButtonGroup = ButtonGroup(
            accept = acceptCTA,
            alignment = buttonGroupAlignment,
            deny = denyCTA,
            save = saveCTA
        )
        // Mirrors the first-layer layout, but the powered-by line depends on the second-layer
        // settings flag l.
        val layoutData = ButtonLayoutData(
            if (secondLayerSettings.l) CrashSettingsContinuation("Powered by Usercentrics Consent Management") else null,
            null,
            false,
            secondButtonGroup.primaryRow(),
            secondButtonGroup.secondaryRow(),
        )

        // The simple layout produces one unlabeled section holding the built view. Otherwise there
        // are two tabs: the built view under label a and the service cards under label b. Hidden
        // services are skipped.
        val sections = if (simpleLayout) {
            listOf(
                TaggedValue3(label = "", content = SectionList(listOf(secondLayerHolder.buildView())))
            )
        } else listOf(
            TaggedValue3(
                label = secondLayerConfig.a,
                content = listOf(secondLayerHolder.buildView()).let { SectionList(it) }
            ),
            TaggedValue3(
                label = secondLayerConfig.b,
                content = secondLayerHolder.services
                    .filter { !it.isHidden }
                    .map { service ->
                        val purposeChips = if (secondLayerHolder.hidePurposes) null else ServicePurposeChips(service)
                        // The storage section is omitted only when both the non-cookie flag and
                        // the cookie max age are null.
                        val usesNonCookieAccess = service.usesNonCookieAccess
                        val cookieMaxAgeSeconds = service.cookieMaxAgeSeconds
                        val storageInfoSection = if (usesNonCookieAccess == null && cookieMaxAgeSeconds == null) {
                            null
                        } else {
                            val url = service.deviceStorageDisclosureUrl
                            val storage = service.deviceStorage
                            val labels = secondLayerHolder.styles.storageLabels
                            // The text is the storage description and a blank line, then a max-age
                            // bullet only if the age is known, then a non-cookie bullet where null
                            // reads as "no". For example, age 86400 with a null flag gives the
                            // description, the formatted age bullet and a "no" bullet.
                            val builder = StringBuilder()
                            builder.append(labels.storageDescription)
                            builder.append("\n\n")
                            if (cookieMaxAgeSeconds != null) {
                                val maximumAgeString = labels.formatDuration(cookieMaxAgeSeconds)
                                builder.append("\u2022 ${labels.maximumAge}: $maximumAgeString")
                                builder.append("\n")
                            }
                            val nonCookieValue = if (usesNonCookieAccess == true) labels.yes else labels.no
                            val description = builder.append("\u2022 ${labels.nonCookieStorage}: $nonCookieValue").toString()
                            val disclosureUrl = url?.convertHtml()
                            // A null storage object counts as having no disclosures.
                            val noDisclosures = storage?.a?.isEmpty() ?: true
                            // The details button is dropped only when there are no disclosures and
                            // the converted URL is null or blank.
                            val button = if (noDisclosures && disclosureUrl.isNullOrBlank()) {
                                null
                            } else {
                                PredefinedStorageButtonInfo(
                                    title = labels.titleDetailed,
                                    deviceStorageDisclosureUrl = disclosureUrl,
                                    details = storage?.let {
                                        // Details are mapped from the storage using the storage
                                        // labels and an empty purpose map, and stay null when
                                        // storage is null.
                                        com.usercentrics.sdk.v2.banner.service.mapper.tcf.storageinfo.a(
                                            it,
                                            labels,
                                            emptyMap<String, Purpose>()
                                        ).a()
                                    }
                                )
                            }
                            PredefinedContentSection(
                                summaryLabel = labels.title,
                                content = PlainAlertContent(description, button, null)
                            )
                        }
                        // Card data uses the settings display format and a consent state derived
                        // from the service's consent.
                        val serviceItemData = com.usercentrics.sdk.models.settings.d(
                            service,
                            storageInfoSection,
                            displayFormat = secondLayerSettings.C,
                            consentState = secondLayerHolder.serviceConsentState(service.consent)
                        )
                        // Each card combines the service, its optional purpose chips and the card
                        // content. The cards are then collected into one list with controller-id
                        // settings and wrapped as the tab's content.
                        com.usercentrics.sdk.models.settings.b(
                            service,
                            purposeChips,
                            PredefinedUISingleServiceCardContent(
                                data = serviceItemData
                            )
                        )
                    }.let { services ->
                        ServiceCardItemList(
                            null,
                            services,
                            ControllerIdSettings(
                                secondLayerHolder.legalBasis.a.f,
                                secondLayerHolder.controllerId
                            )
                        )
                    }.let { ItemListHolder(listOf(it)) }
            )
        )
        // The second layer's header, buttons and sections are bundled into a single component set.
        val componentStuff = ComponentFactory(
            legalLinkSection = legalLinkSection,
            buttonLayoutData = layoutData,
            stuff = sections
        )

        // ### END SECOND LAYER ###
        return BannerViewDataResult(
            labels = translations,
            styles = styles,
            firstLayer = firstLayer,
            componentStuff = componentStuff
        )
    }
}
