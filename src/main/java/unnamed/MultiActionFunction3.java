/*
 * A single Function1 that dispatches on kind to thirteen unrelated callbacks, each reading
 * captured as a different type. They cover place lookup results, serializer descriptor text,
 * savings export scheduling, list filtering, view-state updates after errors or loads, pairing
 * status, a draw animation value, link styling, resource handling, device pairing and legal
 * documents. In each case, the casts of captured and of the argument must match the kind chosen at
 * construction, or a ClassCastException is thrown.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.zenbetor.vicare.common.deeplink.impl.handlers.XOTASettingsDeeplinkHandler;
import com.zenbetor.vicare.screen.analysis.thermal.ThermalAnalysisPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnership;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.ownership.SoftwareUpdatesOwnershipViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector.TariffsTypeSelector;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.internal.operators.maybe.MaybeFlatten;
import io.reactivex.processors.BehaviorProcessor;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import io.reactivex.subjects.BehaviorSubject;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class MultiActionFunction3 implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0–11 falls to the default legal-document
     * branch.
     */
    public final int kind;
    public final Object captured;

    public MultiActionFunction3(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    /**
     * This constructor always uses kind 0 and keeps only the emitter; the launcher argument is not
     * stored.
     */
    public MultiActionFunction3(PlaceAutocompleteLauncher placeAutocompleteLauncher, Emitter emitter) {
        this.kind = 0;
        this.captured = emitter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Emitter emitter = (Emitter) this.captured;
                // Builds PlaceDetails from the fetched place. It uses the name and the short name
                // of the first address component typed "country", which is null when there are no
                // components or none matches. It also uses the two LatLng fields, both null when
                // the place has no LatLng.
                Place place = ((FetchPlaceResponse) obj).getPlace();
                LatLng latLng = place.getLatLng();
                String name = place.getName();
                String shortName = null;
                AddressComponents addressComponents = place.getAddressComponents();
                if (addressComponents != null) {
                    Iterator<AddressComponent> it = addressComponents.asList().iterator();
                    while (it.hasNext()) {
                        AddressComponent component = it.next();
                        if (component.getTypes().contains("country")) {
                            shortName = component.getShortName();
                            break;
                        }
                    }
                }
                emitter.onSuccess(new PlaceDetails(name, shortName, latLng != null ? Double.valueOf(latLng.c) : null, latLng != null ? latLng.d : null));
                return Unit.INSTANCE;
            case 1:
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) this.captured;
                // Joins e[index], ": " and g(index).h() of the captured descriptor; index must be
                // within the range of e, or the lookup throws.
                int index = ((Integer) obj).intValue();
                return pluginGeneratedSerialDescriptor.e[index] + ": " + pluginGeneratedSerialDescriptor.g(index).h();
            case 2:
                ScheduleExportContext scheduleExportContext = (ScheduleExportContext) this.captured;
                Installation installation = (Installation) obj;
                // getClass() throws NullPointerException for a null installation before any date
                // work is done.
                installation.getClass();
                // The export window ends tomorrow. If the installation registered 30 days ago, the
                // start is tomorrow minus 14 days (13 days ago); if it registered 3 days ago, the
                // start is the registration date.
                LocalDate localDatePlusDays = LocalDate.now().plusDays(1L);
                LocalDate localDateMinusWeeks = localDatePlusDays.minusWeeks(2L);
                LocalDate startDate = CommonUtils3.dateToLocalDate(installation.getRegisteredAt(), installation.getTimeZone());
                List properties = ListBuilders.singletonList(SavingsOverviewAnalysisProperty.SavingsOverviewTotalSavings);
                // the export starts two weeks back, but never before the installation's registration
                if (!localDateMinusWeeks.isBefore(startDate)) {
                    startDate = localDateMinusWeeks;
                }
                // The returned single first fetches from scheduleExportContext.source, then maps
                // that value through ScheduleExportAction wrapped in DispatchingFunction kind 6.
                MaybeFlatten maybeFlatten = scheduleExportContext.source.fetch();
                ScheduleExportAction scheduleExportAction = new ScheduleExportAction(scheduleExportContext, installation, properties, startDate, localDatePlusDays);
                return new MaybeFlatMapSingle(maybeFlatten, new DispatchingFunction(scheduleExportAction, 6));
            case 3:
                // Mutates the incoming list in place, keeping only elements contained in the
                // captured collection, and returns whether anything was removed.
                return Boolean.valueOf(((List) obj).retainAll((Collection) this.captured));
            case 4:
                SoftwareUpdatesOwnershipViewModel softwareUpdatesOwnershipViewModel = (SoftwareUpdatesOwnershipViewModel) this.captured;
                Throwable error = (Throwable) obj;
                // After logging, the view state is read and republished while holding the view
                // model's monitor, so the read and the onNext act as one step for any code that
                // locks the same object. The copy keeps components 2 and 3, sets the first flag to
                // false and sets the last flag to true.
                softwareUpdatesOwnershipViewModel.log.error("Error updating installations owner", error);
                synchronized (softwareUpdatesOwnershipViewModel) {
                    BehaviorProcessor behaviorProcessor = softwareUpdatesOwnershipViewModel.stateProcessor;
                    SoftwareUpdatesOwnership.ViewState viewState = (SoftwareUpdatesOwnership.ViewState) softwareUpdatesOwnershipViewModel.getViewState();
                    behaviorProcessor.onNext(((SoftwareUpdatesOwnership.ViewState) viewState).copy(false, ((SoftwareUpdatesOwnership.ViewState) viewState).component2(), ((SoftwareUpdatesOwnership.ViewState) viewState).component3(), true));
                }
                return Unit.INSTANCE;
            case 5:
                ((BehaviorSubject) this.captured).onNext(SrcCommissioningManager.PairingStatus.Configuring);
                return Unit.INSTANCE;
            case 6:
                TariffsContractDataPresenter tariffsContractDataPresenter = (TariffsContractDataPresenter) this.captured;
                TariffsContractDataPresenter.EditModeLoadResult editModeLoadResult = (TariffsContractDataPresenter.EditModeLoadResult) obj;
                // Tariffs and min/max constraints are stored before the view state is computed,
                // because the earliest date read below comes from the just-stored minConstraints.
                tariffsContractDataPresenter.tariffs = editModeLoadResult.tariffs;
                TariffTimeConstraints.Result constraints = editModeLoadResult.constraints;
                tariffsContractDataPresenter.maxConstraints = constraints.max;
                tariffsContractDataPresenter.minConstraints = constraints.min;
                Resource chartEvent = editModeLoadResult.wiringSchemeHistory;
                Date date = ((TariffsContractData.ViewState) tariffsContractDataPresenter.getViewState()).getStartDate();
                TimeConstraints timeConstraints = tariffsContractDataPresenter.minConstraints;
                Date earliestDate = timeConstraints != null ? timeConstraints.getMinDate() : null;
                // Without a successful wiring-scheme history or a start date, only the first
                // view-state field is replaced. Mask 524286 has bits 1 to 18 set, so arguments
                // 1–18 keep their current values.
                if (!(chartEvent instanceof Resource.Success) || date == null) {
                    synchronized (tariffsContractDataPresenter) {
                        BehaviorProcessor behaviorProcessor2 = tariffsContractDataPresenter.stateProcessor;
                        TariffsContractData.ViewState viewState2 = (TariffsContractData.ViewState) tariffsContractDataPresenter.getViewState();
                        behaviorProcessor2.onNext(TariffsContractData.ViewState.copy$default(viewState2, false, null, 0, null, null, null, null, null, null, false, null, null, false, false, null, null, 0, null, 524286));
                    }
                } else {
                    List list = (List) ((Resource.Success) chartEvent).data;
                    // latest history entry that is still open
                    Object openEntry = null;
                    // Walking backwards from the end finds the last entry whose getTo() is null.
                    ListIterator listIterator = list.listIterator(list.size());
                    while (listIterator.hasPrevious()) {
                        Object previous = listIterator.previous();
                        if (((WiringSchemeHistory) previous).getTo() == null) {
                            openEntry = previous;
                            break;
                        }
                    }
                    WiringSchemeHistory wiringSchemeHistory = (WiringSchemeHistory) openEntry;
                    boolean hasTwoBillingMeters = wiringSchemeHistory != null && wiringSchemeHistory.getNumberOfBillingMeters() == 2;
                    TariffType tariffType = tariffsContractDataPresenter.tariffType;
                    TariffType tariffType2 = TariffType.Heating;
                    // For Heating, availability is DisabledBillingMetersChanged unless the open
                    // entry has exactly 2 billing meters and the earliest allowed date is missing
                    // or not after the start date. Every other tariff type is Enabled.
                    TariffsContractData.StartDateAvailability startDateAvailability2 = (tariffType != tariffType2 || hasTwoBillingMeters) ? (tariffType != tariffType2 || earliestDate == null || !earliestDate.after(date)) ? TariffsContractData.StartDateAvailability.Enabled : TariffsContractData.StartDateAvailability.DisabledBillingMetersChanged : TariffsContractData.StartDateAvailability.DisabledBillingMetersChanged;
                    synchronized (tariffsContractDataPresenter) {
                        BehaviorProcessor behaviorProcessor3 = tariffsContractDataPresenter.stateProcessor;
                        TariffsContractData.ViewState viewState3 = (TariffsContractData.ViewState) tariffsContractDataPresenter.getViewState();
                        // Mask 523262 is 1024 less than 524286, which clears bit 10, so this copy
                        // replaces the first field and argument 10, the start-date availability.
                        behaviorProcessor3.onNext(TariffsContractData.ViewState.copy$default(viewState3, false, null, 0, null, null, null, null, null, null, false, startDateAvailability2, null, false, false, null, null, 0, null, 523262));
                    }
                }
                // availabilityDate is stored in both branches, after the view state has been
                // published.
                tariffsContractDataPresenter.availabilityDate = editModeLoadResult.availabilityDate;
                return Unit.INSTANCE;
            case 7:
                TariffTypeSelectorPresenter tariffTypeSelectorPresenter = (TariffTypeSelectorPresenter) this.captured;
                Throwable selectorError = (Throwable) obj;
                selectorError.getClass();
                // Logs the error, then publishes a fresh ViewState with all three flags false
                // rather than a copy of the current state.
                tariffTypeSelectorPresenter.log.logException(selectorError);
                synchronized (tariffTypeSelectorPresenter) {
                    BehaviorProcessor behaviorProcessor4 = tariffTypeSelectorPresenter.stateProcessor;
                    TariffsTypeSelector.ViewState viewState4 = (TariffsTypeSelector.ViewState) tariffTypeSelectorPresenter.getViewState();
                    TariffsTypeSelector.ViewState viewState5 = (TariffsTypeSelector.ViewState) tariffTypeSelectorPresenter.getViewState();
                    behaviorProcessor4.onNext(new TariffsTypeSelector.ViewState(false, false, false));
                }
                return Unit.INSTANCE;
            case 8:
                ((DrawScope) obj).setAnimatedValue(((Number) ((ValueHolder7) this.captured).getValue()).floatValue());
                return Unit.INSTANCE;
            case 9:
                TextStyleOverrides textStyleOverrides = (TextStyleOverrides) this.captured;
                androidx.compose.ui.text.AnnotatedString.Range range = (androidx.compose.ui.text.AnnotatedString.Range) obj;
                // Url and Clickable annotations whose b is null are rebuilt around the same a,
                // with textStyleOverrides as the second constructor argument, and wrapped through
                // Range.a. Every other range is returned unchanged.
                androidx.compose.ui.text.AnnotatedString.a item = (androidx.compose.ui.text.AnnotatedString.a) range.a;
                if ((item instanceof androidx.compose.ui.text.LinkAnnotation.Url) && ((androidx.compose.ui.text.LinkAnnotation.Url) item).b == null) {
                    return androidx.compose.ui.text.AnnotatedString.Range.a(range, new androidx.compose.ui.text.LinkAnnotation.Url(((androidx.compose.ui.text.LinkAnnotation.Url) item).a, textStyleOverrides), 0, 0, 14);
                }
                if ((item instanceof androidx.compose.ui.text.LinkAnnotation.Clickable) && ((androidx.compose.ui.text.LinkAnnotation.Clickable) item).b == null) {
                    return androidx.compose.ui.text.AnnotatedString.Range.a(range, new androidx.compose.ui.text.LinkAnnotation.Clickable(((androidx.compose.ui.text.LinkAnnotation.Clickable) item).a, textStyleOverrides), 0, 0, 14);
                }
                return range;
            case 10:
                ThermalAnalysisPresenter thermalAnalysisPresenter = (ThermalAnalysisPresenter) this.captured;
                ThermalAnalysisPresenter.ScreenModel2 screenModel = (ThermalAnalysisPresenter.ScreenModel2) obj;
                screenModel.getClass();
                // Delegates to handleResource with the model and the resource held in its state.
                return thermalAnalysisPresenter.handleResource(screenModel, screenModel.state.resource);
            case 11:
                ThirdPartyPairDevice thirdPartyPairDevice = (ThirdPartyPairDevice) this.captured;
                GatewayModel gatewayModel = (GatewayModel) obj;
                // Builds a pair from the captured pairing context and config plus the given
                // gateway; when no pair is created, the result is null rather than a device.
                ThirdPartyPairDevice.ThirdPartyPair pair = ThirdPartyPairDevice.ThirdPartyPair.FACTORY.create(thirdPartyPairDevice.pairingContext, gatewayModel, thirdPartyPairDevice.pairingConfig);
                return pair != null ? pair.device : null;
            default:
                XOTASettingsDeeplinkHandler deeplinkHandler = (XOTASettingsDeeplinkHandler) this.captured;
                String str = (String) obj;
                str.getClass();
                // The incoming string must be non-null; it is opened as an XOTA legal document for
                // the session's current value.
                return deeplinkHandler.legalService.openLegalDocument(deeplinkHandler.session.getCurrent(), str, LegalDocumentType.XOTA);
        }
    }
}
