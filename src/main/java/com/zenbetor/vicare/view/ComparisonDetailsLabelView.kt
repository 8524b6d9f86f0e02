/*
 * A card that shows an image with a title and top and bottom labels; each setter writes straight
 * into one child of the inflated binding, and nothing is stored.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.R
import unnamed.ComparisonDetailsLabelBinding

class ComparisonDetailsLabelView : MaterialCardView {

  /**
   * The property initializer runs before the init block, so the children already exist when the
   * radius and elevation are set.
   */
  private val binding = ComparisonDetailsLabelBinding.inflate(LayoutInflater.from(context), this)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

  constructor(context: Context) : super(context)

  init {
    radius = resources.getDimension(R.dimen.card_corner_radius)
    cardElevation = resources.getDimension(R.dimen.elevation_card_small)
  }

  fun setBottomLabel(label: String) {
    (binding.bottomLabel as TextView).text = label
  }

  fun setImageResource(resId: Int) {
    (binding.image as ImageView).setImageResource(resId)
  }

  fun setTitle(label: String) {
    (binding.title as TextView).text = label
  }

  fun setTitleResource(labelRes: Int) {
    // Resolves the string resource and routes it through setTitle.
    setTitle(context.getString(labelRes))
  }

  fun setTopLabel(label: String) {
    (binding.topLabel as TextView).text = label
  }
}
