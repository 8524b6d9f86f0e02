/*
 * Launcher that defers its real work. getContract reads the contract from a mutable value on each
 * call. launch forwards to the launcher kept in the shared holder, and reports an illegal-state
 * error if none is set yet.
 */
package unnamed;

public final class DeferredActivityLauncher<I, O> extends ActivityLauncherBase<I> {
    public final LauncherHolder<I> registry;
    public final MutableValue contractLazy;

    public DeferredActivityLauncher(LauncherHolder holder, MutableValue mutableValue) {
        this.registry = holder;
        this.contractLazy = mutableValue;
    }

    @Override // unnamed.ActivityLauncherBase
    public final IntentContract<I, O> getContract() {
        return (IntentContract) this.contractLazy.getValue();
    }

    @Override // unnamed.ActivityLauncherBase
    public final void launch(I input, AnimationOptions animationOptions) {
        // The holder is read on every launch, so a launcher stored after construction is still
        // picked up.
        RegisteredLauncher registeredLauncher = this.registry.launcher;
        if (registeredLauncher != null) {
            registeredLauncher.launch2(input, animationOptions);
        } else {
            // Reached only when the holder has no launcher, so input and options are not used.
            CrashlyticsBuildIdParser.throwIllegalState("Launcher has not been initialized");
        }
    }
}
