/*
 * Shows the checklist of a connection alert, which is passed in the fragment arguments under
 * "connectionAlert", as a list with dividers. The toolbar's navigation button gets a click
 * handler. onCreateView inflates the layout and stores the binding. onViewCreated then reads that
 * binding, so the binding must be assigned before the view exists.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.databinding.FragmentConnectionAlertChecklistBinding
import com.zenbetor.vicare.screen.alert.connection.data.ConnectionAlert

class ConnectionAlertChecklistFragment : AppFragment() {
    companion object {}
    /**
     * The binding is held through AutoClearedValue tied to this fragment and is only assigned in
     * onCreateView.
     */
    private var binding: FragmentConnectionAlertChecklistBinding by AutoClearedValue<FragmentConnectionAlertChecklistBinding>(this)
    override fun isSelectable() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding =
            FragmentConnectionAlertChecklistBinding.inflate(inflater, container, false)
        this.binding = binding
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(
            ViewClickHandler(this, 1)
        )
        val connectionAlert =
            getOrCreateArguments().getParcelable<Parcelable>("connectionAlert") as? ConnectionAlert
        // A missing argument, or one that is not a ConnectionAlert, gives null from the safe cast;
        // the title and list are then left as the layout defines them.
        if (connectionAlert != null) {
            // Only the DevicesOffline variant replaces the toolbar title; other alerts keep the
            // title from the layout.
            if (connectionAlert is ConnectionAlert.DevicesOffline) {
                binding.toolbar.setTitle(connectionAlert.checklistTitle)
            }
            val recyclerView: RecyclerView = binding.checklist
            val context: Context = recyclerView.getContext()
            // The divider drawable is resolved with the list's own context.
            recyclerView.addItemDecoration(createDividerWithDrawable(context, R.drawable.item_divider_color_background_light))
            recyclerView.setAdapter(ChecklistAdapter(connectionAlert.checklist))
        }
    }
}
