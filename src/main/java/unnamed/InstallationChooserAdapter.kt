/*
 * Shows installation chooser items in a RecyclerView and creates one InstallationChooserViewHolder
 * per row from the installation_chooser layout. Every holder gets the same click listener.
 * DiffUtil treats items with equal installation ids as the same row and rebinds a row when its
 * content changed. A bind that carries payloads only plays the collapse step instead of a full
 * rebind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.installations.list.InstallationChooserItem

class InstallationChooserAdapter(
    val clickListener: InstallationChooserViewHolder.ChooserListener,
) : ListAdapter<InstallationChooserItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InstallationChooserViewHolder).bind(getItem(position))
    }

    /**
     * Any non-empty payload list takes the partial path, whatever the payloads contain. An item
     * that is still expanded then gets no change here, and an empty list falls back to a full
     * bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as InstallationChooserViewHolder).let { viewHolder ->
            if (payloads.isNotEmpty()) {
                // Partial update: a collapsed item gets its collapsed constraints and the arrow rotates back.
                getItem(position).let { item ->
                    viewHolder.run {
                        binding.apply {
                            if (item.isExpanded.not()) {
                                collapsedConstraints.applyTo(container)
                                AnimationsKt.animateRotation(expandIcon, 180f, 0f)
                                    .start()
                            }
                        }
                    }
                }
            } else {
                viewHolder.bind(getItem(position))
            }
        }
    }

    /**
     * The parent is passed so the row's layout params resolve, while attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InstallationChooserViewHolder(
            InstallationChooserBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.installation_chooser, parent, false)
            ),
            clickListener
        )
    }

    companion object {
        /**
         * Row identity comes from the installation id alone. Content comparison uses the item's
         * equals, so any field that equals checks marks the row changed and triggers a rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InstallationChooserItem>() {

            override fun areItemsTheSame(
                oldItem: InstallationChooserItem,
                newItem: InstallationChooserItem,
            ): Boolean = oldItem.installationId == newItem.installationId

            override fun areContentsTheSame(
                oldItem: InstallationChooserItem,
                newItem: InstallationChooserItem,
            ): Boolean = oldItem == newItem
        }
    }
}
