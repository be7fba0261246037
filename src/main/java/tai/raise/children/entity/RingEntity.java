/*
 * Describes one ringtone item with a title, an audio address, a singer, a thumbnail, a duration
 * and a visibility flag. Its strings start as "" and every constructor and setter checks for null,
 * so none of the string getters ever returns null. The mask constructor builds partial instances:
 * each bit it sees set swaps the matching argument for its default before the checking constructor
 * runs.
 */
package tai.raise.children.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RingEntity {

    private String title = "";//标题

    private String audiourl = "";//路径

    private String singer = "";//歌手

    private String imgurl = "";//缩图

    private String duration = "";//长度

    /**
     * A plain UI flag with no link to the other fields; it starts as false.
     */
    private boolean isSetVisiable = false;//显示标识

    public RingEntity() {
        // 63 is 0x3F, so all six low bits are set. Each of the five nulls becomes "" and the flag
        // becomes false, which gives the same state as the field initialisers.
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

    /**
     * The getter for the `isSetVisiable` field keeps that field's name, while the setter below is
     * named `setSetVisiable`.
     */
    public final boolean isSetVisiable() {
        return this.isSetVisiable;
    }

    public final void setAudiourl(String audiourl) {
        Intrinsics.checkNotNullParameter(audiourl, "<set-?>");
        this.audiourl = audiourl;
    }

    public final void setDuration(String duration) {
        Intrinsics.checkNotNullParameter(duration, "<set-?>");
        this.duration = duration;
    }

    public final void setImgurl(String imgurl) {
        Intrinsics.checkNotNullParameter(imgurl, "<set-?>");
        this.imgurl = imgurl;
    }

    public final void setSetVisiable(boolean isSetVisiable) {
        this.isSetVisiable = isSetVisiable;
    }

    public final void setSinger(String singer) {
        Intrinsics.checkNotNullParameter(singer, "<set-?>");
        this.singer = singer;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * Checks all five strings for null before assigning anything. If one is null it throws, and no
     * field changes.
     */
    public RingEntity(String title, String audiourl, String singer, String imgurl, String duration, boolean isSetVisiable) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(audiourl, "audiourl");
        Intrinsics.checkNotNullParameter(singer, "singer");
        Intrinsics.checkNotNullParameter(imgurl, "imgurl");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.title = title;
        this.audiourl =  audiourl;
        this.singer = singer;
        this.imgurl = imgurl;
        this.duration = duration;
        this.isSetVisiable = isSetVisiable;
    }

    // Kotlin 默认参数构造
    public RingEntity(String title, String audiourl, String singer, String imgurl, String duration, boolean isSetVisiable, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 stand, in order, for title, audiourl, singer, imgurl,
        // duration and isSetVisiable. For example, a mask of 0x14 (0x10 + 4) turns singer and
        // duration into "", while the other arguments pass through and must then be non-null.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : audiourl, (mask & 4) != 0 ? "" : singer,
                (mask & 8) != 0 ? "" : imgurl, (mask & 0x10) != 0 ? "" : duration, (mask & 0x20) != 0 ? false : isSetVisiable);
    }

}
