/*
 * Function1 that registers a launcher each time it is invoked, and ignores its argument. It wraps
 * the shared callback holder in a ResultCallback and registers that under key with the contract.
 * It stores the returned launcher in the holder and returns a LauncherDisposable bound to that
 * holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlowFactory implements Function1 {
    public final LauncherHolder $lastValue;
    public final LauncherRegistry registry;
    public final String key;
    public final LauncherContract contract;
    public final MutableValue $callback;

    public FlowFactory(LauncherHolder lastValue, LauncherRegistry launcherRegistry, String key, LauncherContract launcherContract, MutableValue callback) {
        this.$lastValue = lastValue;
        this.registry = launcherRegistry;
        this.key = key;
        this.contract = launcherContract;
        this.$callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        ResultCallback resultCallback = new ResultCallback(this.$callback);
        LauncherRegistry launcherRegistry = this.registry;
        String key = this.key;
        LauncherContract launcherContract = this.contract;
        LauncherHolder lastValue = this.$lastValue;
        // Each call registers again under the same key and replaces the holder's launcher with the
        // newest registration.
        RegisteredLauncher launcher = launcherRegistry.register(key, launcherContract, resultCallback);
        lastValue.launcher = launcher;
        return new LauncherDisposable(lastValue);
    }
}
