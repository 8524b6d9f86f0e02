/*
 * Builds, for each purpose number from 1 up to a purpose count, a string that repeats one
 * restriction type's a() value once per id, up to the highest id found in the model. A first pass
 * finds that highest id. A second pass, per purpose, collects for each id the lowest-ordinal
 * restriction type matching the purpose, then picks one type across all ids. The result is a
 * LinkedHashMap from purpose number to string, in ascending purpose order.
 */
package unnamed;

import com.usercentrics.tcf.core.model.RestrictionType;
import com.usercentrics.tcf.core.model.gvl.Purpose;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class TcfRestrictionMapper {
   public static final Companion Companion = new Companion();

   public static final class Companion {
      public static LinkedHashMap buildRestrictionMap(com.usercentrics.tcf.core.model.b model) {
         LinkedHashMap map = new LinkedHashMap<>();
         Iterator<Map.Entry<String, SortedSetHolder<Integer>>> entryIterator = model.b.entrySet().iterator();
         int maxVendorId = 0;
         // find the highest vendor id over all restriction entries
         while (true) {
            boolean hasNext = entryIterator.hasNext();
            Object last = null;
            if (!hasNext) {
               break;
            }
            // A TreeSet iterates in ascending order, so walking it to the end leaves its largest
            // element in last.
            TreeSet<Integer> vendorIds = entryIterator.next().getValue().sortedItems;
            if (vendorIds instanceof List) {
               List list = (List) vendorIds;
               if (!list.isEmpty()) {
                  last = list.get(list.size() - 1);
               }
            } else {
               Iterator<Integer> vendorIterator = vendorIds.iterator();
               if (vendorIterator.hasNext()) {
                  last = vendorIterator.next();
                  while (vendorIterator.hasNext()) {
                     last = vendorIterator.next();
                  }
               }
            }
            Integer lastVendorId = (Integer) (Comparable) last;
            // An entry with an empty set leaves last null and does not change the maximum.
            if (lastVendorId != null) {
               maxVendorId = Math.max(lastVendorId.intValue(), maxVendorId);
            }
         }

         com.usercentrics.tcf.core.a gvl = model.d;
         Map<String, Purpose> purposes;
         int purposeCount;
         // Falls back to 11 when model.d or its f map is null.
         if (gvl != null && (purposes = gvl.f) != null) {
            purposeCount = purposes.size();
         } else {
            purposeCount = 11;
         }

         Iterator purposeIterator = new IntRange(1, purposeCount).iterator();
         while (purposeIterator.hasNext()) {
            int purposeId = ((IntIterator) purposeIterator).nextInt();
            // If no id was found, maxVendorId is 0, the range 1..0 is empty, and the purpose maps
            // to an empty string.
            IntProgression vendorRange = new IntRange(1, maxVendorId);
            ArrayList list = new ArrayList<>();
            Iterator vendorIterator = vendorRange.iterator();
            while (vendorIterator.hasNext()) {
               // keep the restriction type with the lowest ordinal for this purpose
               RestrictionType type = null;
               // Entries whose a_4 is null or differs from purposeId are skipped.
               for (com.usercentrics.tcf.core.model.a restriction : (ArrayList<com.usercentrics.tcf.core.model.a>) model.b(((IntIterator) vendorIterator)
                     .nextInt())) {
                  Integer restrictionPurposeId = restriction.a_4;
                  if (restrictionPurposeId == null || restrictionPurposeId.intValue() != purposeId
                        || type != null && type.ordinal() <= restriction.b().ordinal()) {
                     continue;
                  }
                  type = restriction.b();
               }
               if (type != null) {
                  list.add(type);
               }
            }

            // Across all ids, keeps the type with the smallest a() value, since its negation is
            // largest. On a tie the earliest in the list stays, because only a strictly greater
            // score replaces it.
            Iterator typeIterator = list.iterator();
            Object selected;
            if (!typeIterator.hasNext()) {
               selected = null;
            } else {
               selected = typeIterator.next();
               if (typeIterator.hasNext()) {
                  int best = -((RestrictionType) selected).a();
                  do {
                     Object candidate = typeIterator.next();
                     int score = -((RestrictionType) candidate).a();
                     if (best < score) {
                        selected = candidate;
                        best = score;
                     }
                  } while (typeIterator.hasNext());
               }
            }

            RestrictionType selectedType = (RestrictionType) selected;
            Integer key = purposeId;
            String encoded;
            if (selectedType == null) {
               encoded = "";
            } else {
               StringBuilder builder = new StringBuilder();
               // Example: maxVendorId 3 and a() returning 2 give "222".
               for (int i = 0; i < maxVendorId; i++) {
                  builder.append(selectedType.a());
               }
               encoded = builder.toString();
            }
            map.put(key, encoded);
         }
         return map;
      }
   }
}
