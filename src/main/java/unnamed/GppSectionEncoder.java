/*
 * Declares one encodable consent section: its names, version, string encoding and field lookup by
 * key, where encoding and lookup may throw GPP field or encoding errors.
 */
package unnamed;

import com.usercentrics.gpp.core.errors.GppEncodingError;
import com.usercentrics.gpp.core.errors.GppFieldError;

import java.util.List;

public interface GppSectionEncoder {
    public abstract List<String> getSectionNames();

    public abstract int getVersion();

    public abstract String getSectionName();

    public abstract String encode() throws GppEncodingError, GppFieldError;

    public abstract Object getField(String key) throws GppFieldError;
}
