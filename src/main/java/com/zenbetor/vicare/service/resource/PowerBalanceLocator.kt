/*
 * Lists live-production power levels with a fractal drawable for each; Empty holds 0 instead of a
 * drawable id.
 */
package com.zenbetor.vicare.service.resource

import androidx.annotation.DrawableRes
import com.zenbetor.vicare.R

class PowerBalanceLocator {
    enum class PowerLevel(@DrawableRes val fractal: Int) {

        Empty(0),
        Low(R.drawable.ic_live_production_fractal_low),
        Medium(R.drawable.ic_live_production_fractal_medium),
        High(R.drawable.ic_live_production_fractal_high)
    }
}
