package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Factory that takes a variable number of initializer pairs. Each such pair consists of the
 * class of the [ViewModel], and a lambda to be used to create an instance of that [ViewModel].
 */
class ViewModelFactory8(
    private vararg val initializers: ViewModelFactoryEntry<*>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM {
        val testKotlinViewModelClass = modelClass.kotlin
        // When several entries share a class, the first one wins.
        val initializer = initializers
            .firstOrNull {
                it.viewModelClass == testKotlinViewModelClass
            }
            ?.factory
        val viewModel = initializer?.invoke(extras)
            ?: ArgumentChecks.throwIllegalArgumentWith(testKotlinViewModelClass.simpleName, "No initializer set for given class ")
        // Unchecked: relies on each entry's factory producing its own viewModelClass.
        return viewModel as VM
    }
}
