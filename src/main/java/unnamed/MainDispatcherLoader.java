/*
 * Chooses the main coroutine dispatcher once, during class initialization. It reads a
 * fast-service-loader system property, builds a fixed list holding one
 * MainThreadSchedulerProvider, takes the first provider in that list and stores its session in
 * mainDispatcher. If no provider were found, class initialization would fail with the
 * missing-module message.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt__SequencesKt;

public final class MainDispatcherLoader {
    public static final MainDispatcherBase mainDispatcher;

    static {
        int i = CpuCount.CPU_COUNT;
        Object first = null;
        String fastServiceLoader = null;
        // A security manager may refuse the property read; the exception is swallowed and the
        // value stays null.
        try {
            fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        Iterator listIterator;
        try {
            // The list holds exactly one provider, so that provider is always the one chosen.
            listIterator = Arrays.asList(new SessionProvider3[]{new MainThreadSchedulerProvider()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        // The loop after the first element only calls getClass on any further providers; none of
        // them can replace the first.
        Iterator factories = ((Iterable) SequenceUtils.toList(SequencesKt__SequencesKt.asSequence(listIterator))).iterator();
        if (factories.hasNext()) {
            first = factories.next();
            if (factories.hasNext()) {
                ((SessionProvider3) first).getClass();
                do {
                    ((SessionProvider3) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        SessionProvider3 fallbackMainDispatcherFactory = (SessionProvider3) first;
        if (fallbackMainDispatcherFactory != null) {
            // Assigned once in the static initializer, so every reader sees the same dispatcher.
            mainDispatcher = fallbackMainDispatcherFactory.getSession();
        } else {
            // Reached only if the provider list were empty.
            CrashlyticsBuildIdParser.throwIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw null;
        }
    }
}
