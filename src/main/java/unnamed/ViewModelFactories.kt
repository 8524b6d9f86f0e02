package unnamed

import kotlin.jvm.internal.ClassReference

public object ViewModelFactories {
    @JvmStatic
    public fun createViewModel(
        modelClass: ClassReference,
        owner: voe,
        factory: ViewModelFactory8?,
        extras: uo2,
        _unused: androidx.compose.runtime.Composer?,
    ): poe {
        val store = owner.viewModelStore
        val cache = ViewModelCache(store, factory, extras)
        // A null result fails with IllegalArgumentException carrying the message below.
        val canonicalName = requireNotNull(modelClass.j()) { "Local and anonymous classes can not be ViewModels" }
        // Every call for the same class against one store uses this same key.
        val defaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        return cache.getOrCreateViewModel(modelClass, defaultKey)
    }
}
