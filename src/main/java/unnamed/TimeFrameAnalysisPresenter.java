package unnamed;

/**
 * Holds the two controllers. Everything else comes from ChartUnitConverter, which receives the
 * dependencies.
 */
public final class TimeFrameAnalysisPresenter extends ChartUnitConverter {
   public final TimeRangeController timeController;
   public final DateRangeController dateController;

   // Reads a static of each controller class so both are initialized along with this one.
   static {
      // The values read are discarded.
      int dateStability = DateRangeController.stability;
      int timeStability = TimeRangeController.stability;
   }

   public TimeFrameAnalysisPresenter(TimeRangeController timeController, DateRangeController dateController, AnalysisDependencies dependencies) {
      super(dependencies);
      this.timeController = timeController;
      this.dateController = dateController;
   }
}
