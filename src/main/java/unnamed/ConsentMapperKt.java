/*
 * Converts a consent data object into a ConsentsResult made of the consent statuses sorted by
 * timestamp, an optional consent string object with its vendor map, and a non-null trailing
 * string. Parsing the serialized string object and building the vendor map each catch any
 * Throwable. Malformed input therefore leaves the string object out or its vendor map empty, and
 * no exception reaches the caller from those steps.
 */
package unnamed;

import com.usercentrics.sdk.core.json.JsonParserKt;
import com.usercentrics.sdk.services.deviceStorage.models.StorageVendor;
import com.usercentrics.sdk.v2.consent.data.ConsentStatusDto;
import com.usercentrics.sdk.v2.consent.data.ConsentStringObject;
import com.usercentrics.sdk.v2.consent.data.ConsentStringObjectDto;
import com.usercentrics.sdk.v2.consent.data.ConsentsDataDto;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;

import kotlinx.serialization.KSerializer;

public final class ConsentMapperKt {
    public static final ConsentsResult parseConsents(ConsentsDataDto consentsDataDto, ConsentStringDecoder consentStringDecoder) {
        Object result;
        Result.Companion companion = Result.Companion;
        try {
            KSerializer<ConsentStringObjectDto> serializer = ConsentStringObjectDto.Companion.serializer();
            String serialized = consentsDataDto.e;
            // A parse failure is wrapped as Result.Failure and turned into null below; a null
            // parse result later suppresses the whole consent string object.
            result = (ConsentStringObjectDto) JsonParserKt.a.a(serializer, serialized);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = new Result.Failure(th);
        }
        ConsentStringObject consentStringObject = null;
        if (result instanceof Result.Failure) {
            result = null;
        }
        ConsentStringObjectDto consentStringObjectDto = (ConsentStringObjectDto) result;
        Iterable iterable = consentsDataDto.f;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ConsentStatusDto consentStatusDto = (ConsentStatusDto) it.next();
            String firstValue = consentsDataDto.a;
            String secondValue = consentsDataDto.b;
            // Every status built here shares fields a, b and this timestamp from the outer object;
            // only the id and b differ per entry. The division truncates, so 1234567 becomes 1234.
            long timestampSeconds = consentsDataDto.c / 1000;
            String statusId = consentStatusDto.a;
            arrayList.add(new ConsentStatus(firstValue, secondValue, timestampSeconds, statusId, consentStatusDto.b));
        }
        // Kotlin's sortedWith is stable, and every status here carries the same timestamp, so the
        // sorted list keeps the input order.
        List sortedStatuses = kotlin.collections.CollectionsKt.sortedWith(arrayList, new Comparator() {
            @Override
            public final int compare(Object left, Object right) {
                return Long.valueOf(((ConsentStatus) left).timestamp).compareTo(((ConsentStatus) right).timestamp);
            }
        });
        if (consentStringObjectDto != null) {
            String consentString = consentsDataDto.d;
            // A string object is built only when the JSON parsed and field d is neither null nor
            // blank; otherwise consentStringObject stays null.
            if (!(consentString == null || StringUtils.isBlank(consentString))) {
                Result.Companion companion3 = Result.Companion;
                try {
                    Iterable vendors = consentStringObjectDto.b;
                    int capacity = CapacityCalculator.capacityFor(CollectionUtils.collectionSizeOrDefault(vendors, 10));
                    // The map's initial capacity is never below 16.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    Iterator it2 = vendors.iterator();
                    while (it2.hasNext()) {
                        List entry = (List) it2.next();
                        // Each vendor entry is a list read by position: index 0 is the integer key
                        // and indices 1 to 3 are the lists for StorageVendor. A short list or a
                        // wrong element type throws inside the try. A repeated key overwrites the
                        // earlier value but keeps its first insertion position.
                        Pair pair = new Pair((Integer) entry.get(0), new StorageVendor((List) entry.get(1), (List) entry.get(2), (List) entry.get(3)));
                        linkedHashMap.put(pair.getFirst(), pair.getSecond());
                    }
                    result = linkedHashMap;
                } catch (Throwable th2) {
                    Result.Companion companion4 = Result.Companion;
                    result = new Result.Failure(th2);
                }
                if (Result.a(result) != null) {
                    result = kotlin.collections.MapsKt.emptyMap();
                }
                consentStringObject = new ConsentStringObject(consentString, (Map) result);
            }
        }
        String optionalValue = consentsDataDto.g;
        // A missing g becomes the empty string, so the result never carries null there.
        if (optionalValue == null) {
            optionalValue = "";
        }
        return new ConsentsResult(sortedStatuses, consentStringObject, optionalValue);
    }
}
