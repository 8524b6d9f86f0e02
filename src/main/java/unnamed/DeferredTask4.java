/*
 * Runs one of two deferred actions, chosen by kind, on an untyped receiver and three arguments.
 * Kind 0 sends autopilot feedback for a DHW hysteresis view model and returns the subscription to
 * that request. Any other kind handles a promotional banner being dismissed. It sends an analytics
 * event, adds the banner to the dismissed set saved in account-scoped shared preferences, then
 * reloads the banners with the given filters.
 */
package unnamed;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerType;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.FeedbackState;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotValue;

import io.reactivex.rxkotlin.SubscribersKt;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTask4 implements Function0 {
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;
    public final int kind;
    public final Object receiver;

    /**
     * The arguments are kept as Object, so a receiver or argument whose type does not match the
     * kind fails with ClassCastException only when invoke runs.
     */
    public DeferredTask4(final Object receiver, final Object argument1, final Object argument2, final Object argument3, final int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object argument3 = this.argument3;
        final Object argument2 = this.argument2;
        final Object argument1 = this.argument1;
        final Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                final DhwHysteresisViewModel dhwHysteresisViewModel = (DhwHysteresisViewModel) receiver;
                final AutopilotFeature value = (AutopilotFeature) argument1;
                final AutopilotFeedbackValue value2 = (AutopilotFeedbackValue) argument2;
                final FeedbackState dhwHysteresis$FeedbackState = (FeedbackState) argument3;
                final AutopilotService autopilotService = dhwHysteresisViewModel.autopilotService;
                final AutopilotValue emptyValue = AutopilotValue.Empty.INSTANCE;
                // The target is identified by the feature's installation id, gateway serial and
                // device id, and AutopilotValue.Empty is sent alongside the feedback value.
                final AsyncOperation request = autopilotService.setFeedback(value.getInstallationId(), value.getGatewaySerial(), value.getDeviceId(), value2, emptyValue);
                final ViewModelLambda onComplete = new ViewModelLambda(1, dhwHysteresisViewModel, dhwHysteresis$FeedbackState);
                // Both handlers receive the view model and feedback state, and the second also
                // receives the feedback value. The returned subscription is the result of this
                // task.
                return SubscribersKt.subscribeBy(request, onComplete, new SwitchedFunction0(dhwHysteresisViewModel, value2, dhwHysteresis$FeedbackState, 1));
            }
            default: {
                final PromotionalBannerView promotionalBannerView = (PromotionalBannerView) receiver;
                final PromotionalBannerType promotionalBannerType = (PromotionalBannerType) argument1;
                final String s = (String) argument2;
                final Pair[] array = (Pair[]) argument3;
                final BannerLogger log = PromotionalBannerView.LOG;
                final StringParameter[] params = new StringParameter[1];
                String typeName;
                // A null banner type, name, snake-case translation or factory throws
                // NullPointerException here, before anything is tracked or stored.
                if (promotionalBannerType == null) {
                    throw null;
                }
                typeName = promotionalBannerType.name();
                if (typeName == null) {
                    throw null;
                }
                // Jackson's snake-case strategy lowercases the name and puts an underscore before
                // each uppercase letter that follows a non-uppercase one, so a name HeatPump would
                // be tracked as heat_pump.
                final String translate = new PropertyNamingStrategies.SnakeCaseStrategy().translate(typeName);
                if (translate == null) {
                    throw null;
                }
                params[0] = new StringParameter("banner_type", translate);
                AnalyticsTracker.trackEventWithParams("banner_dismissed", params);
                final PromotionalBannerLoader factory = promotionalBannerView.getFactory();
                if (factory == null) {
                    throw null;
                }
                // The key holds the account id and s, so dismissals are stored separately for each
                // account and each s.
                final String concat = MiscAdapter.concat4("PromotionalBannerFactory_", factory.accountProvider.getAccountId(), "_", s);
                final SharedPrefsConfiguration configuration = factory.preferences.getConfiguration(concat);
                // The stored set is copied into a mutable set. Adding a name already present
                // leaves it unchanged, and the raw enum name is stored, not the snake-case form
                // used for analytics.
                final Set dismissed = kotlin.collections.CollectionsKt.toMutableSet((Iterable) factory.getDismissedBanners(s));
                dismissed.add(promotionalBannerType.name());
                configuration.putStringSet("dismissed_banners", new HashSet<String>(dismissed));
                // The filter pairs are passed as a fresh copy of the array.
                promotionalBannerView.loadBannersFiltered(s, Arrays.copyOf(array, array.length));
                return Unit.INSTANCE;
            }
        }
    }
}
