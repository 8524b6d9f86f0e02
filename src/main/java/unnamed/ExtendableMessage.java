/*
 * Message base with an empty encoding: computeSerializedSize returns 0 and writeTo writes nothing.
 * Copying is a chain: copyMessage calls clone, clone calls copyExtensions, and copyExtensions
 * calls the superclass copyMessage and casts its result to M.
 */
package unnamed;

import java.io.IOException;

public class ExtendableMessage<M extends ExtendableMessage<M>> extends ExtensionBase {

  @Override
  public int computeSerializedSize() {
    return 0;
  }

  /** Message-type-specific serialization code can go here. */
  @Override
  public void writeTo(OutputBuffer output) throws IOException {}

  @Override
  public ExtensionBase copyMessage() throws CloneNotSupportedException {
    return (ExtendableMessage) this.clone();
  }

  public M copyExtensions() throws CloneNotSupportedException {
    M copy = (M) super.copyMessage();
    Object obj = LicensesKt.LOCK;
    return copy;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return this.copyExtensions();
  }
}
