/*
 * An okhttp Task whose runOnce result, the nanoseconds until its next run or -1 for none, comes
 * fresh from the provider on every run.
 */
package unnamed;

import okhttp3.internal.concurrent.Task;

import kotlin.jvm.functions.Function0;

public final class DynamicLongOption extends Task {
    public final Function0<Long> provider;

    public DynamicLongOption(String name, Function0<Long> provider) {
        super(name, true);
        this.provider = provider;
    }

    @Override
    public final long runOnce() {
        return this.provider.invoke().longValue();
    }
}
