/*
 * Shows one connection alert. onCreateView inflates the layout and builds the binding by hand, and
 * onViewCreated then reads the alert from the arguments and fills the views through bindAlert. The
 * binding must therefore exist before bindAlert runs. The checklist button forwards taps to the
 * injector's onSecondary, and alerts of the DevicesOffline kind also relabel that button.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert

class ConnectionAlertFragment : AppFragment() {

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        // Looks up the ValueChangeListener component and lets it inject this fragment, after the
        // base class has done its own injection.
        findComponent(ValueChangeListener::class.java).inject(this)
    }

    lateinit var binding: FragmentConnectionAlertFrontBinding

    lateinit var injector: ConnectionAlertPresenter

    fun bindAlert(alert: ConnectionAlert) {
        binding.run {
            title.setText(alert.title)
            description.text = alert.description.getString(resources)
            // The checklist button shows only if the alert has at least one checklist entry; an
            // empty list hides it.
            goToChecklist.visibility = when {
                alert.checklist.isNotEmpty() -> View.VISIBLE
                else -> View.GONE
            }
            goToChecklist.setOnClickListener {
                injector.onSecondary()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_connection_alert_front, container, false)
        // Tracks the id of the view that is looked up, for the error message if it is missing
        var missingId = R.id.description
        // Views are checked in the order description, goToChecklist, icon, title, stopping at the
        // first missing one. For example, if only icon is absent, the message names R.id.icon. The
        // icon must exist but is not kept in the binding.
        val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
        if (description != null) {
            missingId = R.id.goToChecklist
            val goToChecklist = ViewBindings.findChildViewById<Button>(view, R.id.goToChecklist)
            if (goToChecklist != null) {
                missingId = R.id.icon
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.icon) != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                    if (title != null) {
                        binding = FragmentConnectionAlertFrontBinding(view, description, goToChecklist, title)
                        return view
                    }
                }
            }
        }
        CommonHelpers2.throwNullPointer(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId)),
        )
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dashboard's overlay has no arguments at all; its views stay unbound too.
        if (arguments == null) return
        // A missing extra, or a value that isn't a ConnectionAlert, yields null. That falls to the
        // else branch and leaves the views unbound.
        val alert = requireArguments().getParcelable<Parcelable>("connectionAlert") as? ConnectionAlert
        when (alert) {
            is ConnectionAlert.Default ->
                bindAlert(alert)

            is ConnectionAlert.DevicesOffline ->
                bindAlert(alert).also {
                    // This runs after bindAlert, so the checklist title is set on the button that
                    // bindAlert has just configured.
                    binding.goToChecklist.setText(alert.checklistTitle)
                }

            else -> Unit
        }
    }

    companion object {
        /** The dashboard's overlay factory: a fresh fragment with no arguments. */
        fun newInstance(): ConnectionAlertFragment = ConnectionAlertFragment()
    }
}
