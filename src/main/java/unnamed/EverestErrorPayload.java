/*
 * Immutable error payload that Jackson builds from JSON with a required integer code and an
 * optional reason. Equality and hashing cover both fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.zenbetor.platform.api.everest.protocol.error.extendedpayload.EverestExtendedPayload;

import java.util.Objects;

public final class EverestErrorPayload
    implements EverestExtendedPayload
{

    @JsonProperty("code")
    private final int code;
    @JsonProperty("reason")
    private final String reason;

    /**
     * Jackson fails deserialization when code is missing; a missing reason arrives as null.
     */
    @JsonCreator
    public EverestErrorPayload(@JsonProperty(required=true, value="code") int code1, @JsonProperty("reason") String reason1)
    {
        code = code1;
        reason = reason1;
    }

    public final int getCode()
    {
        return code;
    }

    /**
     * Only an exact class match can be equal. Reasons are compared null-safely, so two payloads
     * with code 5 and null reasons are equal.
     */
    @Override
    public final boolean equals(Object obj)
    {
        boolean flag = false;
        if (obj != null)
        {
            if (EverestErrorPayload.class != obj.getClass())
            {
                return false;
            }
            obj = (EverestErrorPayload)obj;
            boolean flag1 = flag;
            if (code == ((EverestErrorPayload) (obj)).code)
            {
                flag1 = flag;
                if (Objects.equals(reason, ((EverestErrorPayload) (obj)).reason))
                {
                    flag1 = true;
                }
            }
            return flag1;
        } else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same two fields that equals compares, so equal payloads hash alike.
        return Objects.hash(new Object[] {
            Integer.valueOf(code), reason
        });
    }

    @Override
    public final String toString()
    {
        // The printed name differs from the class name; for example, code 404 with no reason
        // prints EverestErrorExtendedPayload(code=404, reason=null).
        return (new StringBuilder("EverestErrorExtendedPayload(code=")).append(code).append(", reason=").append(reason).append(")").toString();
    }
}
