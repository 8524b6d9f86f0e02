package unnamed;

/**
 * Represents a callback to be invoked with a single string parameter.
 */
public interface StringCallback {
   /**
    * Called once per delivered string value.
    */
   void accept(String value);
}
