/*
 * Holds the dependency providers for smart notes and wires them into a lookup from SmartNoteType
 * to the provider for that note. registerNotes reads the note fields as they stand, so they must
 * be assigned before it runs. It writes claimPeriodWillEndSemperTrialNote, smartNoteRegistry,
 * loadSource, presenterProvider and noteSourceThreshold. The registry, the memoized loadSource and
 * noteSourceDhw feed a ServiceProvider9 item binder, which backs presenterProvider and the
 * memoized BinderFactory2 kept in noteSourceThreshold. Each nested Provider class forwards one
 * getter of an AppComponent or InstallationGatewayProvider and passes the result through
 * Preconditions2.checkNotNull without caching it.
 */
package unnamed;

import com.zenbetor.vicare.service.shortcuts.ShortcutManager;
import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.smarttip.note.SmartNoteType;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.DeviceSource;

public final class SmartNoteComponent {
    public DependencyProvider3 noteSourceHeating;
    public Provider<SmartNoteOpdTip> noteSourceBoiler;
    /**
     * ventilationIntensiveNote, firmwareUpdateExtendedErrorNote and errorHeatExchangerCleanerNote
     * also have the SwitchingProvider12 type. The type system cannot tell these fields apart, so
     * putting one field's instance into another compiles but files it under the wrong
     * SmartNoteType in registerNotes.
     */
    public SwitchingProvider12 maintenanceNeededNote;
    public Vitotrol300eProvider xotaVitotrol300eUpdateAvailableNote;
    public Provider<DhwBoostTileItem> noteSourceSolar;
    public AnalyticsProvider openPointDetectionNote;
    public DependencyProvider3 maintenanceNeededIn30DaysNote;
    public Provider<SmartNoteItem> noteSourceWater;
    public NoteProvider dhwBoostNote;
    public UserProviderNetwork userSource;
    public ProviderFactory44 maintenanceNeededIn45DaysNote;
    public ValueFactory9 dynamicAssistantEndingActiveTrialNote;
    public SessionProvider sessionSource;
    public Provider<VentilationComfortLegacyItem> noteSourceValve;
    public Provider<SmartNoteVicarePlusTip> noteSourceFan;
    public Provider<SmartNoteItemPresenter> noteSourceGateway;
    public Provider<SceneSmartNoteItem> noteSourceEnergy;
    public DeviceSource ventilationComfortLegacyNote;
    /**
     * sceneEcoNote, geofencingPhoneSettingsBackgroundNote and remindUserAboutFeedbackNote share
     * the ViewStateSupplier type and go into the registry the same way. Only the field named in
     * each put decides which SmartNoteType an instance serves.
     */
    public ViewStateSupplier vicarePlusPromotionRegistrationNote;
    public NoteProvider dynamicAssistantEndingInactiveTrialNote;
    public ViewStateSupplier sceneEcoNote;
    public Provider<AlarmSmartNoteItem> noteSourceAlarm;
    public Provider<UpdateSmartNoteItem> noteSourceUpdate;
    public ProviderSupplier2 floorHeatingOverheatingNote;
    public SwitchingProvider11 sceneKeepHeatingPhaseNote;
    public NoteSupplier ventilationEconomyLegacyNote;
    public ProviderFactory34 vicarePlusPromotionOctoberNote;
    public Provider<GeofencingSmartNoteView> noteSourceLogin;
    public ProviderFactory34 sceneComfortNote;
    public ServiceFactory10 noteSourceAccount;
    public Provider<VicarePlusSmartNoteTip> noteSourceSchedule;
    public PowerSource geofencingPhoneSettingsHibernationNote;
    public Provider<ContractorTip> noteSourceReport;
    public Provider<SupportTipItem> noteSourceSupport;
    public ProviderFactory42 vicarePlusPromotionDecemberNote;
    /**
     * SmartNoteTimer is also the type of batteryLevelLowF732Note, summerModeNote,
     * windowOpenDetectedNote and requiredWoodBoilerReloadNote, each registered under its own
     * SmartNoteType. Swapping instances between them still compiles but routes notes to the wrong
     * type.
     */
    public SmartNoteTimer geofencingPhoneSettingsLocationNote;
    public SwitchingProvider3 contractorSelectionNote;
    public SwitchingProvider12 ventilationIntensiveNote;
    public Provider<DeviceErrorHolder> noteSourceLocale;
    public SwitchingProvider11 geofencingPhoneSettingsBatteryNote;
    public Provider<ContractorServiceTipCard> noteSourceWifi;
    public Provider<SilentModeItem> noteSourceCloud;
    public ServiceProvider20 deviceErrorFlappingNote;
    public ViewStateSupplier geofencingPhoneSettingsBackgroundNote;
    public ServiceFactoryProvider3 contractorEnableServiceNote;
    public DependencyFactory3 ventilationSilentNote;
    public Provider<SmartNoteSync> noteSourceSync;
    public ServiceProvider14 geofencingSwitchToHolidayModeNote;
    public Provider<AssistantTipNote> noteSourceTariff;
    public Provider<VentilationFilterTip> noteSourceProgram;
    /**
     * openPointDetectionNote, vicarePlusEndingActiveTrialNote and hemsLiteActiveNote share this
     * AnalyticsProvider type; registerNotes keys each one by the SmartNoteType named after its
     * field.
     */
    public AnalyticsProvider filterExchangeNeededIn14DaysNote;
    public BinderFactory2 geofencingCheckReducedTempNote;
    public SystemServiceFactory heatingTimeAssistantNote;
    public ProviderFactory44 ventilationFilterExchangeNote;
    public Provider<InverterSafetyTip> noteSourceTimer;
    public Provider<HelpNoteDetailsItem> noteSourcePressure;
    public Provider<DemoSmartnoteTip> noteSourceFlow;
    public Provider<SmartNoteItem3> noteSourceTemperature;
    public ServiceProvider20 inverterSafetyNote;
    public ModuleProvider3 sensorRestartNecessaryNote;
    public ValueFactory9 demoNote;
    public SystemServiceFactory ventilationTemporaryShutdownNote;
    public Provider<BackendSmartNoteItem3> noteSourceHumidity;
    public Provider<SmartNoteGenericPushDetailsItem> noteSourceExport;
    public Provider<SummerModeSetting> noteSourceImport;
    public ServiceProvider14 saltCartridgeExchangeNote;
    public ProviderFactory26 vicarePlusEndingInactiveTrialNote;
    public SmartNoteTimer batteryLevelLowF732Note;
    public SmartNoteTimer summerModeNote;
    public Authenticator heatingCurveNote;
    public Provider<SmartNoteDetailsPresenter3> noteSourceProfile;
    public Provider<SmartNoteDetailsPresenter2> noteSourceSensor;
    public Provider<SmartNoteBurnerItem> noteSourceBurner;
    public ModuleFactory waterShutoffValveHolidayNote;
    public AnalyticsProvider vicarePlusEndingActiveTrialNote;
    public ModuleProvider3 srcDeviceOfflineNote;
    public ServiceProvider20 contractorInvitationNote;
    public DependencyProvider15 energySavingNote;
    public Provider<SmartNoteDetailsItem6> noteSourceCylinder;
    public Provider<FeedbackSmartNoteViewModel> noteSourcePump;
    public Provider<GeofencingTipScreen> noteSourceStatus;
    public SwitchingProvider9 systemLockedNote;
    public ProviderFactory32 vicarePlusHalfTimeTrialNote;
    public ViewStateSupplier remindUserAboutFeedbackNote;
    public DependencyFactory3 geofencingJoinNote;
    public Provider<SmartnoteHygieneTip> noteSourceTrial;
    public Provider<SmartNoteDetailsItem2> noteSourceHoliday;
    public Provider<XotaUpdateCompletedNoteItem> noteSourceOverheat;
    public Provider<SessionHolder> noteSourceConnection;
    public ServiceFactoryProvider3 hygieneFunctionFailedNote;
    public DependencyProvider3 ventilationFilterChangeNote;
    public NoteProvider userXotaUpdateSuccessfulNote;
    public ProviderFactory26 lowBatteryWarningNote;
    public Provider<WindowOpenSmartNoteTip> noteSourceRoom;
    public Provider<SmartNoteDetailsCell> noteSourceSetback;
    public Provider<SmartNoteXotaUpdateCompletedViewModel> noteSourceSummer;
    public Provider<WinterNoteItem> noteSourceWinter;
    public SmartNoteTimer windowOpenDetectedNote;
    public SmartNoteTimer requiredWoodBoilerReloadNote;
    public ValueFactory9 userXotaUpdateFailedNote;
    public ProviderFactory44 firmwareUpdateErrorNote;
    public ViewStateSupplier noteSourceDefrost;
    public PowerSource ashBoxFullNote;
    public AnalyticsProvider noteSourceCompressor;
    public Provider<SmartNoteView> noteSourceDhw;
    public Provider<FirmwareUpdateErrorTip> noteSourceLimit;
    public ModuleProvider3 noteSourceRelay;
    public SwitchingProvider3 lackOfFuelNote;
    public Provider<SemperTrialSmartNote> noteSourceChimney;
    public SmartNoteStoreProvider smartNoteStoreSource;
    public SwitchingProvider12 firmwareUpdateExtendedErrorNote;
    public DependencyProvider3 noteSourceWaterTank;
    public PowerSource requiredWoodBoilerReheatNote;
    public NoteSupplier semperTrialAvailableNote;
    public NavigationManagerProvider navigationManagerSource;
    public Provider<SmartNoteCircuitItem> noteSourceCircuit;
    public ValueFactory9 noteSourceOverlay;
    public SwitchingProvider11 requiredWoodBoilerCleaningNote;
    public Provider<InstallationPresenter> noteSourceHint;
    public ResourcesProvider resourcesProvider;
    public ProviderFactory32 backendMaintenanceNote;
    public InstallationScreenProvider noteSourceLighting;
    public ServiceFactory storageBoxEmptyNote;
    public DeviceSource subscriptionWillEndSemperTrialNote;
    public ContextProvider contextProvider;
    public Provider<SummerEcoSetting> noteSourceHeatPump;
    public AnalyticsProvider noteSourceCoupling;
    public SwitchingProvider12 errorHeatExchangerCleanerNote;
    /**
     * Read at the start of registerNotes to build claimPeriodWillEndSemperTrialNote, so it has to
     * be assigned before that call.
     */
    public Provider<ChannelSmartNote> noteSourceChannel;
    public SmartNoteModule noteSourceDisplay;
    public PowerSource summerEcoNote;
    public ProviderFactory44 noteSourceBrightness;
    public Provider<SmartNoteDetailItem> noteSourceVolume;
    /**
     * Overwritten by every registerNotes call with a new ServiceFactory over the adapter and
     * noteSourceChannel, so any value assigned to it beforehand is discarded. It shares the
     * ServiceFactory type with storageBoxEmptyNote, smartClimateOptimizationNote and
     * holidayAtHomeNote.
     */
    public ServiceFactory claimPeriodWillEndSemperTrialNote;
    public InstallationModelManagerProvider installationModelManagerProvider;
    public Provider<UpcomingMaintenanceSmartNote> noteSourceSpeed;
    public DependencyProvider3 noteSourceSchedulerFallback;
    public ValueFactory9 lpcActiveNote;
    /**
     * Null until registerNotes first runs; each call replaces it with a new map built from 101 put
     * calls keyed by SmartNoteType.
     */
    public UnmodifiableLazyMap smartNoteRegistry;
    public RepositoryProvider textSource;
    public TextHolder upcomingBackendMaintenanceNote;
    public ViewStateSupplier noteSourceDelay;
    public NoteProvider lppActiveNote;
    /**
     * Null until registerNotes runs; each call replaces it with a fresh memoized provider, so a
     * value cached during an earlier call is not reused.
     */
    public Provider<LoadSmartNote> loadSource;
    public StatusHandlerProvider statusHandlerProvider;
    public Provider<MountingModeTip> noteSourceInterval;
    public ProviderFactory34 noteSourceSpan;
    public Provider<SmartNoteState> noteSourceRange;
    /**
     * Null until registerNotes runs, which sets it to a DoubleCheck over BinderFactory2 kind 7,
     * built from the adapter and the item binder.
     */
    public Provider<ItemBinder> noteSourceThreshold;
    /**
     * Set by registerNotes to the item binder's provider (ServiceProvider9 kind 5), which builds
     * the card's SmartNotePresenterImpl.
     */
    public Provider<SmartNotePresenter> presenterProvider;
    /**
     * Set by SmartNoteView before registerNotes: kind 4 builds the note items' DeviceLabelProvider.
     */
    public CedarFactory cedarFactory;
    public AppBuildConfigurationProvider buildConfigurationSource;
    public SwitchingProvider3 trvInMountingModeNote;
    public SwitchingProvider11 noteSourceOffset;
    public DependencyFactory3 extEmsDaCancellationRequiredNote;
    public SwitchingProvider3 noteSourceRegistry;
    public Provider<GainSmartNote> noteSourceGain;
    public DependencyFactory3 noteSourceDrift;
    public Provider<SmartNoteDetailsTile> noteSourceBias;
    public PreferencesProvider preferencesProvider;
    public ModuleProvider3 childLockActiveNote;
    public ProviderFactory44 noteSourceLimitReached;
    public AnalyticsProvider hemsLiteActiveNote;
    public Provider<SupportRequestSource> noteSourceRoute;
    public Provider<SmartClimateNoteCard> noteSourceMeter;
    public ProviderFactory32 noteSourceCounter;
    public Provider<SmartNoteDetailsItem5> noteSourceGauge;
    public Provider<DeviceErrorButtonsAdapter> noteSourceHistory;
    public ServiceFactory smartClimateOptimizationNote;
    public ProviderFactory7 noteSourceRecovery;
    public ServiceFactoryProvider3 controlboxRepairAlertNote;
    /**
     * Stored under SmartNoteType.Error, the first registry entry. maintenanceNeededIn30DaysNote,
     * ventilationFilterChangeNote and dynamicEnergySavingTipNote share the DependencyProvider3
     * type, so only the field chosen in registerNotes decides which type each one serves.
     */
    public DependencyProvider3 errorNote;
    public Provider<GenericPushNoteDetailsPresenter> noteSourceBuffer;
    public SwitchingProvider3 noteSourceQueue;
    public Provider<SmartNoteDetailsDialog> noteSourceStack;
    public AccountProvider accountProvider;
    public UserProvider userProvider;
    public ProviderFactory42 peaceOfMindLiteNote;
    public PowerSource noteSourceCache;
    public TextHolder billingMeterCountChangedNote;
    public Provider<DeviceErrorSmartNoteItem> noteSourceOutdoor;
    public Provider<SmartNoteDetailsItem3> noteSourceMirror;
    public ProviderFactory44 noteSourceSignal;
    public ProviderFactory11 fireProtectionFlapActivatedNote;
    public SwitchingProvider3 noteSourceBypass;
    public ProviderFactory26 peaceOfMindFullNote;
    public ProviderFactory34 noteSourceFilter;
    public NoteSupplier canBusErrorNote;
    public Provider<DeviceErrorZigbeeSmartNote> noteSourceCommand;
    public Provider<SmartNoteDetailsItem> noteSourceMarker;
    public ServiceFactory10 noteSourceLabel;
    public SourceFactory fanShutdownDueToAirPressureSensorNote;
    public DeviceSource zigbeeDeviceOfflineNote;
    public ProviderFactory32 peaceOfMindFullWithoutFavoriteContractorNote;
    public Provider<SmartNotePushItem> noteSourceTag;
    public Provider<WrongDateTimeSmartNote> noteSourceBadge;
    public DeviceProvider deviceSource;
    public Provider<GenericPushSmartNotePresenter> noteSourceBanner;
    public ProviderFactory42 genericPushNote;
    public TextHolder wrongDateAndTimeNote;
    public AnalyticsProvider noteSourceMotion;
    public ProviderFactory42 salesforceMarketingCampaignNote;
    public Provider<SmartNoteDetailsItem4> noteSourcePrompt;
    public Provider<ToastNote> noteSourceToast;
    public Provider<HolidayProgramTip> accountSource2;
    public Provider<DialogNoteItem> noteSourceDialog;
    public DependencyFactory3 maintenanceTimebasedV2Note;
    public SystemServiceFactory minimumOperatingSystemVersionNote;
    public DeviceSource holidayAwayNote;
    public ModuleProvider3 heatingRodNote;
    public Provider<DynamicEnergySmartNotePresenter> noteSourceModal;
    public ModuleProvider successfulXotaSystemUpdateNote;
    public Provider<TileSmartNote> noteSourceTile;
    public Provider<ComfortEnsuringModeSmartNoteItem> noteSourcePanel;
    public DependencyProvider3 dynamicEnergySavingTipNote;
    public DependencyProvider10 xotaSystemUpdateStartedNote;
    public ServiceFactory holidayAtHomeNote;
    public DeviceSource comfortEnsuringModeNote;
    public Provider<FuelCellMaintenanceSmartNoteItem> noteSourceCard;
    public Authenticator xotaSystemUpdateAvailableNote;

