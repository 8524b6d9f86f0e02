/*
 * Launches through a shared registry: launch looks up the request code stored for this launcher's
 * key, records the key in the registry's launched-key list, and hands the code, contract, input
 * and options to the registry's onLaunch. If onLaunch throws, the key is removed again and the
 * same exception passes on. A key with no request code goes to ErrorHelper.throwIllegalState, with
 * the contract and input in the message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityLauncher extends ActivityLauncherBase<Object> {
    public final IntentContract<Object, Object> contract;
    public final String key;
    public final LauncherRegistry registry;

    public ActivityLauncher(LauncherRegistry launcherRegistry, String str, IntentContract<Object, Object> intentContract) {
        this.registry = launcherRegistry;
        this.key = str;
        this.contract = intentContract;
    }

    @Override
    public final IntentContract<Object, ?> getContract() {
        return this.contract;
    }

    @Override
    public final void launch(Object input, LaunchOptions options) {
        LauncherRegistry launcherRegistry = this.registry;
        ArrayList launchedKeys = launcherRegistry.launchedKeys;
        LinkedHashMap keyToRequestCode = launcherRegistry.keyToRequestCode;
        String str = this.key;
        // A missing entry means the key was never registered, which skips straight to the error
        // below.
        Object requestCode = keyToRequestCode.get(str);
        IntentContract<Object, Object> intentContract = this.contract;
        if (requestCode != null) {
            int code = ((Number) requestCode).intValue();
            launchedKeys.add(str);
            try {
                launcherRegistry.onLaunch(code, intentContract, input, options);
                return;
            } catch (Exception e) {
                // Rolls back the bookkeeping so a failed launch leaves no key behind.
                launchedKeys.remove(str);
                throw e;
            }
        }
        ErrorHelper.throwIllegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", intentContract,
                " and input ", input,
                ". You must ensure the ActivityResultLauncher is registered before calling launch().");
    }
}
