/*
 * Declares a date-range analysis source: streams of start and selected dates, streams of date
 * ranges wrapped in Resource, and a call that resets the source's state.
 */
package unnamed

import io.reactivex.Observable
import java.time.ZonedDateTime
import java.util.Date

interface DateRangeSource : AnalysisDataSource {
  /**
   * startDate is always set, while endDate may be null.
   */
  data class DateRange(val startDate: ZonedDateTime, val endDate: ZonedDateTime?)

  fun startDateFlow(): AutoConnectObservable<Date>
  fun dateRangeFlow(): Observable<Resource<DateRange>>
  fun selectedRangeFlow(): AutoConnectObservable<Date>
  fun rangeStatusFlow(): AutoConnectObservable<Resource<DateRange>>
  fun resetState()
}
