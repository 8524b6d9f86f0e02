/*
 * Bundles up to three untyped arguments into a no-argument function whose work is picked by
 * switchId. With 0 it builds a reports API from a factory, a session and a module provider; with
 * any other value it calls into the text field selection state and returns Unit. Arguments are
 * cast on every invoke, so a wrong type for the chosen branch throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

import com.zenbetor.platform.api.everest.EverestReportsApi
import com.zenbetor.platform.auth.session.Session

import kotlin.jvm.internal.Ref

class LambdaInvoker(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val switchId: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (switchId) {
        0 -> (arg1 as PlatformApiFactory).createReportsApi((arg2 as Session), (arg3 as EverestApiModule).reportsProvider) as EverestReportsApi
        else -> {
            // The argument order differs from the field order here: arg3 comes first, then arg1
            // and arg2.
            TextFieldSelectionState.c((arg3 as TextFieldSelectionState), (arg1 as Ref.LongRef), (arg2 as Ref.LongRef))
            Unit
        }
    }
}
