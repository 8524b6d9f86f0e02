/*
 * Shows a connection alert screen filled from the ConnectionAlert stored in the fragment
 * arguments, and sends its two button taps to the presenter. onCreateView inflates and binds the
 * layout, and onViewCreated then fills it, so binding is always set before it is read.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert

class ConnectionAlertFragment2 : AppFragment() {

    /**
     * Lateinit and never assigned in this class, so it must be set before either button is tapped
     * or the access throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ViewCallbacks7
    private lateinit var binding: ConnectionAlertFrontButtonBinding

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        findComponent(ValueChangeListener::class.java).onRemoved(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_connection_alert_front_button, container, false)

        binding = ConnectionAlertFrontButtonBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast turns a missing argument or another type into null, which falls to the
        // else branch and leaves the inflated layout unfilled.
        val alert = requireArguments().getParcelable<Parcelable>("connectionAlert") as? ConnectionAlert
        when (alert) {
            is ConnectionAlert.Restart -> {
                val checklistButton = binding.goToChecklist
                binding.title.setText(alert.title)
                binding.description.setText(alert.description.getString(resources))
                // The checklist button is hidden when the alert's checklist is empty.
                checklistButton.isVisible = alert.checklist.isNotEmpty()
                checklistButton.setOnClickListener { presenter.onSecondary() }
                binding.tryAgain.setOnClickListener { presenter.onPrimary() }
            }
            else -> Unit
        }
    }

    companion object {
        const val TAG = 0
    }
}
