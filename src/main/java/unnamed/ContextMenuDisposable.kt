@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.runtime.DisposableEffectResult

/**
 * The dispose result of the toolbar provider's effect: built by DispatchingFunction13 kind 8 (the
 * effect that TextContextMenuComposables remembers for its provider) after it starts the provider.
 * Leaving the composition disposes the provider again.
 */
internal class ContextMenuDisposable(private val provider: AndroidTextContextMenuToolbarProvider) : DisposableEffectResult {
    override fun dispose() {
        provider.dispose()
    }
}
