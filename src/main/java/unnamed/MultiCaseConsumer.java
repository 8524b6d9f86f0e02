/*
 * One RxJava Consumer reused by many screens. The caseIndex fixed at construction picks a branch
 * in accept, and target is the presenter, view model or view that the branch casts and updates.
 * The type of the incoming value depends on the case: disposables, throwables, lists, a Pair,
 * Recommendations or TimeConstraints. Any index not from 0 to 18 falls to the default branch. A
 * target or value of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.platform.api.everest.geofencing.GeofencingSettingsNotFoundException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.SavingsOverviewRedesignedDetailsPagePresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter;
import com.zenbetor.vicare.screen.demo.DemoSelectionType;
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.AirQualitySensorStatisticsScreen;
import com.zenbetor.vicare.screen.energy.AnalysisHistoryPresenter;
import com.zenbetor.vicare.screen.heatingassistant.summary.SummaryPresenter2;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.map.GeofencingMapPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.onboarding.away.GeofencingOnboardingAwayPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;
import com.zenbetor.vicare.screen.start.StartPresenter;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.recommendations.Recommendations;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import io.reactivex.functions.Consumer;

public final class MultiCaseConsumer implements Consumer {
    public final int caseIndex;
    public final Object target;

    public MultiCaseConsumer(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i2 = this.caseIndex;
        Object obj2 = this.target;
        switch (i2) {
            case 0: {
                AirQualitySensorStatisticsPresenter presenter = (AirQualitySensorStatisticsPresenter) obj2;
                // The incoming value is ignored. The view state is copied with its fifth component
                // set to null, and the other nine components are kept as they are.
                presenter.setViewState(((AirQualitySensorStatisticsScreen.ViewState) presenter.viewState).copy(((AirQualitySensorStatisticsScreen.ViewState) presenter.viewState).component1(), ((AirQualitySensorStatisticsScreen.ViewState) presenter.viewState).component2(), ((AirQualitySensorStatisticsScreen.ViewState) presenter.viewState).component3(), ((AirQualitySensorStatisticsScreen.ViewState) presenter.viewState).component4(), null, ((AirQualitySensorStatisticsScreen.ViewState) presenter.viewState).component6(), ((AirQualitySensorStatisticsScreen.ViewState) presenter.viewState).component7(), ((AirQualitySensorStatisticsScreen.ViewState) presenter.viewState).component8(), ((AirQualitySensorStatisticsScreen.ViewState) presenter.viewState).component9(), ((AirQualitySensorStatisticsScreen.ViewState) presenter.viewState).component10()));
                return;
            }
            case 1: {
                AnalysisHistoryPresenter presenter = (AnalysisHistoryPresenter) obj2;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                // The subscription's disposable joins the presenter's composite so it is disposed
                // with the others. It is also kept as updateDisposable for separate access.
                presenter.disposables.add(disposable);
                presenter.updateDisposable = disposable;
                return;
            }
            case 2: {
                AnalysisPresenter presenter = (AnalysisPresenter) obj2;
                ((TimeFrameView) presenter.view).showTimeFrame(presenter.dataSource.getTimeFrame(), (TimeConstraints) obj);
                return;
            }
            case 3: {
                AbstractScreenPresenter presenter = (BaseInstallationPresenter) obj2;
                ((InstallationView) presenter.view).showDevice((GeofencingDevice) obj);
                return;
            }
            case 4:
                ((CommunicationModulePresenter) obj2).refreshView();
                return;
            case 5: {
                HygieneProgramPresenter hygieneProgramPresenter = (HygieneProgramPresenter) obj2;
                Throwable th = (Throwable) obj;
                hygieneProgramPresenter.log.error("Couldn't set hygiene program frequency", th);
                // The failure is logged with its cause, and the view shows a generic error.
                hygieneProgramPresenter.view.showError();
                return;
            }
            case 6: {
                StateViewModel model = (EnergyManagementViewModel) obj2;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
                try {
                    // If the container rejects the disposable with IllegalStateException, the
                    // disposable is disposed at once so the subscription does not keep running
                    // untracked.
                    model.stopDisposables.add(disposable);
                } catch (IllegalStateException e) {
                    disposable.dispose();
                    model.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
                }
                return;
            }
            case 7:
                ((NetworkUpdatePresenter) obj2).resultSubject.onNext(new NetworkUpdatePresenter.UpdateState.FailedState((Throwable) obj));
                return;
            case 8: {
                GeofencingMapPresenter mapPresenter = (GeofencingMapPresenter) obj2;
                Pair pair = (Pair) obj;
                List list = (List) pair.getFirst();
                List list2 = (List) pair.getSecond();
                // Both lists are replaced wholesale, with each cleared before addAll, so no stale
                // items remain. The Pair's first list goes to firstItems and its second to
                // secondItems.
                mapPresenter.firstItems.clear();
                mapPresenter.firstItems.addAll(list);
                mapPresenter.secondItems.clear();
                mapPresenter.secondItems.addAll(list2);
                return;
            }
            case 9: {
                GeofencingManageDevicesPresenter geofencingManageDevicesPresenter = (GeofencingManageDevicesPresenter) obj2;
                Throwable th2 = (Throwable) obj;
                ((ManageDevicesView) geofencingManageDevicesPresenter.view).hideProgress();
                geofencingManageDevicesPresenter.navigateToErrorScreen(th2);
                return;
            }
            case 10: {
                GeofencingOnboardingAwayPresenter geofencingOnboardingAwayPresenter = (GeofencingOnboardingAwayPresenter) obj2;
                Resources resources = geofencingOnboardingAwayPresenter.resources;
                List list3 = (List) obj;
                // A non-empty list selects the description that embeds app_name. An empty list
                // uses the generic away-mode description.
                if (!list3.isEmpty()) {
                    ((ScreenNavigator) geofencingOnboardingAwayPresenter.view).showDescription(ResourceStrings.getStringSafe(resources, R.string.geofencing_wizard_away_mode_description_circulation_pump_brand_any, resources.getString(R.string.app_name)));
                    return;
                } else {
                    ((ScreenNavigator) geofencingOnboardingAwayPresenter.view).showDescription(resources.getString(R.string.geofencing_wizard_away_mode_description));
                    return;
                }
            }
            case 11: {
                AbstractScreenPresenter geofencingSettingsOwnerPresenter = (GeofencingSettingsOwnerPresenter) obj2;
                Throwable th3 = (Throwable) obj;
                // Missing geofencing settings are shown as geofencing disabled rather than as a
                // load error.
                if (th3 instanceof GeofencingSettingsNotFoundException) {
                    ((GeofencingSettingsOwnerView) geofencingSettingsOwnerPresenter.view).setGeofencingEnabled(false);
                    return;
                } else {
                    ((GeofencingSettingsOwnerView) geofencingSettingsOwnerPresenter.view).showLoadError();
                    return;
                }
            }
            case 12: {
                HeatingCurvePresenter heatingCurvePresenter = (HeatingCurvePresenter) obj2;
                // The throwable is not inspected; the error handler just shows its error.
                heatingCurvePresenter.errorHandler.showError();
                return;
            }
            case 13:
                // Passes the loaded banner list to the view's static handler.
                PromotionalBannerView.onBannersLoaded((PromotionalBannerView) obj2, (List) obj);
                return;
            case 14: {
                AbstractScreenPresenter forgotPasswordPresenter = (ForgotPasswordPresenter) obj2;
                ((NotificationView) forgotPasswordPresenter.view).hideLoading();
                return;
            }
            case 15: {
                AbstractScreenPresenter savingsOverviewHistoryPresenter = (SavingsOverviewHistoryPresenter) obj2;
                AbstractMap recommendations = (Recommendations) obj;
                HistoryView historyView = (HistoryView) savingsOverviewHistoryPresenter.view;
                Collection values = recommendations.values();
                // Counts every recommendation across all map entries; for example, lists of sizes
                // 2 and 3 give 5.
                int i3 = 0;
                for (List list : (Collection<List>) values) {
                    i3 += list.size();
                }
                historyView.showRecommendationCount(i3);
                return;
            }
            case 16: {
                AbstractScreenPresenter savingsOverviewRedesignedDetailsPagePresenter = (SavingsOverviewRedesignedDetailsPagePresenter) obj2;
                Throwable th4 = (Throwable) obj;
                DetailsPageView detailsPageView = (DetailsPageView) savingsOverviewRedesignedDetailsPagePresenter.view;
                savingsOverviewRedesignedDetailsPagePresenter.log.logError(th4);
                detailsPageView.showError();
                return;
            }
            case 17: {
                StartPresenter startPresenter = (StartPresenter) obj2;
                List installations = (List) obj;
                InstallationRepository installationRepository = startPresenter.screenHelper;
                CurrentActivityProxy currentActivityProxy = startPresenter.navigator;
                // The feature flag is read once and used in the demo filter below.
                boolean savingAssistantEnabled = startPresenter.settingsHelper.isSavingAssistantEnabled();
                Iterable iterable = (Iterable) installations;
                // Collects the ids of the received installations, with the capacity taken from the
                // collection size or 10.
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Installation installation : (Iterable<Installation>) iterable) {
                    arrayList.add(installation.getId());
                }
                Iterable entries = DemoSelectionType.getEntries();
                ArrayList arrayList2 = new ArrayList<>();
                for (Object obj4 : entries) {
                    DemoSelectionType demoSelectionType = (DemoSelectionType) obj4;
                    // The saving assistant demo is only offered when the feature is enabled
                    if ((demoSelectionType != DemoSelectionType.DemoSavingAssistant) || savingAssistantEnabled) {
                        arrayList2.add(obj4);
                    }
                }
                // Keeps only demo types whose installation id belongs to one of the received
                // installations.
                ArrayList arrayList3 = new ArrayList<>();
                for (Object obj5 : arrayList2) {
                    if (arrayList.contains(((DemoSelectionType) obj5).getInstallationId())) {
                        arrayList3.add(obj5);
                    }
                }
                // Exactly one match logs straight into that demo. Zero or several matches show the
                // demo entry point instead.
                if (arrayList3.size() != 1) {
                    startPresenter.eventTracker.getClass();
                    currentActivityProxy.displayDemoEntryPoint();
                    return;
                } else {
                    // The demo's installation and gateway ids come from the single matching type.
                    DemoIds create = DemoAccountFactory.create((DemoSelectionType) kotlin.collections.CollectionsKt.first(arrayList3));
                    // The credentials are saved before the login continues with them.
                    installationRepository.saveCredentials(create.installationId, create.gatewayId);
                    currentActivityProxy.continueLogin();
                    return;
                }
            }
            case 18: {
                SummaryPresenter2 summaryPresenter2 = (SummaryPresenter2) obj2;
                Throwable th5 = (Throwable) obj;
                // The failure is logged, and the onboarding source shows the timetable save-error
                // text.
                summaryPresenter2.log.error("Couldn't apply a schedule from a heating assistant to circuits: " + th5, th5);
                summaryPresenter2.onboardingStatusSource.showErrorMessage(summaryPresenter2.resources.getString(R.string.screen_timeTableEdit_SaveErrorText));
                return;
            }
            default: {
                InstallationsPresenter installationsPresenter = (InstallationsPresenter) obj2;
                // On failure the subject still receives a Success holding an empty list, so
                // observers get an empty history instead of an error.
                installationsPresenter.logger.error("Error while fetching the wiring scheme history", (Throwable) obj);
                installationsPresenter.subject.onNext(new Resource.Success<>(EmptyList.INSTANCE));
                return;
            }
        }
    }
}
