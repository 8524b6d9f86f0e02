/*
 * Defines GPP section 9, named usva, as an ordered list of field definitions built in the
 * constructor. The constructor calls initialize only after the id, name and fields are assigned.
 * The overrides return these values as stored.
 */
package unnamed;

import com.usercentrics.gpp.core.model.FieldType;

import java.util.ArrayList;
import java.util.List;

public final class UsvaSection extends GppSection {
    public static final Companion Companion = new Companion();
    public final int sectionId;
    public final String sectionName;
    public final List<FieldDefinition> fields;

    public UsvaSection() {
        this.sectionId = 9;
        this.sectionName = "usva";
        // SensitiveDataProcessing defaults to eight zeros, matching the array length of 8 given in
        // its definition.
        ArrayList<Integer> sensitiveDefaults = new ArrayList<>(8);
        for (int i = 0; i < 8; i++) {
            sensitiveDefaults.add(0);
        }
        // Version defaults to 1, and each of the other single-int fields defaults to 0.
        this.fields = ArrayUtils.toList(new FieldDefinition[]{new FieldDefinition("Version", FieldType.INT, 6, (Integer)null, 1), new FieldDefinition("SharingNotice", FieldType.INT, 2, (Integer)null, 0), new FieldDefinition("SaleOptOutNotice", FieldType.INT, 2, (Integer)null, 0), new FieldDefinition("TargetedAdvertisingOptOutNotice", FieldType.INT, 2, (Integer)null, 0), new FieldDefinition("SaleOptOut", FieldType.INT, 2, (Integer)null, 0), new FieldDefinition("TargetedAdvertisingOptOut", FieldType.INT, 2, (Integer)null, 0), new FieldDefinition("SensitiveDataProcessing", FieldType.INT_ARRAY, 2, 8, sensitiveDefaults), new FieldDefinition("KnownChildSensitiveDataConsents", FieldType.INT, 2, (Integer)null, 0), new FieldDefinition("MspaCoveredTransaction", FieldType.INT, 2, (Integer)null, 0), new FieldDefinition("MspaOptOutOptionMode", FieldType.INT, 2, (Integer)null, 0), new FieldDefinition("MspaServiceProviderMode", FieldType.INT, 2, (Integer)null, 0)});
        this.initialize();
    }

    @Override
    public final int getSectionId() {
        return this.sectionId;
    }

    @Override
    public final String getSectionName() {
        return this.sectionName;
    }

    @Override
    public final List<FieldDefinition> buildSections() {
        return this.fields;
    }

    public static final class Companion {
    }
}
