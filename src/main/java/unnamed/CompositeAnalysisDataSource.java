/*
 * Combines several analysis data sources behind one interface. The constructor rejects an empty
 * source list and any sources whose property sets overlap, then records each source in argument
 * order with the union of their properties and resolutions. Each query splits the requested
 * properties into parts, runs one Single per part through helper function objects, and reduces the
 * partial data sets into one result. analyzeWithProperties and analyzeDomain both go through
 * analyzeWithFunction, which pairs each source with the requested properties it serves.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import io.reactivex.internal.operators.flowable.FlowableFlatMapSingle;
import io.reactivex.internal.operators.flowable.FlowableFromIterable;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class CompositeAnalysisDataSource implements AnalysisDataSource4 {
    /**
     * Kept in argument order, which is the order findByKey and analyzeWithFunction visit the
     * sources in.
     */
    public final LinkedList<AnalysisDataSourceBase> sources;
    /**
     * Union of every source's properties; the disjointness check means each property here belongs
     * to exactly one source.
     */
    public final HashSet<AnalysisProperty> properties;
    /**
     * Union of the resolutions, so it holds a resolution that any one source supports, even if the
     * others don't.
     */
    public final HashSet<Resolution> resolutions;

    public CompositeAnalysisDataSource(AnalysisDataSourceBase... sourceArray) {
        this.sources = new LinkedList<>();
        this.properties = new HashSet<>();
        this.resolutions = new HashSet<>();
        AnalysisDataSourceBase[] sources = sourceArray;
        if (sources.length == 0) {
            ErrorReporter.fail("no data sources passed");
            // throw null ends the constructor with a NullPointerException even if fail returns
            // normally; the same holds for the overlap check below.
            throw null;
        }

        // every property may be served by one data source only
        if (sources.length != 1) {
            // Seeds the seen set with the first source, so the loop starts at index 1 and compares
            // each later source only with earlier ones.
            HashSet<AnalysisProperty> seenProperties = new HashSet<>(sources[0].getProperties());

            for (int i = 1; i < sources.length; i++) {
                AnalysisDataSourceBase source = sources[i];
                HashSet<AnalysisProperty> intersection = new HashSet<>(source.getProperties());
                // After retainAll, only properties an earlier source already claimed remain.
                // Example: sources {A,B}, {C}, {B,D} leave {B} for the third source, so
                // construction fails.
                intersection.retainAll(seenProperties);
                if (!intersection.isEmpty()) {
                    ErrorReporter.fail("data sources contain sets of properties that aren't disjoint");
                    throw null;
                }
                // Added only after the check, so a source is never compared with itself.
                seenProperties.addAll(source.getProperties());
            }

        }

        AnalysisDataSourceBase[] allSources = sources;
        int count = sources.length;
        int index = 0;

        while (index < count) {
            AnalysisDataSourceBase source = allSources[index];
            this.sources.add(source);
            this.properties.addAll(source.getProperties());
            this.resolutions.addAll(source.getSupportedResolutions());
            ++index;
        }

    }

    @Override
    public final Single query(Collection properties, Resolution resolution, LocalDateRange range) {
        // LinkedHashMap keeps gateway serials in first-seen order, so the groups are emitted in
        // that order.
        LinkedHashMap groups = new LinkedHashMap();

        // group the properties by their gateway serial
        Object element;
        Object groupValue;
        // The update clause appends each element to its group list after the body has found or
        // created that list.
        for (Iterator regroup = properties.iterator(); regroup.hasNext(); ((List) groupValue).add(element)) {
            element = regroup.next();
            // Every property is cast to DeviceAnalysisProperty; a property of any other type
            // throws ClassCastException.
            String gatewaySerial = ((DeviceAnalysisProperty) element).getGatewaySerial();
            groupValue = groups.get(gatewaySerial);
            if (groupValue == null) {
                groupValue = new ArrayList<>();
                groups.put(gatewaySerial, groupValue);
            }
        }

        Object regrouped = MapConversions.toIterable(groups);
        Observable grouped = Observable.fromIterable((Iterable) regrouped);
        QueryLambda analyzer = new QueryLambda(this, resolution, range, 3);
        // flatMapSingle subscribes to one Single per gateway group and merges the results as each
        // completes, not in group order.
        Observable analyzed = grouped.flatMapSingle(new FlatMapSingleFunction(analyzer, 16));
        // Partial data sets are reduced pairwise; when there are no groups (empty properties), the
        // default empty data set is the result.
        return analyzed.reduce(new SharedHelpers(9))
                .withDefault(new AnalysisDataSet(null, EmptyList.INSTANCE, kotlin.collections.MapsKt.emptyMap()));
    }

    @Override
    public final Set getProperties() {
        // Returns the live set, so a change by a caller also changes what this source reports.
        return this.properties;
    }


    @Override
    public final Single<DomainAnalysisSupportedPropertiesSet> findByKey(String instanceId) {
        SourceKeyLambda filter = new SourceKeyLambda(instanceId, 0);
        FlowableFromIterable sourceFlowable = RxFlowable.fromIterable(this.sources);
        DispatchFunction8 mapper = new DispatchFunction8(filter, 16);
        LambdaWrapper mapped = new LambdaWrapper(mapper, 21);
        // Integer.MAX_VALUE lets every per-source Single run at once; the check only guards that
        // the limit is positive.
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
        FlowableFlatMapSingle flatMapped = new FlowableFlatMapSingle<>(sourceFlowable, mapped);
        ViewStateAdapter reducer = new ViewStateAdapter(8);
        ReduceOperator reduced = new ReduceOperator<>(flatMapped, reducer);
        return reduced.toSingle();
    }

    @Override
    public final Single analyzeWithProperties(String serialNumber, String featurePath, ArrayList properties, Resolution resolution, LocalDateRange range) {
        // Packs serial, feature path, resolution and range into the per-source function that
        // analyzeWithFunction calls for each matched source.
        return this.analyzeWithFunction(properties, new AnalysisResolutionLambda(0, serialNumber, featurePath, resolution, range));
    }

    @Override
    public final io.reactivex.internal.operators.single.SingleMap aggregate(Collection localDates, Collection properties, ZoneId zoneId) {

        // Each date is mapped to a Single, the resolved sources are flattened into one stream,
        // collected into a list, and then mapped into the final value.
        Observable date = Observable.fromIterable((Iterable) localDates);
        LambdaDispatcher17 analyzer = new LambdaDispatcher17(this, 23);
        ValueTransformer transform = new ValueTransformer(analyzer, 19);
        Observable sources = date.flatMapSingle(transform);
        ApiMapper resolveDataSources = new ApiMapper(11);
        ErrorMapper3 flatMap = new ErrorMapper3(resolveDataSources, 13);
        Observable flattenedSources = sources.flatMap(flatMap);

        Single transformed = flattenedSources.toList();
        ValueMapper collect = new ValueMapper(12);
        ResultMapper4 start = new ResultMapper4(collect, 13);

        return new io.reactivex.internal.operators.single.SingleMap<>(transformed, start);

    }

    @Override
    public final Single<AnalysisDataSet> analyzeDomain(String host, List<? extends DomainAnalysisProperty> properties, Resolution resolution, LocalDateRange localDateRange) {
        DescriptionStateReducer analyzer = new DescriptionStateReducer(host, resolution, localDateRange);
        return this.analyzeWithFunction(properties, analyzer);
    }

    public final Single<AnalysisDataSet> analyzeWithFunction(List<? extends DomainAnalysisProperty> properties, Function1<? super SourceProperties, ? extends Single<AnalysisDataSet>> function) {

        // An empty list is reported as an error Single, not thrown, so callers see it through the
        // Rx error path.
        if (properties.isEmpty()) return Single.error(new IllegalArgumentException("properties collection cannot be empty"));

        LinkedList availableSources = new LinkedList();
        Iterator dataSource = this.sources.iterator();

        while (dataSource.hasNext()) {
            AnalysisDataSourceBase source = (AnalysisDataSourceBase) dataSource.next();

            Iterable candidates = properties;
            ArrayList matched = new ArrayList();

            for (Object element : candidates) {
                DomainAnalysisProperty property = (DomainAnalysisProperty) element;
                // Membership uses the properties' equals and hashCode; a requested property that
                // no source serves is dropped without error.
                if (source.getProperties().contains(property))
                    matched.add(element);

            }

            // A source with no matching property is skipped, so the function runs only for sources
            // with work.
            if (!matched.isEmpty()) {
                availableSources.add(new SourceProperties(source, matched));
            }
        }

        // Example: properties {P,Q} with sources A{P} and B{R} give one pair (A,[P]) and Q is
        // dropped; only when no property matches at all is this error returned.
        if (availableSources.isEmpty()) {
            return Single.error(new IllegalArgumentException(
                    "couldn't match passed properties with supported data sources"));
        }

        FlowableFromIterable backend = RxFlowable.fromIterable(availableSources);
        MultiplexFunction1 analyzer = new MultiplexFunction1( 0, function);
        ContentDescriptionProvider mapFunction = new ContentDescriptionProvider(analyzer, 16);
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
        FlowableFlatMapSingle results = new FlowableFlatMapSingle<>(backend, mapFunction);
        FunctionalHelper value = new FunctionalHelper(10);
        // Merges the data sets from each matched source into a single AnalysisDataSet.
        ReduceOperator aggregated = new ReduceOperator<>(results, value);
        return aggregated.toSingle();
    }

    @Override
    public final Set getSupportedResolutions() {
        return this.resolutions;
    }

    /**
     * Pairs one source with the subset of requested properties it serves, in request order;
     * created in analyzeWithFunction and handed to the analysis function.
     */
    public static final class SourceProperties {
        public final AnalysisDataSourceBase source;
        public final ArrayList<DomainAnalysisProperty> matchedProperties;

        public SourceProperties(AnalysisDataSourceBase source, ArrayList<DomainAnalysisProperty> matchedProperties) {
            this.source = source;
            this.matchedProperties = matchedProperties;
        }
    }
}
