package unnamed;

import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeature;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeatureType;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotHistoryEntry;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotState;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotValue;
import com.zenbetor.viconnect.logic.smartheatingcurve.HomeProfile;
import com.zenbetor.viconnect.logic.smartheatingcurve.HomeProfileSetResult;

import java.util.List;

/**
 * Every call returns an RxSingle or RxCompletable instead of a value, so results and failures
 * arrive only through that stream.
 */
public interface AutopilotApi {
    RxSingle<HomeProfileSetResult> saveHomeProfile(String str, HomeProfile homeProfile);

    /**
     * The features for a single AutopilotFeatureType arrive as one list emission.
     */
    RxSingle<List<AutopilotFeature>> getFeatures(String str, AutopilotFeatureType autopilotFeatureType);

    RxSingle<HomeProfile> fetchHomeProfile(String str);

    /**
     * Completes without a value, so completion or an error is the only outcome a caller sees.
     */
    RxCompletable setFeature(String str, String str2, String str3, AutopilotValue autopilotValue);

    <T extends AutopilotFeatureType> RxCompletable setFeatureWithOptions(String str, String str2, String str3, AutopilotValue<? extends T> autopilotValue, AutopilotState<? extends T> autopilotState);

    <T extends AutopilotFeatureType> RxCompletable setFeedback(String str, String str2, String str3, AutopilotFeedbackValue feedbackValue, AutopilotValue<? extends T> autopilotValue);

    <T extends AutopilotFeatureType> RxCompletable updateFeature(String str, String str2, String str3, String str4, AutopilotValue<? extends T> autopilotValue);

    <T extends AutopilotFeatureType> RxSingle<List<AutopilotFeedbackValue>> getFeedbackValues(String str, String str2, String str3, AutopilotValue<? extends T> autopilotValue);

    <T extends AutopilotFeatureType> RxSingle<List<AutopilotHistoryEntry>> getFeatureHistory(String str, String str2, String str3, AutopilotValue<? extends T> autopilotValue);
}
