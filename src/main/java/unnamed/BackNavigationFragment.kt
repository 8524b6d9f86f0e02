/*
 * Base fragment that, once its binding is ready, reads the "backNavigationButtonSupported"
 * argument and passes it to setEnabled2, using false when the argument is absent.
 */
package unnamed

import android.os.Bundle

abstract class BackNavigationFragment<P : PresenterView4, B : androidx.viewbinding.ViewBinding>: BindingFragment4<P, B>(),
    SettingsToggleView2 {
    override fun onBindBinding(binding: B, savedInstanceState: Bundle?) {
        val isBackNavButtonSupported = orCreateArguments.getBoolean("backNavigationButtonSupported", false)
        setEnabled2(isBackNavButtonSupported)
    }
}
