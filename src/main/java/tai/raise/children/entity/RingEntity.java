package tai.raise.children.entity;

import i.w.d.g_2;
import i.w.d.j_2;

public final class RingEntity {

    private String title = "";//标题

    private String audiourl = "";//路径

    private String singer = "";//歌手

    private String imgurl = "";//缩图

    private String duration = "";//长度

    private boolean isSetVisiable = false;//显示标识

    public RingEntity() {
        // 63 is 0x3F, which sets all six mask bits. Every argument is replaced: the five strings
        // become empty and the flag becomes false. The nulls passed here are never used.
        this(null, null, null, null, null, false, 63, null);
    }

    public final String getAudiourl() {
        return this.audiourl;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final String getImgurl() {
        return this.imgurl;
    }

    public final String getSinger() {
        return this.singer;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isSetVisiable() {
        return this.isSetVisiable;
    }

    public final void setAudiourl(String str) {
        j_2.e(str, "<set-?>");
        this.audiourl = str;
    }

    public final void setDuration(String str) {
        j_2.e(str, "<set-?>");
        this.duration = str;
    }

    public final void setImgurl(String str) {
        j_2.e(str, "<set-?>");
        this.imgurl = str;
    }

    /**
     * This setter is named to pair with isSetVisiable() for the isSetVisiable field.
     */
    public final void setSetVisiable(boolean z) {
        this.isSetVisiable = z;
    }

    public final void setSinger(String str) {
        j_2.e(str, "<set-?>");
        this.singer = str;
    }

    public final void setTitle(String str) {
        j_2.e(str, "<set-?>");
        this.title = str;
    }

    public RingEntity(String str, String str2, String str3, String str4, String str5, boolean z) {
        j_2.e(str, "title");
        j_2.e(str2, "audiourl");
        j_2.e(str3, "singer");
        j_2.e(str4, "imgurl");
        j_2.e(str5, "duration");
        this.title = str;
        this.audiourl =  str2;
        this.singer = str3;
        this.imgurl = str4;
        this.duration = str5;
        this.isSetVisiable = z;
    }

    // Kotlin 默认参数构造
    public RingEntity(String str, String str2, String str3, String str4, String str5, boolean z, int mask, g_2 marker) {
        // Bits map to arguments in order: 1 is title, 2 is audiourl, 4 is singer, 8 is imgurl,
        // 0x10 is duration, and 0x20 is the visibility flag.
        this((mask & 1) != 0 ? "" : str, (mask & 2) != 0 ? "" : str2, (mask & 4) != 0 ? "" : str3,
                (mask & 8) != 0 ? "" : str4, (mask & 0x10) != 0 ? "" : str5, (mask & 0x20) != 0 ? false : z);
    }

}
