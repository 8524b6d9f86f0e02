package unnamed;

public final class ServiceHolder {
   /**
    * This is a shared, reassignable default, so readers get whatever was assigned last.
    */
   public static UnitSystemUnits current = new GeneralUtils2();
}
