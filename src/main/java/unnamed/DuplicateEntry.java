/*
 * Records a key that arrived with two values and builds an IllegalArgumentException whose message
 * names the key with both the existing value and the new one.
 */
package unnamed;

public final class DuplicateEntry {
   public final Object key;
   public final Object existingValue;
   public final Object newValue;

   public DuplicateEntry(Object key, Object existingValue, Object newValue) {
      this.key = key;
      this.existingValue = existingValue;
      this.newValue = newValue;
   }

   /**
    * The key is converted to text twice, once for each half of the message. String.valueOf turns
    * any null key or value into the text null rather than failing.
    */
   public final IllegalArgumentException duplicateKeyException() {
      String keyString = String.valueOf(this.key);
      String oldValueString = String.valueOf(this.existingValue);
      String keyQuoted = String.valueOf(this.key);
      String newValueString = String.valueOf(this.newValue);
      String prefix = MultiFunctionAdapter2.concatToBuilder("Multiple entries with same key: ", keyString, "=", oldValueString, " and ");
      String duplicateEntryDetails = CommonHelpers.appendThree(prefix, keyQuoted, "=", newValueString);
      return new IllegalArgumentException(duplicateEntryDetails);
   }
}
