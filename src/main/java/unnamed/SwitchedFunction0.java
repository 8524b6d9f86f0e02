/*
 * A Function0 whose invoke picks one of three actions by caseIndex, casting the three stored
 * objects to the types that case needs. Case 0 settles queued requests of a ContentInViewNode and
 * updates an animation state. Case 1 logs sent hysteresis feedback and updates the view model's
 * state. Every other index builds an EverestRolloutV2Api from a factory, a backend base URL and an
 * HTTP client. Objects of the wrong type for the chosen case throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.gestures.ContentInViewNode;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.platform.api.everest.EverestRolloutV2Api;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisViewModel;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.FeedbackState;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;
import com.zenbetor.viconnect.logic.autopilot.value.AutopilotFeedbackValue;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedFunction0 implements Function0 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchedFunction0(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (i) {
            case 0:
                return invokeAfterScrollFrame();
            case 1:
                return invokeFeedbackSent();
            default:
                // Negative indices and any value above 1 land here too.
                ApiServiceFactory apiServiceFactory = (ApiServiceFactory) firstArg;
                EverestBackend everestBackend = (EverestBackend) secondArg;
                EverestApiModule everestApiModule = (EverestApiModule) thirdArg;
                return (EverestRolloutV2Api) apiServiceFactory.create(everestBackend.baseUrl, everestApiModule.httpClient);
        }
    }

    public final Unit invokeAfterScrollFrame() {
        ContentInViewNode contentInViewNode = (ContentInViewNode) this.first;
        androidx.compose.foundation.gestures.t animationState = (androidx.compose.foundation.gestures.t) this.second;
        OverflowDeltaProvider overflowDeltaProvider = (OverflowDeltaProvider) this.third;
        androidx.compose.foundation.gestures.c requestQueue = contentInViewNode.P;
        // Resumes and removes requests from the end while their bounds are fully visible.
        while (true) {
            ItemVector requests = requestQueue.a_4;
            int size = requests.size;
            if (size == 0) {
                break;
            }
            if (size == 0) {
                CollectionErrors.noSuchElement("MutableVector is empty.");
                return null;
            }
            size--;
            // size is only decremented locally, so this peeks at the last request without removing
            // it.
            Bounds bounds = ((ContentInViewNode.a) requests.content[size]).a_4.invoke();
            boolean satisfied;
            // A request with no bounds counts as satisfied and is resumed.
            if (bounds == null) {
                satisfied = true;
            } else {
                satisfied = ContentInViewNode.t2(contentInViewNode, bounds, 0L, 0L, 3);
            }
            // The first unsatisfied request stops the loop, so earlier requests stay queued even
            // if they would pass.
            if (!satisfied) {
                break;
            }
            ItemVector remaining = requestQueue.a_4;
            // Re-reading the vector's size removes the same last element that was just checked.
            kotlinx.coroutines.CancellableContinuationImpl continuation = ((ContentInViewNode.a) remaining.removeAt(remaining.size - 1)).b;
            Unit unit = Unit.INSTANCE;
            Result.Companion resultMarker = Result.Companion;
            // The continuation resumes with Unit as a successful result.
            continuation.resumeWith(unit);
        }
        if (contentInViewNode.Q) {
            Bounds focusedBounds = (Bounds) contentInViewNode.O.invoke();
            // The flag is cleared only for non-null bounds that pass the same check as the loop;
            // null bounds leave it set.
            if (focusedBounds != null && ContentInViewNode.t2(contentInViewNode, focusedBounds, 0L, 0L, 3)) {
                contentInViewNode.Q = false;
            }
        }
        animationState.e = ContentInViewNode.r2(contentInViewNode, overflowDeltaProvider, 0L);
        return Unit.INSTANCE;
    }

    public final Unit invokeFeedbackSent() {
        StateViewModel dhwHysteresisViewModel = (DhwHysteresisViewModel) this.first;
        AutopilotFeedbackValue autopilotFeedbackValue = (AutopilotFeedbackValue) this.second;
        FeedbackState dhwHysteresis$FeedbackState = (FeedbackState) this.third;
        dhwHysteresisViewModel.log.info("Smart hysteresis feedback sent: " + autopilotFeedbackValue);
        // The feedback is logged before the view state is updated with case 2 of DispatchLambda3,
        // the feedback state and the value.
        dhwHysteresisViewModel.updateViewState(new DispatchLambda3(2, dhwHysteresis$FeedbackState, autopilotFeedbackValue));
        return Unit.INSTANCE;
    }
}
