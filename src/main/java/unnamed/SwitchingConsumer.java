/*
 * An RxJava Consumer that forwards each emitted value to a function object chosen at construction.
 * For every kind except 6, it casts target to the function type that kind needs (SwitchFunction1,
 * MultiCaseFunction2, ActionLambda4 or DualModeFunction) and calls invoke(value). Kind 6 instead
 * treats target as a gateway id and logs the value as a Throwable. Many kinds have the same body,
 * so the kind only has to match the target's type; a mismatch throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class SwitchingConsumer implements Consumer {

    public final int kind;

    public final Object target;

    public SwitchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 19:
                ((SwitchFunction1) target).invoke(value);
                return;
            case 18:
                ((SwitchFunction1) target).invoke(value);
                return;
            case 17:
                ((SwitchFunction1) target).invoke(value);
                return;
            case 16:
                ((SwitchFunction1) target).invoke(value);
                return;
            case 15:
                ((SwitchFunction1) target).invoke(value);
                return;
            case 14:
                ((SwitchFunction1) target).invoke(value);
                return;
            case 13:
                ((MultiCaseFunction2) target).invoke(value);
                return;
            case 12:
                ((MultiCaseFunction2) target).invoke(value);
                return;
            case 11:
                ((MultiCaseFunction2) target).invoke(value);
                return;
            case 10:
                ((ActionLambda4) target).invoke(value);
                return;
            case 9:
                ((DualModeFunction) target).invoke(value);
                return;
            case 8:
                ((MultiCaseFunction2) target).invoke(value);
                return;
            case 7:
                ((MultiCaseFunction2) target).invoke(value);
                return;
            case 6:
                // Here target is the gateway id string and value is the error, and the two are
                // only logged together.
                final String id = (String) target;
                final Throwable throwable = (Throwable) value;
                FeatureManager.log.error("pullGatewayAndDeviceFeatures: gatewayId: " + id, throwable);
                return;
            case 5:
                ((MultiCaseFunction2) target).invoke(value);
                return;
            case 4:
                ((MultiCaseFunction2) target).invoke(value);
                return;
            case 3:
                ((MultiCaseFunction2) target).invoke(value);
                return;
            case 2:
                ((ActionLambda4) target).invoke(value);
                return;
            case 1:
                ((MultiCaseFunction2) target).invoke(value);
                return;
            case 0:
                ((MultiCaseFunction2) target).invoke(value);
                return;
            // Every kind outside 0–19 is treated like kinds 14–19, so target must be a
            // SwitchFunction1.
            default:
                ((SwitchFunction1) target).invoke(value);
                return;
        }
    }
}
