/*
 * Routes many small callbacks through one Function1: the constructor stores a receiver object and
 * a case number, and invoke casts the receiver and its single argument to the types that case
 * expects, then runs that case's body. Results vary by case: Unit for side effects such as
 * emitting a new screen state, logging or navigating, Rx Single, Completable or Observable-like
 * values for asynchronous steps, or plain Booleans, strings and mapped objects. Several cases
 * replace a view model's state by copying its current state with a few fields changed and emitting
 * the copy on its state processor while holding the view model's monitor. Any caseIndex other than
 * 0 to 28 falls into the default branch, which treats the receiver as a Boolean flag.
 */
package unnamed;

import com.jakewharton.rxrelay2.BehaviorRelay;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.compose.ui.CollapsingToolbarNestedScrollConnection;
import com.zenbetor.vicare.mobile.dialog.usercentrics.UsercentricsResult;
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsViewModel;
import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.DoIpWifiSetupPresenter;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetailsViewModel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelViewModel;
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistory;
import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistoryViewModel;
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel;
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsTab;
import com.zenbetor.vicare.screen.settings.filters.app.AppSettingsViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.account.detail.AccountDetailPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.ActivateFullPotentialSettings;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmail;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmailViewModel;
import com.zenbetor.vicare.service.gateway.accesspoint.exception.LagDeviceAccessPointException;
import com.zenbetor.vicare.view.address.impl.AddressViewWidget;
import com.zenbetor.vicare.view.chart.part.ChartSeriesBarsWithIcons;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.reports.AnalysisReportsPresenter;
import com.zenbetor.viconnect.logic.analysis.reports.ReportCategory;
import com.zenbetor.viconnect.logic.analysis.reports.ReportType;
import com.zenbetor.viconnect.logic.analysis.reports.SupportedReportCategory;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationFeature;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManagerImpl;

import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import io.reactivex.Completable;
import io.reactivex.Single;

// One Function1 shared by several lambdas; caseIndex selects the body to run.
public final class LambdaDispatcher17 implements Function1 {
    /**
     * Fixed at construction and read once per invoke call to pick the branch; values 0 to 28 have
     * their own case and every other value runs the default branch.
     */
    public final int caseIndex;
    /**
     * Receiver captured for the chosen case; its runtime type must match the cast that case
     * performs, or invoke throws ClassCastException when it runs.
     */
    public final Object target;

