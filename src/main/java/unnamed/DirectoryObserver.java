/*
 * Watches one path and forwards each reported file name to every listener in the list. The event
 * mask 128 is FileObserver.MOVED_TO. LOCK and registry are static and so shared by all instances.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DirectoryObserver extends FileObserver {
    public static final Object LOCK = new Object();
    public static final LinkedHashMap registry = new LinkedHashMap();
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while onEvent iterates, because each
     * iteration sees a snapshot.
     */
    public final CopyOnWriteArrayList<Function1<String, Unit>> listeners = new CopyOnWriteArrayList<>();

    public DirectoryObserver(String str) {
        super(str, 128);
    }

    @Override
    public final void onEvent(int i, String str) {
        // The event code i is ignored, and listeners receive only the path, which may be null.
        Iterator<Function1<String, Unit>> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().invoke(str);
        }
    }
}
