/*
 * Bundles many small callbacks into one class: the target object is cast to whatever the called
 * interface method expects and, for apply(Object), to a type chosen by tag. The single-argument
 * apply, test and the BiFunction apply hand the argument to a lambda and cast its result, though
 * tag 3 builds a refresh step instead. C0 dismisses a fragment's presenter, align delegates to a
 * horizontal bias, and onResult wires an analytics connector into a ReactiveStateHolder. A target
 * that does not match the cast fails with ClassCastException.
 */
package unnamed;

import android.util.Log;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import io.reactivex.Completable;
import io.reactivex.functions.BiFunction;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class MultiFunctionAdapter3 implements Function, ResultCallbacks2.ResultCallback, androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator, Predicate, SwipeRefreshLayout.f, ElevationDrawable.Callback, BiFunction {

    /**
     * Fixed at construction; it selects the branch of apply(Object) and has no effect on the other
     * methods.
     */
    public final int tag;
    public final Object target;

    @Override
    public Object apply(Object obj, Object obj2) {
        PairMappingLambda function2 = (PairMappingLambda) this.target;
        return (Pair) function2.invoke(obj, obj2);
    }

    public MultiFunctionAdapter3(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void C0() {
        // Dismisses through the fragment's presenter, which must be a LoadingToolbar for the cast
        // to succeed.
        EcoWattNextDaysFragment ecoWattFragment = (EcoWattNextDaysFragment) this.target;
        ((LoadingToolbar) ecoWattFragment.getPresenter()).dismiss();
    }

    @Override
    public Object apply(Object obj) {
        int i = this.tag;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return (SingleSource) ((MultiStepLambda) obj2).invoke(obj);
            case 1:
                return (ResultConsumer6) ((StateUpdateLambda) obj2).invoke(obj);
            case 2:
                return (ContractorInvitationResult) ((ResultMappingLambda) obj2).invoke(obj);
            case 3:
                AnalysisTilesManagerImpl manager = (AnalysisTilesManagerImpl) obj2;
                // Functions.alwaysTrue() accepts every error, so a failed refresh completes
                // normally and the TileUpdateAction step still runs.
                Completable refresh = manager.tileSource.refresh();
                // Errors from the refresh go through io.reactivex.internal.operators.completable.CompletableOnErrorComplete with Functions.f before
                // TileUpdateAction runs.
                return new io.reactivex.internal.operators.completable.CompletableOnErrorComplete(refresh, Functions.alwaysTrue()).then(new TileUpdateAction(manager));
            case 6:
                return (SingleSource) ((SmartNoteFilterFunction) obj2).invoke(obj);
            case 7:
                return (SingleSource) ((SmartNoteFilterFunction) obj2).invoke(obj);
            case 8:
                return (List) ((ResultMappingLambda) obj2).invoke(obj);
            case 9:
                return (Boolean) ((DispatchFunction9) obj2).invoke(obj);
            case 10:
                return (ConversionResult) ((StateUpdateLambda) obj2).invoke(obj);
            case 11:
                return (ContractorInvitationResult) ((DispatchFunction9) obj2).invoke(obj);
            case 13:
                return (ResultConsumer6) ((StateUpdateLambda) obj2).invoke(obj);
            case 15:
                return (List) ((ValueMapper7) obj2).invoke(obj);
            case 16:
                return (List) ((DispatchFunction4) obj2).invoke(obj);
            case 17:
                return (BooleanResult) ((DispatchFunction9) obj2).invoke(obj);
            case 18:
                return (ContractorInvitationResult) ((StateUpdateLambda) obj2).invoke(obj);
            case 19:
                return (Subscribable4) ((DispatchFunction9) obj2).invoke(obj);
            case 21:
                return (SingleSource) ((StateUpdateLambda) obj2).invoke(obj);
            case 22:
                return (Subscribable3) ((DispatchFunction9) obj2).invoke(obj);
            case 23:
                return (String) ((DispatchFunction9) obj2).invoke(obj);
            case 25:
                return (List) ((MonetizationFeatureFilter) obj2).invoke(obj);
            case 26:
                return (SingleSource) ((MonetizationFeatureFilter) obj2).invoke(obj);
            // Every tag without its own case ends here, such as 4, 5, 12, 14, 20, 24 or any value
            // above 26, and needs a StateUpdateLambda target.
            default:
                return (List) ((StateUpdateLambda) obj2).invoke(obj);
        }
    }

    @Override
    public boolean test(Object obj) {
        int i = this.tag;
        DispatchFunction9 function1 = (DispatchFunction9) this.target;
        switch (i) {
            case 12:
            case 20:
                return (Boolean) function1.invoke(obj);
            default:
                return (Boolean) function1.invoke(obj);
        }
    }

    @Override
    public int align(int i, LayoutDirection layoutDirection) {
        // Passes size 0, so the result is round((bias + 1) * i / 2) after Rtl mirroring: bias 0
        // with i = 100 gives 50, and bias -1 in Rtl gives 100.
        return ((BiasAlignment2.Horizontal) this.target).alignHorizontally(0, i, layoutDirection);
    }

    @Override
    public void onResult(com.google.firebase.inject.Provider lazyValue) {
        ReactiveStateHolder reactiveStateHolder = (ReactiveStateHolder) this.target;
        Preconditions5 logger = Preconditions5.defaultLogger;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsConnectorApi analyticsConnector = (AnalyticsConnectorApi) lazyValue.get();
        TabletWarningHelper analyticsConnectorHandle = new TabletWarningHelper(analyticsConnector, 3);
        PendingDeviceChecker handlerProxy = new PendingDeviceChecker();
        ScheduleHelper analyticsSubscription = analyticsConnector.registerListener("clx", handlerProxy);
        if (analyticsSubscription == null) {
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            analyticsSubscription = analyticsConnector.registerListener("crash", handlerProxy);
            if (analyticsSubscription != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        if (analyticsSubscription != null) {
            logger.debug("Registered Firebase Analytics listener.");
            MultiAdapter2 handlers = new MultiAdapter2();
            ConnectorLogger eventLogger = new ConnectorLogger(analyticsConnectorHandle);
            // Copying the callbacks and replacing deliveryQueue and state happen under the
            // holder's lock, so code synchronized on the same holder sees either the old pair or
            // the new one; callbacks must be an ArrayList for the cast.
            synchronized (reactiveStateHolder) {
                Iterator it = ((ArrayList) reactiveStateHolder.callbacks).iterator();
                while (it.hasNext()) {
                    handlers.addHandler((QueuedHandler) it.next());
                }
                handlerProxy.resource = handlers;
                handlerProxy.payload = eventLogger;
                reactiveStateHolder.deliveryQueue = handlers;
                reactiveStateHolder.state = eventLogger;
            }
            return;
        }
        logger.warn(null, "Could not register Firebase Analytics listener; a listener is already registered.");
    }
}
