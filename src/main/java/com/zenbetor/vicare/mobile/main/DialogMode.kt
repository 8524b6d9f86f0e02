/*
 * Pairs each dialog mode with the id of the tablet container it targets.
 */
package com.zenbetor.vicare.mobile.main

import androidx.annotation.IdRes
import com.zenbetor.vicare.R

enum class DialogMode(@IdRes val destination: Int) {
    Wrap(R.id.tabletsDynamicContainer),
    Constant(R.id.tabletsFixedContainer);
}
