package unnamed

import com.zenbetor.vicare.view.bottomsheet.srccooling.GaugeDescription
import kotlin.Lazy

class GaugeDescriptionBottomSheetFragment : BasicInfoBottomSheet() {

    /**
     * Read lazily because the argument is only present after newInstance has run. A missing
     * argument throws on the !!.
     */
    internal val gaugeDescription: GaugeDescription by lazy {
        requireArguments().getParcelable<GaugeDescription>(GAUGE_ARGS)!!
    }

    private val screenTag: String = "gauge_description_bottom_sheet"

    /**
     * Built once on first access, then reused for every later getScreenContent call.
     */
    private val lazyPresenter: Lazy<BasicInfoBottomSheet.ScreenContent> =
        lazy {
            // As DispatchFunction2 kind 10 builds it for this sheet: the measurement value with its
            // icon, the gauge placeholder image and the description as an outlined text section.
            BasicInfoBottomSheet.ScreenContent(
                value = ScreenItem.TextItem(
                    gaugeDescription.measurementValue,
                    gaugeDescription.measurementIcon,
                    ScreenItem.TextItem.TextStyle2.ItalicStyle.INSTANCE,
                ),
                image = ScreenItem.NumberItem(gaugeDescription.gaugePlaceholderImage),
                textSection = ScreenItem.ButtonItem(
                    gaugeDescription.description,
                    ScreenItem.ButtonItem.ButtonStyle.OutlinedButtonStyle.INSTANCE,
                    null,
                    0,
                    24,
                ),
            )
        }

    override val analyticsName: String
        get() = screenTag

    override val screenContent: BasicInfoBottomSheet.ScreenContent
        get() = lazyPresenter.value

    override val title: String
        get() = gaugeDescription.title

    companion object {
        private const val GAUGE_ARGS: String = "GAUGE_ARGS"

        /**
         * Read by Java callers (GaugeDescriptionProvider) so that this class is initialised before
         * the sheet is built. Not a constant, so the read is not inlined away.
         */
        @JvmField
        val CLASS_INIT: Int = 0

        fun newInstance(
            description: GaugeDescription,
        ): GaugeDescriptionBottomSheetFragment =
            GaugeDescriptionBottomSheetFragment().apply {
                // Must use the same key that gaugeDescription reads back.
                ensureArguments().putParcelable(GAUGE_ARGS, description)
            }
    }

    /**
     * The factory name Java callers use (GaugeDescriptionProvider); it builds the sheet as
     * newInstance does.
     */
    object GaugeDescriptionBottomSheetFactory {
        @JvmStatic
        fun newInstance(description: GaugeDescription): GaugeDescriptionBottomSheetFragment =
            GaugeDescriptionBottomSheetFragment.newInstance(description)
    }
}
