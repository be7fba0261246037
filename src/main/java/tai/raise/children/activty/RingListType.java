package tai.raise.children.activty;

import g.c.b.z.a;

import java.util.ArrayList;

import tai.raise.children.entity.RingEntity;

/**
 * A concrete subclass, so the ArrayList<RingEntity> argument is still there at run time for
 * loadRings' getType call.
 */
public final class RingListType extends a<ArrayList<RingEntity>> {
    RingListType() {}
}
