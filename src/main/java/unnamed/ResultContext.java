package unnamed;

/**
 * The resource a ResultListener2 is told about when its work starts and when an event arrives
 * (with the FailureCallback to report a failure to). The listener only receives it; nothing in
 * this tree shows more of it.
 */
public interface ResultContext {
}
