/*
 * Shows the `DeviceError` passed under the "argDeviceError" argument in a `ViewPager2` with a
 * `TabLayout` page indicator. `inflateBinding` builds the binding from the two required child
 * views. `onBindingCreated` then sets the pager adapter and attaches the tab mediator, and
 * `onDestroyBinding` detaches the adapter again.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.MvpView
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError

class BoilerErrorFragment : BindingFragment<FragmentBoilerErrorBinding>(), MvpView {

	override fun isSelectable() = true

	override fun onBindingCreated(view: FragmentBoilerErrorBinding, savedInstanceState: Bundle?) {

		view.pager.apply {
			// Keeps one page on each side of the visible one alive.
			offscreenPageLimit = 1
			adapter = DeviceErrorPagerAdapter(
				this@BoilerErrorFragment,
				requireNotNull(requireArguments().getParcelable<Parcelable>("argDeviceError")) as DeviceError
			)
		}
		// The tabs keep their default look (the strategy configures nothing).
		TabLayoutMediator(view.tabLayout, view.pager, true) { _, _ -> }
			.attach()
	}

	override fun onDestroyBinding(binding: FragmentBoilerErrorBinding) {
		// The adapter was built with this fragment, so it is removed from the pager when the
		// binding goes away.
		binding.pager.adapter = null
	}

	override fun injectDependencies(savedInstanceState: Bundle?) {
		super.injectDependencies(savedInstanceState)
		appComponent()
		childFragmentManager
		requireNotNull(requireArguments().getParcelable<Parcelable>("argDeviceError")) as DeviceError
		presenter = WarningBoilerErrorPresenter(this)
	}

	override fun inflateBinding(inflater: LayoutInflater, parent: View?, container: ViewGroup?, savedInstanceState: Bundle?): FragmentBoilerErrorBinding? {
		val view = inflater.inflate(R.layout.fragment_boiler_error, container, false)
		// `id` names the lookup in progress, so the message reports the first missing view, e.g.
		// `pageIndicator` when the pager exists but the tab layout does not.
		var id = R.id.navigationPager
		val pager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.navigationPager)
		if (pager != null) {
			id = R.id.pageIndicator
			val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.pageIndicator)
			if (tabLayout != null) {
				return FragmentBoilerErrorBinding(view as FrameLayout, pager, tabLayout)
			}
		}
		// Reached only when one of the two required views is missing.
		ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
		return null
	}
}
