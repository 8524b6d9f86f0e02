/*
 * Adapts one RxJava Consumer to many kinds of target: kind picks the function type that target is
 * cast to, and each accepted value goes to that target's invoke. Kind 6 is the only case that also
 * casts the value, passing it as FeatureData to FeatureManager.mergeFeature. Both fields are set
 * once in the constructor, so one instance always dispatches the same way.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.push.fcm.migration.FirebaseTokenUploadWorker;
import io.reactivex.functions.Consumer;

public final class ConsumerDispatcher implements Consumer {
    /**
     * Alone picks the branch in accept; values 0 to 16 each have a case.
     */
    public final int kind;
    /**
     * Must be an instance of the type that kind's case casts to, or accept throws
     * ClassCastException.
     */
    public final Object target;

    public ConsumerDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((ActionLambda) this.target).invoke(obj);
                return;
            case 1:
                ((SwitchFunction3) this.target).invoke(obj);
                return;
            case 2:
                ((DispatchFunction1) this.target).invoke(obj);
                return;
            case 3:
                ((MultiCaseFunction) this.target).invoke(obj);
                return;
            case 4:
                ((MultiCaseFunction) this.target).invoke(obj);
                return;
            case 5:
                ((DispatchFunction1) this.target).invoke(obj);
                return;
            // Here the value is cast as well as the target, so a value that is not FeatureData
            // throws ClassCastException.
            case 6:
                ((FeatureManager) this.target).mergeFeature((FeatureData) obj);
                return;
            case 7:
                SwitchFunction3 switchFunction3 = (SwitchFunction3) this.target;
                TaggedLogger logger = FirebaseTokenUploadWorker.logger;
                switchFunction3.invoke(obj);
                return;
            case 8:
                ((MultiCaseFunction) this.target).invoke(obj);
                return;
            case 9:
                ((MultiCaseFunction) this.target).invoke(obj);
                return;
            case 10:
                ((MultiCaseFunction) this.target).invoke(obj);
                return;
            case 11:
                ((SwitchFunction3) this.target).invoke(obj);
                return;
            case 12:
                ((MultiCaseFunction) this.target).invoke(obj);
                return;
            case 13:
                ((MultiCaseFunction) this.target).invoke(obj);
                return;
            case 14:
                ((SwitchFunction3) this.target).invoke(obj);
                return;
            case 15:
                ((MultiActionFunction3) this.target).invoke(obj);
                return;
            case 16:
                ((MultiActionFunction3) this.target).invoke(obj);
                return;
            // Catches every kind without a case, including negatives, so an out-of-range kind
            // still calls a target, which must then be a DefaultAction.
            default:
                ((DefaultAction) this.target).invoke(obj);
                return;
        }
    }
}
