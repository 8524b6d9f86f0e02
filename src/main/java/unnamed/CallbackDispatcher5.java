/*
 * Adapts one RxJava Consumer to several kinds of target: the kind chosen at construction picks the
 * cast and call made on each value passed to accept. target must have the type its kind expects,
 * or accept throws ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.push.fcm.migration.FirebaseTokenUploadWorker;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class CallbackDispatcher5 implements Consumer {

    /**
     * Selects the case in accept. Kinds 8 through 13 and any value outside 0 to 13 all call a
     * PresenterCallback6.
     */
    public final int kind;

    public final Object target;

    public CallbackDispatcher5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0, 4 and 6 treat target as a plain Function1; the other cases use the named types.
        switch (kind) {
            case 0:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                return;
            case 1:
                ((LambdaDispatcher4) target).invoke(value);
                return;
            // Here value must be a List; it is handed to FeatureManager.mergeFeatures.
            case 2:
                ((FeatureManager) target).mergeFeatures((List) value);
                return;
            case 3:
                MultiStepMapper transformFunction = (MultiStepMapper) target;
                Logger3 logger = FirebaseTokenUploadWorker.logger;
                transformFunction.invoke(value);
                return;
            case 4:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                return;
            case 5:
                ((GeofencingAction) target).invoke(value);
                return;
            case 6:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                return;
            case 7:
                ((MultiStepMapper) target).invoke(value);
                return;
            case 8:
                ((PresenterCallback6) target).invoke(value);
                return;
            case 9:
                ((PresenterCallback6) target).invoke(value);
                return;
            case 10:
                ((PresenterCallback6) target).invoke(value);
                return;
            case 11:
                ((PresenterCallback6) target).invoke(value);
                return;
            case 12:
                ((PresenterCallback6) target).invoke(value);
                return;
            case 13:
                ((PresenterCallback6) target).invoke(value);
                return;
            default:
                ((PresenterCallback6) target).invoke(value);
        }
    }
}
