/*
 * Shows the result screen after unregistering. injectDependencies reads the serialized
 * UnregisterSuccessfulState from the arguments and builds the presenter from it and from the app
 * component's repository and navigation objects. inflateBinding builds the binding by hand. The
 * presenter then calls showUnregisterSuccess to fill in the title, description, button text and
 * image, and the button click goes back to presenter.release.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.unregister.success.UnregisterSuccessfulState

/**
 * Screen shown after unregistering succeeded.
 */
class UnregisterSuccessfulFragment : BaseFragment2<UnregisterSuccessfulPresenter, UnregisterSuccessfulBinding>(), UnregisterSuccessView {

    companion object {
        private const val STATE = "state"
    }

    override fun isMaintenanceScreen(): Boolean = true

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        val component = appComponent
        // The cast throws if the argument under STATE is missing or of another type.
        val unregisterSafetyState = requireArgs().getSerializable(STATE) as UnregisterSuccessfulState
        presenter = UnregisterSuccessfulPresenter(
            this,
            component.installationRepository,
            unregisterSafetyState,
            component.navigationManager,
            component.navigator,
        )
    }

    override fun onBindBinding(binding: UnregisterSuccessfulBinding, savedInstanceState: Bundle?) {
        binding.button.setOnClickListener { presenter.release() }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        view: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): UnregisterSuccessfulBinding {
        val root = inflater.inflate(R.layout.fragment_settings_unregister_successful, container, false)
        // missingId is set before each lookup so the exception names the first missing child,
        // checked in the order description, image, next, title.
        var missingId = R.id.description
        val description = ViewBindings.findChildViewById<TextView>(root, R.id.description)
        if (description != null) {
            missingId = R.id.image
            val image = ViewBindings.findChildViewById<ImageView>(root, R.id.image)
            if (image != null) {
                missingId = R.id.next
                val next = ViewBindings.findChildViewById<Button>(root, R.id.next)
                if (next != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<TextView>(root, R.id.title)
                    if (title != null) {
                        // The Button found under the next id is the first argument; the root must
                        // be a LinearLayout or the cast throws.
                        return UnregisterSuccessfulBinding(next, image, root as LinearLayout, description, title)
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun showUnregisterSuccess(unregisterState: UnregisterSuccessfulState) {
        with(binding) {
            title.setText(unregisterState.title)
            description.setText(unregisterState.description)
            button.setText(unregisterState.button)
            image.setImageResource(unregisterState.image)
            // imageContentDescription is a string resource ID resolved here so accessibility
            // services can read the image.
            image.contentDescription = getString(unregisterState.imageContentDescription)
        }
    }
}
