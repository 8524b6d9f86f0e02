/*
 * Bundles fifteen unrelated UI actions behind one Function0. kind picks the branch, and target and
 * argument are cast to whatever that branch expects, so a wrong pairing fails with
 * ClassCastException on invoke. Kinds 0, 4, 9, 10 and 13 pass the argument, or one of its fields,
 * to a Function1. The rest update views, build fragments or backends, open a web view or start a
 * tariff load. Branches that only act return Unit, and the factory branches return what they
 * build. Any kind outside 0 to 13 runs the default alert-dialog branch.
 */
package unnamed;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.compose.ui.card.AutopilotFeedbackOption;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.vicare.screen.commissioning.network.wifi.impl.WiFiSetupConnectingDeviceToNetworkFragment;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter;
import com.zenbetor.vicare.screen.details.room.duration.DurationBottomSheetDialogFragment;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.item.RoomListItem;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.xotamode.SoftwareUpdatesXotaMode;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataPresenter;
import com.zenbetor.vicare.util.branding.ParameterisedIntStringResourceLocator;
import com.zenbetor.vicare.util.branding.StringLocator;
import com.zenbetor.viconnect.backend.gateway.HeatBoxGatewayBackend;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.installation.value.Duration;
import com.zenbetor.viconnect.logic.installation.value.DurationConstraints;
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment;