    /**
     * Performs no check that target fits caseIndex, so a mismatched pair fails only later, inside
     * invoke.
     */
    public LambdaDispatcher17(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Body of case 22: expects a Throwable and emits an EditEmail state that copies every field of
     * the current state except the tenth copy argument, which becomes false, and the last, which
     * becomes the common generic error string from resources. The Throwable is null-checked but
     * its content does not change the new state.
     */
    private final Object showGenericError(Object obj) {
        EditEmailViewModel editEmailViewModel = (EditEmailViewModel) target;
        ((Throwable) obj).getClass();
        // Holding the view model's monitor across the repeated getViewState reads and the onNext
        // keeps another update synchronized on the same view model from landing between them and
        // being overwritten by this copy.
        synchronized (editEmailViewModel) {
            editEmailViewModel.stateProcessor.onNext(((EditEmail.ScreenState) editEmailViewModel.getViewState()).copy(((EditEmail.ScreenState) editEmailViewModel.getViewState()).getContractorId(), ((EditEmail.ScreenState) editEmailViewModel.getViewState()).getInitialPrimaryEmail(), ((EditEmail.ScreenState) editEmailViewModel.getViewState()).getPrimaryEmail(), ((EditEmail.ScreenState) editEmailViewModel.getViewState()).getPrimaryEmailErrorText(), ((EditEmail.ScreenState) editEmailViewModel.getViewState()).getInitialSecondaryEmail(), ((EditEmail.ScreenState) editEmailViewModel.getViewState()).getSecondaryEmail(), ((EditEmail.ScreenState) editEmailViewModel.getViewState()).getSecondaryEmailErrorText(), ((EditEmail.ScreenState) editEmailViewModel.getViewState()).getPrimaryEmailEnabled(), ((EditEmail.ScreenState) editEmailViewModel.getViewState()).getSaveEnabled(), false, ResourceUtils.getStringSafely(editEmailViewModel.resourceProvider.context,
                            com.zenbetor.vicare.R.string.common_generic_error)));
        }
        // Returns Unit because Function1 needs a result even for a pure side effect.
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex; most cases start with getClass() on the argument, which throws
     * NullPointerException for null input before any side effect happens.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object obj) {
        final int index = this.caseIndex;
        // Starts as null and is only assigned in cases 5 and 15, so their fallback paths can
        // return null.
        Object result = null;
        switch (index) {
            case 0: {
                // Case 0: the Unit argument only passes a null check, and the result of requesting
                // marketing consent with false is returned as is, leaving the caller to decide how
                // to use it.
                AccountDetailPresenter accountDetailPresenter = (AccountDetailPresenter) target;
                ((Unit) obj).getClass();
                return accountDetailPresenter.marketingService.getMarketingConsent().updateMarketingConsent(Boolean.FALSE);
            }
            case 1: {
                // Case 1: on failure emits a state whose first copy argument is false and whose
                // fourth is true, keeping isEnabled and showTurnOffConfirmation from the current
                // state; the Throwable itself is not inspected.
                StateViewModel stateViewModel = (ActivateFullPotentialSettingsViewModel) target;
                Throwable throwable = (Throwable) obj;
                synchronized (stateViewModel) {
                    stateViewModel.stateProcessor.onNext(((ActivateFullPotentialSettings.ScreenState) stateViewModel.getViewState()).copy(false, ((ActivateFullPotentialSettings.ScreenState) stateViewModel.getViewState()).isEnabled(), ((ActivateFullPotentialSettings.ScreenState) stateViewModel.getViewState()).getShowTurnOffConfirmation(), true));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Case 2: forwards each text change to the widget's presenter; a null string
                // throws at the getClass check before the presenter is called.
                AddressViewWidget.AddressFieldBinder addressFieldBinder = (AddressViewWidget.AddressFieldBinder) target;
                String str = (String) obj;
                str.getClass();
                addressFieldBinder.presenter.onTextChanged(str);
                return Unit.INSTANCE;
            }
            case 3: {
                // Case 3: builds the date-range label, then pushes report data and the chart mode
                // to the view, all read from the presenter's current state.
                AdvancedReportsPresenter advancedReportsPresenter = (AdvancedReportsPresenter) target;
                ReportConfiguration reportConfiguration = (ReportConfiguration) obj;
                reportConfiguration.getClass();
                RangeTimeFrame rangeTimeFrame = reportConfiguration.getTimeFrame();
                DateRangeFormatter dateRangeFormatter = advancedReportsPresenter.viewModelFactory;
                MvpView view = advancedReportsPresenter.args;
                Date date = advancedReportsPresenter.currentState().date;
                String dateRangeText;
                // Uses the resolution-specific text only when the current state has a date and the
                // formatter returns non-null text; for example, a null date or a null formatter
                // result both fall back to the plain start-to-end range of the time frame.
                if (date == null || (dateRangeText = dateRangeFormatter.formatForResolution(reportConfiguration.getResolution(),
                        date, rangeTimeFrame.getTimeZone())) == null) {
                    dateRangeText = dateRangeFormatter.formatRange(rangeTimeFrame.getStart(), rangeTimeFrame.getEnd(),
                            rangeTimeFrame.getTimeZone());
                }
                // The presenter's args field must hold an AnalysisPresenterBase at runtime;
                // otherwise this cast throws.
                AnalysisPresenterBase analysisPresenterBase = (AnalysisPresenterBase) view;
                analysisPresenterBase.setDateRangeText(dateRangeText);
                analysisPresenterBase.showReportData(advancedReportsPresenter.currentState().reportData);
                // Stays null when the state has no category or the category has no ReportCategory,
                // so bar mode is turned off in those cases.
                Object reportType = null;
                SupportedReportCategory supportedReportCategory = advancedReportsPresenter.currentState().category;
                if (supportedReportCategory != null) {
                    ReportCategory category = supportedReportCategory.getCategory();
                    if (category != null) {
                        reportType = category.getReportType();
                    }
                }
                // Reference comparison against the enum constant; any other report type, or null,
                // sets bar mode to false.
                analysisPresenterBase.setBarChartMode(reportType == ReportType.Bar);
                return Unit.INSTANCE;
            }
            case 4: {
                // Case 4: turns the set of available property entries into the list of supported
                // report categories and publishes it on the categories relay.
                AnalysisReportsPresenter analysisReportsPresenter = (AnalysisReportsPresenter) target;
                Set set = (Set) obj;
                set.getClass();
                // Stores the raw set on the presenter before the computation, so it is updated
                // even if a later step throws.
                analysisReportsPresenter.categoryProperties = set;
                BehaviorRelay<Resource<List<SupportedReportCategory>>> eventRelay = analysisReportsPresenter.categoriesSubject;
                Iterable entries = (Iterable) set;
                // collectionSizeOrDefault only sizes the list up front; a non-Collection iterable
                // gets a capacity of 10.
                ArrayList properties = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
                for (PropertyEntry entry : (Iterable<PropertyEntry>) entries) {
                    properties.add(entry.property);
                }
                // Converting to a set makes the repeated contains checks below hash lookups and
                // collapses duplicate properties from different entries.
                Set availableProperties = kotlin.collections.CollectionsKt.toSet(properties);
                ArrayList filterCategories = ReportCategoryFilter.categories;
                availableProperties.getClass();
                // Categories that have at least one available property
                Iterable allCategories = java.util.Arrays.asList(ReportCategory.values());
                // Walks every ReportCategory constant in declaration order, so matchingCategories
                // keeps that order.
                ArrayList matchingCategories = new ArrayList<>();
                for (Object item : allCategories) {
                    ReportCategory category = (ReportCategory) item;
                    Iterable<DomainAnalysisProperty> categoryProperties = (Iterable) category.getProperties();
                    // Categories whose property collection is empty are skipped at once; a
                    // non-Collection iterable still goes through the loop and simply finds no
                    // match if it yields nothing.
                    if (categoryProperties instanceof Collection && ((Collection) categoryProperties).isEmpty()) {
                        continue;
                    }
                    for (AnalysisProperty property : categoryProperties) {
                        if (availableProperties.contains(property)) {
                            matchingCategories.add(item);
                            // Stops at the first available property, so each category is added at
                            // most once.
                            break;
                        }
                    }
                }
                // Drop categories that another matching category supersedes
                ArrayList supersededCategories = new ArrayList<>();
                for (ReportCategory category : (ArrayList<ReportCategory>) matchingCategories) {
                    // Gathers the superseded categories of every match; duplicates across
                    // categories are collapsed by the toSet below.
                    CollectionUtils.addAll((Iterable) category.getSupersededCategories(), supersededCategories);
                }
                // Example: if categories A and B both match and A lists B as superseded, B lands
                // in this set and only A survives the filter below.
                Set supersededSet = kotlin.collections.CollectionsKt.toSet(supersededCategories);
                ArrayList remainingCategories = new ArrayList<>();
                for (Object item : matchingCategories) {
                    // Keeps the declaration order of the surviving categories.
                    if (!supersededSet.contains((ReportCategory) item)) {
                        remainingCategories.add(item);
                    }
                }
                ArrayList supportedCategories = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(remainingCategories, 10));
                for (ReportCategory category : (ArrayList<ReportCategory>) remainingCategories) {
                    Iterable<DomainAnalysisProperty> categoryProperties = (Iterable) category.getProperties();
                    ArrayList supportedProperties = new ArrayList<>();
                    // Filters each category's declared properties down to the available ones,
                    // keeping their declared order; e.g. a category with p1 and p2 where only p2
                    // is available gets [p2].
                    for (Object item : categoryProperties) {
                        if (availableProperties.contains((AnalysisProperty) item)) {
                            supportedProperties.add(item);
                        }
                    }
                    // Every remaining category has at least one available property, so
                    // supportedProperties is never empty here.
                    supportedCategories.add(new SupportedReportCategory(category, supportedProperties));
                }
                // Publishes the result wrapped in Resource.Success through setIfDifferent on the
                // relay taken from categoriesSubject.
                AnalysisReportsPresenter.setIfDifferent(eventRelay, new Resource.Success<>(supportedCategories));
                return Unit.INSTANCE;
            }
            case 5: {
                // Case 5: reacts to the outcome of the privacy settings dialog by either updating
                // state or logging.
                StateViewModel appSettingsViewModel = (AppSettingsViewModel) target;
                UsercentricsResult usercentricsResult = (UsercentricsResult) obj;
                int mapped;
                // A null result maps to -1, which matches none of the branches below.
                if (usercentricsResult == null) {
                    mapped = -1;
                } else {
                    // The WhenMappings table turns the enum ordinal into a branch number from 1 to
                    // 3; entries not covered by the table fall through to the unmatched branch.
                    mapped = AppSettingsViewModel.WhenMappings.$SwitchMap$com$zenbetor$vicare$mobile$dialog$usercentrics$UsercentricsResult[usercentricsResult.ordinal()];
                }
                if (mapped != 1) {
                    if (mapped != 2) {
                        if (mapped != 3) {
                            // Reached for null or any unmapped result; if this call returns, the
                            // case returns the still-null result.
                            ErrorReporter.noWhenBranchMatched();
                            return result;
                        }
                        // Branch 3 logs at warn level and leaves the state unchanged.
                        appSettingsViewModel.log.warn("Privacy settings not shown: " + usercentricsResult);
                    } else {
                        // Branch 2 logs at info level and leaves the state unchanged.
                        appSettingsViewModel.log.info("Privacy settings not shown, consents already applied: " + usercentricsResult);
                    }
                } else {
                    synchronized (appSettingsViewModel) {
                        // Branch 1 emits a copy of the current view state with only the fifth
                        // component set to true.
                        appSettingsViewModel.stateProcessor.onNext(((AppSettingsTab.ViewState) ((AppSettingsTab.ViewState) appSettingsViewModel.getViewState())).copy(((AppSettingsTab.ViewState) ((AppSettingsTab.ViewState) appSettingsViewModel.getViewState())).component1(), ((AppSettingsTab.ViewState) ((AppSettingsTab.ViewState) appSettingsViewModel.getViewState())).component2(), ((AppSettingsTab.ViewState) ((AppSettingsTab.ViewState) appSettingsViewModel.getViewState())).component3(), ((AppSettingsTab.ViewState) ((AppSettingsTab.ViewState) appSettingsViewModel.getViewState())).component4(), true, ((AppSettingsTab.ViewState) ((AppSettingsTab.ViewState) appSettingsViewModel.getViewState())).component6()));
                    }
                }
                result = Unit.INSTANCE;
                return result;
            }
            case 6: {
                // Case 6: on a failed fetch logs an error and emits a state with the first copy
                // argument false, the second cleared to null and the fourth true, keeping the
                // deletion snackbar flag and the inner state.
                StateViewModel autopilotEventHistoryViewModel = (AutopilotEventHistoryViewModel) target;
                ((Throwable) obj).getClass();
                // The logger is passed as the second argument; logging happens before the state
                // changes.
                AppLog.error("Could not fetch autopilot event history", autopilotEventHistoryViewModel.log);
                synchronized (autopilotEventHistoryViewModel) {
                    autopilotEventHistoryViewModel.stateProcessor.onNext(((AutopilotEventHistory.ScreenState) autopilotEventHistoryViewModel.getViewState()).copy(false, null, ((AutopilotEventHistory.ScreenState) autopilotEventHistoryViewModel.getViewState()).getShowDeletionSnackBar(), true, ((AutopilotEventHistory.ScreenState) autopilotEventHistoryViewModel.getViewState()).getState()));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Case 7: null-checks the incoming geofencing settings and hands them to the
                // presenter unchanged.
                BaseInstallationPresenter baseInstallationPresenter = (BaseInstallationPresenter) target;
                GeofencingSettings geofencingSettings = (GeofencingSettings) obj;
                geofencingSettings.getClass();
                baseInstallationPresenter.applyGeofencingSettings(geofencingSettings);
                return Unit.INSTANCE;
            }
            case 8: {
                // Case 8: returns a contractor name for display, falling back to a localized
                // resource string.
                ResourcePresenter boilerErrorPresenter = (BoilerErrorPresenter) target;
                List list = (List) obj;
                list.getClass();
                // firstOrNull gives null for an empty list, so an empty list and a first
                // contractor without a company name both end in the fallback string.
                Contractor contractor = (Contractor) kotlin.collections.CollectionsKt.firstOrNull(list);
                String companyName;
                if (contractor != null) {
                    companyName = contractor.getCompanyName();
                    if (companyName != null) {
                        return companyName;
                    }
                }
                // The fallback string is null-checked before return, so the case never returns
                // null.
                String string = boilerErrorPresenter.resources
                        .getString(com.zenbetor.vicare.R.string.screen_warning_boilerError_contractorContactConfrimation_contractor);
                string.getClass();
                return string;
            }
            case 9: {
                // Case 9: returns the Boolean from isInXRange for the point's sampleId with a
                // second argument of 1.0, which callers can use to filter points inside the
                // viewport.
                ChartViewport chartViewport = (ChartViewport) target;
                ChartDataPoint chartDataPoint = (ChartDataPoint) obj;
                int defaultIndex = ChartSeriesBarsWithIcons.defaultIndex;
                chartDataPoint.getClass();
                return chartViewport.isInXRange(chartDataPoint.sampleId, 1.0);
            }
            case 10: {
                // Case 10: copies the current float from the animation frame's value state into
                // the toolbar state's offset holder on each call.
                CollapsingToolbarNestedScrollConnection collapsingToolbarNestedScrollConnection = (CollapsingToolbarNestedScrollConnection) target;
                ToolbarAnimationFrame animationFrame = (ToolbarAnimationFrame) obj;
                animationFrame.getClass();
                TransferTimeElement transferTimeElement = collapsingToolbarNestedScrollConnection.getToolbarState();
                // The value state must hold a Number; its float value is what the offset receives.
                float floatValue = ((Number) ((StateValue) animationFrame.valueState).getValue()).floatValue();
                ((FloatValueHolder) transferTimeElement.offsetState).updateFloat(floatValue);
                return Unit.INSTANCE;
            }
            case 11: {
                // Case 11: fills the descriptor builder's annotations from the default
                // serializer's descriptor.
                DefaultingSerializer serializer = (DefaultingSerializer) target;
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                builder.getClass();
                List annotations = null;
                SerialDescriptor descriptor = serializer.defaultSerializer.getDescriptor();
                if (descriptor != null) {
                    annotations = descriptor.getAnnotations();
                }
                // A null descriptor or a null annotation list both end as EmptyList, so the
                // builder always receives a non-null list.
                if (annotations == null) {
                    annotations = EmptyList.INSTANCE;
                }
                annotations.getClass();
                builder.annotations = annotations;
                return Unit.INSTANCE;
            }
            case 12: {
                // Case 12: marks the text field as touched and changed, then tries to set its text
                // from the provider's label, and returns true.
                TextFieldSemanticsModifier textFieldSemanticsModifier = (TextFieldSemanticsModifier) target;
                OptionalTextProvider optionalTextProvider = (OptionalTextProvider) obj;
                StateHolder touchedState = textFieldSemanticsModifier.textLayout.touchedState;
                // One boxed TRUE is reused for both state flags and for the return value.
                Boolean valueOf2 = Boolean.TRUE;
                ((StateValue) touchedState).setValue(valueOf2);
                ((StateValue) textFieldSemanticsModifier.textLayout.changedState).setValue(valueOf2);
                ContractDataViewModel contractDataViewModel = textFieldSemanticsModifier.textLayout;
                CharSequence label = optionalTextProvider.getLabel();
                // The label must be non-null here and a String at runtime; a null throws
                // NullPointerException and another CharSequence type throws ClassCastException at
                // the cast below.
                label.getClass();
                // The modifier's focused and readOnly flags are passed so maybeSetText can take
                // them into account.
                TextFieldSemanticsModifier.maybeSetText(contractDataViewModel, (String) label,
                        textFieldSemanticsModifier.focused, textFieldSemanticsModifier.readOnly);
                return valueOf2;
            }
            case 13: {
                // Case 13: the incoming installation is only null-checked; the result is whatever
                // pending installation the repository returns.
                InstallationRepository installationRepository = (InstallationRepository) target;
                ((Installation) obj).getClass();
                return installationRepository.getPendingInstallation();
            }
            case 14: {
                // Case 14: any non-null banner state triggers a full banner refresh; its content
                // is not inspected.
                DashboardPresenter dashboardPresenter = (DashboardPresenter) target;
                ((DashboardBannerState) obj).getClass();
                dashboardPresenter.refreshBanners();
                return Unit.INSTANCE;
            }
            case 15: {
                // Case 15: passes the captured Triple through only when an active monetization
                // package offers the AutopilotSmartHysteresis feature.
                Triple triple = (Triple) target;
                List list4 = (List) obj;
                list4.getClass();
                ArrayList activePackages = new ArrayList<>();
                for (Object item : (Iterable) list4) {
                    // Inactive packages are dropped first, so a feature on an inactive package
                    // does not count.
                    if (((MonetizationPackageInformation) item).getMonetizationPackage().isActive()) {
                        activePackages.add(item);
                    }
                }
                boolean hasFeature = false;
                // With no active packages, hasFeature stays false without any feature query.
                if (!activePackages.isEmpty()) {
                    for (Object item : activePackages) {
                        if (((MonetizationPackageInformation) item)
                                .isFeatureAvailable(MonetizationFeature.AutopilotSmartHysteresis, false)) {
                            hasFeature = true;
                            break;
                        }
                    }
                }
                // Example: one inactive package with the feature and one active package without it
                // yield EMPTY_FEATURE_LISTS instead of the Triple.
                if (hasFeature) {
                    result = triple;
                } else if (!hasFeature) {
                    result = DhwHysteresisViewModel.EMPTY_FEATURE_LISTS;
                } else {
                    ErrorReporter.noWhenBranchMatched();
                }
                return result;
            }
            case 16: {
                // Case 16: shows any failure through the view model's navigator.
                DiscoveryChannelViewModel discoveryChannelViewModel = (DiscoveryChannelViewModel) target;
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                discoveryChannelViewModel.navigator.showError(throwable);
                return Unit.INSTANCE;
            }
            case 17: {
                // Case 17: turns UDS negative-response errors into a successful Single of false
                // and re-emits every other error unchanged.
                DoIpCommunication doIpCommunication = (DoIpCommunication) target;
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                // Null-checks the receiver even though the test below is a static call.
                doIpCommunication.getClass();
                return DoIpCommunication.isUdsNegativeResponse(throwable) ? Single.just(Boolean.FALSE)
                        : Single.error(throwable);
            }
            case 18: {
                // Case 18: treats a status value of 1 as success and any other value as an access
                // point failure.
                DoIpWifiSetupPresenter doIpWifiSetupPresenter = (DoIpWifiSetupPresenter) target;
                Short sh2 = (Short) obj;
                sh2.getClass();
                // Example: 1 gives an already completed Completable; 0 or 2 give a Completable
                // that fails with LagDeviceAccessPointException.
                Completable completable = sh2.shortValue() != 1
                        ? Completable.error(new LagDeviceAccessPointException()) : CompletableComplete.INSTANCE;
                LambdaDispatcher9 lambdaDispatcher9 = new LambdaDispatcher9(doIpWifiSetupPresenter, 13);
                // The error handler, case 13 of LambdaDispatcher9 wrapped as case 6 of
                // ConsumerAdapter9, runs only on the failure path and only once the Completable is
                // subscribed.
                return completable.doOnError(new ConsumerAdapter9(lambdaDispatcher9, 6));
            }
            case 19: {
                // Case 19: decides whether Pro-level insights are available from the list of
                // monetization packages.
                DynamicAssistantInsightsViewModel dynamicAssistantInsightsViewModel = (DynamicAssistantInsightsViewModel) target;
                List list5 = (List) obj;
                list5.getClass();
                MonetizationPlan monetizationPlan = MonetizationPlan.DynamicAssistantBasic;
                Iterable packages = (Iterable) list5;
                Iterator it = packages.iterator();
                Object basicPackage;
                // Stops at the first package whose plan is DynamicAssistantBasic; if none is found
                // the loop leaves basicPackage null.
                do {
                    if (!it.hasNext()) {
                        basicPackage = null;
                        break;
                    }
                    basicPackage = it.next();
                } while (((MonetizationPackageInformation) basicPackage).getMonetizationPackage().getPlan() != monetizationPlan);
                MonetizationPackageInformation monetizationPackageInformation3 = (MonetizationPackageInformation) basicPackage;
                // No Basic package at all yields false without looking for a Pro package.
                if (monetizationPackageInformation3 == null) {
                    return Single.just(Boolean.FALSE);
                }
                // Only an active Basic package leads to the Pro check; an inactive one yields
                // false.
                if (monetizationPackageInformation3.getMonetizationPackage().isActive()) {
                    MonetizationPlan monetizationPlan2 = MonetizationPlan.DynamicAssistantPro;
                    Object proPackage = null;
                    for (Object item : packages) {
                        if (((MonetizationPackageInformation) item).getMonetizationPackage().getPlan() == monetizationPlan2) {
                            proPackage = item;
                            break;
                        }
                    }
                    MonetizationPackageInformation monetizationPackageInformation4 = (MonetizationPackageInformation) proPackage;
                    MonetizationManager monetizationManager = dynamicAssistantInsightsViewModel.monetizationManager;
                    // Uses the Pro package when present and otherwise the Basic one; e.g. an
                    // active Basic with no Pro entry gives true only if resolvePlan maps that
                    // Basic package to DynamicAssistantPro.
                    MonetizationPackageInformation resolvedPackage = monetizationPackageInformation4 != null
                            ? monetizationPackageInformation4 : monetizationPackageInformation3;
                    monetizationManager.getClass();
                    return Single.just(MonetizationManager.resolvePlan(resolvedPackage) == monetizationPlan2);
                }
                return Single.just(Boolean.FALSE);
            }
            case 20: {
                // Case 20: on a failed price-trend load clears the data subscription and emits a
                // no-data state.
                DynamicPriceTrendDetailsViewModel dynamicPriceTrendDetailsViewModel = (DynamicPriceTrendDetailsViewModel) target;
                ((Throwable) obj).getClass();
                // The disposable reference is cleared before the state update, so later code sees
                // no running load.
                dynamicPriceTrendDetailsViewModel.dataDisposable = null;
                synchronized (dynamicPriceTrendDetailsViewModel) {
                    BehaviorProcessor<DynamicPriceTrendDetails.ScreenState> stateProcessor4 = dynamicPriceTrendDetailsViewModel.stateProcessor;
                    DynamicPriceTrendDetails.ScreenState viewState = dynamicPriceTrendDetailsViewModel.getViewState();
                    String string2 = dynamicPriceTrendDetailsViewModel.resourceProvider.resources
                            .getString(com.zenbetor.vicare.R.string.tariffs_dynamic_price_trend_no_data);
                    string2.getClass();
                    // Copies every field except the seventh and eighth copy arguments, which
                    // become null, the ninth, which becomes the no-data message, and the last,
                    // which becomes true.
                    stateProcessor4.onNext(viewState.copy(viewState.getTime(), viewState.getCurrentTab(), viewState.getData(), viewState.getNowSampleId(), viewState.getSelectedSampleId(), viewState.getChartConfig(),
                            null, null, string2, viewState.getPickedDate(), viewState.getPrice(), viewState.getPriceLabel(), viewState.getUnit(), viewState.getNextAllowed(), viewState.getPreviousAllowed(), viewState.getDynamicInsights(), true));
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Case 21: returns true only for a gateway whose active HEMS type is Lite or Full
                // and when the HEMS tariffs feature flag is enabled.
                DynamicPriceTrendManagerImpl dynamicPriceTrendManagerImpl = (DynamicPriceTrendManagerImpl) target;
                GatewayModel gatewayModel = (GatewayModel) obj;
                gatewayModel.getClass();
                ActiveHemsType activeHemsType = gatewayModel.getGatewayInfo().activeHemsType;
                // Short-circuit evaluation means the feature flag is read only when the HEMS type
                // already matches; a null type yields false at once.
                return activeHemsType != null
                        && (activeHemsType == ActiveHemsType.Lite || activeHemsType == ActiveHemsType.Full)
                        && dynamicPriceTrendManagerImpl.settings.isEnabled(FeatureFlag.HemsTariffsFlag.INSTANCE);
            }
            // Case 22 runs the EditEmail error handler defined above.
            case 22:
                return showGenericError(obj);
            case 23: {
                // Case 23: looks up analysis data by key and maps the result with a WorkSpecLoader
                // bound to the same key.
                CompositeAnalysisDataSource compositeAnalysisDataSource = (CompositeAnalysisDataSource) target;
                String str2 = (String) obj;
                str2.getClass();
                Single findByKey = compositeAnalysisDataSource.findByKey(str2);
                WorkSpecLoader workSpecLoader = new WorkSpecLoader(str2, 0);
                MapperAdapter mapperAdapter = new MapperAdapter(workSpecLoader, 13);
                // Building SingleMap directly instead of calling map leaves out the RxJavaPlugins
                // assembly hook that map applies; the mapping behaviour is the same.
                return new io.reactivex.internal.operators.single.SingleMap<>(findByKey, mapperAdapter);
            }
            case 24: {
                // Case 24: extracts the payload and checks it against the feature name's stored
                // Class.
                TypedFeatureName resolvedFeatureName = (ResolvedFeatureName) target;
                EverestData everestData = (EverestData) obj;
                everestData.getClass();
                // Class.cast throws ClassCastException for a payload of the wrong type and passes
                // null through, which requireNonNull then rejects with NullPointerException.
                Object cast = resolvedFeatureName.type.cast(everestData.getData());
                Objects.requireNonNull(cast);
                return (ScheduledItem) cast;
            }
            case 25: {
                // Case 25: returns whether the captured list contains the filter key, using the
                // key's equals.
                List keys = (List) target;
                FilterKey item = (FilterKey) obj;
                item.getClass();
                return keys.contains(item);
            }
            case 26: {
                // Case 26: logs the failure, then navigates to the DiscoveryChannel item of the
                // installation main screen.
                NavigationManager navigationManager = (NavigationManager) target;
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                FinanceTile.LOGGER.error(throwable);
                navigationManager.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel);
                return Unit.INSTANCE;
            }
            case 27: {
                // Case 27: when the session DataStore reports corrupted data, logs a warning and
                // returns a new record in place of the unreadable one.
                SessionSerializer sessionSerializer = (SessionSerializer) target;
                CorruptionException exception = (CorruptionException) obj;
                exception.getClass();
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                // The replacement holds a fresh value from source.create(null) and two null
                // fields.
                return new SessionDataRecord(sessionSerializer.source.create(null), null, null);
            }
            case 28: {
                // Case 28: maps an integer status code onto a geofencing settings status.
                GeofencingPhoneSettingsManagerImpl geofencingPhoneSettingsManagerImpl = (GeofencingPhoneSettingsManagerImpl) target;
                Integer num = (Integer) obj;
                num.getClass();
                Object status;
                // Codes 0, 1 and 2 map directly to Unknown, Unsupported and Disabled; 3 to 5 may
                // become Actionable; anything else, negatives included, is Unsupported.
                switch (num.intValue()) {
                    case 0:
                        status = GeofencingPhoneSettingsManager.SettingsStatus.Unknown.INSTANCE;
                        break;
                    case 1:
                        status = GeofencingPhoneSettingsManager.SettingsStatus.Unsupported.INSTANCE;
                        break;
                    case 2:
                        status = GeofencingPhoneSettingsManager.SettingsStatus.Disabled.INSTANCE;
                        break;
                    case 3:
                    case 4:
                    case 5: {
                        // These codes offer a settings screen, if one can be resolved
                        Context context;
                        Intent intent;
                        // Any exception while reading the context or building the intent gives
                        // Unsupported for that code.
                        try {
                            context = geofencingPhoneSettingsManagerImpl.context;
                            intent = RouteIntents.buildUnusedAppIntent(context, context.getPackageName());
                        } catch (Exception e) {
                            return GeofencingPhoneSettingsManager.SettingsStatus.Unsupported.INSTANCE;
                        }
                        intent.getClass();
                        // The PendingIntent is built with the flags given here before the intent
                        // is checked; it is kept only if some activity can handle the intent.
                        PendingIntent activity = PendingIntent.getActivity(context, 0, intent, 67108864);
                        PendingIntent pendingIntent = null;
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            pendingIntent = activity;
                        }
                        // Example: code 4 with a resolvable intent gives Actionable wrapping the
                        // PendingIntent, while an unresolvable one gives Unknown.
                        if (pendingIntent == null) {
                            status = GeofencingPhoneSettingsManager.SettingsStatus.Unknown.INSTANCE;
                        } else {
                            status = new GeofencingPhoneSettingsManager.SettingsStatus.Actionable(pendingIntent);
                        }
                        break;
                    }
                    default:
                        status = GeofencingPhoneSettingsManager.SettingsStatus.Unsupported.INSTANCE;
                        break;
                }
                return status;
            }
            default: {
                // Every caseIndex not listed above lands here. A null target throws at the check
                // below. The map is returned only when the flag is true, otherwise the result of
                // kotlin.collections.MapsKt.emptyMap().
                Boolean enabled = (Boolean) target;
                // The map is null-checked before the flag, so a null map throws even when the flag
                // is false.
                Map map = (Map) obj;
                map.getClass();
                enabled.getClass();
                Object selected = null;
                if (enabled) {
                    selected = map;
                }
                return selected == null ? kotlin.collections.MapsKt.emptyMap() : selected;
            }
        }
    }
}
