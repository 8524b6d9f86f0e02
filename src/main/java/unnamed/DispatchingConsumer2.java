/*
 * An RxJava consumer whose behavior depends on an integer kind: accept casts the stored target to
 * the type that kind expects and forwards the value to it, except for one kind that logs an error.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class DispatchingConsumer2 implements Consumer
{

    /**
     * Selects the branch in accept; target must have the type that branch casts to, or accept
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchingConsumer2(final Object target,
            final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object value)
    {
        final int i = this.kind;
        final Object r = this.target;

        switch (i) {

            case 0, 2, 3, 4, 5, 6, 9, 11, 12, 14, 16, 17 -> ((LambdaInvoker) r).invoke(value);

            case 1, 8, 13 -> ((DispatchFunction9) r).invoke(value);

            case 7 -> ((CallbackInvoker) r).invoke(value);

            // For this kind the target is a device id string and the value is a Throwable, which
            // is logged and not rethrown.
            case 10 -> {
                String deviceId = (String) r;
                Throwable error = (Throwable) value;
                FeatureRoomModel.logger.error("awaitDeviceHasHeatingCircuitId: deviceId: " + deviceId + " failed", error);
            }

            case 15 -> ((ActionInvoker) r).invoke(value);

            // Every kind not listed above, such as 18, ends up here.
            default -> ((StateUpdateLambda) r).invoke(value);
        }
    }
}
