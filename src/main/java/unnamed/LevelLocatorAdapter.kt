/*
 * Renders LevelLocator items as rows with a localized name, an optional icon and a tinted colour
 * indicator; the arrow is always hidden. Lists submitted through ListAdapter are diffed with
 * DIFF_CALLBACK, which picks out the rows to rebind.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.service.resource.level.LevelLocator

class LevelLocatorAdapter : ListAdapter<LevelLocator, LevelLocatorAdapter.LevelViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LevelLocatorItemBinding.inflate(inflater, parent, false)
        return LevelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.imageArrow.visibility = android.view.View.GONE
        binding.textName.text = item.getName(binding.rootLayout.resources)
        binding.icon.run {
            // An iconRes of 0 means no icon. The view becomes INVISIBLE rather than GONE, so it
            // keeps its space and names stay aligned.
            visibility = when (item.iconRes) {
                0 -> android.view.View.INVISIBLE
                else -> android.view.View.VISIBLE
            }
            // With 0, a recycled holder keeps its previous image, but it is hidden by the
            // visibility set above.
            if (item.iconRes != 0) {
                setImageResource(item.iconRes)
            }
        }
        // colorRes is resolved against the current theme and applied as a tint, so the indicator
        // drawable takes that single colour.
        binding.colorIndicator.imageTintList = ColorStateList.valueOf(
            binding.rootLayout.resources.getColor(
                item.colorRes,
                binding.rootLayout.context.theme
            )
        )
    }

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LevelLocator>() {
            // Contents match when equals says so, in which case DiffUtil skips rebinding the row.
            override fun areContentsTheSame(item1: LevelLocator, item2: LevelLocator): Boolean {
                return item1 == item2
            }

            // Identity is by reference: an equal but newly created LevelLocator counts as a
            // different item, so DiffUtil reports a removal and an insertion rather than a change.
            override fun areItemsTheSame(item1: LevelLocator, item2: LevelLocator): Boolean {
                return item1 === item2
            }
        }
    }

    inner class LevelViewHolder(val binding: LevelLocatorItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)
}
