/*
 * Collects Gson settings and assembles a Gson instance in create(). create() builds one ordered
 * factory list: user factories reversed, then hierarchy factories reversed, then date adapters
 * when neither style equals 2. Every map and list handed to Gson is a new collection, so later
 * edits to the builder's collections do not reach a Gson that has already been created. Most
 * fields are final and fixed by the constructor; only fieldNamingPolicy can be reassigned.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.ToNumberPolicy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

public final class GsonBuilder {
    public final HashMap instanceCreators = new HashMap();
    public final Excluder excluder = Excluder.DEFAULT;
    public final LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    public FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
    public final ArrayList factories = new ArrayList();
    public final ArrayList hierarchyFactories = new ArrayList();
    /**
     * Both styles start at 2, and create() skips the date adapters whenever either style equals 2.
     */
    public final int dateStyle;
    public final int timeStyle;
    public final boolean escapeHtmlChars;
    public final ToNumberPolicy objectToNumberStrategy;
    public final ToNumberPolicy numberToNumberStrategy;
    public final LinkedList<ReflectionAccessFilter> reflectionAccessFilters;

    public final Gson create() {
        int size = this.factories.size();
        ArrayList arrayList = this.hierarchyFactories;
        // Capacity covers both factory lists plus up to three date adapters.
        ArrayList arrayList2 = new ArrayList(arrayList.size() + size + 3);
        arrayList2.addAll(this.factories);
        // Reverses registration order. For example, factories [A, B] with hierarchy factories [H1,
        // H2] give the combined list [B, A, H2, H1].
        Collections.reverse(arrayList2);
        ArrayList arrayList3 = new ArrayList(arrayList);
        Collections.reverse(arrayList3);
        arrayList2.addAll(arrayList3);
        boolean z2 = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        int i2 = this.dateStyle;
        if (i2 != 2) {
            int i3 = this.timeStyle;
            if (i3 != 2) {
                SingleTypeAdapterFactory singleTypeAdapterFactory = DateFactories.DEFAULT_DATE_FACTORY;
                DefaultDateTypeAdapter.DateType d = ((DefaultDateTypeAdapter.DateType) null).DATE;
                Object obj = new DefaultDateTypeAdapter(d, i2, i3);
                SingleTypeAdapterFactory singleTypeAdapterFactory2 = new SingleTypeAdapterFactory(Date.class, obj);
                SingleTypeAdapterFactory singleTypeAdapterFactory3 = null;
                // With SQL type support, timestamp and SQL-date adapters are built from the same
                // two styles. Without it, the default-date variable is reset to null and only the
                // java.util.Date adapter is added.
                if (z2) {
                    DefaultDateTypeAdapter.DateType d2 = SqlTypesSupport.TIMESTAMP_DATE_TYPE;
                    d2.getClass();
                    singleTypeAdapterFactory3 = new SingleTypeAdapterFactory(d2.dateClass, new DefaultDateTypeAdapter(d2, i2, i3));
                    DefaultDateTypeAdapter.DateType d3 = SqlTypesSupport.DATE_DATE_TYPE;
                    d3.getClass();
                    singleTypeAdapterFactory = new SingleTypeAdapterFactory(d3.dateClass, new DefaultDateTypeAdapter(d3, i2, i3));
                } else {
                    singleTypeAdapterFactory = null;
                }
                // Appended in this order: the Date adapter, then the timestamp adapter, then the
                // SQL-date adapter.
                arrayList2.add(singleTypeAdapterFactory2);
                if (z2) {
                    arrayList2.add(singleTypeAdapterFactory3);
                    arrayList2.add(singleTypeAdapterFactory);
                }
            }
        }
        ToNumberPolicy toNumberPolicy = Gson.DEFAULT_OBJECT_TO_NUMBER_STRATEGY;
        FieldNamingPolicy fieldNamingPolicy = this.fieldNamingPolicy;
        HashMap hashMap = this.instanceCreators;
        // Passes fresh copies of the creator map, the factory list, the hierarchy list and the
        // access filters, along with the combined, ordered list.
        return new Gson(this.excluder, fieldNamingPolicy, new HashMap(hashMap), this.escapeHtmlChars, this.longSerializationPolicy, new ArrayList(this.factories), new ArrayList(arrayList), arrayList2, this.objectToNumberStrategy, this.numberToNumberStrategy, new ArrayList(this.reflectionAccessFilters));
    }

    public GsonBuilder() {
        ToNumberPolicy defaultObjectPolicy = Gson.DEFAULT_OBJECT_TO_NUMBER_STRATEGY;
        // Because both styles start at 2, a default builder adds no date adapters.
        this.dateStyle = 2;
        this.timeStyle = 2;
        // HTML escaping is on by default.
        this.escapeHtmlChars = true;
        this.objectToNumberStrategy = Gson.DEFAULT_OBJECT_TO_NUMBER_STRATEGY;
        this.numberToNumberStrategy = Gson.DEFAULT_NUMBER_TO_NUMBER_STRATEGY;
        this.reflectionAccessFilters = new LinkedList<>();
    }
}
