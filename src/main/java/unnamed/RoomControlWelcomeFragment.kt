/*
 * Shows a welcome screen for room control with a title, message, image and one action button.
 * injectDependencies builds the presenter with this fragment as its view. onCreate passes the
 * "addDevice" argument to the presenter's setBusy, and a button click is forwarded to
 * onButtonClick. showProgress and hideProgress each switch the four views to one fixed set of
 * texts and image, and setBusy shows the button only when true.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenbetor.vicare.R
import dagger.internal.InstanceFactory
import javax.inject.Provider
import dagger.internal.DoubleCheck

class RoomControlWelcomeFragment : BindingFragment<RoomControlWelcomeBinding>(), SmartChargingView {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent()

        presenter = DoubleCheck.provider(
                SelectingPresenterFactory(
                        ComponentServiceProvider(component, 21),
                        ComponentBindingProvider(component, 21),
                        InstanceFactory.create(this),
                        ComponentLookupProvider(component, 18),
                        2
                )
        ).get()
    }

    override fun inflateBinding(inflater: LayoutInflater, view: View?, container: ViewGroup?, savedInstanceState: Bundle?): RoomControlWelcomeBinding {
        return RoomControlWelcomeBinding.inflate(inflater, container, false)
    }

    override fun bindViews(binding: RoomControlWelcomeBinding, savedInstanceState: Bundle?) {
        // presenter is read at click time and cast to RoomControlWelcomePresenter.
        this.binding.actionButton.setOnClickListener {
            (presenter as RoomControlWelcomePresenter).onButtonClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when no bundle was set. Both companion factories set one, and a
        // bundle without the key reads as false.
        val args = requireArguments()
        (presenter as RoomControlWelcomePresenter).setBusy(args.getBoolean("addDevice"))
    }

    // SmartChargingView

    override fun showProgress() {
        binding.run {
            // The app name from AppUtils is passed as the format argument to both the title and
            // the message.
            title.text = getStringSafely(R.string.welcome_standalone_title_inactive_brand_any, AppUtils.getAppNameSmartClimate(resources))
            message.text = getStringSafely(R.string.welcome_roomControl_inactive_message_brand_any, AppUtils.getAppNameSmartClimate(resources))
            actionButton.setText(R.string.welcome_roomControl_inactive_button)
            image.setImageResource(R.drawable.ic_src_standalone_deactivated)
        }
    }

    override fun hideProgress() {
        binding.run {
            // These are plain resources with no format arguments, unlike showProgress.
            title.setText(R.string.welcome_roomControl_title)
            message.setText(R.string.welcome_standalone_empty_message_brand_zenbetor)
            actionButton.setText(R.string.welcome_roomControl_button)
            image.setImageResource(R.drawable.ic_src_standalone_empty)
        }
    }

    override fun setBusy(busy: Boolean) {
        // true shows the button, and false removes it from the layout.
        binding.actionButton.isVisible = busy
    }

    companion object {
        /**
         * The welcome overlay that offers to activate room control: "addDevice" is false.
         */
        @JvmStatic
        fun newInstanceActivate(): RoomControlWelcomeFragment =
            RoomControlWelcomeFragment().apply { arguments = Bundle().apply { putBoolean("addDevice", false) } }

        /**
         * The welcome overlay that offers to add a device: "addDevice" is true.
         */
        @JvmStatic
        fun newInstanceAddDevice(): RoomControlWelcomeFragment =
            RoomControlWelcomeFragment().apply { arguments = Bundle().apply { putBoolean("addDevice", true) } }
    }
}
