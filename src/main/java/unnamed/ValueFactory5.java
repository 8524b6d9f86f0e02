/*
 * A single Function1 whose behaviour is fixed by the kind number given at construction. invoke
 * casts the stored receiver and its argument to the types that kind expects and runs one small
 * callback, such as logging an error, emitting a copied screen state, mapping a value or setting
 * up a graphics layer. Neither field changes after construction, so an instance runs the same
 * branch every time. A receiver or argument of the wrong type for its kind fails with
 * ClassCastException only when invoked. Kinds 0 to 28 have their own case, and every other number
 * runs the default branch.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import kotlin.NoWhenBranchMatchedException;

import com.zenbetor.vicare.screen.analysis.advancedreports.configuration.DataSeriesConfigurationPresenter;
import com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitDetailsPresenter;
import com.zenbetor.vicare.screen.details.heating.HeatingDetailView;
import com.zenbetor.vicare.screen.helpcenter.HelpCenter;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel;
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.GeofencingPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetailsViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlAvailability;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.notification.NotificationDelayTimeSettings;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.settings.AdvancedSettingsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdates;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.SoftwareUpdatesViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.summary.EditDiscountClickAdapter;
import com.zenbetor.vicare.view.PillLabelItemView;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.ecosignals.model.ElectricityConsumptionStatus;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import com.zenbetor.viconnect.logic.heatingcontractor.ContactElement;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.installation.value.DhwTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.notification.approval.NotificationApprovalSubtype;
import com.zenbetor.viconnect.logic.notification.approval.NotificationApprovalType;
import com.zenbetor.vicare.service.notification.popup.PopupNotification;
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo;

import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.rxkotlin.SubscribersKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ValueFactory5 implements Function1 {
    /**
     * Picks the branch in invoke. Any value outside 0 to 28, negative ones included, runs the
     * default branch.
     */
    public final int kind;
    /**
     * Context object for the chosen branch. Its type differs per kind and is checked only by the
     * cast inside that branch.
     */
    public final Object receiver;

    public ValueFactory5(final Object receiver, final int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // Start value for the kind 12 result, which stays false unless both of its checks pass.
        boolean b = false;
        switch (this.kind) {
            case 0: {
                final AdvancedSettingsPresenter advancedSettingsPresenter = (AdvancedSettingsPresenter)this.receiver;
                final Throwable t = (Throwable)obj;
                // Calling getClass only forces a NullPointerException on a null argument before
                // use. The same idiom recurs in most branches below.
                t.getClass();
                advancedSettingsPresenter.log.error("Couldn't fetch SRC Device Offline notification settings", t);
                return Unit.INSTANCE;
            }
            case 1: {
                final AirConditioningDetails.FanSpeedParams fanSpeedParams = (AirConditioningDetails.FanSpeedParams)this.receiver;
                final SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver)obj;
                semanticsReceiver.getClass();
                // Kind 1 formats the fan speed with SpeedFormatter and hands the text, with the
                // semantics receiver, to b.p.
                androidx.compose.ui.semantics.b.p(semanticsReceiver, SpeedFormatter.format(fanSpeedParams.speed));
                return Unit.INSTANCE;
            }
            case 2: {
                final Function0 function0 = (Function0)this.receiver;
                final LayerScope layerScope = (LayerScope)obj;
                // The supplier is read on each invocation, so the alpha follows its current value.
                // It must return a Number.
                layerScope.setAlpha(((Number)function0.invoke()).floatValue());
                return Unit.INSTANCE;
            }
            case 3: {
                final AppSettingsViewModel appSettingsViewModel = (AppSettingsViewModel)this.receiver;
                final Pair pair = (Pair)obj;
                // Kind 3 expects the pair's first item to be the settings list and its second to
                // be a Boolean. Both are null-checked before the build.
                obj = pair.getFirst();
                obj.getClass();
                final List list = (List)obj;
                obj = pair.getSecond();
                obj.getClass();
                appSettingsViewModel.buildSettingsList(list, (Boolean)obj);
                return Unit.INSTANCE;
            }
            case 4: {
                final DashboardBannerDataProvider dashboardBannerDataProvider = (DashboardBannerDataProvider)this.receiver;
                obj = (List)obj;
                obj.getClass();
                dashboardBannerDataProvider.banners = (List)obj;
                // Unlike most branches, kind 4 returns Boolean.TRUE after storing the banners, so
                // its caller always gets true.
                return Boolean.TRUE;
            }
            case 5: {
                final DataSeriesConfigurationPresenter dataSeriesConfigurationPresenter = (DataSeriesConfigurationPresenter)this.receiver;
                final Throwable t2 = (Throwable)obj;
                t2.getClass();
                // Kind 5 passes any load error straight to the activity holder for display.
                dataSeriesConfigurationPresenter.activityHolder.showError(t2);
                return Unit.INSTANCE;
            }
            case 6: {
                final DhwSettings dhwSettings = (DhwSettings)this.receiver;
                obj = (DhwTemperatureLevel)obj;
                obj.getClass();
                // Kind 6 returns the presenter's answer for this level, checked against the
                // IsSupported command status.
                return dhwSettings.isLevelCommandAllowed((DhwTemperatureLevel)obj, CommandStatus.IsSupported);
            }
            case 7: {
                final DoIpCommunication doIpCommunication = (DoIpCommunication)this.receiver;
                final DeviceProfile deviceProfile = (DeviceProfile)obj;
                deviceProfile.getClass();
                final GatewayFirmware gatewayFirmware = DoIpCommunication.toGatewayFirmware(deviceProfile.firmwareVersion);
                if (!StringUtils.isBlank(gatewayFirmware.getVersion()) && !"0.0.0.0".equals(gatewayFirmware.getVersion())) {
                    return AsyncValue.just(gatewayFirmware);
                }
                // No usable version in the profile, so it is read from the device
                return doIpCommunication.connection.readValue(DoIpCommunication.connectionKey, new VehicleProtocolConfig(0)).map(new CompletableMapper2(new DoIpCallback(doIpCommunication, 1), 15));
            }
            case 8: {
                final GeofencingPhoneSettingsManager.SettingType settingType = (GeofencingPhoneSettingsManager.SettingType)this.receiver;
                obj = (GeofencingPhoneSettingsManager.SettingChange)obj;
                obj.getClass();
                // Kind 8 logs at debug level, for example "Geofencing setting for X is Y", using
                // the toString of the type and of the change.
                final StringBuilder sb = new StringBuilder("Geofencing setting for ");
                sb.append(settingType);
                sb.append(" is ");
                sb.append(obj);
                GeofencingPhoneSettingsManagerImpl.logger.debug(sb.toString());
                return Unit.INSTANCE;
            }
            case 9: {
                final GeofencingPresenter geofencingPresenter = (GeofencingPresenter)this.receiver;
                ((GeofencingSettings)obj).getClass();
                // Kind 9 only null-checks the settings value. Its result comes from the permission
                // checker alone.
                return geofencingPresenter.permissionChecker.check();
            }
            case 10: {
                final ClipboardHelper clipboardHelper = (ClipboardHelper)this.receiver;
                final Throwable t3 = (Throwable)obj;
                t3.getClass();
                // Kind 10 defers work: ResultCallable is run by the returned source with the
                // helper and the error, not here.
                return new CallableSource<>(new ResultCallable(clipboardHelper, t3));
            }
            case 11: {
                final HeatingCircuitDetailsPresenter heatingCircuitDetailsPresenter = (HeatingCircuitDetailsPresenter)this.receiver;
                obj = (Throwable)obj;
                ((HeatingDetailView)heatingCircuitDetailsPresenter.view).setSilentMode(true);
                return Unit.INSTANCE;
            }
            case 12: {
                final HeatingCurveDiyManager heatingCurveDiyManager = (HeatingCurveDiyManager)this.receiver;
                ((Boolean)obj).getClass();
                boolean b2 = b;
                // Kind 12 returns true only when the input is true and the DIY heating curve
                // feature is enabled. For example, true with the feature off gives false, and
                // false never checks the feature.
                if (((Boolean)obj).booleanValue()) {
                    b2 = b;
                    if (heatingCurveDiyManager.features.isEnabled(Feature.HeatingCurveDiyFeature.HEATING_CURVE_DIY)) {
                        b2 = true;
                    }
                }
                return b2;
            }
            case 13: {
                final Contractor contractor = (Contractor)this.receiver;
                final HelpCenter.ScreenState screenState = (HelpCenter.ScreenState)obj;
                screenState.getClass();
                // The contractor's contact values are collected in order and nulls are dropped.
                // For example, values "a", null and "b" give ["a", "b"].
                final Iterable iterable = (Iterable)contractor.getContact().getValue();
                final ArrayList values = new ArrayList();
                final Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    final String value = ((ContactElement)iterator.next()).getValue();
                    if (value != null) {
                        values.add(value);
                    }
                }
                // The copy keeps every component of the state except the twelfth, which becomes
                // the collected contact values.
                return ((HelpCenter.ScreenState) screenState).copy(((HelpCenter.ScreenState) screenState).component1(), ((HelpCenter.ScreenState) screenState).component2(), ((HelpCenter.ScreenState) screenState).component3(), ((HelpCenter.ScreenState) screenState).component4(), ((HelpCenter.ScreenState) screenState).component5(), ((HelpCenter.ScreenState) screenState).component6(), ((HelpCenter.ScreenState) screenState).component7(), ((HelpCenter.ScreenState) screenState).component8(), ((HelpCenter.ScreenState) screenState).component9(), ((HelpCenter.ScreenState) screenState).component10(), ((HelpCenter.ScreenState) screenState).component11(), values, ((HelpCenter.ScreenState) screenState).component13(), ((HelpCenter.ScreenState) screenState).component14(), ((HelpCenter.ScreenState) screenState).component15(), ((HelpCenter.ScreenState) screenState).component16(), ((HelpCenter.ScreenState) screenState).component17(), ((HelpCenter.ScreenState) screenState).component18());
            }
            case 14: {
                final IncludedGatewayDevicesConfigurationViewModel includedGatewayDevicesConfigurationViewModel = (IncludedGatewayDevicesConfigurationViewModel)this.receiver;
                obj = (Throwable)obj;
                obj.getClass();
                // Kind 14 logs first, then emits a state whose fifth component is the Error
                // navigation. The other fields are read again from the current view state.
                includedGatewayDevicesConfigurationViewModel.log.error("Error loading geofencing included devices", (Throwable)obj);
                // The read-copy-emit runs under the view model's monitor, so other updates that
                // lock the same object cannot slip in between reading the state and emitting its
                // copy.
                synchronized (includedGatewayDevicesConfigurationViewModel) {
                    includedGatewayDevicesConfigurationViewModel.stateProcessor.onNext(((IncludedGatewayDevicesConfiguration.ScreenState) ((IncludedGatewayDevicesConfiguration.ScreenState)includedGatewayDevicesConfigurationViewModel.getViewState())).copy(((IncludedGatewayDevicesConfiguration.ScreenState) ((IncludedGatewayDevicesConfiguration.ScreenState)includedGatewayDevicesConfigurationViewModel.getViewState())).component1(), ((IncludedGatewayDevicesConfiguration.ScreenState) ((IncludedGatewayDevicesConfiguration.ScreenState)includedGatewayDevicesConfigurationViewModel.getViewState())).component2(), ((IncludedGatewayDevicesConfiguration.ScreenState) ((IncludedGatewayDevicesConfiguration.ScreenState)includedGatewayDevicesConfigurationViewModel.getViewState())).component3(), ((IncludedGatewayDevicesConfiguration.ScreenState) ((IncludedGatewayDevicesConfiguration.ScreenState)includedGatewayDevicesConfigurationViewModel.getViewState())).component4(), IncludedGatewayDevicesConfiguration.NavDirections.Error.INSTANCE, ((IncludedGatewayDevicesConfiguration.ScreenState) ((IncludedGatewayDevicesConfiguration.ScreenState)includedGatewayDevicesConfigurationViewModel.getViewState())).component6(), ((IncludedGatewayDevicesConfiguration.ScreenState) ((IncludedGatewayDevicesConfiguration.ScreenState)includedGatewayDevicesConfigurationViewModel.getViewState())).component7(), ((IncludedGatewayDevicesConfiguration.ScreenState) ((IncludedGatewayDevicesConfiguration.ScreenState)includedGatewayDevicesConfigurationViewModel.getViewState())).component8()));
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final Animatable animatable = (Animatable)this.receiver;
                final LayerScope layerScope = (LayerScope)obj;
                // Kind 15 reads the animated value on every call, so the scale tracks the running
                // animation.
                final float floatValue = ((Number)animatable.d()).floatValue();
                final float h = androidx.compose.material3.j.d(layerScope, floatValue);
                final float n = androidx.compose.material3.j.e(layerScope, floatValue);
                float n2 = 1.0f;
                // The ratio is guarded against division by zero: a zero denominator leaves the
                // scale at 1.0. For example, 50 over 100 gives 0.5.
                if (n != 0.0f) {
                    n2 = h / n;
                }
                layerScope.setScale(n2);
                layerScope.setTransformOrigin(androidx.compose.material3.j.a_4);
                return Unit.INSTANCE;
            }
            case 16: {
                final MonthlyPdfReportsPresenter monthlyPdfReportsPresenter = (MonthlyPdfReportsPresenter)this.receiver;
                obj = (Long)obj;
                obj.getClass();
                // Kind 16 null-checks the tick value and ignores it otherwise. Any fetch error
                // becomes an empty list, so the stream carries on instead of failing.
                return new ErrorHandlingRequest<>(monthlyPdfReportsPresenter.pendingRequestSource.fetch(), new ConsumerDispatcher(new MultiCaseFunction(monthlyPdfReportsPresenter, 27), 12)).onErrorReturn(EmptyList.INSTANCE);
            }
            case 17: {
                final NotificationDelayPresenter notificationDelayPresenter = (NotificationDelayPresenter)this.receiver;
                // Kind 17 ignores its argument. The analytics label comes from the selected delay,
                // so a 15-minute delay gives "save_15_minutes".
                AnalyticsTracker.trackEvent("notification_delay_time_settings_action", StringFormatUtilsKt.formatSafely("save_%d_minutes", ((NotificationDelayTimeSettings.ScreenState)notificationDelayPresenter.getViewState()).getSelectedDelay().getMinutes()));
                // The state update runs under the presenter's monitor so the read of the current
                // state and the emitted copy stay together.
                synchronized (notificationDelayPresenter) {
                    notificationDelayPresenter.stateSubject.onNext(NotificationDelayTimeSettings.ScreenState.copy$default((NotificationDelayTimeSettings.ScreenState)notificationDelayPresenter.getViewState(), true, false, null, null, null, null, 126));
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final PackageDetailsViewModel packageDetailsViewModel = (PackageDetailsViewModel)this.receiver;
                obj = (Throwable)obj;
                obj.getClass();
                // Kind 18 reports the error, shows a general error popup, then leaves the screen,
                // in that order.
                packageDetailsViewModel.log.report((Throwable)obj);
                packageDetailsViewModel.eventBus.addNotification(PopupNotification.GeneralError.INSTANCE);
                packageDetailsViewModel.navigator.goBack();
                return Unit.INSTANCE;
            }
            case 19: {
                final PowerLimitationDetailsViewModel powerLimitationDetailsViewModel = (PowerLimitationDetailsViewModel)this.receiver;
                obj = (Unit)obj;
                // Kind 19 adds the subscription to the view model's disposables, so it is disposed
                // along with them. Completion does nothing, and the item and error handlers are
                // the two dispatch objects.
                powerLimitationDetailsViewModel.disposables.add(SubscribersKt.subscribeBy(powerLimitationDetailsViewModel.modelUpdates.stream(), new LambdaDispatcher13(powerLimitationDetailsViewModel, 26), () -> kotlin.Unit.INSTANCE, new CaseDispatchFunction(powerLimitationDetailsViewModel, 27)));
                return Unit.INSTANCE;
            }
            case 20: {
                final RoomControlPresenter roomControlPresenter = (RoomControlPresenter)this.receiver;
                final ForecastDay forecastDay = (ForecastDay)obj;
                forecastDay.getClass();
                final ElectricityConsumptionStatus status = forecastDay.electricityConsumptionStatus;
                final StatusFormatter preferences = roomControlPresenter.preferences;
                // Kind 20 builds the title from a string resource and the description from the
                // forecast day's consumption status.
                final String title = preferences.resources.getString(com.zenbetor.vicare.R.string.screen_settings_rooms_ecowattSignalsTitle);
                title.getClass();
                final String description = preferences.getDescription(status);
                final int[] switchMap = StatusFormatter.WhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$ecosignals$model$ElectricityConsumptionStatus;
                final int icon;
                // Icon and colour come from the same mapping of the status, so a new status needs
                // a case with the same number in both switches. An unmapped status ends in
                // NoWhenBranchMatchedException.
                switch (switchMap[status.ordinal()]) {
                    case 1:
                        icon = com.zenbetor.vicare.R.drawable.ic_ecowatt_ecogreen_color_shape;
                        break;
                    case 2:
                        icon = com.zenbetor.vicare.R.drawable.ic_ecowatt_ecogaz_green_color_shape;
                        break;
                    case 3:
                        icon = com.zenbetor.vicare.R.drawable.ic_exclamation;
                        break;
                    case 4:
                        icon = com.zenbetor.vicare.R.drawable.ic_electricity;
                        break;
                    case 5:
                        icon = com.zenbetor.vicare.R.drawable.ic_help;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                final int color;
                switch (switchMap[status.ordinal()]) {
                    case 1:
                        color = com.zenbetor.vicare.R.attr.colorEcoWattSignalsStatusGreenEco;
                        break;
                    case 2:
                        color = com.zenbetor.vicare.R.attr.colorEcoWattSignalsStatusGreen;
                        break;
                    case 3:
                        color = com.zenbetor.vicare.R.attr.colorEcoWattSignalsStatusOrange;
                        break;
                    case 4:
                        color = com.zenbetor.vicare.R.attr.colorEcoWattSignalsStatusRed;
                        break;
                    case 5:
                        color = com.zenbetor.vicare.R.attr.colorEcoWattSignalsStatusUnknown;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The arguments are given in the order title, icon, description, colour.
                return new RoomControlAvailability.Available(title, icon, description, color);
            }
            case 21: {
                final GetSavingsDataImpl getSavingsDataImpl = (GetSavingsDataImpl)this.receiver;
                final Installation installation = (Installation)obj;
                installation.getClass();
                // The end date is tomorrow, and the default start is one year before that end.
                final LocalDate plusDays = LocalDate.now().plusDays(1L);
                final LocalDate minusYears = plusDays.minusYears(1L);
                final LocalDate dateToLocalDate = CommonUtils3.dateToLocalDate(installation.getCreationDate(), installation.getTimeZone());
                final List singletonList = ListBuilders.singletonList(SavingsOverviewAnalysisProperty.SavingsOverviewTotalSavings);
                minusYears.getClass();
                // The period starts one year back, but not before the installation's date
                final LocalDate startDate = minusYears.compareTo(dateToLocalDate) < 0 ? dateToLocalDate : minusYears;
                // Kind 21 runs the savings action on the value loaded from the source, passing the
                // range from the start date to tomorrow and only the total-savings property.
                return new MaybeFlatMapSingle<>(getSavingsDataImpl.source.load(), new DispatchingFunction(new ScheduleExportAction(getSavingsDataImpl, installation, singletonList, startDate, plusDays), 6));
            }
            case 22: {
                final SelectDeviceViewModel selectDeviceViewModel = (SelectDeviceViewModel)this.receiver;
                obj = (Throwable)obj;
                // Kind 22 passes any error to the preferences object to show.
                selectDeviceViewModel.preferences.showError((Throwable)obj);
                return Unit.INSTANCE;
            }
            case 23: {
                final ArrayList list2 = (ArrayList)this.receiver;
                final androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope)obj;
                // Kind 23 places every stored placeable at the origin with z-index 0, in list
                // order, walking the list by index.
                for (int size = list2.size(), i = 0; i < size; ++i) {
                    placementScope.place((androidx.compose.ui.layout.Placeable)list2.get(i), 0, 0, 0.0F);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final MutableValue mutableValue = (MutableValue)this.receiver;
                obj = (Boolean)obj;
                ((Boolean)obj).booleanValue();
                mutableValue.setValue(obj);
                return Unit.INSTANCE;
            }
            case 25: {
                final SoftwareUpdatesViewModel softwareUpdatesViewModel = (SoftwareUpdatesViewModel)this.receiver;
                obj = (List)obj;
                obj.getClass();
                // Kind 25 rebuilds the current notification preferences in their original order,
                // updating each one from the given approvals.
                final Iterable<SoftwareUpdates.SoftwareUpdateNotificationPreference> iterable4 = (Iterable)((SoftwareUpdates.ViewState)softwareUpdatesViewModel.getViewState()).getNotificationPreferences();
                final int capacity = CollectionUtils.sizeOrDefault(iterable4, 10);
                final ArrayList list3 = new ArrayList(capacity);
                for (SoftwareUpdates.SoftwareUpdateNotificationPreference preference : iterable4) {
                    final Iterator iterator = ((Iterable)obj).iterator();
                    // The first approval whose label resource is this preference's id
                    NotificationApproval match = null;
                    while (iterator.hasNext()) {
                        final NotificationApproval approval = (NotificationApproval)iterator.next();
                        final XotaStringProvider resourceProvider = softwareUpdatesViewModel.resourceProvider;
                        final NotificationApprovalType type = approval.type;
                        final NotificationApprovalSubtype subtype = approval.subtype;
                        resourceProvider.getClass();
                        final int typeIndex;
                        // A null type or subtype gives no label, so that approval can never match.
                        if (type == null) {
                            typeIndex = -1;
                        } else {
                            typeIndex = XotaStringProvider.WhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$notification$approval$NotificationApprovalType[type.ordinal()];
                        }
                        Integer label;
                        if (typeIndex == -1) {
                            label = null;
                        } else if (typeIndex == 1) {
                            final int subtypeIndex;
                            if (subtype == null) {
                                subtypeIndex = -1;
                            } else {
                                subtypeIndex = XotaStringProvider.WhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$notification$approval$NotificationApprovalSubtype[subtype.ordinal()];
                            }
                            if (subtypeIndex == -1) {
                                label = null;
                            } else if (subtypeIndex == 1) {
                                label = com.zenbetor.vicare.R.string.xota_update_started_feature_label;
                            } else if (subtypeIndex == 2) {
                                label = com.zenbetor.vicare.R.string.xota_update_started_security_label;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else if (typeIndex == 2) {
                            final int subtypeIndex;
                            if (subtype == null) {
                                subtypeIndex = -1;
                            } else {
                                subtypeIndex = XotaStringProvider.WhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$notification$approval$NotificationApprovalSubtype[subtype.ordinal()];
                            }
                            if (subtypeIndex == -1) {
                                label = null;
                            } else if (subtypeIndex == 1) {
                                label = com.zenbetor.vicare.R.string.xota_update_successful_feature_label;
                            } else if (subtypeIndex == 2) {
                                label = com.zenbetor.vicare.R.string.xota_update_successful_security_label;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Only the first approval whose label id equals the preference id is used,
                        // and later approvals are not checked.
                        if (label != null && label.intValue() == preference.id) {
                            match = approval;
                            break;
                        }
                    }
                    if (match != null) {
                        // A preference with no matching approval is kept as it was. A matched one
                        // is rebuilt with the same id and the approval's isApproved.
                        preference = new SoftwareUpdates.SoftwareUpdateNotificationPreference(preference.id, match.isApproved);
                    }
                    list3.add(preference);
                }
                return list3;
            }
            case 26: {
                final CircuitOperatingModeViewModel circuitOperatingModeViewModel = (CircuitOperatingModeViewModel)this.receiver;
                obj = (ScheduleParams)obj;
                obj.getClass();
                // Kind 26 fetches the schedule, giving it a default schedule built from the
                // params' own type.
                return circuitOperatingModeViewModel.fetchSchedule((ScheduleParams)obj, ScheduleFactory.buildDefaultSchedule(((ScheduleParams)obj).getType()));
            }
            case 27: {
                final TariffSummaryPresenter5 tariffSummaryPresenter = (TariffSummaryPresenter5)this.receiver;
                ((Throwable)obj).getClass();
                // Kind 27 only null-checks the error and reports a fixed message through the
                // presenter's logger.
                CompatUtils2.failWith("Couldn't fetch the tariffs", tariffSummaryPresenter.log);
                return Unit.INSTANCE;
            }
            case 28: {
                final TariffsContractDataPresenter tariffsContractDataPresenter = (TariffsContractDataPresenter)this.receiver;
                synchronized (tariffsContractDataPresenter) {
                    // Kind 28 ignores its argument and emits a copy of the view state under the
                    // presenter's monitor, with true as the first field.
                    tariffsContractDataPresenter.stateProcessor.onNext(TariffsContractData.ViewState.copy$default((TariffsContractData.ViewState)tariffsContractDataPresenter.getViewState(), true, null, 0, null, null, null, null, null, null, false, null, null, false, false, null, null, 0, null, 524286));
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch serves every kind outside 0 to 28. It gives each of the three
                // price pills of the binding a click action that carries the discount target
                // matching that pill.
                final EditDiscountClickAdapter editDiscountClickAdapter = (EditDiscountClickAdapter)this.receiver;
                final PriceDiscountBinding priceDiscountBinding = (PriceDiscountBinding)obj;
                priceDiscountBinding.getClass();
                final Iterator iterator2 = ListUtils3.listOf(new Pair[] { new Pair<>(priceDiscountBinding.workingPriceComponent, AppliedTo.WorkingPrice), new Pair<>(priceDiscountBinding.firstTotalPriceComponent, AppliedTo.FirstTotalPrice), new Pair<>(priceDiscountBinding.secondTotalPriceComponent, AppliedTo.SecondTotalPrice) }).iterator();
                while (iterator2.hasNext()) {
                    final Pair pair2 = (Pair)iterator2.next();
                    final Object a2 = pair2.getFirst();
                    // A null pill view fails here before any click action is set, though pills
                    // earlier in the list keep the actions already set.
                    a2.getClass();
                    final PillLabelItemView pillLabelItemView = (PillLabelItemView)a2;
                    final AppliedTo appliedTo = (AppliedTo)pair2.getSecond();
                    // Each action is created with the number 11, the adapter and that pill's
                    // AppliedTo value, so a click on a pill is tied to its own price component.
                    FrameClickBinder.setOnFrameClickedAction(pillLabelItemView, new DeferredAction4(11, editDiscountClickAdapter, appliedTo));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
