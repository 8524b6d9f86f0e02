package unnamed;

public interface FloatValueSource extends StateProvider {
   /**
    * Boxed Float, so the value may be null.
    */
   Float getValue();
}
