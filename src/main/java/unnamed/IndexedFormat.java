package unnamed;

/** Base class for indexed field formatters */
public abstract class IndexedFormat {
  /** The index of the field to format */
  public final int index;
  /** The format options for this field */
  public final FieldType2 formatOptions;

  public IndexedFormat(FieldType2 formatOptions, int index) {
    if (formatOptions == null) {
      ErrorReporter.fail("format options cannot be null");
      // Reached only if fail returns, so the constructor never finishes with null options.
      throw null;
    }
    if (index < 0) {
      // Capacity is the digit count plus 15, the length of "invalid index: ". For -3 that is 2 +
      // 15 = 17.
      ErrorReporter.fail(CallbackHelper.appendIntTo(index, "invalid index: ", new StringBuilder(String.valueOf(index).length() + 15)));
      throw null;
    }
    this.index = index;
    this.formatOptions = formatOptions;
  }

  /** Writes the indexed field using the given formatter */
  public abstract void write(TextFormatPrinter text, Object value);
}
