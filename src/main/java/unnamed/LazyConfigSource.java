/*
 * Lazily loads a configuration snapshot through a TaskRunnerOwner and caches it with
 * double-checked locking on a volatile field. The first successful getSnapshot call loads, queues
 * follow-up tasks on settings.a() depending on the status and stored state, and caches the result;
 * later calls return the cached snapshot without locking. refreshAsync starts a separate fetch for
 * the same session name and attaches a CallbackRunnable to it.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import com.google.android.gms.internal.measurement.zzacr;
import com.google.common.collect.ImmutableSet;

public final class LazyConfigSource {

    public static final ConcurrentRegistry defaultFactory = new ConcurrentRegistry();

    /**
     * Shared defaults: ContextToEmptyStringMapper as prefix function, localOnly false and an empty
     * blocked flag set.
     */
    public static final SessionOptions defaultOptions;

    static {
        final ImmutableSet w = ImmutableSet.of(); // blocked flags
        final ContextToEmptyStringMapper c = ContextToEmptyStringMapper.INSTANCE;
        final SessionOptions sessionOptions = new SessionOptions(c, false, w);
        defaultOptions = sessionOptions;
    }

    public final com.google.android.gms.internal.measurement.f1 settings;


    public final String sessionName;

    public final String prefix;

    public final boolean localOnly;


    public final ImmutableSet blockedFlags;


    /**
     * Volatile so a snapshot written inside the synchronized block is visible to the unlocked
     * first read in getSnapshot.
     */
    public volatile ButtonLayoutData cached;

    public final ValueHolder2 executionQueue = new ValueHolder2(5);

    public final TaskRunnerOwner loader;

    public LazyConfigSource(com.google.android.gms.internal.measurement.f1 settings, SessionOptions options) {
        this.settings = settings;
        final Context context = settings.b;

        // The session name is computed once per options object: a null prefix is produced from the
        // context and written back into options, so later sources built with the same options
        // reuse it without calling the function again.
        String normalizedPrefix = options.prefix;
        if (normalizedPrefix == null) {
            normalizedPrefix = (String) options.prefixFunction.apply(context);
            options.prefix = normalizedPrefix;
        }
        final String sessionName = normalizedPrefix;
        this.sessionName = sessionName;

        this.prefix = "";

        this.localOnly = options.localOnly;

        this.blockedFlags = options.blockedFlags;

        this.cached = null;

        this.loader = new TaskRunnerOwner(settings, sessionName);
    }

    public final ButtonLayoutData getSnapshot() {
        ButtonLayoutData result = cached;
        if (result == null) {
            synchronized (this) {
                result = cached;
                if (result == null) {

                    // Loading may write to disk, so the StrictMode policy is loosened for the call
                    // and the previous policy is restored in finally, even when load throws.
                    final StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
                    try {
                        result = loader.load();
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }

                    // Subtracting 2 maps status 17 to case 15 and status 18 to case 16; for those
                    // two statuses all follow-up tasks below are skipped.
                    switch (((IntPair2) result.status).second - 2) {
                        case 15:
                        case 16:
                            break;

                        default:

                            com.google.android.gms.internal.measurement.f1 service = settings;

                            service.g.a();

                            // With localOnly false, no stored config and an empty loaded name, a
                            // ResetRunnable is queued and the returned snapshot keeps its status
                            // but takes the config from x1.D(); otherwise RpcCallRunnable is
                            // queued and the loaded config is passed to service.a.a with the
                            // blocked flags and session name.
                            if (!localOnly && !loader.hasStoredConfig() && ((String) result.name).isEmpty()) {

                                service.a().execute(new ResetRunnable(this, 1));

                                final com.google.android.gms.internal.measurement.x1 config =
                                        com.google.android.gms.internal.measurement.x1.D();
                                final IntPair2 status = (IntPair2) result.status;
                                result = new ButtonLayoutData(config, status);
                            } else {
                                service.a().execute(new RpcCallRunnable(this, 1));

                                service.a.a((zzacr) result.config, blockedFlags, sessionName);

                                if (!prefix.equals("")) {
                                    service.a().execute(new ProtoStoreTask(this, 1));
                                }

                                // DispatchRunnable7 is queued only when the loader reports a
                                // stored config.
                                if (loader.hasStoredConfig()) {
                                    service.a().execute(new DispatchRunnable7(this));
                                }
                            }
                    }

                    // a local-only source does not cache a snapshot with status 17
                    if (!localOnly || ((IntPair2) result.status).second != 17) {
                        cached = result;
                    }
                }

            }
        }

        return result;
    }

    public final void refreshAsync() {

        final TaskRunnerOwner runner = this.loader;

        final com.google.android.gms.internal.measurement.f1 runnerSettings = runner.settings;

        // pending joins fetchConfig for the runner's session name with FailureMapper; its result
        // is then chained into ExecutorTaskFunction, and CallbackRunnable, given this source and
        // pending, is added as a listener on the chained future, all using settings.a().
        final com.google.common.util.concurrent.b.b_2 pending = com.google.common.util.concurrent.g.h1(
                ((TaskBridge) runnerSettings.d.get()).fetchConfig(runner.sessionName),
                FailureMapper.INSTANCE,
                runnerSettings.a());

        final ExecutorTaskFunction runnable = new ExecutorTaskFunction(runner);

        final com.google.android.gms.internal.measurement.f1 settings = this.settings;

        com.google.common.util.concurrent.g.i1(pending, runnable, settings.a())
                .addListener(new CallbackRunnable(this, pending), settings.a());
    }


}
