/*
 * Turns a JSON Web Token payload into a ConfigEntry holding the subject, the audience list and
 * every claim wrapped for lookup by name. The iss, jti and date claims are read, but their values
 * are discarded; only sub, aud and the full claim map are kept. getDate converts a seconds-based
 * claim into a Date.
 */
package unnamed;

import com.auth0.android.jwt.DecodeException;
import com.google.gson.JsonParseException;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JwtPayloadDeserializer implements ElementParser<ConfigEntry> {
    @Override // unnamed.ElementParser
    public final ConfigEntry parse(JsonElement2 json) throws JsonParseException {
        JsonObjectElement asObject;
        // Anything other than a JSON object, including the Unspecified element, is rejected with
        // DecodeException.
        if ((json instanceof Unspecified) || !(json instanceof JsonObjectElement)) {
            throw new DecodeException("The token's payload had an invalid JSON format.");
        }
        asObject = (JsonObjectElement) json;
        LinkedTreeMap<String, JsonElement2> asMap = (asObject.members);
        if (asMap.containsKey("iss")) {
            JsonElement2 issuer = asMap.get("iss");
            issuer.asString();
        }
        // The subject is null when sub is absent.
        String subject = asMap.containsKey("sub") ? ((JsonElement2) asMap.get("sub")).asString() : null;
        getDate(asObject, "exp");
        getDate(asObject, "nbf");
        getDate(asObject, "iat");
        if (asMap.containsKey("jti")) {
            JsonElement2 jwtId = asMap.get("jti");
            jwtId.asString();
        }
        // The audience defaults to an empty list when aud is absent; an array yields each element
        // as a string, and any other value yields a one-element list.
        List list = Collections.EMPTY_LIST;
        if (asMap.containsKey("aud")) {
            JsonElement2 audience = asMap.get("aud");
            if (audience instanceof JsonArrayNode) {
                List<JsonElement2> elements = ((JsonArrayNode) audience).elements;
                ArrayList arrayList = new ArrayList(elements.size());
                int i = 0;
                for (int i2 = elements.size(); i < i2; i2 = i2) {
                    JsonElement2 element = elements.get(i);
                    arrayList.add(element.asString());
                    i++;
                }
                list = arrayList;
            } else {
                list = Collections.singletonList(audience.asString());
            }
        }
        HashMap hashMap = new HashMap<>();
        // Every claim, standard or custom, is copied into the map, so the ConfigEntry can serve
        // any claim by its name.
        for (Iterator<Map.Entry<String, JsonElement2>> iterator = asMap.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, JsonElement2> next = iterator.next();
            hashMap.put(next.getKey(), new JsonElementWrapper(next.getValue()));
        }
        return new ConfigEntry(subject, list, hashMap);
    }

    public static Date getDate(JsonObjectElement json, String claim) {
        Date date;
        LinkedTreeMap<String, JsonElement2> asMap = (json.members);
        // An absent claim gives null rather than a Date.
        if (!asMap.containsKey(claim)) {
            return null;
        }
        // Claims hold seconds since the epoch; multiplying by 1000 gives the milliseconds Date
        // expects, so 60 becomes 60000.
        long longValue = (asMap.get(claim).asLong() * 1000L);
        date = new Date(longValue);
        return date;
    }
}
