/*
 * Produces a time-selector item for the analysis series. Each series method ignores the data it is
 * given and wraps the TimeFrameItem from buildDisplayFrame in a list through ListUtils.ofNullable,
 * which covers the null returned for unsupported frames. buildDisplayFrame builds a title for the
 * frame. For period frames it also builds the neighbouring frames, bounded by the constraints'
 * start and by the current time.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.screen.analysis.energy.AnalysisItemsFactories;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase;
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TotalTimeFrame;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.TimePeriod;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class TimeFrameSeriesProvider implements AnalysisSeriesProvider {

  /**
   * Copied into every TimeFrameItem built here.
   */
  public boolean restricted;
  public final DateFormat dateFormat;

  public TimeFrameSeriesProvider(Context context) {
    this.dateFormat = DateFormat.getDateInstance(DateFormat.LONG);
  }

  /**
   * Returns null, after reporting, for frames that are neither total nor period frames. A total
   * frame gets a year-range title and no neighbours. A period frame gets a capitalised title plus
   * its previous and next frames.
   */
  public final TimeFrameItem buildDisplayFrame(TimeFrame frame, TimeConstraints constraints) {
    boolean isTotal = frame instanceof TotalTimeFrame;
    String title;
    if (isTotal) {
      RepositoryDefaults defaults = AnalysisRepositoryBase.defaults;
      title = MiscHelpers.formatYear(AnalysisRepositoryBase.Companion.defaultStartDate(constraints));
      Date now = Calendar.getInstance().getTime();
      String nowYear = MiscHelpers.formatYear(now);
      // When the default start year differs from the current year, the title becomes a range
      // joined by an en dash; otherwise it stays a single year.
      if (!title.equals(nowYear)) {
        title = ThreeStrings.concat(title, " \u2013 ", nowYear);
      }
    } else {
      if (!(frame instanceof PeriodTimeFrame)) {
        ErrorReporter.report("Not supported time frame");
        return null;
      }
      PeriodTimeFrame periodFrame = (PeriodTimeFrame) frame;
      TimePeriod period = periodFrame.getTimePeriod();
      String text;
      switch (period) {
        case Days:
          text = dateFormat.format(periodFrame.getDate());
          break;
        case Months: {
          Date date = periodFrame.getDate();
          Locale locale = Locale.getDefault();
          // LLLL gives the standalone month name, formatted in the default locale together with
          // the year.
          text = new SimpleDateFormat("LLLL yyyy", locale).format(date);
          break;
        }
        case Years:
          text = MiscHelpers.formatYear(periodFrame.getDate());
          break;
        default:
          // Period values other than Days, Months and Years give an empty title before
          // capitalisation.
          text = "";
          break;
      }
      title = StringFormatUtilsKt.capitalizeFirst(text);
    }
    if (isTotal) {
      return new TimeFrameItem(title, null, null, restricted);
    }
    if (frame instanceof PeriodTimeFrame) {
      PeriodTimeFrame periodFrame = (PeriodTimeFrame) frame;
      PeriodTimeFrame previous;
      // With no constraints a previous frame is always offered; with constraints but no start,
      // none is.
      if (constraints != null) {
        Date start = constraints.getStart();
        if (start != null) {
          // No previous frame when it would begin before the first allowed period.
          Calendar calendar = Calendar.getInstance();
          calendar.setTime(start);
          periodFrame.getTimePeriod().truncateToStart(calendar);
          Date firstAllowed = calendar.getTime();
          previous = shiftFrame(periodFrame, -1);
          if (firstAllowed.compareTo(previous.getDate()) > 0) {
            previous = null;
          }
        } else {
          previous = null;
        }
      } else {
        previous = shiftFrame(periodFrame, -1);
      }
      PeriodTimeFrame following = shiftFrame(periodFrame, 1);
      // The next frame is offered only when the current time is at or past its date, so a frame
      // whose successor lies in the future gets no next.
      PeriodTimeFrame next =
          Calendar.getInstance().getTime().compareTo(following.getDate()) >= 0 ? following : null;
      return new TimeFrameItem(title, previous, next, restricted);
    }
    ErrorReporter.report("Not supported time frame");
    return null;
  }

  @Override
  public final List<AnalysisItem> getSeries(TimeFrame timeFrame, TimeConstraints constraints) {
    return ListUtils.ofNullable(buildDisplayFrame(timeFrame, constraints));
  }

  @Override
  public final List getGatewaySeries(
      TimeFrame timeFrame, TimeConstraints constraints, GatewayModel model, String key) {
    return ListUtils.ofNullable(buildDisplayFrame(timeFrame, constraints));
  }

  @Override
  public final int order() {
    // The ordinal of TimeSelector in AnalysisItemsFactories decides where this item sorts among
    // the analysis items.
    return AnalysisItemsFactories.TimeSelector.ordinal();
  }

  /**
   * Normalises the frame's date with the period's truncateToStart, then applies shift by the given
   * offset and returns a new frame of the same period; -1 and 1 are the offsets used above.
   */
  public static PeriodTimeFrame shiftFrame(PeriodTimeFrame frame, int offset) {
    Date date = frame.getDate();
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    frame.getTimePeriod().truncateToStart(calendar);
    frame.getTimePeriod().shift(calendar, offset);
    date = calendar.getTime();
    date.getClass();
    TimePeriod period = frame.getTimePeriod();
    return new PeriodTimeFrame(period, date);
  }

  @Override
  public final List<AnalysisItem> fetchSeries(
      AnalysisDataSet dataSet, TimeFrame frame, Instant instant, TimeConstraints constraints,
      GatewayModel model, String key) {
    return ListUtils.ofNullable(buildDisplayFrame(frame, constraints));
  }
}
