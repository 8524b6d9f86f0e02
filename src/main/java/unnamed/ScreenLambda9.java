/*
 * Zero-argument lambda whose kind selects a fixed result: a default color set, Unit, true, a new
 * AnalysisState or 0.2. Two kinds also send an analytics event first. The constructor taking
 * androidx.room.d ignores its argument and fixes kind 8.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

public final class ScreenLambda9 implements Function0 {
    public final int kind;

    public ScreenLambda9(int kind) {
        this.kind = kind;
    }

    public ScreenLambda9(androidx.room.d source) {
		this.kind = 8;
	}

	@Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Color3.createDefault(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
						0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
						0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
						-1, 65535);
            // Kinds 1, 2, 3, 8 and 9 do nothing and return Unit.
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Boolean.TRUE;
            case 5:
                AnalyticsTracker.trackNamed("analysis_financial_action", "time_frame_clicked");
                return Unit.INSTANCE;
            case 6: {
                int defaultId = HemsEnergyAnalysisFragment.DEFAULT_ID;
                return new AnalysisState();
            }
            case 7:
                return 0.2F;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            // Any kind not matched above, including 10 and negative values, tracks the thermal
            // date-next event.
            default:
                AnalyticsTracker.trackEvent("analysis_thermal_date_next_selected");
                return Unit.INSTANCE;
        }
    }
}
