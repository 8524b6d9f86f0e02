/*
 * Function0 whose three fields mean different things depending on `kind`. Kind 0 builds the
 * smart-search API from the factory, using the backend's endpoint and the module's API entry. Any
 * other kind passes the same string to two callbacks in turn and returns Unit.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestSmartSearchApi;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchApiProvider implements Function0 {
   public final int kind;
   /**
    * A factory for kind 0 and the first callback otherwise; `backend` and `config` change meaning
    * the same way.
    */
   public final Object factory;
   public final Object backend;
   public final Object config;

   public SearchApiProvider(Object factory, Object backend, Object config, int kind) {
      this.kind = kind;
      this.factory = factory;
      this.backend = backend;
      this.config = config;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object config = this.config;
      Object backend = this.backend;
      Object factory = this.factory;
      switch (kind) {
      case 0:
         ZenbetorApiFactory apiFactory = (ZenbetorApiFactory) factory;
         EverestBackend everestBackend = (EverestBackend) backend;
         EverestApiModule apiModule = (EverestApiModule) config;
         return (EverestSmartSearchApi) apiFactory.create(everestBackend.endpoint, apiModule.smartSearchApi);
      default:
         Function1 first = (Function1) factory;
         String text = (String) backend;
         Function1 second = (Function1) config;
         // The first callback runs before the second; if it throws, the second is not called.
         first.invoke(text);
         second.invoke(text);
         return Unit.INSTANCE;
      }
   }
}
