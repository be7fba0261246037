package tai.raise.children.entity;

import i.w.d.j_2;

import java.util.ArrayList;
import java.util.List;

public final class DataVoice {

    /**
     * Starts as an empty list, never null.
     */
    private List<VoiceEntity> list =  new ArrayList<VoiceEntity>();

    public final List<VoiceEntity> getList() {
        // Returns the live list, so callers that change it change this object.
        return this.list;
    }

    public final void setList(List<VoiceEntity> str) {
        j_2.e(str, "<set-?>");
        this.list = str;
    }

}
