/*
 * Delivers Volley responses on the thread of a given Handler. postResponse marks the request
 * delivered, tags it and posts a DeliveryRunnable. On that thread the runnable delivers a result
 * or an error, finishes the request unless the response is intermediate, and then runs the
 * optional callback.
 */
package unnamed;

import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public final class VolleyResponseDelivery implements ResponseDispatcher {
    public final HandlerExecutor responsePoster;

    public VolleyResponseDelivery(Handler handler) {
        responsePoster = new HandlerExecutor(handler);
    }

    public final void postResponse(Request request, com.android.volley.d response, DeliveryCallback callback) {
        request.markDelivered();
        request.addMarker("post-response");
        DeliveryRunnable deliveryRunnable = new DeliveryRunnable(request, response, callback);
        responsePoster.execute(deliveryRunnable);
    }

    public static final class DeliveryRunnable implements Runnable {
        public final Request request;
        public final com.android.volley.d response;
        public final Runnable callback;

        public DeliveryRunnable(Request request, com.android.volley.d response, Runnable callback) {
            this.request = request;
            this.response = response;
            this.callback = callback;
        }

        @Override
        public final void run() {
            Request request = this.request;
            // A request canceled before the post runs is finished with no delivery, and the
            // callback is skipped as well.
            if (request.isCanceled()) {
                request.finish("canceled-at-delivery");
                return;
            }
            com.android.volley.d response = this.response;
            VolleyError error = response.c;
            // With c null, a goes to deliverResponse; otherwise c goes to deliverError.
            if (error == null) {
                request.deliverResponse(response.a);
            } else {
                request.deliverError(error);
            }
            // When d is set, the request only gets a marker and is left unfinished.
            if (response.d) {
                request.addMarker("intermediate-response");
            } else {
                request.finish("done");
            }
            Runnable callback = this.callback;
            if (callback != null) {
                callback.run();
            }
        }
    }
}
