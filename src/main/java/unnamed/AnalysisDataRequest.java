/*
 * Immutable value pairing a date range with a Resolution, with value-based equality so two
 * requests for the same range and resolution compare and hash alike.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.Resolution;

import java.time.LocalDate;

public final class AnalysisDataRequest {

  public final LocalDate endDate;
  public final Resolution resolution;
  public final LocalDate startDate;

  public AnalysisDataRequest(LocalDate startDate, LocalDate endDate, Resolution resolution) {
    this.startDate = startDate;
    this.endDate = endDate;
    this.resolution = resolution;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AnalysisDataRequest)) {
      return false;
    }
    AnalysisDataRequest that = (AnalysisDataRequest) obj;
    // Dates are compared with equals and must be non-null here; resolution is compared with ==, so
    // a null resolution matches only another null.
    return this.startDate.equals(that.startDate) && this.endDate.equals(that.endDate) && this.resolution == that.resolution;
  }

  @Override
  public final int hashCode() {
    Resolution resolution = this.resolution;
    // Folds the fields as (startDate * 31 + endDate) * 31 + resolution, where a null resolution
    // contributes 0, in line with the null case equals allows.
    return (resolution == null ? 0 : resolution.hashCode()) + (this.endDate.hashCode() + this.startDate.hashCode() * 31) * 31;
  }

  @Override
  public final String toString() {
    LocalDate localDate = this.startDate;
    LocalDate localDate2 = this.endDate;
    Resolution resolution = this.resolution;
    StringBuilder sb = new StringBuilder("AnalysisDataRequestArguments(startDate=");
    sb.append(localDate);
    sb.append(", endDate=");
    sb.append(localDate2);
    sb.append(", resolution=");
    sb.append(resolution);
    sb.append(")");
    return sb.toString();
  }
}
