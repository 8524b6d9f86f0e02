package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.builders.ListBuilder;
import kotlin.jdk7.AutoCloseableKt;

public final class TableInfoReader
{

    /**
     * Steps the given cursor to its end, wraps each row's from, id, to and seq values, and returns
     * them in SortableVersion's natural order; an empty cursor gives an empty list. The cursor is
     * not closed here.
     */
    public static final List<SortableVersion> queryForeignKeys(SqlCursor sqlcursor)
    {
        int idColumn = PairingHelper.findColumnIndex(sqlcursor, "id");
        int seqColumn = PairingHelper.findColumnIndex(sqlcursor, "seq");
        int fromColumn = PairingHelper.findColumnIndex(sqlcursor, "from");
        int toColumn = PairingHelper.findColumnIndex(sqlcursor, "to");
        ListBuilder listbuilder = ListBuilders.newListBuilder();
        // The id and seq values are read as longs and narrowed to int.
        for (; sqlcursor.step(); listbuilder.add(new SortableVersion(sqlcursor.getString(fromColumn), (int)sqlcursor.getLong(idColumn), sqlcursor.getString(toColumn), (int)sqlcursor.getLong(seqColumn)))) { }
        return kotlin.collections.CollectionsKt.sorted(listbuilder.build());
    }

    public static final TableSchema.IndexInfo readIndex(DatabaseConnection databaseconnection, String indexName, boolean unique)
    {
        // The cursor opened here is closed on both the normal and the failure path below.
        SqlCursor cursor = databaseconnection.prepare((new StringBuilder("PRAGMA index_xinfo(`")).append(indexName).append("`)").toString());
        TableSchema.IndexInfo index;
        try
        {
            int seqnoColumn = PairingHelper.findColumnIndex(cursor, "seqno");
            int cidColumn = PairingHelper.findColumnIndex(cursor, "cid");
            int nameColumn = PairingHelper.findColumnIndex(cursor, "name");
            int descColumn = PairingHelper.findColumnIndex(cursor, "desc");
            // A -1 from any lookup makes the method return null without stepping any rows.
            if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1)
            {
                index = null;
            } else
            {
                LinkedHashMap columns = new LinkedHashMap();
                LinkedHashMap orders = new LinkedHashMap();
                while (cursor.step())
                {
                    // negative column ids are not real table columns
                    if ((int)cursor.getLong(cidColumn) >= 0)
                    {
                        int seqno = (int)cursor.getLong(seqnoColumn);
                        String columnName = cursor.getString(nameColumn);
                        String order;
                        // Any positive desc flag counts as descending; 0 gives ASC.
                        if (cursor.getLong(descColumn) > 0L)
                        {
                            order = "DESC";
                        } else
                        {
                            order = "ASC";
                        }
                        // Both maps share seqno as key, so a row with seqno 2 puts its name and
                        // its order at the same sorted position; a repeated seqno replaces the
                        // earlier row in both maps.
                        columns.put(Integer.valueOf(seqno), columnName);
                        orders.put(Integer.valueOf(seqno), order);
                    }
                }
                // Sorts entries by seqno; for example, rows read with seqno 1 then 0 yield names
                // in order 0, 1, whatever the cursor order.
                Iterable sortedColumns = (Iterable)kotlin.collections.CollectionsKt.sortedWith((Iterable)columns.entrySet(), new Comparator() {

                    @Override
                    public final int compare(Object obj, Object obj3)
                    {
                        return Requirements.compareNullable(((Integer)((Map.Entry)obj).getKey()), ((Integer)((Map.Entry)obj3).getKey()));
                    }

                });
                ArrayList columnNames = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedColumns, 10));
                for (Object entry : sortedColumns)
                {
                    columnNames.add((String)((Map.Entry)entry).getValue());
                }
                List columnList = kotlin.collections.CollectionsKt.toList(columnNames);
                // Uses the same seqno ordering as the names, keeping the two lists aligned.
                Iterable sortedOrders = (Iterable)kotlin.collections.CollectionsKt.sortedWith((Iterable)orders.entrySet(), new Comparator() {

                    @Override
                    public final int compare(Object obj, Object obj3)
                    {
                        return Requirements.compareNullable(((Integer)((Map.Entry)obj).getKey()), ((Integer)((Map.Entry)obj3).getKey()));
                    }

                });
                ArrayList orderNames = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedOrders, 10));
                for (Object entry : sortedOrders)
                {
                    orderNames.add((String)((Map.Entry)entry).getValue());
                }
                List orderList = kotlin.collections.CollectionsKt.toList(orderNames);
                // Column names and orders are parallel lists of equal length.
                index = new TableSchema.IndexInfo(indexName, unique, columnList, orderList);
            }
        }
        catch (Throwable th)
        {
            // On failure the cursor is closed with the thrown cause passed along, and the
            // throwable is rethrown.
            try
            {
                throw th;
            }
            finally
            {
                AutoCloseableKt.closeFinally(cursor, th);
            }
        }
        // On the normal path the cursor is closed with no cause before the result is returned.
        AutoCloseableKt.closeFinally(cursor, null);
        return index;
    }

}
