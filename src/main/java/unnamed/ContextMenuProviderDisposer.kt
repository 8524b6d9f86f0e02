@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.runtime.DisposableEffectResult

/**
 * The dispose result of a text context menu provider's effect: built by SwitchedFunction1 kind 7
 * (the effect that ContextMenuHostKt remembers for its provider). Leaving the composition cancels
 * the provider's open menu session.
 */
internal class ContextMenuProviderDisposer(private val provider: BasicTextContextMenuProvider) : DisposableEffectResult {
    override fun dispose() {
        provider.cancel()
    }
}
