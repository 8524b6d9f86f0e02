/*
 * Builds SmartNoteManager instances on demand from a long list of dependency providers, in the
 * javax.inject Provider style. The constructor only stores each provider in a final field and
 * calls none of them, so no dependency is created until get() runs. Each get() call asks every
 * stored provider for a value, in field order, and passes those values by position into a new
 * SmartNoteManager. The fields are the only state: they are set once and then only read by get().
 * Whether two managers share a dependency is decided by the stored providers, not by this class.
 */
package unnamed;

import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local.FirmwareUpdateInProgressExtendedSmartNoteAdapter;
import com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local.FirmwareUpdateInProgressSmartNoteAdapter;
import com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local.InvitationDataLoader;
import com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local.MinimumOperatingSystemVersionSmartNoteAdapter;
import com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local.WrongDateAndTimeSmartNoteAdapter;
import javax.inject.Provider;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.DeviceSource;
import com.zenbetor.mvi.EmptyViewState;
import com.zenbetor.viconnect.logic.notification.settings.NotificationSettings;

/**
 * Implements the raw Provider type, so get() is declared to return Object, and a caller holding it
 * as a raw Provider must cast the result to SmartNoteManager. Types used here without an import,
 * such as SmartNoteManager and most of the field element types, resolve within package unnamed.
 */
public final class SmartNoteManagerProvider implements Provider {
	/**
	 * Each field below supplies one SmartNoteManager constructor argument. The field order, the
	 * constructor's parameter order and the argument order in get() all follow the same sequence,
	 * and this field feeds the first argument.
	 */
	public final Provider<PausableLifecycle> pausableLifecycleProvider;

	public final Provider<GeofencingRepository> geofencingRepositoryProvider;

	public final Provider<InstallationGatewayWatcher> installationGatewayWatcherProvider;

	public final Provider<DataRepository> dataRepositoryProvider;

	public final Provider<SmartNoteStore> smartNoteStoreProvider;

	/**
	 * The value of this provider is itself a RxPushAndDismissTriggeredSmartNoteProvider. get()
	 * calls only this outer Provider's get() and passes the resulting object on to
	 * SmartNoteManager without calling anything on it.
	 */
	public final Provider<RxPushAndDismissTriggeredSmartNoteProvider> triggeredSmartNoteProviderProvider;

	public final Provider<SmartRoomDeviceChecker> smartRoomDeviceCheckerProvider;

	public final Provider<ThermostatGroupViewModel> thermostatGroupViewModelProvider;

	public final Provider<InstallationManager> installationManagerProvider;

	public final Provider<SessionManager> sessionManagerProvider;

	public final Provider<ComfortScene> comfortSceneProvider;

	public final Provider<PlaceholderScreen2> placeholderScreen2Provider;

	public final Provider<KeepHeatingPhaseScene> keepHeatingPhaseSceneProvider;

	public final Provider<EmptyBottomSheet> emptyBottomSheetProvider;

	public final Provider<PlaceholderOverride> placeholderOverrideProvider;

	/**
	 * As with triggeredSmartNoteProviderProvider, only the outer get() is called, and the
	 * EcoSceneProvider it returns is handed on unused by this class.
	 */
	public final Provider<EcoSceneProvider> ecoSceneProviderProvider;

	public final Provider<TariffRepository> tariffRepositoryProvider;

	public final Provider<SmartNoteContractorPresenter> smartNoteContractorPresenterProvider;

	public final Provider<SmartNotesViewModel> smartNotesViewModelProvider;

	public final Provider<ScreenNavigator> screenNavigatorProvider;

	public final Provider<InvitationDataLoader> invitationDataLoaderProvider;

	public final Provider<ContractorRepository> contractorRepositoryProvider;

	public final Provider<SmartTipCombiner> smartTipCombinerProvider;

	/**
	 * This class only fetches and forwards the adapter fields and never invokes them. Those fields
	 * are this one, the extended firmware-update adapter, the wrong date and time adapter and the
	 * minimum operating system version adapter. How they are used lies with SmartNoteManager.
	 */
	public final Provider<FirmwareUpdateInProgressSmartNoteAdapter> firmwareUpdateInProgressAdapterProvider;

	public final Provider<FirmwareUpdateInProgressExtendedSmartNoteAdapter> firmwareUpdateInProgressExtendedAdapterProvider;

	public final Provider<ModelRepository> modelRepositoryProvider;

