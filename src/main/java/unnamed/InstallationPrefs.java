/*
 * Stores the commissioning assistant's answers as preferences: name and email strings, a skip-wifi
 * flag, an int stage, the commissioning type saved by its enum name, and a map of per-key owner
 * Booleans serialized under one key. Each getter returns a fixed default when nothing is stored:
 * an empty string for name and email, false for skip-wifi, 0 for the stage and null for the type.
 */
package unnamed;

import com.zenbetor.viconnect.logic.comissionning.CommissioningType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Commissioning preferences backed by the PreferenceStore2 held in target; every accessor casts it.
 */
public final class InstallationPrefs extends CrashSettingsContinuation implements CommissioningPreferences {
   @Override
   public final String getName() {
      return ((PreferenceStore2)this.target).getString("name", "");
   }

   @Override
   public final void setName(String value) {
      ((PreferenceStore2)this.target).putString("name", value);
   }

   /**
    * Reads, changes and writes back the whole owner map. A missing value, or one that is not a
    * HashMap, starts an empty map; the entry is added or replaced, and the full map is stored
    * again. Example: with {a=true} stored, setOwnerFlag("b", false) stores {a=true, b=false}.
    */
   @Override
   public final void setOwnerFlag(String key, boolean value) {
      PreferenceStore2 settings = (PreferenceStore2)this.target;
      Serializable stored = settings.getSerializable("installation_owner_");
      HashMap owners;
      if (stored instanceof HashMap) {
         owners = (HashMap)stored;
      } else {
         owners = null;
      }
      if (owners == null) {
         owners = new HashMap<>();
      }
      owners.put(key, value);
      settings.putSerializable("installation_owner_", owners);
   }

   @Override
   public final String getEmail() {
      return ((PreferenceStore2)this.target).getString("email", "");
   }

   @Override
   public final void setCommissioningType(CommissioningType value) {
      ((PreferenceStore2)this.target).putString("commissioning_type", value.name());
   }

   /**
    * Returns null, not false, for a key that was never set.
    */
   @Override
   public final Boolean getOwnerFlag(String key) {
      Serializable stored = ((PreferenceStore2)this.target).getSerializable("installation_owner_");
      HashMap owners = stored instanceof HashMap ? (HashMap)stored : null;
      return (Boolean)(owners == null ? new HashMap<>() : owners).get(key);
   }

   @Override
   public final boolean isSkipWifi() {
      return ((PreferenceStore2)this.target).getBoolean("skip_wifi", false);
   }

   /**
    * valueOf throws IllegalArgumentException if the stored name matches no CommissioningType
    * constant; passing null to setCommissioningType throws NullPointerException at value.name().
    */
   @Override
   public final CommissioningType getCommissioningType() {
      String stored = ((PreferenceStore2)this.target).getStringOrNull("commissioning_type");
      CommissioningType type;
      if (stored != null) {
         type = CommissioningType.valueOf(stored);
      } else {
         type = null;
      }

      return type;
   }

   /**
    * When nothing usable is stored, the fallback empty map is returned but not saved.
    */
   @Override
   public final HashMap getOwnerMap() {
      Serializable stored = ((PreferenceStore2)this.target).getSerializable("installation_owner_");
      HashMap owners = stored instanceof HashMap ? (HashMap)stored : null;
      return owners == null ? new HashMap<>() : owners;
   }

   /**
    * Stores an empty map instead of removing the key, so later reads still find a HashMap.
    */
   @Override
   public final void clearOwners() {
      ((PreferenceStore2)this.target).putSerializable("installation_owner_", new HashMap<>());
   }

   @Override
   public final void setSkipWifi(boolean value) {
      ((PreferenceStore2)this.target).putBoolean("skip_wifi", value);
   }

   /**
    * putInt and getInt take the value or default first and the key second, unlike the string and
    * boolean calls.
    */
   @Override
   public final void setStage(int value) {
      ((PreferenceStore2)this.target).putInt(value, "stage");
   }

   @Override
   public final void setEmail(String value) {
      ((PreferenceStore2)this.target).putString("email", value);
   }

   @Override
   public final int getStage() {
      return ((PreferenceStore2)this.target).getInt(0, "stage");
   }

   public InstallationPrefs(AssistantArgs assistantArgs) {
      super(assistantArgs);
   }
}
