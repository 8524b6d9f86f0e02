package unnamed

import androidx.annotation.ColorRes
import com.zenbetor.vicare.R

/**
 * Configuration for customizing a next button text.
 * The button text is always [R.string.common_nextButton_title].
 * @property background resource id of button background color
 * @property textColor resource id of button text color
 */
data class NextButtonConfiguration(
    @ColorRes val background: Int? = null,
    @ColorRes val textColor: Int? = null,
) {
    /**
     * The fixed text id adds the same amount to every hash, so only the two colours vary it,
     * matching equals.
     */
    override fun hashCode(): Int {
        var result = R.string.common_nextButton_title.hashCode()
        result = 31 * result + (background?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        return result
    }

    /**
     * Shows the fixed text id even though it is not a property.
     */
    override fun toString(): String =
        "NextButtonConfiguration(nextButtonTextId=${R.string.common_nextButton_title}, background=$background, textColor=$textColor)"
}