	public final Provider<PlaceholderHolder> placeholderHolderProvider;

	public final Provider<BaseStateHolder> baseStateHolderProvider;

	public final Provider<ThrottledSmartNoteSubscriber> throttledSmartNoteSubscriberProvider;

	public final Provider<SmartNoteCombiner> smartNoteCombinerProvider;

	public final Provider<PlaceholderPresenter> placeholderPresenterProvider;

	public final Provider<DefaultExtension> defaultExtensionProvider;

	public final Provider<TypedComponent> typedComponentProvider;

	public final Provider<ObservingBaseComponent> observingBaseComponentProvider;

	public final Provider<DefaultFrame> defaultFrameProvider;

	public final Provider<NoOpAdapter2> noOpAdapter2Provider;

	public final Provider<ComponentRegistry> componentRegistryProvider;

	public final Provider<DefaultHolder2> defaultHolder2Provider;

	public final Provider<EmptyContent> emptyContentProvider;

	public final Provider<ObservingBaseHost> observingBaseHostProvider;

	public final Provider<EmptyPlaceholder2> emptyPlaceholder2Provider;

	public final Provider<SmartNoteSubscriber> smartNoteSubscriberProvider;

	public final Provider<EmptyRowGroup> emptyRowGroupProvider;

	public final Provider<PlaceholderSlot> placeholderSlotProvider;

	public final Provider<EmptyScreenFragment> emptyScreenFragmentProvider;

	public final Provider<PlaceholderSubject> placeholderSubjectProvider;

	public final Provider<DefaultTabHost> defaultTabHostProvider;

	public final Provider<PlaceholderImpl> placeholderImplProvider;

	public final Provider<ScreenRegistry> screenRegistryProvider;

	public final Provider<ScreenBase2> screenBase2Provider;

	public final Provider<DefaultFeature> defaultFeatureProvider;

	public final Provider<EmptyRetainer> emptyRetainerProvider;

	public final Provider<ViewModelBase> viewModelBaseProvider;

	public final Provider<NotificationSettings> notificationSettingsProvider;

	public final Provider<SettingsDialogFragment> settingsDialogFragmentProvider;

	public final Provider<PlaceholderState> placeholderStateProvider;

	public final Provider<EmptyBaseImpl> emptyBaseImplProvider;

	public final Provider<ModelHolder> modelHolderProvider;

	/**
	 * As with the other provider-valued fields, get() passes on the ClockProvider object itself
	 * and asks it for nothing.
	 */
	public final Provider<ClockProvider> clockProviderProvider;

	public final Provider<SettingsPresenter> settingsPresenterProvider;

	public final Provider<SmartNoteRepository> smartNoteRepositoryProvider;

	public final Provider<EmptyPlaceholder> emptyPlaceholderProvider;

	public final Provider<BaseLifecycleCallbacks> baseLifecycleCallbacksProvider;

	public final Provider<DefaultEmptyState> defaultEmptyStateProvider;

	public final Provider<ComposeHolder> composeHolderProvider;

	public final Provider<EmptyBaseHolder> emptyBaseHolderProvider;

	public final Provider<EmptyScreenPresenter> emptyScreenPresenterProvider;

	public final Provider<EmptyStateModel> emptyStateModelProvider;

	public final Provider<ScreenModel> screenModelProvider;

	public final Provider<PlaceholderPanel> placeholderPanelProvider;

	public final Provider<EmptyBaseHolder2> emptyBaseHolder2Provider;

	public final Provider<ResourceRepository> resourceRepositoryProvider;

	public final Provider<ScreenHolder> screenHolderProvider;

	public final Provider<ScheduleSettingsActivityBase> scheduleSettingsActivityBaseProvider;

	public final Provider<FallbackAdapter> fallbackAdapterProvider;

	/**
	 * Same rule as the other provider-valued fields: the WhProvider returned by this field is
	 * passed on as an object, and its own methods are not called here.
	 */
	public final Provider<WhProvider> whProviderProvider;

	public final Provider<Placeholder> placeholderProvider;

	public final Provider<ConcreteBase> concreteBaseProvider;

	public final Provider<NoteSubject> noteSubjectProvider;

	public final Provider<ScreenBase> screenBaseProvider;

	public final Provider<GatewayRepository> gatewayRepositoryProvider;

	public final Provider<PlaceholderDialogFragment> placeholderDialogFragmentProvider;

