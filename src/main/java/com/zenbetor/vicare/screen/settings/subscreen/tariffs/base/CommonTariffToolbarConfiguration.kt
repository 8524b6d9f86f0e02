package com.zenbetor.vicare.screen.settings.subscreen.tariffs.base

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R

/**
 * What a tariff screen's toolbar shows (AbstractTariffScreen.setToolbarConfiguration): a title
 * from a resource or a text (the text wins when both are set), the close button unless the mode
 * is NONE, and the action button when a [closeHandler] is given.
 */
class CommonTariffToolbarConfiguration(
    @StringRes val titleRes: Int? = null,
    val title: String? = null,
    val closeButtonMode: CloseButtonMode = CloseButtonMode.NONE,
    val closeHandler: (() -> Unit)? = null,
) {
    /**
     * The defaults form the Java callers use: bit n of [mask] set means argument n was not given
     * and takes its default.
     */
    constructor(titleRes: Int?, title: String?, closeButtonMode: CloseButtonMode?, closeHandler: (() -> Unit)?, mask: Int) : this(
        if (mask and 1 != 0) null else titleRes,
        if (mask and 2 != 0) null else title,
        if (mask and 4 != 0 || closeButtonMode == null) CloseButtonMode.NONE else closeButtonMode,
        if (mask and 8 != 0) null else closeHandler,
    )

    /** The toolbar's back icon, the chevron the other screens use. */
    @DrawableRes
    val navigationIconRes: Int = R.drawable.ic_chevron_left

    enum class CloseButtonMode {
        NONE,
        CLOSE,
        DRAFT,
    }
}