public final class UiActionCallable implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public UiActionCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Passes the subscription from the bought-subscription details to the callback.
            case 0:
                ((Function1) target).invoke(((DiscoveryChannel.SubscriptionItem.BoughtSubscriptionDetails) argument).subscription);

                return Unit.INSTANCE;
            case 1:

                // Refreshes the geofencing widget from the state. Details are shown using its
                // validity, the geofencing params are cleared, and then the icon and status text
                // are set.
                final DashboardPresenter presenter = (DashboardPresenter) target;

                GeofencingState geofencingState = (GeofencingState) argument;
                MonetizationFeatureDetailsView view = (MonetizationFeatureDetailsView) presenter.view;
                MonetizationFeatureDetailsView.showDetailsDefault((MonetizationFeatureDetailsView) view, geofencingState.isValid());
                // Unlocked: the indicator opens the geofencing status, not plan details.
                presenter.setGeofencingParams(null);

                MonetizationFeatureDetailsView view1 = (MonetizationFeatureDetailsView) presenter.view;
                // Home picks the home icon and string; every other status gets the away ones. For
                // Home, the widget description is formatted with geofencing_device_status_home as
                // its only argument.
                int drawableRes = geofencingState.getStatus() == GeofencingStatus.Home ? R.drawable.ic_geofencing_home : R.drawable.ic_geofencing_away;
                List formatArgs = ListBuilders.singletonList(geofencingState.getStatus() == GeofencingStatus.Home ? R.string.geofencing_device_status_home : R.string.geofencing_device_status_away);
                view1.showLocatedText(drawableRes, new ParameterisedIntStringResourceLocator(R.string.dashboard_geofencing_widget_description, formatArgs));

                return Unit.INSTANCE;
            case 2:
                // Turns the analysis items into list rows and gives the adapter the whole list in
                // a single update.
                SpfDetailsBottomSheet spfDetailsBottomSheet = (SpfDetailsBottomSheet) target;
                Collection<AnalysisItem> analysisItems = (List<? extends AnalysisItem>) argument;

                SpfDetailsBottomSheet.Companion companion = SpfDetailsBottomSheet.Companion;
                // The adapter comes from the sheet's first delegated property.
                GroupieAdapter itemsReceiver = (GroupieAdapter) spfDetailsBottomSheet.adapterDelegate.getValue(spfDetailsBottomSheet, SpfDetailsBottomSheet.delegatedProperties[0]);
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(analysisItems, 10));
                for (AnalysisItem obj : analysisItems) {
                    Item listItem5;
                    if (obj instanceof DividerItem) {
                        listItem5 = new DividerListItem((DividerItem) obj);
                    } else if (obj instanceof ValueItem) {
                        listItem5 = new ValueListItem((ValueItem) obj, 0);
                    } else {
                        // An item that is neither a divider nor a value stops the whole update.
                        // failWithNothing is called, and if it returns, null is returned and the
                        // adapter keeps its old rows.
                        CrashlyticsBuildIdParser.failWithNothing("Unsupported item");
                        return null;
                    }
                    arrayList.add(listItem5);
                }
                itemsReceiver.update(arrayList);

                return Unit.INSTANCE;
            case 3:
                ExpandableLayout expandableLayout = (ExpandableLayout) target;
                Context context = (Context) argument;

                LayoutInflater from = LayoutInflater.from(context);
                from.getClass();
                // The expanded holder is stored on the layout first, then bound together with the
                // collapsed holder and checked. The holder is also this branch's return value.
                ExpandableLayout.ExpandedViewHolder expandedViewHolder = expandableLayout.inflateExpandedViewHolder(from, expandableLayout);
                expandableLayout.expandedViewHolder = expandedViewHolder;
                expandableLayout.bindViewHolders(expandableLayout.getCollapsedViewHolder(), expandedViewHolder);
                expandableLayout.checkExpandedViewHolder(expandedViewHolder);
                return expandedViewHolder;

            case 4:

                ((Function1) target).invoke((AutopilotFeedbackOption) argument);

                return Unit.INSTANCE;

            case 5:

                Scheduler scheduler3 = (Scheduler) target;
                GatewayBackendProvider provider = (GatewayBackendProvider) argument;

                // The backend receives the scheduler and only the provider's environment.
                return new HeatBoxGatewayBackend(scheduler3, provider.environment);

            case 6:

                SavedStateRegistry2 handle = (SavedStateRegistry2) target;

                ComposableContainer container = (ComposableContainer) argument;

                // The registry starts with no created instances.
                Map createdInstances = kotlin.collections.MapsKt.emptyMap();

                return new CachedProviderRegistry(handle, (Map) createdInstances, container);

            case 7:

                RoomPickerView roomPickerView = (RoomPickerView) target;

                RoomListItem roomListItem = (RoomListItem) argument;

                String str = roomListItem.roomId;
                // The selection is reported by room id only.
                roomPickerView.onRoomSelected(str);

                return Unit.INSTANCE;

            case 8:

                RoomDetailsFragment roomDetailsFragment = (RoomDetailsFragment) target;
                DurationConstraints durationConstraints = (DurationConstraints) argument;

                int i2 = RoomDetailsFragment.$stable;
                int i3 = DurationBottomSheetDialogFragment.DEFAULT_VALUE;
                // The title comes from resources and the choices come from the constraints'
                // durations.
                String string = roomDetailsFragment.getString(R.string.screen_srcRoomDetails_setDuration);
                string.getClass();

                List<Duration> durations = (List<Duration>) durationConstraints.getDurations();
                durations.getClass();

                DurationBottomSheetDialogFragment durationBottomSheetDialogFragment = new DurationBottomSheetDialogFragment();
                durationBottomSheetDialogFragment.getArgumentsOrCreate().putString("arg_title", string);
                // The durations are copied into an ArrayList, which is Serializable, before they
                // go into the bundle as arg_choices.
                durationBottomSheetDialogFragment.getArgumentsOrCreate().putSerializable("arg_choices", new ArrayList(durations));

                return durationBottomSheetDialogFragment;

            case 9:

                ((Function1) target).invoke((SoftwareUpdatesAgreement.AgreementFailureDialogType) argument);
                return Unit.INSTANCE;

            case 10:

                ((Function1) target).invoke(((SoftwareUpdatesXotaMode.XotaModeItem) argument).getXotaMode());

                return Unit.INSTANCE;

            case 11:

                PromotionalBannerProvider promotionalBannerProvider = (PromotionalBannerProvider) target;

                String countryCode = (String) argument;

                // The click is tracked before the web view opens.
                AnalyticsTracker.trackEvent("src_cross_selling_banner_learn_more");

                NavigationManager navigationManager = promotionalBannerProvider.settingsRepository;

                // The title is the brand string with the value from getAppNameSmartClimate filled
                // in.
                String title = (String) ScheduleHelper.getStringSafe(promotionalBannerProvider.resources, R.string.promotion_banner_info_about_src_title_brand_any, AppUtils2.getAppNameSmartClimate(promotionalBannerProvider.resources));

                Resources resources = promotionalBannerProvider.schedulerProvider.resources;

                // Null check: a null country code fails here with NullPointerException before the
                // switch is reached.
                countryCode.getClass();

                // countryCode is reused to hold the URL. Only an exact "AT" or "DE" gets its own
                // URL, so "at" or "CH" opens src_cross_selling_url_other.
                switch (countryCode) {
                    case "AT":
                        countryCode = resources.getString(R.string.components_url_at);
                        break;
                    case "DE":
                        countryCode = resources.getString(R.string.components_url_de);
                        break;
                    default:
                        countryCode = resources.getString(R.string.src_cross_selling_url_other);
                        break;
                }
                countryCode.getClass();
                WebViewData data = new WebViewData(title, countryCode, true, null);

                navigationManager.openWebView(data);

                return Unit.INSTANCE;
            case 12:

                // Loads contract data for the tariff type. The first tariff list from the store is
                // zipped with zcdHolder.load, and the pair is combined through a
                // ComposeLambda14-based function.
                TariffsContractDataPresenter tariffsContractDataPresenter = (TariffsContractDataPresenter) target;
                TariffType tariffType = (TariffType) argument;

                TariffsStore tariffsStore = tariffsContractDataPresenter.tariffsStore;
                // firstOrError takes one emission. A stream that completes without emitting makes
                // this Single fail.
                Single<List<Tariff>> tariffsSingle = tariffsStore.observeTariffs().firstOrError();
                Single selectedTariffSingle = tariffsContractDataPresenter.zcdHolder.load(tariffType);
                ComposeLambda14 composeLambda14 = new ComposeLambda14(5);

                // zip waits for both Singles and fails as soon as either one fails.
                Single zcdSingle = Single.zip(tariffsSingle, selectedTariffSingle, new CallbackAdapter7(composeLambda14, 14));

                // doOnSubscribe runs its presenter action when the chain is subscribed, and
                // doFinally runs the other action after success, error or disposal.
                io.reactivex.internal.operators.single.SingleDoOnSubscribe singleWithLoading = new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(zcdSingle, new SubscribeAction(new ViewModelActionHandler(tariffsContractDataPresenter, 6), 18));
                SingleDoFinally single = new SingleDoFinally<>(singleWithLoading, new DispatchRunnable9(tariffsContractDataPresenter, 14));

                // Subscribes right away with two presenter handlers and returns the resulting
                // Disposable, so the caller is responsible for cancelling the load.
                return SubscribersKt.subscribeBy(single, new PresenterAction(tariffsContractDataPresenter, 0), new SwitchFunction1(tariffsContractDataPresenter, 13));
            case 13:
                ((Function1) target).invoke(((DiscoveryBundleModel) argument).item);
                return Unit.INSTANCE;
            default:

                // Builds an alert dialog. Its message is the StringLocator resolved against the
                // fragment's resources, and its buttons are labelled try again and cancel.
                StringLocator stringLocator = (StringLocator) target;
                WiFiSetupConnectingDeviceToNetworkFragment wiFiSetupConnectingDeviceToNetworkFragment = (WiFiSetupConnectingDeviceToNetworkFragment) argument;

                int i4 = WiFiSetupConnectingDeviceToNetworkFragment.DEFAULT_VALUE6;
                TaggedLogger taggedLogger = AlertDialogFragment.LOG;
                Resources resources2 = wiFiSetupConnectingDeviceToNetworkFragment.getResources();
                resources2.getClass();
                String string2 = stringLocator.getString(resources2);
                String string3 = wiFiSetupConnectingDeviceToNetworkFragment.getString(R.string.common_tryAgain);
                String string4 = wiFiSetupConnectingDeviceToNetworkFragment.getString(R.string.common_CancelButtonTitle);

                return AlertDialogFragment.Factory.newInstance(new AlertDialogFragmentParams(null, string2, string3, string4, null, null, 496));
        }
    }
}