	public final Provider<WrongDateAndTimeSmartNoteAdapter> wrongDateAndTimeAdapterProvider;

	public final Provider<ActivityResultHolder> activityResultHolderProvider;

	public final Provider<ViewCallbacks> viewCallbacksProvider;

	public final Provider<PlaceholderFragment> placeholderFragmentProvider;

	public final Provider<PlaceholderBottomSheet> placeholderBottomSheetProvider;

	public final Provider<ScheduleLevelChangeListener> scheduleLevelChangeListenerProvider;

	public final Provider<TileClickHandler> tileClickHandlerProvider;

	public final Provider<EverestInvitationResult> everestInvitationResultProvider;

	public final Provider<GeofencingSettingsAdapter> geofencingSettingsAdapterProvider;

	public final Provider<ClickHandler> clickHandlerProvider;

	public final Provider<DefaultViewHolder> defaultViewHolderProvider;

	public final Provider<EmptySubject> emptySubjectProvider;

	public final Provider<ModelContainer> modelContainerProvider;

	public final Provider<PlaceholderScreen> placeholderScreenProvider;

	public final Provider<BaseScreenHost> baseScreenHostProvider;

	public final Provider<SettingsScreenBase> settingsScreenBaseProvider;

	public final Provider<PlaceholderBase> placeholderBaseProvider;

	public final Provider<ContainerStub> containerStubProvider;

	public final Provider<EmptyViewState> emptyViewStateProvider;

	public final Provider<MinimumOperatingSystemVersionSmartNoteAdapter> minimumOsVersionAdapterProvider;

	public final Provider<PlaceholderEditor> placeholderEditorProvider;

	/**
	 * Feeds the last constructor argument. Adding a dependency to SmartNoteManager needs four
	 * matching changes here: a field, a constructor parameter, an assignment, and an argument at
	 * the corresponding position in get().
	 */
	public final Provider<TaskRunner4> taskRunner4Provider;

