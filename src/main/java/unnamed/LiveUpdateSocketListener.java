/*
 * Socket.IO listener that converts the JSON payloads of one named event into messages for a single
 * live-update handler. It then hands those messages to the handler's callback on the channel's
 * scheduler. It shares the channel's activeAdapters list, which decides whether the handler still
 * receives anything. The scheduled delivery is added to the channel's socketSubscriptions, so
 * disposing those subscriptions also cancels deliveries still pending.
 */
package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.EverestLiveUpdateChannel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;
import io.socket.emitter.Emitter;
import org.json.JSONException;
import org.json.JSONObject;

public final class LiveUpdateSocketListener implements Emitter.Listener {
    public final EverestLiveUpdateChannel channel;
    public final String eventName;
    public final RemoteDataSource handler;

    public LiveUpdateSocketListener(EverestLiveUpdateChannel channel, String eventName, RemoteDataSource handler) {
        this.channel = channel;
        this.eventName = eventName;
        this.handler = handler;
    }

    @Override
    public final void call(Object... args) {
        TaggedLogger l = EverestLiveUpdateChannel.logger;
        EverestLiveUpdateChannel everestLiveUpdateChannel = this.channel;
        CopyOnWriteArrayList activeAdapters = everestLiveUpdateChannel.activeAdapters;
        RemoteDataSource remoteDataSource = this.handler;
        // A handler that has been removed from the channel gets nothing, and no work is done for
        // it.
        if (activeAdapters.contains(remoteDataSource)) {
            ArrayList inputs = new ArrayList<>();
            for (Object arg : args) {
                // Non-JSON arguments are skipped. One event can carry several JSON objects, and
                // each is converted separately.
                if (arg instanceof JSONObject) {
                    JSONObject jsonObj = (JSONObject) arg;
                    Object message = jsonObj;
                    String eventName = this.eventName;
                    l.debug("onSocketEvent(%s)", new Object[]{eventName});
                    // The pretty-printed payload is built only when verbose logging is enabled, so
                    // normal runs avoid the extra serialization.
                    if (Logger.isVerboseEnabled()) {
                        try {
                            l.verbose("onSocketEvent(%s): %s", eventName, jsonObj.toString(1));
                        } catch (JSONException e) {
                            l.error("onSocketEvent(" + eventName + "): Failed to log the JSON payload of the event", e);
                        }
                    }
                    try {
                        String payloadStr = jsonObj.toString();
                        // fetch turns the event name and raw JSON text into a message object.
                        // Failure affects only this argument, and the rest of the arguments are
                        // still processed.
                        message = remoteDataSource.fetch(eventName, payloadStr);
                    } catch (IOException e2) {
                        l.error("Failed to deserialize message with name: " + eventName, e2);
                        // message still holds the raw JSONObject at this point, so the unparsed
                        // payload is what gets logged.
                        l.debug("Message payload: " + message);
                        message = null;
                    }
                    if (message != null) {
                        inputs.add(message);
                    }
                }
            }

            // Nothing is scheduled when no argument converted successfully. Otherwise every
            // converted message goes to the callback in a single batch.
            if (!inputs.isEmpty()) {
                io.reactivex.disposables.CompositeDisposable compositeDisposable2 = everestLiveUpdateChannel.socketSubscriptions;
                Disposable disposable2 = everestLiveUpdateChannel.scheduler.scheduleDirect(() -> {
                    // Delivered only if the handler is still active when the delivery runs.
                    if (everestLiveUpdateChannel.activeAdapters.contains(remoteDataSource)) {
                        LiveUpdateCallback callback = remoteDataSource.getConfig();
                        LiveUpdateDispatcher.log.debug("dispatchLiveUpdated: \n\tcallback: %s", callback);
                        callback.onLiveUpdated(inputs);
                    }
                });
                compositeDisposable2.add(disposable2);
            }
        }
    }
}
