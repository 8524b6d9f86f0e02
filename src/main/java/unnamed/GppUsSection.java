/*
 * Defines one GPP section, with id 11 and name "usut", as an ordered list of field definitions.
 * The constructor builds twelve definitions, stores them in notices and only then calls
 * initFields. buildSections hands back that same stored list on every call.
 */
package unnamed;

import com.usercentrics.gpp.core.model.FieldType;

import java.util.ArrayList;
import java.util.List;

public final class GppUsSection extends GppSection {
   public static final Companion Companion = new Companion();
   public final int sectionId;
   public final String sectionName;
   public final List<FieldDefinition> notices;

   /**
    * Every field is an INT with third argument 2 and default 0. There are two exceptions: Version,
    * with third argument 6 and default 1, and SensitiveDataProcessing, an INT_ARRAY of 8 entries
    * whose default is a list of eight zeros. The list keeps the order given here.
    */
   public GppUsSection() {
      this.sectionId = 11;
      this.sectionName = "usut";
      Integer defaultValue = 0;
      FieldDefinition version = new FieldDefinition("Version", FieldType.INT, 6, null, 1);
      FieldDefinition sharingNotice = new FieldDefinition("SharingNotice", FieldType.INT, 2, null, defaultValue);
      FieldDefinition saleOptOutNotice = new FieldDefinition("SaleOptOutNotice", FieldType.INT, 2, null, defaultValue);
      FieldDefinition targetedAdvertisingOptOutNotice = new FieldDefinition("TargetedAdvertisingOptOutNotice", FieldType.INT, 2, null, defaultValue);
      FieldDefinition sensitiveDataProcessingOptOutNotice = new FieldDefinition("SensitiveDataProcessingOptOutNotice", FieldType.INT, 2, null, defaultValue);
      FieldDefinition saleOptOut = new FieldDefinition("SaleOptOut", FieldType.INT, 2, null, defaultValue);
      FieldDefinition targetedAdvertisingOptOut = new FieldDefinition("TargetedAdvertisingOptOut", FieldType.INT, 2, null, defaultValue);
      Integer arraySize = 8;
      List<Integer> sensitiveDefaults = new ArrayList<>(8);

      // One default is added per array slot, so the default list length matches the arraySize of
      // 8.
      for (int i = 0; i < 8; i++) {
         sensitiveDefaults.add(defaultValue);
      }

      FieldDefinition sensitiveDataProcessing = new FieldDefinition("SensitiveDataProcessing", FieldType.INT_ARRAY, 2, arraySize, sensitiveDefaults);
      FieldDefinition knownChildSensitiveDataConsents = new FieldDefinition("KnownChildSensitiveDataConsents", FieldType.INT, 2, null, defaultValue);
      FieldDefinition mspaCoveredTransaction = new FieldDefinition("MspaCoveredTransaction", FieldType.INT, 2, null, defaultValue);
      FieldDefinition mspaOptOutOptionMode = new FieldDefinition("MspaOptOutOptionMode", FieldType.INT, 2, null, defaultValue);
      FieldDefinition mspaServiceProviderMode = new FieldDefinition("MspaServiceProviderMode", FieldType.INT, 2, null, defaultValue);
      this.notices = ListUtils3.listOf(new FieldDefinition[]{version, sharingNotice, saleOptOutNotice, targetedAdvertisingOptOutNotice, sensitiveDataProcessingOptOutNotice, saleOptOut, targetedAdvertisingOptOut, sensitiveDataProcessing, knownChildSensitiveDataConsents, mspaCoveredTransaction, mspaOptOutOptionMode, mspaServiceProviderMode});
      // Runs after notices is assigned, so any call it makes to buildSections sees the full list
      // rather than null.
      this.initFields();
   }

   @Override
   public final int getSectionId() {
      return this.sectionId;
   }

   @Override
   public final String getSectionName() {
      return this.sectionName;
   }

   /**
    * Returns the stored list itself, not a fresh copy, so every caller shares one instance.
    */
   @Override
   public final List<FieldDefinition> buildSections() {
      return this.notices;
   }

   public static final class Companion {
   }
}
