package com.zenbetor.vicare.screen.settings.value

import kotlinx.parcelize.Parcelize

/**
 * The header of a settings section. A non-empty options list shows the "more" icon beside the
 * title; testTag, when set, tags the header for UI tests.
 */
@Parcelize
data class SectionItem(
    @JvmField val title: String,
    @JvmField val options: List<SectionItemOption> = emptyList(),
    @JvmField val testTag: String? = null
) : Item {

    /**
     * Only the title forms the key, as TooltipItem does with its text.
     */
    override val key get() = "SectionItem_$title"
}
