/*
 * Reads the saved contractor list for the current session from the settings store, under a key
 * made from a fixed prefix and the session key, and falls back to an empty list.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ContractorRepository2 {

   public final FeatureFlagRepository settingsStore;
   public final Session session;

   public ContractorRepository2(FeatureFlagRepository settingsStore, Session session) {
      this.settingsStore = settingsStore;
      this.session = session;
   }

   public final List<Contractor> loadContractors() {
      String key = "CONTRACTOR_SETTINGS." + this.session.getKey();
      Serializable typedValue = this.settingsStore.getConfiguration(key).getSerializable("KEY_CONTRACTORS");
      // Any stored value that is not a List, null included, gives the empty list; the elements are
      // not checked to be Contractor.
      List contractors = typedValue instanceof List ? (List)typedValue : null;
      if (contractors == null) {
         contractors = EmptyList.INSTANCE;
      }

      return contractors;
   }
}
