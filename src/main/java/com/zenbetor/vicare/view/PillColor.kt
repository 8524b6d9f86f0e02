/*
 * Maps each pill colour to a pair of theme attribute ids, one for text and one for background,
 * which are resolved against the current theme where used.
 */
package com.zenbetor.vicare.view

import androidx.annotation.AttrRes
import com.zenbetor.vicare.R

enum class PillColor (@AttrRes val textColor: Int, @AttrRes val backgroundColor: Int) {
    Yellow(R.attr.colorContractorRequestedText, R.attr.colorContractorRequestedBackground),
    Green(R.attr.colorContractorActiveText, R.attr.colorContractorActiveBackground),
    Grey(R.attr.colorContractorNotActiveText, R.attr.colorContractorNotActiveBackground);
}
