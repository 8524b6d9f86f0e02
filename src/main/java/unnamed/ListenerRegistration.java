/*
 * Binds a listener to an executor and an identity key. notifyListener wraps the notifier with this
 * registration in a TaskContinuationRunner and hands it to the executor. Delivery therefore
 * happens wherever that executor runs tasks.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class ListenerRegistration<L> {

    public final Executor executor;

    public volatile ListenerKey registrationKey;


    public ListenerRegistration(Looper looper, L listener, String str) {
        // The looper form delivers through a MainThreadExecutor built on the given looper.
        this.executor = new MainThreadExecutor(looper);
        Preconditions2.checkString(str);
        this.registrationKey = new ListenerKey<>(listener, str);
    }

    public ListenerRegistration(Executor executor, CurrentLocationListener currentLocationListener) {
        Preconditions2.checkNotNull(executor, "Executor must not be null");
        this.executor = executor;
        Preconditions2.checkString("GetCurrentLocation");
        // The executor form always uses the fixed name GetCurrentLocation.
        this.registrationKey = new ListenerKey<>(currentLocationListener, "GetCurrentLocation");
    }

    public final void notifyListener(Notifier<? super L> notifier) {
        TaskContinuationRunner taskWrapper = new TaskContinuationRunner(this, notifier);
        executor.execute(taskWrapper);
    }

    public interface Notifier<L> {
        void onResult(L l);
    }

    public static final class ListenerKey<L> {
        public final Object listener;
        public final String listenerName;

        public ListenerKey(L l, String str) {
            this.listener = l;
            this.listenerName = str;
        }

        /**
         * Example: name GetCurrentLocation with identity hash 42 gives GetCurrentLocation@42. The
         * builder is sized exactly for that text.
         */
        public final String describe() {
            int hashCode = System.identityHashCode(this.listener);
            String str = this.listenerName;
            StringBuilder sb = new StringBuilder(str.length() + 1 + String.valueOf(hashCode).length());
            sb.append(str);
            sb.append("@");
            sb.append(hashCode);
            return sb.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Listeners compare by reference and names by value. Two keys match only for the very
            // same listener object under an equal name.
            if ((obj instanceof ListenerKey) && this.listener == ((ListenerKey) obj).listener && this.listenerName.equals(((ListenerKey) obj).listenerName)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Consistent with equals: the listener's identity hash times 31, plus the name's hash.
            return (System.identityHashCode(this.listener) * 31) + this.listenerName.hashCode();
        }
    }
}
