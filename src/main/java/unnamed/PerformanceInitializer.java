package unnamed;

/**
 * A missing Firebase app is logged as a warning, not rethrown, so startup continues without
 * performance metrics.
 */
public final class PerformanceInitializer implements StartupRegistry.Initializer {

  public static final PerfLogger logger = PerfLogger.getInstance();

  @Override
  public final void initialize() {
    // Only IllegalStateException is caught; any other exception still propagates to the startup
    // registry.
    try {
      // Reading the logger initializes the controller class; the lookup fails while the app is not initialized.
      PerfLogger performanceLogger = FirebasePerformanceController.logger;
      FirebasePerformanceController controller = AppInstanceRegistry.getDefault().get(FirebasePerformanceController.class);
    } catch (IllegalStateException e) {
      logger.logWarningFormatted(
          "FirebaseApp is not initialized. Firebase Performance will not be collecting any performance metrics until initialized. %s",
          e);
    }
  }
}
