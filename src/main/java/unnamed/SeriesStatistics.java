/*
 * Computes a series' summary once, in the constructor. Four separate passes over getFlatEntries
 * find the points with the smallest and largest sample id and with the lowest and highest value. A
 * fifth pass sums the values for the average. Start and end times prefer the series' own earliest
 * and latest times and fall back to those extreme sample ids. All fields are public and mutable.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Statistics calculated from a TimeSeriesStore.
 *
 * <p>Provides min, max, average, and time range information.
 */
public final class SeriesStatistics {
    public TimeSeriesStore series;
    public ChartDataPoint minPoint;
    public ChartDataPoint maxPoint;
    public float average;
    public float minValue;
    public float maxValue;
    public long startTime;
    public long endTime;
    public int count;

  public SeriesStatistics(TimeSeriesStore series) {
    this.series = series;
    // A null series skips all passes and sets every figure to null or zero.
    if (series != null) {
      // point with the smallest sample id
      Iterator<ChartDataPoint> iterator = series.getFlatEntries().iterator();
      ChartDataPoint firstPoint;
      // An empty set leaves firstPoint null, so the start falls back to 0 later.
      if (!iterator.hasNext()) {
        firstPoint = null;
      } else {
        firstPoint = iterator.next();
        if (iterator.hasNext()) {
          long minId = firstPoint.sampleId;
          do {
            ChartDataPoint candidate = iterator.next();
            // The strict comparison keeps the earlier point when sample ids tie.
            if (minId > candidate.sampleId) {
              firstPoint = candidate;
              minId = candidate.sampleId;
            }
          } while (iterator.hasNext());
        }
      }

      // point with the largest sample id
      iterator = series.getFlatEntries().iterator();
      ChartDataPoint lastPoint;
      if (!iterator.hasNext()) {
        lastPoint = null;
      } else {
        lastPoint = iterator.next();
        if (iterator.hasNext()) {
          long maxId = lastPoint.sampleId;
          do {
            ChartDataPoint candidate = iterator.next();
            // Strict comparison again, so the first point with the largest id is kept.
            if (maxId < candidate.sampleId) {
              lastPoint = candidate;
              maxId = candidate.sampleId;
            }
          } while (iterator.hasNext());
        }
      }

      iterator = series.getFlatEntries().iterator();
      ChartDataPoint lowest;
      if (!iterator.hasNext()) {
        lowest = null;
      } else {
        lowest = iterator.next();
        if (iterator.hasNext()) {
          float lowestValue = lowest.value;
          do {
            ChartDataPoint candidate = iterator.next();
            // Under Float.compare a NaN sorts above every number, so it is only the lowest when
            // all values are NaN; -0.0 counts as lower than 0.0.
            if (Float.compare(lowestValue, candidate.value) > 0) {
              lowest = candidate;
              lowestValue = candidate.value;
            }
          } while (iterator.hasNext());
        }
      }
      minPoint = lowest;

      iterator = series.getFlatEntries().iterator();
      ChartDataPoint highest;
      if (!iterator.hasNext()) {
        highest = null;
      } else {
        highest = iterator.next();
        if (iterator.hasNext()) {
          float highestValue = highest.value;
          do {
            ChartDataPoint candidate = iterator.next();
            // Under Float.compare a NaN counts as the highest value.
            if (Float.compare(highestValue, candidate.value) < 0) {
              highest = candidate;
              highestValue = candidate.value;
            }
          } while (iterator.hasNext());
        }
      }
      maxPoint = highest;

      Set<ChartDataPoint> entries = series.getFlatEntries();
      if (!entries.isEmpty()) {
        float sum = 0.0F;
        for (ChartDataPoint point : entries) {
          sum += point.value;
        }
        // Values 2, 4 and 9 give 15 / 3 = 5.0; one NaN value makes the average NaN.
        average = sum / entries.size();
      } else {
        average = 0.0F;
      }
      // With no entries both points are null and the values become 0.
      minValue = minPoint != null ? minPoint.value : 0.0F;
      maxValue = maxPoint != null ? maxPoint.value : 0.0F;
      long firstId = firstPoint != null ? firstPoint.sampleId : 0L;
      long lastId = lastPoint != null ? lastPoint.sampleId : 0L;
      Long earliestTime = series.getEarliestTime();
      // The series time is used when present; otherwise the smallest sample id, or 0 for an empty
      // set.
      startTime = earliestTime != null ? earliestTime.longValue() : firstId;
      Long latestTime = series.getLatestTime();
      endTime = latestTime != null ? latestTime.longValue() : lastId;
      // count comes from samplesById, not from the flat entries used for the average.
      count = series.samplesById.size();
    }
    else
    {
      minPoint = null;
      maxPoint = null;
      average = 0.0F;
      minValue = 0.0F;
      maxValue = 0.0F;
      startTime = 0L;
      endTime = 0L;
      count = 0;
    }
  }

  /**
   * Leaves every field at its Java default: null series and points, zero numbers.
   */
  public SeriesStatistics() {}
}
