/*
 * Declares a contract for items that expose a string key. Five abstract base classes each store
 * the key given to their constructor in a public final field and return it unchanged from a final
 * getKey, so subclasses cannot override the lookup.
 */
package unnamed;

public interface KeyedItem {
   String getKey();

   abstract class CodeKey implements KeyedItem {
      public final String key;
      @Override
      public final String getKey() {
         return key;
      }

      /**
       * The key is stored exactly as given, and null is not rejected.
       */
      public CodeKey(String key) {
         this.key = key;
      }
   }

   abstract class IdKey implements KeyedItem {
      public final String key;
      @Override
      public final String getKey() {
         return key;
      }

      public IdKey(String key) {
         this.key = key;
      }
   }

   abstract class TitleKey implements KeyedItem {
      public final String key;
      @Override
      public final String getKey() {
         return key;
      }

      public TitleKey(String key) {
         this.key = key;
      }
   }

   abstract class NameKey implements KeyedItem {
      public final String key;
      @Override
      public final String getKey() {
         return key;
      }

      public NameKey(String key) {
         this.key = key;
      }
   }

   abstract class ValueKey implements KeyedItem {
      public final String key;
      @Override
      public final String getKey() {
         return key;
      }

      public ValueKey(String key) {
         this.key = key;
      }
   }
}
