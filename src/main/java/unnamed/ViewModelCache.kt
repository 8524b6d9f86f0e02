/*
 * Returns the view model stored under a key, creating and storing one with the factory when none
 * of the requested class exists. All lookup and storing happens under one lock, so concurrent
 * callers with the same key get one instance.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.ClassReference

class ViewModelCache(
    val store: ViewModelStoreHolder,
    val factory: ViewModelProvider.Factory,
    val creationExtras: ViewModelExtras
) {

    val lock: LockObject = LockObject()

    fun getOrCreateViewModel(reference: ClassReference, key: String): CloseableHolder {
        var cacheable: CloseableHolder?
        synchronized(lock) {
            cacheable = store.viewModels[key]
            // False for a missing entry or one of another class; both lead to creation below.
            if (reference.isInstance(cacheable)) {
                if (factory is ViewModelProvider.OnRequeryFactory) {
                    factory.onRequery(cacheable!!)
                }
                return cacheable!!
            }
            val mutableExtras: ViewModelExtras = MutableViewModelExtras(creationExtras)
            // Passes the key to the factory through a copy of the extras, leaving the shared
            // creationExtras unchanged.
            mutableExtras.map[ViewModelProvider.VIEW_MODEL_KEY] = key
            // Factories that lack the newer overloads fall back to the older ones.
            cacheable = try {
                factory.create(reference, mutableExtras)
            } catch (e: AbstractMethodError) {
                try {
                    factory.create(reference.java, mutableExtras)
                } catch (e2: AbstractMethodError) {
                    factory.create(reference.java)
                }
            }
            // put returns any previous entry under this key, such as one of another class, and
            // that entry is cleared.
            store.viewModels.put(key, cacheable!!)?.clear()
        }
        return cacheable!!
    }
}
