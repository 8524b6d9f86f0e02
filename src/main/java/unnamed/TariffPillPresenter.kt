/*
 * Turns a list of price ranges into axis labels, pill visibility and pill rows on a
 * TariffChartView. Ranges are sorted once, and that order drives the labels, the level count and
 * the rows.
 */
package unnamed

import android.content.Context
import com.zenbetor.vicare.R
import com.zenbetor.vicare.service.resource.level.list.TariffLevelListLocator
import com.zenbetor.viconnect.logic.installation.value.schedule.specialized.TariffScheduleLevel
import java.util.Locale

internal class TariffPillPresenter(
    val view: TariffChartView,
    val settings: TariffConfig,
): ListResultCallback {

    override fun deliver(array: ArrayList<PriceRangeValue>, f: Boolean) {
        var sorted = array.sortedWith(KindComparator(4))
        var res = array.sortedWith(RangeComparator(4))
        val message = settings.maxLabel as String
        // hasPills is false for an empty list, which still gets the labels "0" and maxLabel.
        val hasPills = !sorted.isEmpty()
        val prefix = ListBuilders.singletonList("0")

        // The first range is skipped because the axis starts at "0". E.g. starts 0, 5 and 10 give
        // labels "0", "5.000", "10.000" and maxLabel, so four dashes.
        var asdf = sorted.drop(1)
        var bb  = ArrayList<String>(CollectionUtils.sizeOrDefault(asdf, 10))
        var it = asdf.iterator()
        while (it.hasNext()) {
            var c4 = it.next().rangeStart.toDouble()
            var  tmp = arrayOf<Any?>(c4)
            var lc = Locale.getDefault()
            var aaa = String.format(lc, "%.3f", *tmp)
            bb.add(aaa)
        }

        // "0", the formatted range starts after the first one, then the open end label
        val labels = prefix + bb + ListBuilders.singletonList(message)
        val dashes = labels.size
        view.setLabels(labels)
        view.setPillsVisible(hasPills)
        view.setDashes(dashes)
        view.setLoading(hasPills)
        // One level per sorted range.
        val levels = TariffScheduleLevel.forCount(sorted.size)
        view.setLevels(levels, TariffLevelListLocator())

        var colors = array.map { it.colorId }
        // Each range reads from its own start, or "0" for the first, to just under the next start,
        // with maxLabel for the last range. E.g. a next start of 5 gives "4.999". The string
        // resource joins the two.
        var rangeLabels = sorted.mapIndexed { index, value ->
            val nextRange = sorted.getOrNull(index + 1)
            val thisMin = value.rangeStart
            val thisMax = nextRange?.rangeStart?.toDouble()

            val minText = if (index == 0) {
                "0"
            } else {
                thisMin.toString()
            }
            val maxText = if (thisMax != null) {
                String.format(Locale.getDefault(), "%.3f", thisMax - 1e-3)
            } else {
                message
            }

            String
                .format(Locale.getDefault(), (settings.context as Context).getString(R.string.international_dash_separating_concerns), minText, maxText)
        }
        var pillData = sorted.zip(rangeLabels)

        var l3  = ArrayList<TariffPillAdapter.PillRowModel>(CollectionUtils.sizeOrDefault(pillData, 10))
        var pairIterator = pillData.iterator()
        // index moves with pairIterator, so sorted[index] is the same range as pr.first.
        var index = 0
        //loop over index until this data runs out
        while (pairIterator.hasNext()) {
            var pr = pairIterator.next()

            var sl = sorted[index].singlePillLabel
            var prl2 = pr.second
            // A lone range with a singlePillLabel shows that label and no range unit; otherwise
            // the row shows the range text and its unit.
            var target = if (sorted.size > 1 || sl == null) {
                prl2
            } else {
                sl
            }

            var aa1 = pr.first.id
            var aa2 = colors[index]
            var aa3 = pr.first.iconId
            var aa4 = if (sorted.size > 1 || sl == null) {
                pr.first.rangeUnit
            } else {
                null
            }
            var x0 = pr.first.price
            var aa5 = pr.first.priceUnit

            // The same flag f is copied into every row.
            var aa6 = f

            var item = TariffPillAdapter.PillRowModel(aa1, aa2, aa3, target, aa4, x0, aa5, aa6)
            l3.add(item)
            index++
        }

        view.setPillRows(l3)
    }
}
