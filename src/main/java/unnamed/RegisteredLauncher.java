/*
 * Launcher bound to a key in a LauncherRegistry: launch2 resolves the key to a request code and
 * delegates to the registry with the stored contract, and unregister hands the key back to the
 * registry.
 */
package unnamed;

public final class RegisteredLauncher extends ActivityLauncherBase<Object> {

    public final LauncherRegistry registry;

    public final String key;

    public final IntentContract<Object, Object> contract;

    public RegisteredLauncher(LauncherRegistry registry, String key, IntentContract<Object, Object> contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final IntentContract<Object, ?> getContract() {
        return this.contract;
    }

    @Override
    public final void launch2(Object input, LaunchOptions options) {
        // A key without a request code, for example one never registered or already unregistered,
        // ends in the throwIllegalState error instead of a launch.
        Object requestCodeValue = this.registry.keyToRequestCode.get(this.key);
        if (requestCodeValue != null) {
            int requestCode = ((Number) requestCodeValue).intValue();
            // The key is recorded as launched before the registry call; if launch throws, the mark
            // is removed and the exception rethrown, so a failed launch leaves no launched key
            // behind.
            this.registry.launchedKeys.add(this.key);

            try {
                this.registry.launch(requestCode, this.contract, input, options);
            } catch (Exception e) {
                this.registry.launchedKeys.remove(this.key);
                throw e;
            }
        } else {
            CommonHelpers2.throwIllegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", this.contract, " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }

    }

    public final void unregister() {
        registry.unregisterKey(key);
    }

}
