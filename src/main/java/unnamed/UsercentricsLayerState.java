/*
 * Holds the two mappers for the TCF layers of a Usercentrics consent banner, both built from the
 * same settings, TCF data, labels and vendor lists. The constructor checks the required arguments
 * for null first, then builds a TCFFirstLayerMapper and a TcfStringFormatter for the second layer.
 */
package unnamed;

import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.v2.banner.service.mapper.tcf.TCFFirstLayerMapper;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import java.util.List;

public final class UsercentricsLayerState {
    public final LabelSet resources;
    public final StateFlowHolder context;
    public final TCFFirstLayerMapper firstLayerMapper;
    public final UsercentricsSettings settings;
    public final TcfStringFormatter secondLayerMapper;

    public UsercentricsLayerState(StateFlowHolder context, LabelSet resources, TCFData tcfData, UsercentricsSettings settings, LegalBasisLocalization legalBasis, String language, List tcfVendors, List customServices, List nonTcfVendors) {
        super();
        // These getClass() calls throw NullPointerException on null settings, tcfData, vendor
        // lists or language before any field is set; context, resources and legalBasis are not
        // checked.
        settings.getClass();
        tcfData.getClass();
        tcfVendors.getClass();
        customServices.getClass();
        language.getClass();
        nonTcfVendors.getClass();
        this.settings = settings;
        this.resources = resources;
        this.context = context;
        // The first-layer mapper gets only settings, TCF data, resources, TCF vendors and custom
        // services; the second-layer formatter also receives context, legal basis, language and
        // non-TCF vendors.
        this.firstLayerMapper = new TCFFirstLayerMapper(settings, tcfData, resources, tcfVendors, customServices);
        this.secondLayerMapper = new TcfStringFormatter(context, resources, tcfData, settings, legalBasis, language, tcfVendors, customServices, nonTcfVendors);
    }
}
