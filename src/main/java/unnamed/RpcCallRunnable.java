/*
 * Runs one of two follow-up tasks, chosen by taskId. Task 0 fails a pending RPC task with an
 * IOException("TIMEOUT"). Any other taskId reads a snapshot from a LazyConfigSource. Depending on
 * the settings' choices, it sends either a structured request or a lookup by name to the backend,
 * then hands the returned future to a ResultHandler3.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.measurement.zzmk;

import java.io.IOException;

public final class RpcCallRunnable implements Runnable {
    public final Object payload;
    public final int taskId;

    public RpcCallRunnable(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public void run() {

        switch (taskId) {
            case 0: {
                RpcTaskSource task = (RpcTaskSource) payload;

                Exception exception = new IOException("TIMEOUT");

                // The warning is logged only when trySetException reports success, so a task that
                // was already completed elsewhere produces no log line.
                boolean success = task.trySetException(exception);
                if (success) {
                    Log.w("Rpc", "No response");
                }
                break;
            }
            default: {
                LazyConfigSource config = (LazyConfigSource) payload;
                ButtonLayoutData data = config.getSnapshot();

                String title = (String) data.name;

                BackendProvider backendProvider = config.settings.d;
                SharedStorageInfo choices = config.settings.g.b();

                // includeSessionName lets the structured request go out even with an empty title,
                // and adds the session name to it.
                boolean prioritizeId = choices.includeSessionName;
                com.google.common.util.concurrent.a.a_2 future;
                if (choices.structuredRequest) {
                    // Structured path: the request is built when the title is non-empty or
                    // includeSessionName is set; with neither, the switch breaks out and no
                    // backend call or handler is made.
                    if (!(CommonUtilsKt.isNullOrEmptyString(title)) || prioritizeId) {
                        BaseApiClient line1 = com.google.android.gms.internal.measurement.i1.x();
                        IntPair2 coords = (IntPair2) data.size;

                        // The coordinate pair from data.size is built into its own message before
                        // it is set on the request, and prepareWrite() runs before each setter
                        // call on a builder.
                        int coordinate = coords.first;
                        BaseApiClient coord = com.google.android.gms.internal.measurement.h1.w();
                        coord.prepareWrite();
                        ((com.google.android.gms.internal.measurement.h1) coord.message).x(coordinate);
                        coordinate = coords.second;
                        coord.prepareWrite();
                        ((com.google.android.gms.internal.measurement.h1) coord.message).y(coordinate);
                        com.google.android.gms.internal.measurement.h1 coordPair = (com.google.android.gms.internal.measurement.h1) coord.build();
                        line1.prepareWrite();
                        ((com.google.android.gms.internal.measurement.i1) line1.message).z(coordPair);

                        // Title and session name are set independently, so a request can carry
                        // either one or both.
                        if (!(CommonUtilsKt.isNullOrEmptyString(title))) {
                            line1.prepareWrite();
                            ((com.google.android.gms.internal.measurement.i1) line1.message).y(title);
                        }

                        if (prioritizeId) {
                            String id = config.sessionName;

                            line1.prepareWrite();
                            ((com.google.android.gms.internal.measurement.i1) line1.message).A(id);
                        }

                        TaskBridge backend = (TaskBridge) backendProvider.get();
                        com.google.android.gms.internal.measurement.i1 request = (com.google.android.gms.internal.measurement.i1) line1.build();

                        future = backend.findByEvent(request);

                    } else {
                        com.google.common.util.concurrent.h onNoEntry = com.google.common.util.concurrent.h.d;
                        break;
                    }
                } else {
                    // Name path: a title that isNullOrEmptyString flags ends the task with no
                    // lookup; otherwise the backend is queried by title alone.
                    if (CommonUtilsKt.isNullOrEmptyString(title)) {
                        com.google.common.util.concurrent.h noTitleResponse = com.google.common.util.concurrent.h.d;
                        break;
                    } else {
                        TaskBridge backend = (TaskBridge) backendProvider.get();
                        future = backend.findByName(title);
                    }
                }
                // Reached only after future was set on one of the two query paths, since each
                // no-query case breaks earlier.
                ResultHandler3 handler = new ResultHandler3(config, 0);
                com.google.common.util.concurrent.g.c1(future, zzmk.class, handler, config.settings.a());
                break;
            }
        }
    }
}
