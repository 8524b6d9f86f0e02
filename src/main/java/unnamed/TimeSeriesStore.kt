/*
 * Stores chart points in two indexes: by sample id in a sorted TreeMap, and by series name in
 * insertion order. It also keeps a flat set of every point and optional tags per sample time.
 * addEntry is the single write path and keeps both indexes in step, so each (sampleId, seriesName)
 * pair holds at most one point. addSamples and addSeries build points and pass them to addEntry,
 * or only register an empty key when given nothing. Getters return read-only views of the stored
 * collections.
 */
package unnamed

import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.SortedSet
import java.util.TreeMap

class TimeSeriesStore() {
  @JvmField val seriesByName: MutableMap<String, MutableList<ChartDataPoint>> = LinkedHashMap()
  /**
   * Kept sorted by sample id so getEarliestTime and getLatestTime can read the first and last
   * keys; a key may map to an empty list.
   */
  @JvmField val samplesById = TreeMap<Long, MutableList<ChartDataPoint>>()
  /**
   * A LinkedHashSet, so a point equal to one already present is not added twice and the add order
   * is kept.
   */
  @JvmField val flatEntries = LinkedHashSet<ChartDataPoint>()
  /**
   * Additional data that can be assigned to a specific time.
   */
  @JvmField val sampleTags = TreeMap<Long, Any>()

  /**
   * The argument is ignored, so this builds the same empty store as the no-arg constructor.
   */
  @Suppress("UNUSED_PARAMETER")
  constructor(marker: Any?) : this()

  /**
   * Get the earliest time (uninterpreted time value) for which we have a data sample.
   */
  fun getEarliestTime(): Long? =
    if (samplesById.isEmpty()) {
      null
    } else {
      samplesById.firstKey()
    }

  /**
   * Get the newest time (uninterpreted time value) for which we have a data sample.
   */
  fun getLatestTime(): Long? =
    if (samplesById.isEmpty()) {
      null
    } else {
      samplesById.lastKey()
    }

  /**
   * Live, read-only view in ascending order, so samples added later show up in a set that was
   * returned earlier.
   */
  fun getSampleTimes(): SortedSet<Long> =
    Collections.unmodifiableSortedSet(samplesById.navigableKeySet())

  fun addSamples(sampleId: Long, vararg samples: SampleEntry) {
    // With no samples, this only registers the id, and only if it is absent, so existing points
    // under that id are never cleared.
    if (samples.isEmpty())
      if (!samplesById.containsKey(sampleId))
        samplesById[sampleId] = ArrayList(0)

    for (sample in samples) {
      addEntry(ChartDataPoint(sample.value, sampleId, sample.name, null))
    }
  }

  fun addSeries(seriesName: String, vararg series: SeriesEntry) {
    if (series.isNotEmpty())
      for (sample in series)
        addEntry(ChartDataPoint(sample.value, sample.id, seriesName, sample.tag))
    else if (!seriesByName.containsKey(seriesName))
      seriesByName[seriesName] = ArrayList(0)
  }

  /**
   * Adds converted chart items (TimeSeriesConverter.toChartEntries) through EventDispatch: each data
   * item becomes an entry of its series; a gap only registers its sample id, like an empty
   * addSamples call.
   */
  internal fun addSeries(items: List<SeriesItem>) = EventDispatch.dispatchEvents(this, items)

  /** Every entry added so far (the same set as flatEntries). */
  val chartEntries: Set<ChartDataPoint>
    get() = flatEntries

  fun putTag(sampleId: Long, tag: Any) {
    sampleTags[sampleId] = tag
  }

  @JvmField var latestTime: Long? = null

  /**
   * A null id and an unknown id both yield an empty list.
   */
  fun getSamples(sampleId: Long?): List<ChartDataPoint> =
    Collections.unmodifiableList(samplesById[sampleId ?: return emptyList()] ?: return emptyList())

  fun getSeries(seriesName: String?): List<ChartDataPoint> =
    Collections.unmodifiableList(seriesByName[seriesName] ?: return emptyList())

  fun getFlatEntries(): Set<ChartDataPoint> =
    Collections.unmodifiableSet(flatEntries)

  /**
   * Finds the sample's points by id, then scans them for the series name; a null sampleId always
   * gives null.
   */
  fun findEntry(seriesName: String?, sampleId: Long?): ChartDataPoint? =
    if (sampleId == null)
      null
    else
      samplesById[sampleId]?.find { it.seriesName == seriesName }

  /**
   * Linear scan in ascending time order that returns the earliest time whose tag equals the date,
   * or null.
   */
  fun findTimeByTag(tag: Date?): Long? = sampleTags.entries.find { it.value == tag }?.key

  /**
   * Example: adding points (5,"A") and then (5,"A") again puts the second in the first one's slot
   * in both samplesById[5] and seriesByName["A"], so list sizes stay the same; 2 and 10 are only
   * initial capacities.
   */
  fun addEntry(entry: ChartDataPoint) {
    val sampleId = entry.sampleId
    val samples = samplesById.getOrPut(sampleId) { ArrayList(2) }
    val seriesName = entry.seriesName
    val entryIndex = samples.indexOfFirst { it.seriesName == seriesName }
    if (entryIndex >= 0)
      samples[entryIndex] = entry
    else
      samples.add(entry)

    val series = seriesByName.getOrPut(seriesName) { ArrayList(10) }
    val seriesEntryIndex = series.indexOfFirst { it.sampleId == sampleId }
    if (seriesEntryIndex >= 0)
      series[seriesEntryIndex] = entry
    else
      series.add(entry)

    flatEntries += entry
  }

  /**
   * Compares the four collections; latestTime is not part of equality or the hash.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TimeSeriesStore) return false
    if (seriesByName != other.seriesByName) return false
    if (samplesById != other.samplesById) return false
    if (flatEntries != other.flatEntries) return false
    if (sampleTags != other.sampleTags) return false
    return true
  }

  override fun hashCode(): Int {
    var result = seriesByName.hashCode()
    result = 31 * result + samplesById.hashCode()
    result = 31 * result + flatEntries.hashCode()
    result = 31 * result + sampleTags.hashCode()
    return result
  }

  override fun toString(): String =
    "Data(seriesByName=$seriesByName, samplesById=$samplesById, flatEntries=$flatEntries, sampleTags=$sampleTags)"
}
