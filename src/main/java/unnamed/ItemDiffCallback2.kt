/*
 * Lets RecyclerView's DiffUtil match smart notes by id, and treats a matched pair as unchanged
 * only when the two notes are equal by equals.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

object ItemDiffCallback2 : DiffUtil.ItemCallback<SmartNote>() {
    override fun areItemsTheSame(oldItem: SmartNote, newItem: SmartNote) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: SmartNote, newItem: SmartNote) = oldItem == newItem
}
