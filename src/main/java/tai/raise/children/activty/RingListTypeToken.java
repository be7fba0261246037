/*
 * Captures ArrayList<RingEntity> as a runtime Type for Gson's fromJson.
 */
package tai.raise.children.activty;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import tai.raise.children.entity.RingEntity;

final class RingListTypeToken extends TypeToken<ArrayList<RingEntity>> {
}
