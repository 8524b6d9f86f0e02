/*
 * A Notifier whose onResult expects a LocationResultCallback; any other non-null type throws
 * ClassCastException.
 */
package unnamed;

public final class ResultListener4 implements ListenerRegistration.Notifier {

    @Override
    public final void onResult(final Object result) {
        LocationResultCallback callback = (LocationResultCallback) result;
    }
}
