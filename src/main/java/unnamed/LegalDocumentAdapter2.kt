/*
 * Shows legal documents as clickable text rows and reports each click to the listener. New lists
 * are diffed with DIFF_CALLBACK. Each row is a single TextView that acts as both root and text
 * target.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument

class LegalDocumentAdapter2(
    val listener: LegalDocumentListener
) : ListAdapter<LegalDocument, LegalDocumentAdapter2.LegalDocumentViewHolder>(DIFF_CALLBACK) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LegalDocument>() {

            // Identity is title plus url. Two documents with the same title but different urls
            // count as different rows, so one is removed and the other inserted.
            override fun areItemsTheSame(oldItem: LegalDocument, newItem: LegalDocument): Boolean {
                return oldItem.title == newItem.title && oldItem.url == newItem.url
            }

            // A matched row is rebound only when LegalDocument's equals reports a difference.
            override fun areContentsTheSame(oldItem: LegalDocument, newItem: LegalDocument): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegalDocumentViewHolder {
        // A null inflation result becomes NullPointerException("rootView").
        val view = ViewInflation.inflate(parent, R.layout.item_monetization_legal_document, parent, false)
            ?: throw NullPointerException("rootView")
        // The layout root must itself be a TextView. It is passed twice, as root and as the view
        // that gets the text.
        val textView = view as TextView
        val binding = RootViewHolder(textView, textView, 1)
        return LegalDocumentViewHolder(binding)
    }

    /**
     * The click listener is set again on every bind, so a recycled row always reports the document
     * now at its position.
     */
    override fun onBindViewHolder(holder: LegalDocumentViewHolder, position: Int) {
        getItem(position).let { document ->
            with(holder.binding) {

                (secondaryView as TextView).text = document.title
                (secondaryView as TextView).setOnClickListener { listener.onClickLegalDocument(document) }
            }
        }
    }

    inner class LegalDocumentViewHolder(val binding: RootViewHolder) : RecyclerView.ViewHolder(binding.rootView as TextView)
}
