/* Stand-in for GSYVideoPlayer's GSYVideoManager (not served): keeps the shared player state (which
   list position and list tag is playing) that the screens ask about; the video list's adapter sets
   it with setPlayPosition and setPlayTag. It renders nothing and shows no player full window, so
   isFullState and backFromWindowFull answer false and onPause and onResume have nothing to do. */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

public class GSYVideoManager {

    private static GSYVideoManager sInstance;

    private int playPosition = -1;
    private String playTag = "";

    private GSYVideoManager() {
    }

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** The list position of the playing video, -1 when none plays. */
    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /** The tag of the list the playing video belongs to, "" when none plays. */
    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag == null ? "" : playTag;
    }

    /** True while activity shows a full-window player: never here. */
    public static boolean isFullState(Activity activity) {
        return false;
    }

    /** Leaves full window if context shows one; true when it did: never here. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    /** Stops whatever plays: no position, no tag. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        manager.playPosition = -1;
        manager.playTag = "";
    }

    public static void onPause() {
    }

    public static void onResume() {
    }
}
