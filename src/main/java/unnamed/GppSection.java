/*
 * Base for a GPP section whose encoded form is a Base64-URL core bit string, optionally followed
 * by "." and a short subsection. decode splits on the dot and fills the fields and the flag,
 * encode rebuilds the same shape, and getFields comes from buildSections.
 */
package unnamed;

import com.usercentrics.gpp.core.errors.GppDecodingError;
import com.usercentrics.gpp.core.errors.GppEncodingError;
import com.usercentrics.gpp.core.errors.GppFieldError;
import com.usercentrics.tcf.core.errors.DecodingError;

import java.util.List;

public abstract class GppSection extends EncodableSegment {
    public boolean hasSubsection = true;
    public boolean subsectionFlag;

    @Override
    public final List<FieldDefinition> getFields() {
        return buildSections();
    }

    public abstract List<FieldDefinition> buildSections();

    public final void decode(String encodedString) throws GppDecodingError, GppFieldError, DecodingError {
        List partsList = StringBuilders.split(encodedString, new String[]{"."});
        decodeBitString(Base64UrlCodec.decode((String) partsList.get(0)));
        if (partsList.size() > 1) {
            // The flag is the third character of the decoded subsection bits.
            this.subsectionFlag = Base64UrlCodec.decode((String) partsList.get(1)).charAt(2) == '1';
            this.hasSubsection = true;
        } else {
            this.hasSubsection = false;
        }
    }

    @Override
    public final String encode() throws GppEncodingError, GppFieldError {
        String strEncode = Base64UrlCodec.encode(encodeBitString());
        if (this.hasSubsection) {
            // The subsection is always "01" plus the flag bit, for example "011" when the flag is
            // set.
            return FunctionalHelper.concat3(strEncode, ".", Base64UrlCodec.encode("01" + (this.subsectionFlag ? "1" : "0")));
        }
        return strEncode;
    }
}
