/*
 * Custom RelativeLayout row that shows a given string in its child text view, found by id on first
 * use, in a fixed color resource.
 */
package com.zenbetor.vicare.screen.details

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenbetor.vicare.mobile.AppResources

class EntryItemViewWidget @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

  private val entryTextView by lazy { findViewById<TextView>(AppResources.Id.entryText) }

  fun setEntryText(text: String?) {
    entryTextView.text = text
    // The color is applied again on every call, so text set here always uses entryTextColor.
    entryTextView.setTextColor(ContextCompat.getColor(context, AppResources.Colors.entryTextColor))
  }
}
