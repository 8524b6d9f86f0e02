/*
 * Base list adapter for legal documents: subclasses create ViewHolder subclasses, and binding
 * hands each item to that holder's bind. Rows with equal revisionId count as the same item and are
 * redrawn only when equals reports a change.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument

abstract class LegalDocumentAdapter(
    val listener: BaseScreenFragment<*, *>
) : ListAdapter<LegalDocument, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Final, so every row is bound the same way; the cast fails if a subclass creates a holder
     * that is not this ViewHolder.
     */
    final override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        (holder as ViewHolder).bind(item)
    }

    abstract inner class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        abstract fun bind(
            document: LegalDocument
        )
    }

    class DocumentDiffCallback : DiffUtil.ItemCallback<LegalDocument>() {
        override fun areItemsTheSame(
            oldItem: LegalDocument,
            newItem: LegalDocument
        ): Boolean = oldItem.revisionId == newItem.revisionId

        override fun areContentsTheSame(
            oldItem: LegalDocument,
            newItem: LegalDocument
        ): Boolean = oldItem == newItem
    }

    companion object {
        /**
         * One shared instance, passed to the ListAdapter constructor.
         */
        val DIFF_CALLBACK = DocumentDiffCallback()
    }
}
