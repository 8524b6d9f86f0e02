/*
 * Captures the generic type List of EverestInstallation subtypes so Jackson can read a JSON array
 * into it despite type erasure.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;
import com.zenbetor.platform.api.everest.protocol.installation.EverestInstallation;

import java.util.List;

public final class EverestInstallationListType extends TypeReference<List<? extends EverestInstallation>> {}
