/*
 * Supplies a bottom-sheet help screen with a fixed analytics name, a title read from resources,
 * and content built once from string and drawable resources. The content is made in this order: a
 * data heading, five sections that each have an icon, heading and text, then a disclaimer heading
 * and a text-only section.
 */
package unnamed

import com.zenbetor.vicare.R

class PdfReportsHelpScreen : BasicInfoBottomSheet() {
    override val analyticsName: String = "pdf_reports_help"

    /**
     * This is a getter, so the string is looked up again on each read.
     */
    override val title: String
        get() = getString(R.string.screen_monthly_pdf_reports_help_title)

    /**
     * Built on the first read of screenContent and then reused. Its strings are therefore resolved
     * once, at that moment, while title is resolved on every read.
     */
    private val content by lazy {
        buildScreenContent2 {
            title(title = getString(R.string.screen_monthly_pdf_reports_help_data_title))

            section(
                icon = R.drawable.my_energy,
                title = getString(R.string.screen_monthly_pdf_reports_help_trend_heading),
                text = getString(R.string.screen_monthly_pdf_reports_help_trend_text),
            )

            section(
                icon = R.drawable.weekly_report,
                title = getString(R.string.screen_monthly_pdf_reports_help_weekly_heading),
                text = getString(R.string.screen_monthly_pdf_reports_help_weekly_text),
            )

            section(
                icon = R.drawable.noun_roof_2375903,
                title = getString(R.string.screen_monthly_pdf_reports_help_utilization_heading),
                text = getString(R.string.screen_monthly_pdf_reports_help_utilization_text),
            )

            section(
                icon = R.drawable.current_usage,
                title = getString(R.string.screen_monthly_pdf_reports_help_effort_heading),
                text = getString(R.string.screen_monthly_pdf_reports_help_effort_text),
            )

            section(
                icon = R.drawable.icon_vicare_leaf,
                title = getString(R.string.screen_monthly_pdf_reports_help_co2_heading),
                text = getString(R.string.screen_monthly_pdf_reports_help_co2_text),
            )

            // The disclaimer section passes only text, with no icon or heading.
            title(title = getString(R.string.screen_monthly_pdf_reports_help_disclaimer_title))
            section(text = getString(R.string.screen_monthly_pdf_reports_help_disclaimer_text))
        }
    }

    override val screenContent: ScreenContent
        get() = content
}
