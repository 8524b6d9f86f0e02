/*
 * Immutable JSON request body carrying a revision identifier, an accept or decline flag and an
 * optional scope pair. Jackson writes the fields under their @JsonProperty names. Because of
 * NON_NULL, any string that is null is left out, while the primitive accepted flag is always
 * written. Equality, hashing and toString all read the same four fields, so two requests built
 * from equal arguments behave the same as map keys.
 */
package com.zenbetor.platform.api.everest.protocol.legal;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

import lombok.Getter;

@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public final class EverestAcceptRevisionRequest
{

    public EverestAcceptRevisionRequest(
            final String revisionId,
            final boolean accepted,
            final String agreementScope,
            final String agreementScopeId
    )
    {
        // Fields are stored as passed, with no null checks; a null scope or scope id simply drops
        // out of the JSON, e.g. new EverestAcceptRevisionRequest("r1", true, null, null)
        // serializes to {"revisionId":"r1","accepted":true}.
        this.revisionId = revisionId;
        this.accepted = accepted;
        this.agreementScope = agreementScope;
        this.agreementScopeId = agreementScopeId;
    }

    @JsonProperty("revisionId")
    private final String revisionId;

    @JsonProperty("accepted")
    private final boolean accepted;

    @JsonProperty("agreementScope")
    private final String agreementScope;

    @JsonProperty("agreementScopeId")
    private final String agreementScopeId;

    @Override
    public boolean equals(final Object o)
    {
        if (o != null)
        {
            final Class<?> c = o.getClass();
            // Requires the exact class rather than instanceof; since the class is final the result
            // is the same, and null was already turned away by the check above.
            if (EverestAcceptRevisionRequest.class == c)
            {
                final EverestAcceptRevisionRequest request = (EverestAcceptRevisionRequest) o;
                if (accepted == request.accepted && Objects.equals(revisionId, request.revisionId)
                        && Objects.equals(agreementScope, request.agreementScope)
                        && Objects.equals(agreementScopeId, request.agreementScopeId))
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(revisionId, accepted, agreementScope, agreementScopeId);
    }

    @Override
    public String toString()
    {
        final String revisionId = getRevisionId();
        final boolean accepted = isAccepted();
        final String agreementScope = getAgreementScope();
        final String agreementScopeId = getAgreementScopeId();
        return "EverestAcceptRevisionRequest(revisionId="
                + revisionId + ", accepted=" + accepted + ", agreementScope=" + agreementScope + ", agreementScopeId="
                + agreementScopeId + ")";
    }
}
