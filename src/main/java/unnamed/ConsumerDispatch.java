/*
 * Routes each value an Rx stream delivers to a target whose type depends on kind, so one Consumer
 * class serves many call sites. The target is cast at each call, so a kind paired with a target of
 * another type fails with ClassCastException only when a value arrives.
 */
package unnamed;

import com.zenbetor.common.log.Logger;

import io.reactivex.subjects.CompletableSubject;

import java.util.Set;
import io.reactivex.functions.Consumer;

public final class ConsumerDispatch implements Consumer {
    public final Object target;
    /**
     * Several kinds share a target type: 2, 3, 8 and 15 go to StateMapper; 4 to 6, 12 to 14 and 16
     * go to CallbackDispatcher4; 17 to 20 and every other value go to CaseDispatcher.
     */
    public final int kind;

    public ConsumerDispatch(Object obj, int n) {
        kind = n;
        target = obj;
    }

    @Override
    public final void accept(Object obj) {
        var selector = kind;
        var state = target;

        switch (selector) {
            case 0:
                ((kotlin.jvm.functions.Function1) state).invoke(obj);
                break;
            case 1:
                ((LambdaDispatcher6) state).invoke(obj);
                break;
            case 2:
                ((StateMapper) state).invoke(obj);
                break;
            case 3:
                ((StateMapper) state).invoke(obj);
                break;
            case 4:
                ((CallbackDispatcher4) state).invoke(obj);
                break;
            case 5:
                ((CallbackDispatcher4) state).invoke(obj);
                break;
            case 6:
                ((CallbackDispatcher4) state).invoke(obj);
                break;
            case 7:
                ((DhwHysteresisActionHandler) state).invoke(obj);
                break;
            case 8:
                ((StateMapper) state).invoke(obj);
                break;
            case 9:
                ((LambdaDispatcher9) state).invoke(obj);
                break;
            // Kind 10 only logs: when debug logging is on, it compares the received id set with
            // the current device ids and writes both, with no other effect.
            case 10:
                var it = (Set) obj;
                if (Logger.isDebugEnabled()) {
                    Set<String> deviceList = ((FeatureManager) state).devices.getAllDeviceIds();
                    FeatureManager.log.debug("awaitDeviceListResumed: areEqual: %b, resumedIds: %s, deviceList: %s", new Object[]{it.equals(deviceList), it, deviceList});
                }
                break;
            // Kind 11 expects a Throwable and terminates the subject with it as an error.
            case 11:
                ((CompletableSubject) state).onError((Throwable) obj);
                break;
            case 12:
                ((CallbackDispatcher4) state).invoke(obj);
                break;
            case 13:
                ((CallbackDispatcher4) state).invoke(obj);
                break;
            case 14:
                ((CallbackDispatcher4) state).invoke(obj);
                break;
            case 15:
                ((StateMapper) state).invoke(obj);
                break;
            case 16:
                ((CallbackDispatcher4) state).invoke(obj);
                break;
            case 17:
                ((CaseDispatcher) state).invoke(obj);
                break;
            case 18:
                ((CaseDispatcher) state).invoke(obj);
                break;
            case 19:
                ((CaseDispatcher) state).invoke(obj);
                break;
            case 20:
                ((CaseDispatcher) state).invoke(obj);
                break;
            // Any kind not listed, including negative ones, lands here.
            default:
                ((CaseDispatcher) state).invoke(obj);
                break;
        }
    }
}
