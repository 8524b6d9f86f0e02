package unnamed;

/**
 * Forwards each string to the quoted or the raw append of the writer,
 * depending on the debug flag.
 */
public final class ConditionalWriter extends JsonWriterBase {
  public final boolean debug;

  public ConditionalWriter(JsonStringWriter writer, boolean debug) {
    super(writer);
    this.debug = debug;
  }

  @Override
  public final void write(String s) {
    // A null string fails with NullPointerException before either append.
    s.getClass();

    if (debug) {
      writer.appendQuoted(s);
    } else {
      writer.appendRaw(s);
    }
  }
}
