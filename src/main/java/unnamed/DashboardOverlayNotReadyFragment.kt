/*
 * Hosts a "not ready" overlay that shows a single button and retries through its presenter when
 * the button is tapped. Dependency injection runs before the view exists and assigns `presenter`.
 * After that, `inflateBinding` creates a `ScrollViewButtonBinding2` and `onViewCreated56` wires
 * the button's click to `presenter.onTryAgainClicked()`.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck
import androidx.viewbinding.ViewBinding as ViewBindingBase

class DashboardOverlayNotReadyFragment : BindingFragment4<VcOverlayNotReadyPresenter, ViewBindingBase>(), OverlayPresenterContract {

    init {
        // The fragment is marked as not visible to the user from the moment it is constructed.
        setUserVisibleHint(false)
    }

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val appComponent = component
        val dependencyProvider = DependencyProvider(appComponent, 5)
        val serviceProvider = ServiceProvider(appComponent, 5)
        val fragmentProvider = InstanceFactory.create(this)
        // The double-checked provider is asked for its value only once here, so this fragment
        // holds a single presenter created from the three providers.
        presenter = DoubleCheck.provider(
            OverlayNotReadyPresenterFactory(dependencyProvider, serviceProvider, fragmentProvider)
        ).get() as VcOverlayNotReadyPresenter
    }

    override fun onViewCreated56(session: ViewBindingBase, savedInstanceState: Bundle?) {
        // This cast throws ClassCastException if the binding is not a `ScrollViewButtonBinding2`,
        // which `inflateBinding` always returns.
        session as ScrollViewButtonBinding2
        (binding as ScrollViewButtonBinding2).button.setOnClickListener { presenter.onTryAgainClicked() }
    }

    /**
     * The binding is inflated with attachToParent false, so `container` only supplies layout
     * params and the fragment machinery attaches the view.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBindingBase? =
        ScrollViewButtonBinding2.inflate(inflater, container, false)

    companion object {
        fun newInstance(): DashboardOverlayNotReadyFragment = DashboardOverlayNotReadyFragment()
    }
}
