/*
 * Gets or creates a ViewModel from the owner's store. It uses a key built from the class's
 * canonical name, so every request for the same class from the same owner shares one key.
 */
package unnamed

import kotlin.jvm.internal.ClassReference
import androidx.lifecycle.ViewModel

public object ViewModelFactories {
    @JvmStatic
    public fun createViewModel(
        modelClass: ClassReference,
        owner: androidx.lifecycle.ViewModelStoreOwner,
        factory: ViewModelFactory8?,
        extras: androidx.lifecycle.viewmodel.CreationExtras,
        _unused: androidx.compose.runtime.Composer?,
    ): ViewModel {
        val store = owner.viewModelStore
        val cache = ViewModelCache(store, factory, extras)
        // A class with no canonical name (`j()` returns null) throws IllegalArgumentException.
        // Otherwise the key looks like
        // `androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.FooViewModel`.
        val canonicalName = requireNotNull(modelClass.j()) { "Local and anonymous classes can not be ViewModels" }
        val defaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        return cache.getOrCreateViewModel(modelClass, defaultKey)
    }
}
