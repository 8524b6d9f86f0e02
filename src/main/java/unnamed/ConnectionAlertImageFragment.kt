/*
 * Shows an image-style connection alert. onCreateView inflates the layout and stores the binding
 * that onViewCreated needs, so the lateinit binding must be set first. onViewCreated reads the
 * "connectionAlert" parcelable from the arguments and, only when it is a ConnectionAlert.Image,
 * fills the icon, subtitle and title views.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert

class ConnectionAlertImageFragment : AppFragment() {

    lateinit var binding: FragmentConnectionAlertFrontImageBinding

    override fun injectDependencies(savedInstanceState: Bundle?) {
        super.injectDependencies(savedInstanceState)
        findComponent(ValueChangeListener::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater
            .inflate(R.layout.fragment_connection_alert_front_image, container, false)
            .also {
                binding = FragmentConnectionAlertFrontImageBinding.bind(it)
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val connectionAlert =
            requireArgs().getParcelable<Parcelable>("connectionAlert") as? ConnectionAlert as? ConnectionAlert.Image
        // A missing argument or any other alert kind gives null here, and the views keep what the
        // layout defines.
        if (connectionAlert != null) {
            with(binding) {
                // With no image resource, the icon keeps its layout default.
                connectionAlert.image?.let {
                    iconView.setImageResource(it)
                }
                subtitleView.setText(connectionAlert.title)
                titleView.text = connectionAlert.description.getString(resources)
            }
        }
    }

}
