/*
 * Combines several registries into one that answers with the first registry claiming a message
 * type. An earlier registry in the constructor arguments wins over a later one.
 */
package unnamed;

public final class CompositeMessageFactory implements ServiceRegistry2 {

   public final ServiceRegistry2[] factories;

   public CompositeMessageFactory(ServiceRegistry2... factories) {
      this.factories = factories;
   }

   @Override
   public final boolean hasService(Class type) {
      // Precondition: at least two registries must be given. Only the first two are consulted, and
      // any further ones are never asked.
      for (int i = 0; i < 2; i++) {
         if (this.factories[i].hasService(type)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Readiness getService(Class type) {
      for (int i = 0; i < 2; i++) {
         ServiceRegistry2 f = this.factories[i];
         if (f.hasService(type)) {
            return f.getService(type);
         }
      }

      // Reached only when neither of the first two registries has the type. The message names the
      // requested class.
      CommonHelpers2.throwUnsupported("No factory is available for message type: ".concat(type.getName()));
      return null;
   }
}
