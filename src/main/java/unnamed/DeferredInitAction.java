/*
 * Zero-argument factory whose result depends on field. It returns a no-op Unit, the Crashlytics
 * component of the default Firebase app, a new GroupieAdapter, Unit after logging an analytics
 * event for the next-date selection, or, for any other value, a new SpfDetailsBottomSheet. The
 * adapter and bottom-sheet cases build a fresh instance on every call.
 */
package unnamed;

import com.xwray.groupie.GroupieAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredInitAction implements Function0 {
    public final int field;

    public DeferredInitAction(int i) {
        this.field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.field) {
            case 0:
                return Unit.INSTANCE;
            case 1: {
                FirebaseCrashlytics crashlytics = com.google.firebase.FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
                // A missing component is passed to throwNullPointer with a message. The null
                // return after that call is reached only if the helper returns.
                if (crashlytics != null) {
                    return crashlytics;
                }
                CommonHelpers2.throwNullPointer("FirebaseCrashlytics component is not present.");
                return null;
            }
            case 2: {
                int stableFlags = EcoWattSignalsTodayFragment.stableFlags;
                return new GroupieAdapter();
            }
            case 3:
                // The event is logged on every invocation, so calling the action twice records two
                // events.
                AnalyticsTracker.trackNamed("analysis_financial_action", "analysis_financial_date_next_selected");
                return Unit.INSTANCE;
            default: {
                int stableFlags = ThermalAnalysisFragment.stableFlags;
                SpfDetailsBottomSheet.companion.getClass();
                return new SpfDetailsBottomSheet();
            }
        }
    }
}
