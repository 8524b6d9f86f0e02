/*
 * Pairs a ViewModel class reference with a factory that builds it from CreationExtras.
 */
package unnamed

import kotlin.jvm.internal.ClassReference
import androidx.lifecycle.ViewModel

class ViewModelFactoryEntry<out T : ViewModel>(
    val viewModelClass: ClassReference,
    val factory: (CreationExtras) -> T,
)
