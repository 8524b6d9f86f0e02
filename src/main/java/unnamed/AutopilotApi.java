/*
 * Declares autopilot operations on features, feedback, history and a home profile. Every call
 * takes a leading String, and the feature calls add more String keys and an AutopilotValue. In the
 * generic methods the caller's T ties each value, and in setFeatureWithOptions the state too, to
 * one AutopilotFeatureType subtype.
 */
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
import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Every call returns an Single or Completable instead of a value, so results and failures
 * arrive only through that stream.
 */
public interface AutopilotApi {
    /**
     * Emits a HomeProfileSetResult rather than completing empty, so the caller gets a result value
     * for the save.
     */
    Single<HomeProfileSetResult> saveHomeProfile(String str, HomeProfile homeProfile);

    Single<List<AutopilotFeature>> getFeatures(String str, AutopilotFeatureType autopilotFeatureType);

    /**
     * Returns the same HomeProfile type that saveHomeProfile takes, addressed by one leading
     * String.
     */
    Single<HomeProfile> fetchHomeProfile(String str);

    /**
     * Takes a raw AutopilotValue, so unlike the generic calls no feature type bound constrains it.
     */
    Completable setFeature(String str, String str2, String str3, AutopilotValue autopilotValue);

    <T extends AutopilotFeatureType> Completable setFeatureWithOptions(String str, String str2, String str3, AutopilotValue<? extends T> autopilotValue, AutopilotState<? extends T> autopilotState);

    <T extends AutopilotFeatureType> Completable setFeedback(String str, String str2, String str3, AutopilotFeedbackValue feedbackValue, AutopilotValue<? extends T> autopilotValue);

    <T extends AutopilotFeatureType> Completable updateFeature(String str, String str2, String str3, String str4, AutopilotValue<? extends T> autopilotValue);

    <T extends AutopilotFeatureType> Single<List<AutopilotFeedbackValue>> getFeedbackValues(String str, String str2, String str3, AutopilotValue<? extends T> autopilotValue);

    <T extends AutopilotFeatureType> Single<List<AutopilotHistoryEntry>> getFeatureHistory(String str, String str2, String str3, AutopilotValue<? extends T> autopilotValue);
}
