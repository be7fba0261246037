/* Stand-in for LitePal's model base: save() inserts or updates by id, delete() removes the row. */
package org.litepal.crud;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    private transient long baseObjId;

    /** Records the row id, in the model's own "id" field too where it has one. */
    public void assignId(long id) {
        baseObjId = id;
        for (Class<?> c = getClass(); c != LitePalSupport.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField("id");
                field.setAccessible(true);
                if (field.getType() == long.class || field.getType() == Long.class) field.set(this, id);
                else if (field.getType() == int.class || field.getType() == Integer.class) field.set(this, (int) id);
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public boolean save() {
        String table = LitePal.tableName(getClass());
        if (baseObjId > 0) {
            LitePal.tableFor(getClass()).update(table, LitePal.values(this), "id = ?", new String[]{String.valueOf(baseObjId)});
        } else {
            assignId(LitePal.tableFor(getClass()).insertOrThrow(table, null, LitePal.values(this)));
        }
        return true;
    }

    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = LitePal.tableFor(getClass()).delete(LitePal.tableName(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