	/**
	 * Stores the providers without calling them or checking for null. A null argument is kept and
	 * only surfaces as a NullPointerException when get() reaches that field. Callers pass the
	 * arguments by position, so this parameter order is part of the contract with whatever code
	 * constructs this class.
	 */
	public SmartNoteManagerProvider(DeviceSource pausableLifecycleProvider, Provider<GeofencingRepository> geofencingRepositoryProvider,
			Provider<InstallationGatewayWatcher> installationGatewayWatcherProvider, Provider<DataRepository> dataRepositoryProvider, Provider<SmartNoteStore> smartNoteStoreProvider,
			Provider<RxPushAndDismissTriggeredSmartNoteProvider> triggeredSmartNoteProviderProvider, Provider<SmartRoomDeviceChecker> smartRoomDeviceCheckerProvider,
			Provider<ThermostatGroupViewModel> thermostatGroupViewModelProvider, Provider<InstallationManager> installationManagerProvider,
			Provider<SessionManager> sessionManagerProvider, Provider<ComfortScene> comfortSceneProvider, Provider<PlaceholderScreen2> placeholderScreen2Provider,
			Provider<KeepHeatingPhaseScene> keepHeatingPhaseSceneProvider, Provider<EmptyBottomSheet> emptyBottomSheetProvider,
			Provider<PlaceholderOverride> placeholderOverrideProvider, Provider<EcoSceneProvider> ecoSceneProviderProvider,
			Provider<TariffRepository> tariffRepositoryProvider, Provider<SmartNoteContractorPresenter> smartNoteContractorPresenterProvider,
			Provider<SmartNotesViewModel> smartNotesViewModelProvider, Provider<ScreenNavigator> screenNavigatorProvider,
			Provider<InvitationDataLoader> invitationDataLoaderProvider, Provider<ContractorRepository> contractorRepositoryProvider,
			Provider<SmartTipCombiner> smartTipCombinerProvider, Provider<FirmwareUpdateInProgressSmartNoteAdapter> firmwareUpdateInProgressAdapterProvider,
			Provider<FirmwareUpdateInProgressExtendedSmartNoteAdapter> firmwareUpdateInProgressExtendedAdapterProvider, Provider<ModelRepository> modelRepositoryProvider,
			Provider<PlaceholderHolder> placeholderHolderProvider, Provider<BaseStateHolder> baseStateHolderProvider,
			Provider<ThrottledSmartNoteSubscriber> throttledSmartNoteSubscriberProvider, Provider<SmartNoteCombiner> smartNoteCombinerProvider,
			PresenterProviderFactory placeholderPresenterProvider, Provider<DefaultExtension> defaultExtensionProvider,
			Provider<TypedComponent> typedComponentProvider, ProviderFactory15 observingBaseComponentProvider,
			Provider<DefaultFrame> defaultFrameProvider, Provider<NoOpAdapter2> noOpAdapter2Provider,
			Provider<ComponentRegistry> componentRegistryProvider, Provider<DefaultHolder2> defaultHolder2Provider, Provider<EmptyContent> emptyContentProvider, Provider<ObservingBaseHost> observingBaseHostProvider,
			Provider<EmptyPlaceholder2> emptyPlaceholder2Provider, Provider<SmartNoteSubscriber> smartNoteSubscriberProvider, Provider<EmptyRowGroup> emptyRowGroupProvider,
			Provider<PlaceholderSlot> placeholderSlotProvider, Provider<EmptyScreenFragment> emptyScreenFragmentProvider,
			Provider<PlaceholderSubject> placeholderSubjectProvider, Provider<DefaultTabHost> defaultTabHostProvider,
			ModelPresenter placeholderImplProvider, Provider<ScreenRegistry> screenRegistryProvider,
			Provider<ScreenBase2> screenBase2Provider, Provider<DefaultFeature> defaultFeatureProvider,
			Provider<EmptyRetainer> emptyRetainerProvider, Provider<ViewModelBase> viewModelBaseProvider, Provider<NotificationSettings> notificationSettingsProvider, Provider<SettingsDialogFragment> settingsDialogFragmentProvider, Provider<PlaceholderState> placeholderStateProvider, Provider<EmptyBaseImpl> emptyBaseImplProvider, Provider<ModelHolder> modelHolderProvider, Provider<ClockProvider> clockProviderProvider,
			ProviderFactory4 settingsPresenterProvider,
			ScreenHandler smartNoteRepositoryProvider, ActionTarget emptyPlaceholderProvider,
			ActionTarget baseLifecycleCallbacksProvider, ServiceFactory9 defaultEmptyStateProvider, ServiceSupplier2 composeHolderProvider,
			Provider<EmptyBaseHolder> emptyBaseHolderProvider, Provider<EmptyScreenPresenter> emptyScreenPresenterProvider,
			Provider<EmptyStateModel> emptyStateModelProvider, Provider<ScreenModel> screenModelProvider, Provider<PlaceholderPanel> placeholderPanelProvider,
			Provider<EmptyBaseHolder2> emptyBaseHolder2Provider, Provider<ResourceRepository> resourceRepositoryProvider, Provider<ScreenHolder> screenHolderProvider, Provider<ScheduleSettingsActivityBase> scheduleSettingsActivityBaseProvider, Provider<FallbackAdapter> fallbackAdapterProvider, Provider<WhProvider> whProviderProvider, Provider<Placeholder> placeholderProvider, Provider<ConcreteBase> concreteBaseProvider, Provider<NoteSubject> noteSubjectProvider, Provider<ScreenBase> screenBaseProvider, Provider<GatewayRepository> gatewayRepositoryProvider, Provider<PlaceholderDialogFragment> placeholderDialogFragmentProvider,
			Provider<WrongDateAndTimeSmartNoteAdapter> wrongDateAndTimeAdapterProvider, ServiceFactory9 activityResultHolderProvider,
			ServiceFactory9 viewCallbacksProvider, ServiceSupplier2 placeholderFragmentProvider,
			SmartNoteSupplier placeholderBottomSheetProvider, ManagerFactory scheduleLevelChangeListenerProvider,
			ProviderFactory15 tileClickHandlerProvider, ManagerFactory everestInvitationResultProvider, Provider<GeofencingSettingsAdapter> geofencingSettingsAdapterProvider,
			ProviderFactory4 clickHandlerProvider,
			ProviderFactory33 defaultViewHolderProvider, ProviderFactory15 emptySubjectProvider,
			ServiceFactory10 modelContainerProvider, ServiceFactory10 placeholderScreenProvider, ServiceFactory19 baseScreenHostProvider,
			ProviderFactory15 settingsScreenBaseProvider, Provider<PlaceholderBase> placeholderBaseProvider, ProviderFactory15 containerStubProvider, ObjectProvider emptyViewStateProvider, Provider<MinimumOperatingSystemVersionSmartNoteAdapter> minimumOsVersionAdapterProvider, Provider<PlaceholderEditor> placeholderEditorProvider,
			Provider<TaskRunner4> taskRunner4Provider) {
		// The assignments all complete before any get() call can run. Since every field is final,
		// a stored provider cannot be replaced later; using a different provider means
		// constructing a new SmartNoteManagerProvider.
		this.pausableLifecycleProvider = pausableLifecycleProvider;
		this.geofencingRepositoryProvider = geofencingRepositoryProvider;
		this.installationGatewayWatcherProvider = installationGatewayWatcherProvider;
		this.dataRepositoryProvider = dataRepositoryProvider;
		this.smartNoteStoreProvider = smartNoteStoreProvider;
		this.triggeredSmartNoteProviderProvider = triggeredSmartNoteProviderProvider;
		this.smartRoomDeviceCheckerProvider = smartRoomDeviceCheckerProvider;
		this.thermostatGroupViewModelProvider = thermostatGroupViewModelProvider;
		this.installationManagerProvider = installationManagerProvider;
		this.sessionManagerProvider = sessionManagerProvider;
		this.comfortSceneProvider = comfortSceneProvider;
		this.placeholderScreen2Provider = placeholderScreen2Provider;
		this.keepHeatingPhaseSceneProvider = keepHeatingPhaseSceneProvider;
		this.emptyBottomSheetProvider = emptyBottomSheetProvider;
		this.placeholderOverrideProvider = placeholderOverrideProvider;
		this.ecoSceneProviderProvider = ecoSceneProviderProvider;
		this.tariffRepositoryProvider = tariffRepositoryProvider;
		this.smartNoteContractorPresenterProvider = smartNoteContractorPresenterProvider;
		this.smartNotesViewModelProvider = smartNotesViewModelProvider;
		this.screenNavigatorProvider = screenNavigatorProvider;
		this.invitationDataLoaderProvider = invitationDataLoaderProvider;
		this.contractorRepositoryProvider = contractorRepositoryProvider;
		this.smartTipCombinerProvider = smartTipCombinerProvider;
		this.firmwareUpdateInProgressAdapterProvider = firmwareUpdateInProgressAdapterProvider;
		this.firmwareUpdateInProgressExtendedAdapterProvider = firmwareUpdateInProgressExtendedAdapterProvider;
		this.modelRepositoryProvider = modelRepositoryProvider;
		this.placeholderHolderProvider = placeholderHolderProvider;
		this.baseStateHolderProvider = baseStateHolderProvider;
		this.throttledSmartNoteSubscriberProvider = throttledSmartNoteSubscriberProvider;
		this.smartNoteCombinerProvider = smartNoteCombinerProvider;
		this.placeholderPresenterProvider = placeholderPresenterProvider;
		this.defaultExtensionProvider = defaultExtensionProvider;
		this.typedComponentProvider = typedComponentProvider;
		this.observingBaseComponentProvider = observingBaseComponentProvider;
		this.defaultFrameProvider = defaultFrameProvider;
		this.noOpAdapter2Provider = noOpAdapter2Provider;
		this.componentRegistryProvider = componentRegistryProvider;
		this.defaultHolder2Provider = defaultHolder2Provider;
		this.emptyContentProvider = emptyContentProvider;
		this.observingBaseHostProvider = observingBaseHostProvider;
		this.emptyPlaceholder2Provider = emptyPlaceholder2Provider;
		this.smartNoteSubscriberProvider = smartNoteSubscriberProvider;
		this.emptyRowGroupProvider = emptyRowGroupProvider;
		this.placeholderSlotProvider = placeholderSlotProvider;
		this.emptyScreenFragmentProvider = emptyScreenFragmentProvider;
		this.placeholderSubjectProvider = placeholderSubjectProvider;
		this.defaultTabHostProvider = defaultTabHostProvider;
		this.placeholderImplProvider = placeholderImplProvider;
		this.screenRegistryProvider = screenRegistryProvider;
		this.screenBase2Provider = screenBase2Provider;
		this.defaultFeatureProvider = defaultFeatureProvider;
		this.emptyRetainerProvider = emptyRetainerProvider;
		this.viewModelBaseProvider = viewModelBaseProvider;
		this.notificationSettingsProvider = notificationSettingsProvider;
		this.settingsDialogFragmentProvider = settingsDialogFragmentProvider;
		this.placeholderStateProvider = placeholderStateProvider;
		this.emptyBaseImplProvider = emptyBaseImplProvider;
		this.modelHolderProvider = modelHolderProvider;
		this.clockProviderProvider = clockProviderProvider;
		this.settingsPresenterProvider = settingsPresenterProvider;
		this.smartNoteRepositoryProvider = smartNoteRepositoryProvider;
		this.emptyPlaceholderProvider = emptyPlaceholderProvider;
		this.baseLifecycleCallbacksProvider = baseLifecycleCallbacksProvider;
		this.defaultEmptyStateProvider = defaultEmptyStateProvider;
		this.composeHolderProvider = composeHolderProvider;
		this.emptyBaseHolderProvider = emptyBaseHolderProvider;
		this.emptyScreenPresenterProvider = emptyScreenPresenterProvider;
		this.emptyStateModelProvider = emptyStateModelProvider;
		this.screenModelProvider = screenModelProvider;
		this.placeholderPanelProvider = placeholderPanelProvider;
		this.emptyBaseHolder2Provider = emptyBaseHolder2Provider;
		this.resourceRepositoryProvider = resourceRepositoryProvider;
		this.screenHolderProvider = screenHolderProvider;
		this.scheduleSettingsActivityBaseProvider = scheduleSettingsActivityBaseProvider;
		this.fallbackAdapterProvider = fallbackAdapterProvider;
		this.whProviderProvider = whProviderProvider;
		this.placeholderProvider = placeholderProvider;
		this.concreteBaseProvider = concreteBaseProvider;
		this.noteSubjectProvider = noteSubjectProvider;
		this.screenBaseProvider = screenBaseProvider;
		this.gatewayRepositoryProvider = gatewayRepositoryProvider;
		this.placeholderDialogFragmentProvider = placeholderDialogFragmentProvider;
		this.wrongDateAndTimeAdapterProvider = wrongDateAndTimeAdapterProvider;
		this.activityResultHolderProvider = activityResultHolderProvider;
		this.viewCallbacksProvider = viewCallbacksProvider;
		this.placeholderFragmentProvider = placeholderFragmentProvider;
		this.placeholderBottomSheetProvider = placeholderBottomSheetProvider;
		this.scheduleLevelChangeListenerProvider = scheduleLevelChangeListenerProvider;
		this.tileClickHandlerProvider = tileClickHandlerProvider;
		this.everestInvitationResultProvider = everestInvitationResultProvider;
		this.geofencingSettingsAdapterProvider = geofencingSettingsAdapterProvider;
		this.clickHandlerProvider = clickHandlerProvider;
		this.defaultViewHolderProvider = defaultViewHolderProvider;
		this.emptySubjectProvider = emptySubjectProvider;
		this.modelContainerProvider = modelContainerProvider;
		this.placeholderScreenProvider = placeholderScreenProvider;
		this.baseScreenHostProvider = baseScreenHostProvider;
		this.settingsScreenBaseProvider = settingsScreenBaseProvider;
		this.placeholderBaseProvider = placeholderBaseProvider;
		this.containerStubProvider = containerStubProvider;
		this.emptyViewStateProvider = emptyViewStateProvider;
		this.minimumOsVersionAdapterProvider = minimumOsVersionAdapterProvider;
		this.placeholderEditorProvider = placeholderEditorProvider;
		// With this last assignment the object is fully set up, and it holds no state besides
		// these fields.
		this.taskRunner4Provider = taskRunner4Provider;
	}

