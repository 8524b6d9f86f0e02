/*
 * A Dagger Factory with two branches selected by kind. Kind 0 creates a DemoLiveUpdateChannel from
 * an Environment and two Schedulers, and allows this only when the environment is Demo. Any other
 * kind builds an EverestAnalysisRepository from an API factory, an API module and a Session. Each
 * get() call fetches fresh values from the three delegate factories.
 */
package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

public final class ServiceProvider10 implements Factory {
    public final Factory primary;
    public final Factory secondary;
    public final Factory tertiary;
    public final int kind;

    public ServiceProvider10(Factory primary, Factory secondary, Factory tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Factory primary = this.primary;
        Factory secondary = this.secondary;
        Factory tertiary = this.tertiary;
        switch (kind) {
            case 0: {
                Environment environment = (Environment) primary.get();
                Scheduler scheduler = (Scheduler) secondary.get();
                Scheduler scheduler1 = (Scheduler) tertiary.get();
                // All three inputs must be non-null. getClass throws before the environment is
                // checked.
                environment.getClass();
                scheduler.getClass();
                scheduler1.getClass();
                DemoLiveUpdateChannel demoLiveUpdateChannel;
                // Any environment other than Demo leads to throwIllegalState with the message. If
                // that call returns normally, get() returns null.
                if (environment == Environment.Demo) {
                    demoLiveUpdateChannel = new DemoLiveUpdateChannel(scheduler, scheduler1);
                } else {
                    CrashlyticsBuildIdParser.throwIllegalState("DemoLiveUpdateChannel must not be injected in live environment");
                    demoLiveUpdateChannel = null;
                }
                return demoLiveUpdateChannel;
            }
            default: {
                // In this branch the three slots hold different types from kind 0, so the factory
                // wiring must match kind.
                ZenbetorApiFactory apiFactory = (ZenbetorApiFactory) primary.get();
                EverestApiModule apiModule = (EverestApiModule) secondary.get();
                Session session = (Session) tertiary.get();
                return new EverestAnalysisRepository(apiFactory, apiModule, session);
            }
        }
    }
}
