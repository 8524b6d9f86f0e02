package unnamed;

import java.util.List;

public interface ConfigSource extends StateProvider {
   List<CommunicationPartner> getEntries();

   CommandRequest getDefaults();

   /**
    * Looks up one config by name, with a second argument naming an alternative namespace.
    */
   CommandRequest getValue(String configName, String alternativeNamespaceViaFRC2);
}
