/*
 * Captures the generic type ArrayList<RingEntity> so Gson can build ring lists.
 */
package tai.raise.children.activty;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import tai.raise.children.entity.RingEntity;

public final class RingListType extends TypeToken<ArrayList<RingEntity>> {
    RingListType() {}
}
