/*
 * Holds the list of `VoiceEntity` items inside a `SingleVoice` reply. The list starts empty and
 * the setter rejects null, so `getList` never returns null.
 */
package tai.raise.children.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DataVoice {

    private List<VoiceEntity> list =  new ArrayList<VoiceEntity>();

    public final List<VoiceEntity> getList() {
        return this.list;
    }

    /**
     * Stores the list it is given as is, without copying it.
     */
    public final void setList(List<VoiceEntity> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

}
