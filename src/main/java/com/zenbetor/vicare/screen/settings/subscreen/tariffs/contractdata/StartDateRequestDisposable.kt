/*
 * The Compose disposal result that removes the fragment's `"StartDateRequestKey"` result listener
 * once `renderState`'s effect leaves composition.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata

import androidx.compose.runtime.DisposableEffectResult

class StartDateRequestDisposable(@JvmField val fragment: TariffsContractDataFragment) : DisposableEffectResult {
    override fun dispose() {
        fragment.parentFragmentManager.clearFragmentResultListener("StartDateRequestKey")
    }
}
