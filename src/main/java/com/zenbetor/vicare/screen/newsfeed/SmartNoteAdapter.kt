package com.zenbetor.vicare.screen.newsfeed

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import unnamed.ErrorReporter
import unnamed.ItemDiffCallback2
import unnamed.SmartNote
import unnamed.SmartNoteView

/**
 * The news feed's list of smart notes: one SmartNoteView card per note, bound through the card's
 * own presenter (SmartNotePresenter.bindItem, which picks the item presenter of the note's type).
 * Notes are matched by ItemDiffCallback2.
 */
class SmartNoteAdapter : ListAdapter<SmartNote, SmartNoteAdapter.ViewHolder>(ItemDiffCallback2)
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        // SmartNoteView has no (Context, AttributeSet) constructor, so the card is made in code.
        val card = SmartNoteView(parent.context)
        card.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(card)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // The card's presenter is null only in edit mode.
        holder.card.presenter?.bindItem(getItem(position), ErrorReporter)
    }

    class ViewHolder(val card: SmartNoteView) : RecyclerView.ViewHolder(card)
}
