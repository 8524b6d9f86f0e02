/*
 * Drives a details-screen summary made of one card for additional info, shortcut, manual and
 * activate-manual sections, plus a separate schedule card. onFinishInflate resolves every child
 * view into the lateinit fields, so all other methods must run after inflation. Each show method
 * starts with hideSections, which keeps only the section it names. It then binds that section,
 * recolors the schedule card (empty colors, or a level's colors) and sets the schedule card's
 * visibility and row. The companion turns bit masks into the boolean arguments of hideSections and
 * setScheduleContainerVisible.
 */
package com.zenbetor.vicare.screen.details

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryActivateManualView
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryAdditionalInfoView
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryManualView
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryScheduleView
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryShortcutView
import com.zenbetor.vicare.view.RoundedFrameLayout
import com.zenbetor.viconnect.logic.installation.value.Duration
import unnamed.DetailsScreenBinding
import unnamed.OperatingModeDescriptor
import unnamed.ShortcutModeData
import unnamed.ShortcutRowData
import unnamed.DurationFormatter.formatDuration
import unnamed.setRow

class DetailsSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned last in onFinishInflate; showMessage reads the title from it, while the other
     * methods go through the child fields below.
     */
    lateinit var binding: DetailsScreenBinding

    /**
     * These fields are filled from the same binding in onFinishInflate; reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var detailsSummaryAdditionalInfoView: DetailsSummaryAdditionalInfoView
    lateinit var detailsSummaryScheduleView: DetailsSummaryScheduleView
    lateinit var detailsSummaryShortcutView: DetailsSummaryShortcutView
    lateinit var detailsSummaryManualView: DetailsSummaryManualView
    lateinit var detailsSummaryActivateManualView: DetailsSummaryActivateManualView
    lateinit var manualAndShortcutContainerLayout: RoundedFrameLayout

    /**
     * Only hides parts of the schedule card; a true flag leaves that part as it was. With the
     * defaults (both false), hideSecondary runs, viewScheduleMode goes GONE and the parent card is
     * hidden. Passing only showScheduleSecondary = true still calls hideSecondary but shows the
     * card.
     */
    fun setScheduleContainerVisible(
        showSchedule: Boolean = false,
        showScheduleSecondary: Boolean = false
    ) {
        if (!showSchedule) {
            detailsSummaryScheduleView.hideSecondary()
        }

        if (!showScheduleSecondary) {
            detailsSummaryScheduleView.binding.viewScheduleMode.visibility = GONE
            detailsSummaryScheduleView.updateSeparator()
        }

        (detailsSummaryScheduleView.parent as RoundedFrameLayout).visibility =
            if (showSchedule || showScheduleSecondary) VISIBLE else GONE
    }

    /**
     * Shows only the additional info section and does not touch the schedule card. The title is
     * passed as valueText and no background or text color is given.
     */
    fun showAdditionalInfo(
        @DrawableRes iconRes: Int?,
        text: String,
        title: String,
        subtitle: String? = null,
        listener: OnClickListener?
    ) {
        hideSections(showAdditionalInfo = true)

        detailsSummaryAdditionalInfoView.showInfo(
            indicatorIconResId = iconRes,
            text = text,
            valueText = title,
            subText = subtitle,
            // assumption: no counterpart in the older call (its 5th argument was
            // subtitleMultiline = true); nothing in this tree shows when the info icon shows
            showInfoIcon = true,
            backgroundColorId = null,
            textColorId = null,
            infoClickListener = listener
        )
    }

    /**
     * Most show methods call this before filling the schedule row, so colors left by an earlier
     * showSummaryLevel do not carry over.
     */
    fun resetToEmptyBackground() {
        applyScheduleColors(
            backgroundColorResId = R.color.levels_default_empty_background,
            textColorResId = R.color.levels_default_empty_background_text
        )
    }

    /**
     * Both arguments are color resource ids resolved through context.getColor. The one
     * ColorStateList built from the text color tints the three texts and the three icons alike.
     * The background goes on the inner scheduleView, not on the RoundedFrameLayout around it.
     */
    fun applyScheduleColors(
        @ColorRes backgroundColorResId: Int,
        @ColorRes textColorResId: Int
    ) {
        val scheduleView = detailsSummaryScheduleView
        val bgColor = context.getColor(backgroundColorResId)
        val txtColor = context.getColor(textColorResId)
        val scheduleBinding = scheduleView.binding
        val colorStateList = ColorStateList.valueOf(txtColor)

        listOf(
            scheduleBinding.textActiveMode,
            scheduleBinding.textScheduleDescription,
            scheduleBinding.textModulationValue
        ).forEach { it.setTextColor(colorStateList) }

        listOf(
            scheduleBinding.imageScheduleMode,
            scheduleBinding.imageActiveMode,
            scheduleBinding.imageArrow
        ).forEach { it.imageTintList = colorStateList }

        scheduleBinding.scheduleView.setBackgroundColor(bgColor)
    }

    /**
     * The position is passed through as backgroundColorId, and a null mode falls back to
     * ShortcutModeData.DEFAULT. The click listener is null, and the default
     * setScheduleContainerVisible call hides the whole schedule card.
     */
    fun showShortcut(
        position: Int,
        shortcutData: ShortcutRowData,
        shortcutModeData: ShortcutModeData?
    ) {
        hideSections(showShortcut = true)
        detailsSummaryShortcutView.bind(
            backgroundColorId = position,
            shortcutItem = shortcutData,
            shortcutMode = shortcutModeData ?: ShortcutModeData.DEFAULT,
            shortcutClickListener = null
        )
        setScheduleContainerVisible()
    }

    /**
     * Keeps only the manual section. When showDurationTimer is true, the CTA reads stop, the info
     * text is hidden and the remaining time is shown. When it is false, the duration layout is
     * hidden and the CTA reads abolish. Afterwards the schedule card shows the schedule-pause row
     * on the empty background.
     */
    fun showManualMode(
        data: SummaryLevelData,
        temperature: String?,
        showCancelButton: Boolean,
        showDurationTimer: Boolean,
        remainingDuration: Duration?,
        cancelManualClickListener: OnClickListener?
    ) {
        hideSections(showManual = true)
        val manualView = detailsSummaryManualView
        val program = data.program
        val function = data.function
        val manualBinding = manualView.binding
        val durationLayout = manualBinding.layoutManualDuration
        val ctaButton = manualBinding.buttonCta
        // hideSections leaves the manual section untouched when showManual is true, so the
        // duration click handler is cleared here instead.
        durationLayout.setOnClickListener(null)
        durationLayout.isVisible = showDurationTimer
        ctaButton.setText(
            if (showDurationTimer) R.string.common_stop else R.string.common_AbolishButtonTitle
        )
        // A progress spinner left on by setManualProgressVisible(true) is removed each time the
        // manual mode is rebound.
        manualBinding.buttonCtaProgress.isGone = true
        if (showDurationTimer) {
            manualBinding.textManualInfo.isGone = true
            // A null remainingDuration gives an empty label rather than a formatted value.
            manualBinding.textDuration.text =
                remainingDuration?.let { formatDuration(it.value.toFloat(), manualView.resources, true) } ?: ""
        }
        manualView.updateSeparator()
        manualView.show(manualBinding, program, temperature, showCancelButton, function)
        // This is set after show, so this listener is the one left on the button after
        // binding.
        ctaButton.setOnClickListener(cancelManualClickListener)
        resetToEmptyBackground()
        setScheduleContainerVisible(showScheduleSecondary = true)
        detailsSummaryScheduleView.setRow(
            icon = R.drawable.ic_schedule,
            text = resources.getString(R.string.value_temperatureSelectionMode_schedule_pause)
        )
    }

    /**
     * Has effect only while the manual view is visible; otherwise the call does nothing. The CTA
     * is made invisible rather than gone so that it keeps its space and the spinner replaces it
     * without the layout shifting. False reverses this.
     */
    fun setManualProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            if (detailsSummaryManualView.isVisible) {
                detailsSummaryManualView.binding.buttonCtaProgress.isVisible = true
                detailsSummaryManualView.binding.buttonCta.isInvisible = true
            }
        } else {
            if (detailsSummaryManualView.isVisible) {
                detailsSummaryManualView.binding.buttonCtaProgress.isGone = true
                detailsSummaryManualView.binding.buttonCta.isVisible = true
            }
        }
    }

    /**
     * Calling hideSections with no flags hides all four sections and their container, so only the
     * schedule card remains. It shows the given icon and description on empty colors.
     */
    fun showSchedule(
        description: String,
        @DrawableRes icon: Int,
        showModulationValue: Boolean
    ) {
        hideSections()
        resetToEmptyBackground()
        setScheduleContainerVisible(showScheduleSecondary = true)
        detailsSummaryScheduleView.setRow(
            icon = icon,
            text = description,
            subTextVisible = showModulationValue
        )
    }

    /**
     * Unlike the other show methods, this passes showSchedule = true and takes its colors from
     * levelData instead of the empty ones. layoutEntries gets the level's icon, program,
     * description and function, and the row below shows the active mode or the generic schedule
     * label.
     */
    fun showSummaryLevel(
        levelData: SummaryLevelData,
        description: String?,
        activeMode: OperatingModeDescriptor?
    ) {
        // Without an active mode, the generic schedule icon and label are used.
        // getCode is the descriptor's icon drawable (ventilation modes); the other descriptors give 0 = no icon.
        val icon = activeMode?.code ?: R.drawable.ic_schedule
        val safeDescription = activeMode?.getLabel(resources)
            ?: resources.getString(R.string.value_temperatureSelectionMode_schedule)

        hideSections()
        applyScheduleColors(
            backgroundColorResId = levelData.bgColor,
            textColorResId = levelData.textColor
        )
        setScheduleContainerVisible(showSchedule = true, showScheduleSecondary = true)
        detailsSummaryScheduleView.layoutEntries(
            levelData.iconId,
            levelData.program,
            description,
            false,
            levelData.function
        )
        detailsSummaryScheduleView.setRow(
            icon = icon,
            text = safeDescription,
            subTextVisible = true
        )
    }

    /**
     * Same as showShortcut, except that the remove listener is attached to the shortcut and the
     * schedule card stays visible with the schedule-pause row.
     */
    fun showShortcutWithAction(
        position: Int,
        shortcutData: ShortcutRowData,
        shortcutModeData: ShortcutModeData?,
        onShortcutRemoveListener: OnClickListener?
    ) {
        hideSections(showShortcut = true)
        resetToEmptyBackground()
        detailsSummaryShortcutView.bind(
            backgroundColorId = position,
            shortcutItem = shortcutData,
            shortcutMode = shortcutModeData ?: ShortcutModeData.DEFAULT,
            shortcutClickListener = onShortcutRemoveListener
        )
        setScheduleContainerVisible(showScheduleSecondary = true)
        detailsSummaryScheduleView.setRow(
            icon = R.drawable.ic_schedule,
            text = resources.getString(R.string.value_temperatureSelectionMode_schedule_pause)
        )
    }

    /**
     * Here the caller supplies the schedule row's icon, description and subtitle flag.
     * hideSecondary is called explicitly, and setScheduleContainerVisible calls it again because
     * showSchedule stays false.
     */
    fun showShortcutAndSchedule(
        position: Int,
        shortcutData: ShortcutRowData,
        shortcutModeData: ShortcutModeData?,
        showScheduleWithSubtitle: Boolean,
        icon: Int,
        description: String?,
        removeShortcutListener: OnClickListener?
    ) {
        hideSections(showShortcut = true)
        detailsSummaryShortcutView.bind(
            backgroundColorId = position,
            shortcutItem = shortcutData,
            shortcutMode = shortcutModeData ?: ShortcutModeData.DEFAULT,
            shortcutClickListener = removeShortcutListener
        )
        detailsSummaryScheduleView.hideSecondary()
        resetToEmptyBackground()
        setScheduleContainerVisible(showScheduleSecondary = true)
        detailsSummaryScheduleView.setRow(
            icon = icon,
            text = description,
            subTextVisible = showScheduleWithSubtitle
        )
    }

    // Hides every section not requested; the container is hidden when no section stays visible.
    fun hideSections(
        showAdditionalInfo: Boolean = false,
        showShortcut: Boolean = false,
        showManual: Boolean = false,
        showActivateManual: Boolean = false
    ) {
        // Click listeners are cleared before hiding, so a hidden view does not keep an earlier
        // screen's handler. The shortcut section only has its visibility changed.
        if (!showAdditionalInfo) {
            with(detailsSummaryAdditionalInfoView.binding) {
                root.apply {
                    setOnClickListener(null)
                    isGone = true
                }
            }
        }

        if (!showShortcut) {
            with(detailsSummaryShortcutView.binding) {
                root.isGone = true
            }
        }

        if (!showManual) {
            with(detailsSummaryManualView.binding) {
                layoutManualDuration.setOnClickListener(null)
                root.isGone = true
            }
            // Runs after the manual root is hidden, so the separator is updated against the new
            // visibility.
            detailsSummaryManualView.updateSeparator()
        }

        if (!showActivateManual) {
            with(detailsSummaryActivateManualView.binding) {
                button.setOnClickListener(null)
                root.isGone = true
            }
        }

        // For example, showShortcut = true alone keeps the container visible, while all flags
        // false hide it.
        manualAndShortcutContainerLayout.isGone =
            !(showAdditionalInfo || showShortcut || showManual || showActivateManual)
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Binds to this view after super has finished inflating its children, so every lookup
        // below finds a view.
        val viewBinding = DetailsScreenBinding.bind(this)

        detailsSummaryAdditionalInfoView = viewBinding.additionalInfo.viewAdditionalInfo
        detailsSummaryManualView = viewBinding.manualProgram.summaryView
        detailsSummaryScheduleView = viewBinding.scheduleMode.scheduleView
        detailsSummaryShortcutView = viewBinding.scheduleModeShortcut.shortcutView
        detailsSummaryActivateManualView = viewBinding.activateManualProgram.activateManualView
        manualAndShortcutContainerLayout = viewBinding.manualAndShortcutContainer
        binding = viewBinding
    }

    /**
     * Makes the title visible and never hides it again; a null description leaves the title empty.
     */
    fun showMessage(activeOperatingModeDescription: String?) {
        binding.activeOperatingModeTitle.isVisible = true
        binding.activeOperatingModeTitle.text = activeOperatingModeDescription
    }

    /**
     * A worked mask: 5 sets bits 1 and 4, so additional info and manual stay hidden while the
     * shortcut and activate-manual sections are shown.
     */
    companion object {
        /**
         * hideSections in the flag form of its callers: a set bit leaves that section at its
         * default (hidden), a clear bit shows it. Bit 1 is the additional info, 2 the shortcut,
         * 4 the manual and 8 the activate-manual section, so 15 hides all four.
         */
        @JvmStatic
        fun hideSectionsByMask(view: DetailsSummaryView, mask: Int) = view.hideSections(
            showAdditionalInfo = mask and 1 == 0,
            showShortcut = mask and 2 == 0,
            showManual = mask and 4 == 0,
            showActivateManual = mask and 8 == 0
        )

        /**
         * setScheduleContainerVisible in the same flag form: bit 1 leaves showSchedule, bit 2
         * showScheduleSecondary at its default (false); a clear bit passes true. 3 hides the card.
         */
        @JvmStatic
        fun applyScheduleVisibilityMask(view: DetailsSummaryView, mask: Int) =
            view.setScheduleContainerVisible(
                showSchedule = mask and 1 == 0,
                showScheduleSecondary = mask and 2 == 0
            )
    }

    /**
     * The two color fields are resource ids resolved by applyScheduleColors. program and function
     * go both to layoutEntries and to the manual view's show.
     */
    data class SummaryLevelData(
        val iconId: Int,
        @ColorRes val bgColor: Int,
        @ColorRes val textColor: Int,
        val program: String?,
        val function: String?
    )
}
