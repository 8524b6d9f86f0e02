package unnamed

import java.time.ZonedDateTime

interface DateRangeSource : AnalysisDataSource {
  /**
   * endDate may be null while startDate is always set.
   */
  data class DateRange(val startDate: ZonedDateTime, val endDate: ZonedDateTime?)

  fun startDateFlow(): ValueStream
  fun dateRangeFlow(): StateStream<Resource<DateRange>>
  fun selectedRangeFlow(): ValueStream
  fun rangeStatusFlow(): ValueStream
  fun resetState()
}