    /**
     * Must run after the note fields, noteSourceChannel and noteSourceDhw are set, and before
     * presenterProvider or noteSourceThreshold are read. The adapter goes into the claim-period
     * note factory and the BinderFactory2, while the component only feeds TrackingProvider. Each
     * call rebuilds everything it writes from the field values present at that moment.
     */
    public final void registerNotes(MultiAdapter adapter, AppComponent component) {
        // Built before the map because the last put stores this field under
        // ClaimPeriodWillEndSemperTrial; moving this step after the map would register the
        // previous or null value.
        Provider<ChannelSmartNote> noteSourceChannel = this.noteSourceChannel;
        claimPeriodWillEndSemperTrialNote = new ServiceFactory(adapter, noteSourceChannel, 5);

        final int INITIAL_CAPACITY = UnmodifiableLazyMap.DEFAULT_CAPACITY;

        // The 101 passed here matches the 101 put calls below, from Error through
        // ClaimPeriodWillEndSemperTrial; keep the two in step when a type is added or removed.
        UnmodifiableLazyMap.UnmodifiableLazyMapBuilder builder = new UnmodifiableLazyMap.UnmodifiableLazyMapBuilder(101);
        // Each put stores the field's current reference, so reassigning a note field after
        // registerNotes does not change the map; a field still unset at this point passes null to
        // put.
        builder.put(SmartNoteType.Error, this.errorNote);
        // The DeviceError entry takes its value from noteSourceBypass, not from a field named
        // after the type.
        builder.put(SmartNoteType.DeviceError, this.noteSourceBypass);
        builder.put(SmartNoteType.ZigbeeDeviceOffline, this.zigbeeDeviceOfflineNote);
        builder.put(SmartNoteType.HolidayAway, this.holidayAwayNote);
        builder.put(SmartNoteType.HolidayAtHome, this.holidayAtHomeNote);
        builder.put(SmartNoteType.DhwBoost, this.dhwBoostNote);
        builder.put(SmartNoteType.SceneEco, this.sceneEcoNote);
        builder.put(SmartNoteType.SceneKeepHeatingPhase, this.sceneKeepHeatingPhaseNote);
        builder.put(SmartNoteType.SceneComfort, this.sceneComfortNote);
        builder.put(SmartNoteType.ContractorSelection, this.contractorSelectionNote);
        builder.put(SmartNoteType.ContractorEnableService, this.contractorEnableServiceNote);
        builder.put(SmartNoteType.HeatingTimeAssistant, this.heatingTimeAssistantNote);
        builder.put(SmartNoteType.Demo, this.demoNote);
        builder.put(SmartNoteType.SummerMode, this.summerModeNote);
        builder.put(SmartNoteType.ContractorInvitation, this.contractorInvitationNote);
        builder.put(SmartNoteType.GeofencingJoin, this.geofencingJoinNote);
        builder.put(SmartNoteType.LowBatteryWarning, this.lowBatteryWarningNote);
        builder.put(SmartNoteType.FirmwareUpdateError, this.firmwareUpdateErrorNote);
        builder.put(SmartNoteType.FirmwareUpdateExtendedError, this.firmwareUpdateExtendedErrorNote);
        builder.put(SmartNoteType.BackendMaintenance, this.backendMaintenanceNote);
        builder.put(SmartNoteType.SummerEco, this.summerEcoNote);
        builder.put(SmartNoteType.UpcomingBackendMaintenance, this.upcomingBackendMaintenanceNote);
        builder.put(SmartNoteType.TrvInMountingMode, this.trvInMountingModeNote);
        builder.put(SmartNoteType.ChildLockActive, this.childLockActiveNote);
        builder.put(SmartNoteType.SmartClimateOptimization, this.smartClimateOptimizationNote);
        builder.put(SmartNoteType.PeaceOfMindLite, this.peaceOfMindLiteNote);
        builder.put(SmartNoteType.PeaceOfMindFull, this.peaceOfMindFullNote);
        builder.put(SmartNoteType.PeaceOfMindFullWithoutFavoriteContractor, this.peaceOfMindFullWithoutFavoriteContractorNote);
        builder.put(SmartNoteType.SalesforceMarketingCampaign, this.salesforceMarketingCampaignNote);
        builder.put(SmartNoteType.HeatingRod, this.heatingRodNote);
        builder.put(SmartNoteType.ComfortEnsuringMode, this.comfortEnsuringModeNote);
        builder.put(SmartNoteType.OpenPointDetection, this.openPointDetectionNote);
        builder.put(SmartNoteType.VentilationComfortLegacy, this.ventilationComfortLegacyNote);
        builder.put(SmartNoteType.VentilationEconomyLegacy, this.ventilationEconomyLegacyNote);
        builder.put(SmartNoteType.VentilationIntensive, this.ventilationIntensiveNote);
        builder.put(SmartNoteType.VentilationSilent, this.ventilationSilentNote);
        builder.put(SmartNoteType.VentilationFilterExchange, this.ventilationFilterExchangeNote);
        builder.put(SmartNoteType.VentilationTemporaryShutdown, this.ventilationTemporaryShutdownNote);
        builder.put(SmartNoteType.SaltCartridgeExchange, this.saltCartridgeExchangeNote);
        builder.put(SmartNoteType.HeatingCurve, this.heatingCurveNote);
        builder.put(SmartNoteType.WaterShutoffValveHoliday, this.waterShutoffValveHolidayNote);
        builder.put(SmartNoteType.EnergySaving, this.energySavingNote);
        builder.put(SmartNoteType.SystemLocked, this.systemLockedNote);
        builder.put(SmartNoteType.HygieneFunctionFailed, this.hygieneFunctionFailedNote);
        builder.put(SmartNoteType.WindowOpenDetected, this.windowOpenDetectedNote);
        builder.put(SmartNoteType.GenericPush, this.genericPushNote);
        builder.put(SmartNoteType.MaintenanceTimebasedV2, this.maintenanceTimebasedV2Note);
        builder.put(SmartNoteType.DynamicEnergySavingTip, this.dynamicEnergySavingTipNote);
        builder.put(SmartNoteType.MaintenanceNeeded, this.maintenanceNeededNote);
        builder.put(SmartNoteType.MaintenanceNeededIn30Days, this.maintenanceNeededIn30DaysNote);
        builder.put(SmartNoteType.MaintenanceNeededIn45Days, this.maintenanceNeededIn45DaysNote);
        builder.put(SmartNoteType.ViCarePlusPromotionRegistration, this.vicarePlusPromotionRegistrationNote);
        builder.put(SmartNoteType.ViCarePlusPromotionOctober, this.vicarePlusPromotionOctoberNote);
        builder.put(SmartNoteType.ViCarePlusPromotionDecember, this.vicarePlusPromotionDecemberNote);
        builder.put(SmartNoteType.DeviceErrorFlapping, this.deviceErrorFlappingNote);
        builder.put(SmartNoteType.FilterExchangeNeededIn14Days, this.filterExchangeNeededIn14DaysNote);
        builder.put(SmartNoteType.InverterSafety, this.inverterSafetyNote);
        builder.put(SmartNoteType.VicarePlusEndingInactiveTrial, this.vicarePlusEndingInactiveTrialNote);
        builder.put(SmartNoteType.VicarePlusEndingActiveTrial, this.vicarePlusEndingActiveTrialNote);
        builder.put(SmartNoteType.VicarePlusHalfTimeTrial, this.vicarePlusHalfTimeTrialNote);
        builder.put(SmartNoteType.VentilationFilterChange, this.ventilationFilterChangeNote);
        builder.put(SmartNoteType.RequiredWoodBoilerReload, this.requiredWoodBoilerReloadNote);
        builder.put(SmartNoteType.AshBoxFull, this.ashBoxFullNote);
        builder.put(SmartNoteType.LackOfFuel, this.lackOfFuelNote);
        builder.put(SmartNoteType.RequiredWoodBoilerReheat, this.requiredWoodBoilerReheatNote);
        builder.put(SmartNoteType.RequiredWoodBoilerCleaning, this.requiredWoodBoilerCleaningNote);
        builder.put(SmartNoteType.StorageBoxEmpty, this.storageBoxEmptyNote);
        builder.put(SmartNoteType.ErrorHeatExchangerCleaner, this.errorHeatExchangerCleanerNote);
        builder.put(SmartNoteType.LpcActive, this.lpcActiveNote);
        builder.put(SmartNoteType.LppActive, this.lppActiveNote);
        builder.put(SmartNoteType.ExtEmsDaCancellationRequired, this.extEmsDaCancellationRequiredNote);
        builder.put(SmartNoteType.HemsLiteActive, this.hemsLiteActiveNote);
        builder.put(SmartNoteType.ControlboxRepairAlert, this.controlboxRepairAlertNote);
        builder.put(SmartNoteType.BillingMeterCountChanged, this.billingMeterCountChangedNote);
        builder.put(SmartNoteType.FireProtectionFlapActivated, this.fireProtectionFlapActivatedNote);
        builder.put(SmartNoteType.CanBusError, this.canBusErrorNote);
        builder.put(SmartNoteType.FanShutdownDueToAirPressureSensor, this.fanShutdownDueToAirPressureSensorNote);
        builder.put(SmartNoteType.WrongDateAndTime, this.wrongDateAndTimeNote);
        builder.put(SmartNoteType.MinimumOperatingSystemVersion, this.minimumOperatingSystemVersionNote);
        builder.put(SmartNoteType.SuccessfulXotaSystemUpdate, this.successfulXotaSystemUpdateNote);
        builder.put(SmartNoteType.XotaSystemUpdateStarted, this.xotaSystemUpdateStartedNote);
        builder.put(SmartNoteType.XotaSystemUpdateAvailable, this.xotaSystemUpdateAvailableNote);
        builder.put(SmartNoteType.XotaVitotrol300eUpdateAvailable, this.xotaVitotrol300eUpdateAvailableNote);
        builder.put(SmartNoteType.DynamicAssistantEndingActiveTrial, this.dynamicAssistantEndingActiveTrialNote);
        builder.put(SmartNoteType.DynamicAssistantEndingInactiveTrial, this.dynamicAssistantEndingInactiveTrialNote);
        builder.put(SmartNoteType.FloorHeatingOverheating, this.floorHeatingOverheatingNote);
        builder.put(SmartNoteType.GeofencingPhoneSettingsHibernation, this.geofencingPhoneSettingsHibernationNote);
        builder.put(SmartNoteType.GeofencingPhoneSettingsLocation, this.geofencingPhoneSettingsLocationNote);
        builder.put(SmartNoteType.GeofencingPhoneSettingsBattery, this.geofencingPhoneSettingsBatteryNote);
        builder.put(SmartNoteType.GeofencingPhoneSettingsBackground, this.geofencingPhoneSettingsBackgroundNote);
        builder.put(SmartNoteType.GeofencingSwitchToHolidayMode, this.geofencingSwitchToHolidayModeNote);
        builder.put(SmartNoteType.GeofencingCheckReducedTemp, this.geofencingCheckReducedTempNote);
        builder.put(SmartNoteType.SensorRestartNecessary, this.sensorRestartNecessaryNote);
        builder.put(SmartNoteType.BatteryLevelLowF732, this.batteryLevelLowF732Note);
        builder.put(SmartNoteType.SrcDeviceOffline, this.srcDeviceOfflineNote);
        builder.put(SmartNoteType.RemindUserAboutFeedback, this.remindUserAboutFeedbackNote);
        builder.put(SmartNoteType.UserXotaUpdateSuccessful, this.userXotaUpdateSuccessfulNote);
        builder.put(SmartNoteType.UserXotaUpdateFailed, this.userXotaUpdateFailedNote);
        builder.put(SmartNoteType.SemperTrialAvailable, this.semperTrialAvailableNote);
        builder.put(SmartNoteType.SubscriptionWillEndSemperTrial, this.subscriptionWillEndSemperTrialNote);
        builder.put(SmartNoteType.ClaimPeriodWillEndSemperTrial, this.claimPeriodWillEndSemperTrialNote);

        // Replaces any registry from an earlier call; the local read a few lines below is this new
        // map.
        this.smartNoteRegistry = builder.build();

        // TrackingProvider asks the component for a FileLogUtils on every get(). The
        // DoubleCheck wrapper below makes that lookup and the SourceFactory construction happen
        // only once.
        TrackingProvider trackingProvider = new TrackingProvider(component);
        // The chained assignment puts the same provider in loadSource and in the local handed to
        // ServiceProvider9, so both share one cached value.
        Provider loadSourceProvider = this.loadSource = DoubleCheck.provider(
                new SourceFactory(trackingProvider, 0));

        // Read once per call: a later change to noteSourceDhw reaches the binder only after
        // registerNotes runs again.
        Provider<SmartNoteView> dhwSource = this.noteSourceDhw;

        UnmodifiableLazyMap registry = this.smartNoteRegistry;

        // Unlike loadSource and noteSourceThreshold, this binder is not wrapped in DoubleCheck, so
        // each presenterProvider.get() call goes to ServiceProvider9 directly.
        ServiceProvider9 itemBinder = new ServiceProvider9(
                dhwSource, // Provider<SmartNoteView>
                registry,  // Map<SmartNoteType, Item>
                loadSourceProvider, // Provider<LoadSmartNote>
                5);
        // SmartNoteView takes its presenter from here once registerNotes has run.
        this.presenterProvider = itemBinder;

        // The first get() builds the BinderFactory2 value and caches it; later gets return that
        // instance until registerNotes installs a new wrapper.
        this.noteSourceThreshold = DoubleCheck.provider(
                new BinderFactory2(adapter, itemBinder, 7));
    }

