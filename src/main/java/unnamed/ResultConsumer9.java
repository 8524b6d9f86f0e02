/*
 * Forwards a registry result to the listener and puts a RegistryResult built with -3 in place of a
 * null input, so onResult never receives null.
 */
package unnamed;

public final class ResultConsumer9 implements ValueConsumer {
  public final ResultListener8 listener;

  public ResultConsumer9(ResultListener8 listener) {
    this.listener = listener;
  }

  @Override public final void accept(Object o) {
    CallbackRegistry2.RegistryResult setDatapointTaskResult = (CallbackRegistry2.RegistryResult) o;
    CallbackRegistry2.RegistryResult safeResult = setDatapointTaskResult != null
        ? setDatapointTaskResult : new CallbackRegistry2.RegistryResult(-3);

    listener.onResult(safeResult);
  }
}
