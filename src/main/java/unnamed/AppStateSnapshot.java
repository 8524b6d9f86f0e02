package unnamed;

import com.google.firebase.perf.v1.ApplicationProcessState;

/** Pairs a metric builder with an application process state. */
public final class AppStateSnapshot {
  public final com.google.firebase.perf.v1.g.b metricBuilder;

  public final ApplicationProcessState processState;

  /**
   * Neither argument is checked, so either field may be null.
   */
  public AppStateSnapshot(com.google.firebase.perf.v1.g.b metricBuilder, ApplicationProcessState processState) {
    this.metricBuilder = metricBuilder;
    this.processState = processState;
  }
}