    /**
     * Backs accountProvider: each get() asks the InstallationGatewayProvider for its
     * ActionHandler2 and runs it through Preconditions2.checkNotNull before returning. The getter
     * is called anew every time, so any sharing of the instance is up to the component.
     */
    public static final class AccountProvider implements Provider {
        public final InstallationGatewayProvider component;

        public AccountProvider(InstallationGatewayProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ActionHandler2 result = this.component.getActionHandler();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Supplies the ToggleController from the InstallationGatewayProvider. It is fetched anew on every
     * get(), and a null result is rejected before it is returned.
     */
    public static final class ApiProvider implements Provider {
        public final InstallationGatewayProvider component;

        public ApiProvider(InstallationGatewayProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ToggleController result = this.component.getToggleController();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Backs smartNoteStoreSource: returns the AppComponent's SmartNoteStore, checked with
     * Preconditions2.checkNotNull, on every get() without keeping it.
     */
    public static final class SmartNoteStoreProvider implements Provider {
        public final AppComponent component;

        public SmartNoteStoreProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            SmartNoteStore result = this.component.getSmartNoteStore();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Each get() returns the FeatureFlagManager from the AppComponent's getFeatureFlagManager
     * after Preconditions2.checkNotNull; nothing is kept between calls.
     */
    public static final class ClockProvider implements Provider {
        public final AppComponent component;

        public ClockProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            FeatureFlagManager result = this.component.getFeatureFlagManager();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Backs contextProvider: each get() returns the Context held by the AppComponent after the
     * Preconditions2.checkNotNull call.
     */
    public static final class ContextProvider implements Provider {
        public final AppComponent component;

        public ContextProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Context result = this.component.getContext();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Backs deviceSource: each get() returns the AppComponent's PopupNotificationRepository,
     * passed first through Preconditions2.checkNotNull.
     */
    public static final class DeviceProvider implements Provider {
        public final AppComponent component;

        public DeviceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            PopupNotificationRepository result = this.component.getPopupNotificationRepository();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Backs buildConfigurationSource: each get() fetches AppBuildConfiguration from the
     * AppComponent and checks it with Preconditions2.checkNotNull.
     */
    public static final class AppBuildConfigurationProvider implements Provider {
        public final AppComponent component;

        public AppBuildConfigurationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AppBuildConfiguration result = this.component.getAppBuildConfiguration();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Each get() fetches the HeatingCurveDiyManager through getHeatingCurveManager on the
     * InstallationGatewayProvider and checks it with Preconditions2.checkNotNull before returning.
     */
    public static final class HeatingCurveProvider implements Provider {
        public final InstallationGatewayProvider component;

        public HeatingCurveProvider(InstallationGatewayProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            HeatingCurveDiyManager result = this.component.getHeatingCurveManager();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Backs navigationManagerSource: each get() returns the AppComponent's NavigationManager after
     * Preconditions2.checkNotNull.
     */
    public static final class NavigationManagerProvider implements Provider {
        public final AppComponent component;

        public NavigationManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            NavigationManager result = this.component.getNavigationManager();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Supplies the InstallationModelManager from the InstallationGatewayProvider. It backs
     * installationModelManagerProvider and is fetched on every get().
     */
    public static final class InstallationModelManagerProvider implements Provider {
        public final InstallationGatewayProvider component;

        public InstallationModelManagerProvider(InstallationGatewayProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InstallationModelManager result = this.component.getInstallationModelManager();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Each get() returns the AppComponent's InstallationStore after Preconditions2.checkNotNull;
     * nothing is stored between calls.
     */
    public static final class InstallationStoreProvider implements Provider {
        public final AppComponent component;

        public InstallationStoreProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InstallationStore result = this.component.getInstallationStore();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Each get() returns the SingleRepository from the InstallationGatewayProvider after
     * Preconditions2.checkNotNull.
     */
    public static final class LocationProvider implements Provider {
        public final InstallationGatewayProvider component;

        public LocationProvider(InstallationGatewayProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            SingleRepository result = this.component.getSingleRepository();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Each get() returns the InstallationGatewayProvider's MonetizationManager after
     * Preconditions2.checkNotNull.
     */
    public static final class MonetizationManagerProvider implements Provider {
        public final InstallationGatewayProvider component;

        public MonetizationManagerProvider(InstallationGatewayProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            MonetizationManager result = this.component.getMonetizationManager();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Each get() returns the LegalDocumentRepository from the InstallationGatewayProvider after
     * Preconditions2.checkNotNull.
     */
    public static final class NotificationProvider implements Provider {
        public final InstallationGatewayProvider component;

        public NotificationProvider(InstallationGatewayProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            LegalDocumentRepository result = this.component.getLegalDocumentRepository();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Supplies ResourceStrings2 from the AppComponent. It backs preferencesProvider.
     */
    public static final class PreferencesProvider implements Provider {
        public final AppComponent component;

        public PreferencesProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // getResourceStrings is the getter behind it, and its result goes through
            // Preconditions2.checkNotNull before it is returned.
            ResourceStrings2 result = this.component.getResourceStrings();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Backs textSource: each get() returns the AppComponent's InstallationRepository after
     * Preconditions2.checkNotNull.
     */
    public static final class RepositoryProvider implements Provider {
        public final AppComponent component;

        public RepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InstallationRepository result = this.component.getInstallationRepository();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Supplies the Android Resources from the AppComponent. It backs resourcesProvider and is
     * fetched anew on every get().
     */
    public static final class ResourcesProvider implements Provider {
        public final AppComponent component;

        public ResourcesProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Resources result = this.component.getResources();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Backs sessionSource: because nothing is cached here, each get() hands back whatever the
     * component's getSession returns at that moment, after Preconditions2.checkNotNull.
     */
    public static final class SessionProvider implements Provider {
        public final InstallationGatewayProvider component;

        public SessionProvider(InstallationGatewayProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Session result = this.component.getSession();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Supplies the ViconnectApi from the InstallationGatewayProvider. It is null-checked on every call.
     */
    public static final class SessionStoreProvider implements Provider {
        public final InstallationGatewayProvider component;

        public SessionStoreProvider(InstallationGatewayProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ViconnectApi result = this.component.getViconnectApi();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Supplies the ContractorRepository from the InstallationGatewayProvider. It backs
     * statusHandlerProvider.
     */
    public static final class StatusHandlerProvider implements Provider {
        public final InstallationGatewayProvider component;

        public StatusHandlerProvider(InstallationGatewayProvider component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // getContractorRepository is read on every call and checked before the value is
            // returned.
            ContractorRepository result = this.component.getContractorRepository();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Each get() returns the AppComponent's BackendStatusManager after
     * Preconditions2.checkNotNull.
     */
    public static final class StatusManagerProvider implements Provider {
        public final AppComponent component;

        public StatusManagerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            BackendStatusManager result = this.component.getBackendStatusManager();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Supplies the FileLogUtils from the AppComponent. registerNotes wraps it in a
     * DoubleCheck, so the lookup runs once per registerNotes call.
     */
    public static final class TrackingProvider implements Provider {
        public final AppComponent component;

        public TrackingProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The value comes from getSmartNoteProvider and goes through
            // Preconditions2.checkNotNull before it is returned.
            FileLogUtils result = this.component.getSmartNoteProvider();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Supplies UserRepository2 from the AppComponent. It is null-checked on every
     * get().
     */
    public static final class UserProvider implements Provider {
        public final AppComponent component;

        public UserProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            UserRepository2 result = this.component.getUserRepository();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }

    /**
     * Supplies the ShortcutManager from the AppComponent. It backs userSource.
     */
    public static final class UserProviderNetwork implements Provider {
        public final AppComponent component;

        public UserProviderNetwork(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // The ShortcutManager comes from the AppComponent's getNetworkModel and is checked on
            // every call.
            ShortcutManager result = this.component.getNetworkModel();
            Preconditions2.checkNotNull(result);
            return result;
        }
    }
}
