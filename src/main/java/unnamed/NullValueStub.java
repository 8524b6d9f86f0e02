/*
 * Implements the schema info interface so that every method throws NullPointerException through
 * throw null and never returns a value.
 */
package unnamed;

public final class NullValueStub implements MessageSchemaInfo {

   @Override
   public final SchemaMessage getDefaultMessage() {
      throw null;
   }

   @Override
   public final boolean isSpecialFormat() {
      throw null;
   }

   @Override
   public final int getFormatKind() {
      throw null;
   }
}
