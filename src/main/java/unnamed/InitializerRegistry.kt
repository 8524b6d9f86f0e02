package unnamed

import kotlin.jvm.internal.ClassReference

/**
 * Collects the initializers needed to build the [ViewModelFactory8].
 */
class InitializerRegistry {

	/**
	 * Insertion order is kept, so build passes entries in the order they were registered.
	 */
	val initializers = LinkedHashMap<ClassReference, ViewModelFactoryEntry<*>>()

	/**
	 * Adds an initializer for [clazz]; each class may be added only once.
	 */
	fun register(clazz: ClassReference, initializer: Function1<*, *>) {
		// A duplicate throws and leaves the first initializer in place.
		if (initializers.containsKey(clazz)) {
			throw IllegalArgumentException("A `initializer` with the same `clazz` has already been added: ${clazz.j()}.")
		}
		initializers[clazz] = (ViewModelFactoryEntry(clazz, initializer))
	}

	/**
	 * Creates a ViewModelFactory instance from the list of initializers registered.
	 */
	fun build(): ViewModelFactory8 = ViewModelFactory8(*initializers.values.toTypedArray())
}
