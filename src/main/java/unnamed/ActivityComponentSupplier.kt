package unnamed

/**
 * An activity that holds the component of its screens. Its fragments find the component through
 * BaseFragment.findActivityComponent.
 */
interface ActivityComponentSupplier<T> {
    fun getValue(): T
}
