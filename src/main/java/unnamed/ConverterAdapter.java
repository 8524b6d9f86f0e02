/*
 * Compose tooling adapter that answers offset and node queries for a slot table reader through the
 * wrapped data source.
 */
package unnamed;

public final class ConverterAdapter extends androidx.compose.runtime.tooling.a {

    public final OutputSink dataSource;

    public ConverterAdapter(OutputSink dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final int c(SlotTableReader slotTableReader) {
        // Both lookups follow the same path: reader to location, location to index in the data
        // source, then index to offset or node.
        LocationHolder group = ArrayUtils2.locationOf(slotTableReader);
        return dataSource.offsetOf(dataSource.indexOf(group));
    }

    @Override
    public final NodeTree e(SlotTableReader slotTableReader) {
        LocationHolder group = ArrayUtils2.locationOf(slotTableReader);
        return dataSource.nodeAt(dataSource.indexOf(group));
    }
}
