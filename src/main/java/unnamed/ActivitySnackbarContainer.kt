/*
 * Shows error and info snackbars inside the host activity. It picks a container view and anchors
 * each bar to the tab bar or to a dedicated container. Every error path ends in showErrorSnackbar,
 * which builds a fresh ErrorSnackbar and keeps the last one shown in `snackbar` so it can be
 * dismissed or rebuilt later. setAttached switches error display on or off. When a bar is tracked,
 * it re-runs showErrorSnackbar with the text, icon and duration read back from that bar's own
 * views. Info messages go through showMessage and are never tracked.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_INDEFINITE
import com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_LONG
import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert
import com.zenbetor.vicare.view.snackbar.BaseSnackbar
import com.zenbetor.vicare.view.snackbar.ErrorSnackbar
import com.zenbetor.vicare.view.snackbar.InfoSnackbar

class ActivitySnackbarContainer(private val activity: FragmentActivity) : ConnectionStatus {

    /**
     * The error bar most recently shown. It is replaced on each successful show and cleared by
     * dismissErrorSnackbar or a tap on the bar.
     */
    internal var snackbar: ErrorSnackbar? = null
    /**
     * Starts true. While false, showErrorSnackbar only dismisses the tracked bar and shows
     * nothing.
     */
    private var attached = true

    /**
     * Rebuilds the tracked bar from its views. The icon comes from the tag set in
     * showErrorSnackbar, and a missing tag becomes 0. A LENGTH_LONG bar passes long = true and an
     * indefinite one passes false. When detaching, the rebuild call only dismisses, but the
     * reference is kept, so reattaching can show it again.
     */
    override fun setAttached(attached: Boolean) {
        this.attached = attached
        if (snackbar != null) {
            val title =
                snackbar!!.binding.titleView.text.toString()
            val message =
                snackbar!!.binding.subtitleView.text.toString()
            val iconId =
                snackbar!!.binding.iconView.tag as? Int
            showErrorSnackbar(
                title,
                message,
                iconId ?: 0,
                snackbar!!.duration != LENGTH_INDEFINITE
            )
        }
    }

    /**
     * A null resource id becomes empty text, which hides that line of the bar. A null icon falls
     * back to the warning drawable, and the bar uses the long duration.
     */
    override fun showErrorRes(titleRes: Int?, messageRes: Int?) {
        showErrorSnackbar(
            titleRes?.let { activity.getText(it) } ?: "",
            messageRes?.let { activity.getText(it) } ?: "",
            null,
            true
        )
    }

    /**
     * Clearing the field stops setAttached from rebuilding a bar the user already dismissed.
     */
    override fun dismissErrorSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * The title is a fixed string and the message comes from the alert's title resource, with the
     * offline icon.
     */
    override fun showConnectionAlert(alert: ConnectionAlert) {
        showErrorSnackbar(
            activity.getString(R.string.errorSnackbar_title),
            activity.getString(alert.title),
            R.drawable.ic_network_offline
        )
    }

    override fun showErrorSnackbar(
        title: CharSequence,
        message: CharSequence,
        icon: Int?,
        long: Boolean
    ) {
        // The field is not cleared here, so a later setAttached(true) can restore the same bar.
        if (!attached) {
            snackbar?.dismiss()
            return
        }

        // With no usable container, nothing is shown; findSnackbarView has already logged the
        // reason.
        val snackbarView = findSnackbarView()
        if (snackbarView != null) {
            val parent = BaseSnackbar.findSuitableParent(snackbarView)
            val binding = SnackbarErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val newSnackbar = ErrorSnackbar(parent, binding)
            // Removing the default background and padding lets the inflated layout define the
            // bar's whole look.
            newSnackbar.view.background = null
            newSnackbar.view.setPadding(0, 0, 0, 0)

            val iconRes = icon ?: R.drawable.ic_warning
            newSnackbar.binding.iconView.setImageResource(iconRes)
            // The resource id is stored on the view so setAttached can read the icon back, because
            // an ImageView does not expose its resource id.
            newSnackbar.binding.iconView.tag = iconRes
            newSnackbar.setDuration(if (long) LENGTH_LONG else LENGTH_INDEFINITE)
            // A tap both dismisses the bar and forgets it.
            newSnackbar.binding.root.setOnClickListener { dismissErrorSnackbar() }

            val titleView = newSnackbar.binding.titleView
            titleView.text = title
            // An empty title collapses its view, so a message-only bar has no blank title row.
            titleView.visibility = if (title.length > 0) View.VISIBLE else View.GONE
            val subtitleView = newSnackbar.binding.subtitleView
            subtitleView.text = message
            subtitleView.visibility = if (message.length > 0) View.VISIBLE else View.GONE

            // The tab bar is preferred as the anchor, then the snackbar container. If neither
            // exists, a null anchor is passed.
            val anchorView = activity.findViewById<View>(R.id.tabLayout)
                ?: activity.findViewById<View>(R.id.snackbar_container)
            newSnackbar.setAnchorView(anchorView)

            val current = snackbar
            // The new bar is dropped only when the current one is shown or queued, has the same
            // title and subtitle, and has a different duration. With an equal duration, the new
            // bar is shown and replaces the reference.
            if (current != null
                && current.isShownOrQueued()
                && TextUtils.equals(
                    newSnackbar.binding.titleView.text.toString(),
                    current.binding.titleView.text.toString()
                )
                && TextUtils.equals(
                    newSnackbar.binding.subtitleView.text.toString(), current.binding.subtitleView.text.toString()
                )
                && newSnackbar.duration != current.duration
            ) {
                return
            }

            newSnackbar.show()
            this.snackbar = newSnackbar
        }
    }

    override fun showMessageRes(messageRes: Int) {
        showMessage(activity.getText(messageRes))
    }

    /**
     * Info bars always use LENGTH_LONG and the same anchor lookup as error bars. They are not
     * stored, so dismissErrorSnackbar and setAttached never touch them.
     */
    override fun showMessage(message: CharSequence) {
        val snackbarView = findSnackbarView() ?: return
        InfoSnackbar.Builder.createWithText(
            snackbarView,
            message
        ).run {
            setDuration(LENGTH_LONG)
            val anchorView = activity.findViewById<View>(R.id.tabLayout)
                ?: activity.findViewById<View>(R.id.snackbar_container)
            setAnchorView(anchorView)
            show()
        }
    }

    /**
     * The content view is R.id.content, or R.id.root if that is missing. Inside it, a
     * snackbar_container is used first, then one anywhere in the activity, and finally the content
     * view itself. ScrollView and FragmentContainerView targets are refused and logged, because
     * their logged messages say they cannot take an extra child.
     */
    private fun findSnackbarView(): View? {
        val contentView = activity.findViewById<View>(R.id.content)
            ?: activity.findViewById<View>(R.id.root)

        val view = contentView?.let {
            it.findViewById<View>(R.id.snackbar_container)
                ?: activity.findViewById<View>(R.id.snackbar_container)
                ?: it
        }

        if (view == null) {
            LOG.logException(
                LoggingException("Cannot show a snackbar due to a missing view" +
                    " with id: R.id.content in the activity")
            )
            return null
        }

        if (view is ScrollView) {
            LOG.logException(LoggingException("DeveloperError: ScrollView can only have one child! " +
                "Activity ${activity.javaClass.simpleName}"))
            return null
        }
        if (view is FragmentContainerView) {
            LOG.logException(LoggingException("DeveloperError: FragmentContainerView must be " +
                "associated with a Fragment! Activity ${activity.javaClass.simpleName}"))
            return null
        }
        return view
    }

    private companion object {
        /**
         * One tagged logger is shared by all instances.
         */
        val LOG = TaggedLogger("ActivitySnackbarContainer")
    }
}
