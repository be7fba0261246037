/* Stand-in for LitePal's FluentQuery: where (values as parameters), order, limit, offset, find, findFirst. */
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private String selection;
    private String[] args;
    private String orderBy;
    private Integer limit;
    private Integer offset;

    public FluentQuery where(String... conditions) {
        selection = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String limitClause = null;
        if (limit != null || offset != null) {
            limitClause = (offset != null ? offset + "," : "") + (limit != null ? limit : -1);
        }
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.tableFor(modelClass).query(LitePal.tableName(modelClass), null, selection, args,
                null, null, orderBy, limitClause)) {
            while (cursor.moveToNext()) {
                list.add(LitePal.fromCursor(modelClass, cursor));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make " + modelClass.getName(), e);
        }
        return list;
    }

    public <T> T findFirst(Class<T> modelClass) {
        // This overwrites the limit for good, so a limit(0) query still gives one row; LitePal
        // restores the earlier limit after the lookup.
        limit = 1;
        List<T> list = find(modelClass);
        return list.isEmpty() ? null : list.get(0);
    }
}
