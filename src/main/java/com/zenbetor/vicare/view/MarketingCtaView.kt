/*
 * A rounded Material card that shows a call-to-action from a CtaState: a title, a message, and an
 * icon. The CtaState colour fields are theme attribute ids, not colours. Each one is resolved
 * against the current theme into a single-colour ColorStateList, so the same state follows the
 * active theme.
 */
package com.zenbetor.vicare.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.dashboard.tile.state.CtaState
import unnamed.MarketingCtaBinding

class MarketingCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AppResources.Attrs.marketingCtaViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    private var binding: MarketingCtaBinding

    init {
        binding = MarketingCtaBinding.inflate(LayoutInflater.from(context), this)
        // Overrides any corner radius coming from the style with the fixed dimension.
        radius = resources.getDimension(AppResources.Dimen.marketing_cta_corner_radius)
    }

    fun setState(state: CtaState) {
        TypedValue().also {
            // With resolveRefs true, a reference is followed so it.data holds the final colour
            // value.
            context.theme.resolveAttribute(state.backgroundColorId, it, true)
            setCardBackgroundColor(ColorStateList.valueOf(it.data))
        }
        // titleId and messageId are string resource ids passed straight to setText.
        binding.titleView.setText(state.titleId)
        TypedValue().also {
            context.theme.resolveAttribute(state.titleColorId, it, true)
            binding.titleView.setTextColor(ColorStateList.valueOf(it.data))
        }
        binding.messageView.setText(state.messageId)
        TypedValue().also {
            context.theme.resolveAttribute(state.messageColorId, it, true)
            binding.messageView.setTextColor(ColorStateList.valueOf(it.data))
        }

        TypedValue().also {
            context.theme.resolveAttribute(state.buttonColorId, it, true)
            // The button colour tints the icon rather than any button widget.
            binding.iconView.imageTintList = ColorStateList.valueOf(it.data)
        }
    }
}
