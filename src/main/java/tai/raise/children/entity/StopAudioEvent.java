package tai.raise.children.entity;

/**
 * 停止音频播放事件
 */

public final class StopAudioEvent {}
