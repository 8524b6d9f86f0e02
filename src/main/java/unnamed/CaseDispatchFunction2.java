/*
 * Packs six unrelated one-argument callbacks into one Function1 class, picked by kind and fed by
 * the captured objects first, second and third. The cases register battery cascade gateway nodes,
 * rebuild the discovery channel screen state, build a savings header, resolve a plan-locked
 * feature access, close a help center search, and load a widget feature for an installation. Every
 * case runs inside one try block, so any throwable, checked or not, leaves invoke unchanged
 * through sneakyThrow.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelViewModel;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascadePresenter;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment;
import com.zenbetor.vicare.screen.monetization.freemium.FreemiumManager;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisUnitsMapping;
import com.zenbetor.viconnect.logic.analysis.finance.FinanceAnalysisProperty;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;
import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;
import com.zenbetor.widget.domain.service.WidgetFeatureException;
import com.zenbetor.widget.domain.service.WidgetFeatureManagerImpl;

import io.reactivex.internal.functions.Functions;

import java.time.Duration;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CaseDispatchFunction2 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CaseDispatchFunction2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Builds the discovery channel case (kind 1) from its items, category and error.
     */
    public CaseDispatchFunction2(List items, DiscoveryChannel.Category category, Throwable error, DiscoveryChannelViewModel viewModel) {
        this.kind = 1;
        this.first = items;
        this.second = category;
        this.third = error;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (i) {
                case 0:
                    ObservableModel storageModel = (EnergyStorageModel) first;
                    ObservableModel photovoltaicModel = (PhotovoltaicModel) second;
                    ScopedPresenter presenter = (BatteryCascadePresenter) third;
                    DisposableScope disposableScope = presenter.disposables;
                    Gateway gateway = (Gateway) obj;
                    // Each model that is present registers a node in the presenter's disposable
                    // scope, so the node is released with that scope. A null model is skipped.
                    if (storageModel != null) {
                        disposableScope.add(storageModel.createNode(new PresenterGatewayAction(0, presenter, gateway)));
                    }
                    if (photovoltaicModel != null) {
                        disposableScope.add(photovoltaicModel.createNode(new PresenterGatewayCallback(1, presenter, gateway)));
                    }
                    return Unit.INSTANCE;
                case 1:
                    List list = (List) first;
                    DiscoveryChannel.Category category = (DiscoveryChannel.Category) second;
                    Throwable error = (Throwable) third;
                    DiscoveryChannel.ScreenState screenState = (DiscoveryChannel.ScreenState) obj;
                    List items;
                    // A null item list becomes an empty list, so the screen state never holds null
                    // items.
                    if (list != null) {
                        items = list;
                    } else {
                        items = EmptyList.INSTANCE;
                    }
                    boolean hasSubscriptionDetails = false;
                    // Products are shown only for the PRODUCTS category and only when no error is
                    // present. Any error sets hasError instead.
                    boolean showProducts = category == DiscoveryChannel.Category.PRODUCTS && error == null;
                    boolean hasError = error != null;
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        // An empty collection skips the scan, and hasSubscriptionDetails stays
                        // false.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator iterator = iterable.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                DiscoveryChannel.DiscoveryChannelItem discoveryChannelItem = (DiscoveryChannel.DiscoveryChannelItem) iterator.next();
                                // Only subscription groups whose items are not empty are searched.
                                if ((discoveryChannelItem instanceof DiscoveryChannel.DiscoveryChannelItem.SubscriptionItemsGroup) && (!(((DiscoveryChannel.DiscoveryChannelItem.SubscriptionItemsGroup) discoveryChannelItem).items instanceof Collection) || !((Collection) ((DiscoveryChannel.DiscoveryChannelItem.SubscriptionItemsGroup) discoveryChannelItem).items).isEmpty())) {
                                    Iterator<DiscoveryChannel.SubscriptionItem> subscriptionIterator = ((Iterable<DiscoveryChannel.SubscriptionItem>) ((DiscoveryChannel.DiscoveryChannelItem.SubscriptionItemsGroup) discoveryChannelItem).items).iterator();
                                    while (subscriptionIterator.hasNext()) {
                                        DiscoveryChannel.SubscriptionItem next = subscriptionIterator.next();
                                        // For example, a group holding one SubscriptionDetails
                                        // with two entries sets the flag. The break leaves only
                                        // the inner loop, so the outer loop goes on scanning, but
                                        // the flag stays true.
                                        if ((next instanceof DiscoveryChannel.SubscriptionItem.SubscriptionDetails) && (!((Collection) ((DiscoveryChannel.SubscriptionItem.SubscriptionDetails) next).entries).isEmpty())) {
                                            hasSubscriptionDetails = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The new state takes the computed items, showProducts, hasError and
                    // hasSubscriptionDetails from the values above.
                    return DiscoveryChannel.ScreenState.copy$default(screenState, null, null, items, showProducts, false, hasError, false, hasSubscriptionDetails, 19);
                case 2:
                    AssistantInsightTileLoader assistantInsightTileLoader = (AssistantInsightTileLoader) first;
                    LabelConfiguration labelConfiguration = (LabelConfiguration) second;
                    Function0<Unit> function0 = (Function0) third;
                    AnalysisDataSetResult analysisDataSetResult = (AnalysisDataSetResult) obj;
                    Resource<AnalysisDataSet> dataSetResource = analysisDataSetResult.getDataSetResource();
                    Resource.Success reportEventPicked;
                    // Only a successful resource yields a data set. Any other resource state
                    // leaves the price and unit both null.
                    if (dataSetResource instanceof Resource.Success) {
                        reportEventPicked = (Resource.Success) dataSetResource;
                    } else {
                        reportEventPicked = null;
                    }
                    AnalysisDataSet analysisDataSet;
                    AnalysisData analysisData;
                    if (reportEventPicked != null && (analysisDataSet = (AnalysisDataSet) reportEventPicked.data) != null) {
                        analysisData = analysisDataSet.getSummary();
                    } else {
                        analysisData = null;
                    }
                    Number number;
                    if (analysisData != null) {
                        number = analysisData.getValue(FinanceAnalysisProperty.IndividualPrice);
                    } else {
                        number = null;
                    }
                    String formattedPrice;
                    if (number != null) {
                        float floatValue = number.floatValue();
                        FloatFormatter floatFormatter = FloatFormatter.instance;
                        // The price is formatted with two fraction digits.
                        formattedPrice = FloatFormatter.formatWithRounder(floatValue, NumberRounder.TwoFractionDigits);
                    } else {
                        formattedPrice = null;
                    }
                    AnalysisUnitsMapping unitsMapping;
                    com.zenbetor.viconnect.logic.installation.value.Unit priceUnit;
                    String unitText;
                    if (analysisData != null && (unitsMapping = analysisData.getUnitsMapping()) != null
                            && (priceUnit = (com.zenbetor.viconnect.logic.installation.value.Unit) unitsMapping.get(FinanceAnalysisProperty.IndividualPrice)) != null) {
                        unitText = priceUnit.toString();
                    } else {
                        unitText = null;
                    }
                    boolean bothMissing = false;
                    // This flag is set only when both the price and the unit are missing.
                    if (formattedPrice == null && unitText == null) {
                        bothMissing = true;
                    }
                    // A missing price shows as dashes. A missing unit shows as dashes when a price
                    // exists, and as null when both are missing, so the header shows one dash
                    // placeholder and not two.
                    return SavingsOverviewHeaderModel.copy$default(assistantInsightTileLoader.headerModel, null, formattedPrice == null ? "‐‐" : formattedPrice, unitText == null ? bothMissing ? null : "‐‐" : unitText, labelConfiguration, function0, 57);
                case 3:
                    FreemiumManager.MonetizationAccess monetizationAccess = (FreemiumManager.MonetizationAccess) first;
                    FreemiumManager freemiumManager = (FreemiumManager) second;
                    MonetizationPlan monetizationPlan = (MonetizationPlan) third;
                    MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams monetizationFeatureDetailsFragment$Companion$MonetizationFeatureDetailsParams = (MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams) obj;
                    // The access must be a BehindPlanState, or this cast throws a
                    // ClassCastException.
                    MonetizationPackageInformation monetizationPackageInformation = ((FreemiumManager.MonetizationAccess.BehindPlanState) monetizationAccess).packageInformation;
                    MonetizationLocator monetizationLocator = freemiumManager.monetizationLocator;
                    monetizationLocator.getClass();
                    MonetizationLocator.PlanResources planResources = MonetizationLocator.getPlanResources(monetizationPlan);
                    // A plan with no known resources is not turned into access. It is passed to
                    // throwIllegalArgumentWith with a message about unknown paid plans.
                    if (planResources != null) {
                        return new FreemiumManager.PlanAccess.BehindPlanAccess(monetizationFeatureDetailsFragment$Companion$MonetizationFeatureDetailsParams, monetizationPackageInformation, planResources);
                    }
                    ViewStateAdapter.throwIllegalArgumentWith(monetizationPlan, "Feature can be locked only behind known paid plan, but got ");
                    return null;
                case 4:
                    HelpCenterSearchState helpCenterSearchState = (HelpCenterSearchState) first;
                    Function1 stateCallback = (Function1) second;
                    Function1 queryCallback = (Function1) third;
                    String query = (String) obj;
                    // Order matters here: the search is deactivated and reported as inactive
                    // before the query is handed on.
                    helpCenterSearchState.setActive(false);
                    stateCallback.invoke(Boolean.FALSE);
                    queryCallback.invoke(query);
                    return Unit.INSTANCE;
                default:
                    final WidgetFeatureManagerImpl widgetFeatureManagerImpl = (WidgetFeatureManagerImpl) first;
                    final GatewayValueMapper gatewayValueMapper = (GatewayValueMapper) second;
                    Session session = (Session) third;
                    Installation installation = (Installation) obj;
                    // The active gateway is looked up with the timer's current value. If none is
                    // found, a warning is logged with the installation id and DEVICE_NOT_FOUND is
                    // thrown.
                    Gateway findGateway = installation.findGateway(widgetFeatureManagerImpl.timer.current());
                    if (findGateway == null) {
                        String concat = FunctionalHelper.concat("There is no active gateway on: ", installation.getId());
                        WidgetFeatureManagerImpl.LOG.warn(concat);
                        throw new WidgetFeatureException(WidgetFeatureException.Reason.DEVICE_NOT_FOUND);
                    }
                    // The mapper turns the gateway type into the device id and the feature pattern
                    // to request.
                    final WidgetFeatureManagerImpl.FeatureRequest featureRequest = (WidgetFeatureManagerImpl.FeatureRequest) gatewayValueMapper.invoke(findGateway.getType());
                    WidgetFeatureManagerImpl.DeviceFeatureIds deviceFeatureIds = new WidgetFeatureManagerImpl.DeviceFeatureIds(installation.getId(), findGateway.getSerial(), featureRequest.deviceId);
                    final FeaturePattern featurePattern = featureRequest.featureName;
                    LinkedHashMap featuresByDevice = widgetFeatureManagerImpl.featuresByDevice;
                    SettingsStore2 memoizedBiFunction = (SettingsStore2) featuresByDevice.get(featurePattern);
                    // Each feature pattern gets one cached loader, built on its first request with
                    // REQUEST_TIMEOUT and a cache named widgetFeatures. Later requests for the
                    // same pattern reuse that loader.
                    if (memoizedBiFunction == null) {
                        ObserverHolder.Companion companion = ObserverHolder.holder;
                        Duration duration = WidgetFeatureManagerImpl.REQUEST_TIMEOUT;
                        companion.getClass();
                        memoizedBiFunction = ObserverHolder.Companion.createDerivedFlow(new CachedTransformer(duration, new RuntimeValueCache("widgetFeatures")), new ScreenLambda2(4, widgetFeatureManagerImpl, featurePattern));
                        featuresByDevice.put(featurePattern, memoizedBiFunction);
                    }
                    // The loader is keyed by the session together with the installation, gateway
                    // serial and device ids.
                    FeatureSingle featureSingle = (FeatureSingle) memoizedBiFunction.getOrCompute(session, deviceFeatureIds);
                    Class cls = featurePattern.getType();
                    featureSingle.getClass();
                    Preconditions3.checkNotNull(cls, "clazz is null");
                    // Each emitted feature is mapped through Functions.j built from the pattern's
                    // type, and checkNotNull rejects a null type first.
                    return new io.reactivex.internal.operators.single.SingleMap(featureSingle, new Functions.j(cls));
            }
        } catch (Throwable thrown) {
            // This lets a WidgetFeatureException or any other throwable leave invoke as it was
            // thrown, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