	/**
	 * Returns a newly built SmartNoteManager on every call, because nothing is cached here. Two
	 * calls yield two distinct managers unless something wrapping this provider keeps the first
	 * result.
	 */
	@Override
	public final Object get() {
		// Java evaluates arguments left to right, so the stored providers are asked in field
		// order, each exactly once per call. If one of them throws, the exception propagates out
		// of get(), no SmartNoteManager is built, and the values already obtained are dropped. For
		// example, a failure in clockProviderProvider.get() comes after
		// notificationSettingsProvider.get() has already run. Arguments match SmartNoteManager's
		// parameters by position only, so moving one term here without moving the matching
		// parameter passes a dependency into the wrong slot. Differing types make the compiler
		// reject most such slips.
		return
				new SmartNoteManager(this.pausableLifecycleProvider.get(), this.geofencingRepositoryProvider.get(),
						this.installationGatewayWatcherProvider.get(), this.dataRepositoryProvider.get(),
						this.smartNoteStoreProvider.get(), this.triggeredSmartNoteProviderProvider.get(),
						this.smartRoomDeviceCheckerProvider.get(), this.thermostatGroupViewModelProvider.get(),
						this.installationManagerProvider.get(), this.sessionManagerProvider.get(),
						this.comfortSceneProvider.get(), this.placeholderScreen2Provider.get(),
						this.keepHeatingPhaseSceneProvider.get(), this.emptyBottomSheetProvider.get(),
						this.placeholderOverrideProvider.get(), this.ecoSceneProviderProvider.get(),
						this.tariffRepositoryProvider.get(), this.smartNoteContractorPresenterProvider.get(),
						this.smartNotesViewModelProvider.get(), this.screenNavigatorProvider.get(),
						this.invitationDataLoaderProvider.get(), this.contractorRepositoryProvider.get(),
						this.smartTipCombinerProvider.get(), this.firmwareUpdateInProgressAdapterProvider.get(),
						this.firmwareUpdateInProgressExtendedAdapterProvider.get(),
						this.modelRepositoryProvider.get(), this.placeholderHolderProvider.get(),
						this.baseStateHolderProvider.get(), this.throttledSmartNoteSubscriberProvider.get(),
						this.smartNoteCombinerProvider.get(), this.placeholderPresenterProvider.get(),
						this.defaultExtensionProvider.get(), this.typedComponentProvider.get(),
						this.observingBaseComponentProvider.get(), this.defaultFrameProvider.get(),
						this.noOpAdapter2Provider.get(), this.componentRegistryProvider.get(),
						this.defaultHolder2Provider.get(), this.emptyContentProvider.get(),
						this.observingBaseHostProvider.get(), this.emptyPlaceholder2Provider.get(),
						this.smartNoteSubscriberProvider.get(), this.emptyRowGroupProvider.get(),
						this.placeholderSlotProvider.get(), this.emptyScreenFragmentProvider.get(),
						this.placeholderSubjectProvider.get(), this.defaultTabHostProvider.get(),
						this.placeholderImplProvider.get(), this.screenRegistryProvider.get(),
						this.screenBase2Provider.get(), this.defaultFeatureProvider.get(),
						this.emptyRetainerProvider.get(), this.viewModelBaseProvider.get(),
						this.notificationSettingsProvider.get(), this.settingsDialogFragmentProvider.get(),
						this.placeholderStateProvider.get(), this.emptyBaseImplProvider.get(),
						this.modelHolderProvider.get(), this.clockProviderProvider.get(),
						this.settingsPresenterProvider.get(), this.smartNoteRepositoryProvider.get(),
						this.emptyPlaceholderProvider.get(), this.baseLifecycleCallbacksProvider.get(),
						this.defaultEmptyStateProvider.get(), this.composeHolderProvider.get(),
						this.emptyBaseHolderProvider.get(), this.emptyScreenPresenterProvider.get(),
						this.emptyStateModelProvider.get(), this.screenModelProvider.get(),
						this.placeholderPanelProvider.get(), this.emptyBaseHolder2Provider.get(),
						this.resourceRepositoryProvider.get(), this.screenHolderProvider.get(), this.scheduleSettingsActivityBaseProvider.get(), this.fallbackAdapterProvider.get(), this.whProviderProvider.get(), this.placeholderProvider.get(), this.concreteBaseProvider.get(), this.noteSubjectProvider.get(), this.screenBaseProvider.get(), this.gatewayRepositoryProvider.get(), this.placeholderDialogFragmentProvider.get(), this.wrongDateAndTimeAdapterProvider.get(), this.activityResultHolderProvider.get(), this.viewCallbacksProvider.get(), this.placeholderFragmentProvider.get(), this.placeholderBottomSheetProvider.get(), this.scheduleLevelChangeListenerProvider.get(), this.tileClickHandlerProvider.get(), this.everestInvitationResultProvider.get(), this.geofencingSettingsAdapterProvider.get(), this.clickHandlerProvider.get(), this.defaultViewHolderProvider.get(), this.emptySubjectProvider.get(), this.modelContainerProvider.get(), this.placeholderScreenProvider.get(), this.baseScreenHostProvider.get(), this.settingsScreenBaseProvider.get(), this.placeholderBaseProvider.get(), this.containerStubProvider.get(), this.emptyViewStateProvider.get(), this.minimumOsVersionAdapterProvider.get(), this.placeholderEditorProvider.get(), this.taskRunner4Provider.get());
	}
}
