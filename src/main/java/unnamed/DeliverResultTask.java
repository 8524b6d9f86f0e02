/*
 * Hands one request's result to the callback registered for its request code, or parks the result
 * in the cache when no callback exists yet.
 */
package unnamed;

public final class DeliverResultTask implements Runnable {
    public final DeliveryContext context;
    public final int requestCode;
    public final ResultDelivery.RequestResult result;

    public DeliverResultTask(DeliveryContext deliveryContext, int i, ResultDelivery.RequestResult requestResult) {
        this.context = deliveryContext;
        this.requestCode = i;
        this.result = requestResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj;
        obj = this.result.value;
        ResultCache resultCache = this.context;
        int i = this.requestCode;
        String str = (String) resultCache.keysByRequestCode.get(i);
        // A request code with no key means no one is waiting, so the result is dropped.
        if (str == null) {
            return;
        }
        ResultCache.PendingRequest pendingRequest = (ResultCache.PendingRequest) resultCache.callbacksByKey.get(str);
        RequestCallback requestCallback = pendingRequest != null ? pendingRequest.callback : null;
        if (requestCallback == null) {
            // No callback registered yet: keep the result until one is.
            resultCache.savedResults.remove(str);
            resultCache.pendingResults.put(str, obj);
            return;
        }
        requestCallback.getClass();
        // The callback runs only if the key is still in launchedKeys; removing it means a repeat
        // run skips the callback unless the key is added again.
        if (resultCache.launchedKeys.remove(str)) {
            requestCallback.accept(obj);
        }
    }
}
