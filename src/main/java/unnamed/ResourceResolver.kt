package unnamed

/**
 * The resource-backed label helper HeatPumpDiagnosticFragment builds with (context, 0) and hands to
 * HeatPumpDiagnosticPresenter, whose parameter at that position is a RoomTypeLabels: the same class,
 * through its (Context, int) constructor.
 */
typealias ResourceResolver = RoomTypeLabels
