/*
 * Runs one of eight deferred tasks, chosen by kind, against a single target object, so one
 * Runnable class can be posted for unrelated work. The tasks are: a Compose accessibility
 * measure-and-layout plus semantics check, recording a pre-draw timer on an app start trace,
 * sending message 1 to a handler, a static Fragment call, marking a main-thread handler active,
 * executing a DeferredTask, saving a topic queue to preferences, and emitting an unknown Wi-Fi
 * state.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Trace;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.zenbetor.vicare.service.wifi.impl.WiFiStateChangeReceiver;
import com.zenbetor.vicare.service.wifi.impl.WifiNetworkManager;

import kotlin.Unit;

public final class TaskRunnable6 implements Runnable {
    public final int kind;
    /**
     * Its runtime type must match kind, because each branch casts it without checking.
     */
    public final Object target;

    public TaskRunnable6(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AndroidComposeViewAccessibilityDelegateCompat compat = (AndroidComposeViewAccessibilityDelegateCompat) target;
                // Each step runs in its own trace section and is closed in finally, so an
                // exception does not leave a section open. e0 is set to false only when both steps
                // finish without throwing.
                Trace.beginSection("measureAndLayout");
                try {
                    compat.f_3.a(true);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    compat.n();
                } finally {
                    Trace.endSection();
                }
                compat.e0 = false;
                break;
            }
            case 1: {
                AppStartTrace trace = (AppStartTrace) target;
                com.google.firebase.perf.v1.i.b metric = trace.f;
                // The timer is created only on the first run. Later runs return without recording,
                // so the pre-draw subtrace is added once.
                if (trace.L == null) {
                    trace.L = new Timer();
                    com.google.firebase.perf.v1.i.b subtrace = com.google.firebase.perf.v1.i.R();
                    subtrace.t("_experiment_preDrawFoQ");
                    subtrace.r(trace.b().c);
                    subtrace.s(trace.b().b(trace.L));
                    metric.p(subtrace.l());
                    trace.d(metric);
                    return;
                }
                return;
            }
            case 2: {
                ((TariffSelectionHandler.MessageHandler) target).sendEmptyMessage(1);
                return;
            }
            case 3: {
                Fragment.UF((Fragment) target);
                return;
            }
            case 4: {
                MainThreadHandler mainThreadHandler = (MainThreadHandler) target;
                mainThreadHandler.active = true;
                return;
            }
            case 5: {
                DeferredTask.execute((DeferredTask) target);
                return;
            }
            case 6: {
                TopicOperationQueue queue = (TopicOperationQueue) target;
                // The topic set's lock is held while the string is built, so another thread using
                // the same lock cannot change the set mid-iteration. Each topic is followed by the
                // separator: topics a and b with separator "," are saved as "a,b,". An empty queue
                // saves an empty string. apply writes asynchronously.
                synchronized (queue.pendingTopics) {
                    SharedPreferences.Editor editor = queue.preferences.edit();
                    String key = queue.queueKey;
                    StringBuilder builder = new StringBuilder();
                    for (String topic : queue.pendingTopics) {
                        builder.append(topic);
                        builder.append(queue.separator);
                    }
                    editor.putString(key, builder.toString()).apply();
                    return;
                }
            }
            default: {
                WifiNetworkManager manager = (WifiNetworkManager) target;
                // Emits a state of Unknown with null as its second value.
                WiFiStateChangeReceiver.WiFiStateInfo info = new WiFiStateChangeReceiver.WiFiStateInfo(
                        WiFiStateChangeReceiver.WiFiStateInfo.WifiState.Unknown, null);
                manager.stateReceiver.emit(info);
                return;
            }
        }
    }
}
