/*
 * Shows the mandatory app update alert. The presenter is built from the app component, the views
 * are inflated with the app's DayNight theme, and the body text names the app. Tapping update
 * hands control to the presenter.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ContextThemeWrapper
import unnamed.ComposeUtils.Companion.getAppName
import com.zenbetor.vicare.R
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

/**
 * A fragment displaying the mandatory app update alert.
 */
class UpdateAlertFragment : BaseFragment2<UpdateAlertPresenter, FragmentUpdateAlertBinding>(), UpdateAlertView {
    override fun isSelectable() = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Builds the presenter from the app component.
        val component = appComponent
        val fragmentProvider = InstanceFactory.create(this)
        val dependencyProvider = AppComponentProvider(component, 14)
        // DoubleCheck memoizes, but get() is called at once, so each injection creates one
        // presenter.
        presenter = DoubleCheck.provider(UpdateAlertPresenterFactory(fragmentProvider, dependencyProvider)).get()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Inflates the views with the app theme.
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned over a theme wrapper, so the alert's views use this theme
        // whatever theme the host has.
        return layoutInflater.cloneInContext(ContextThemeWrapper(context, R.style.Theme_ViCare_DayNight))
    }

    override fun onViewBound(viewBinding: FragmentUpdateAlertBinding, savedInstanceState: Bundle?) {
        binding.update.setOnClickListener { presenter.onUpdate() }
        // The app name is the only format argument. If formatting fails, getStringSafely logs the
        // error and falls back to the unformatted string, or to an empty one.
        binding.description.text = getStringSafely(R.string.alerts_TextWithImage_MandatoryAppUpdate_body_brand_any, resources.getAppName())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentUpdateAlertBinding.inflate(inflater, container, false)

    companion object
}
