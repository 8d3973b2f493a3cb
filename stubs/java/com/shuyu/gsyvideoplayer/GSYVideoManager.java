/* Stand-in for GSYVideoPlayer's GSYVideoManager (not served): keeps the shared player state (which
   list position and list tag is playing, paused or not, which activity shows a full-screen player)
   that the screens ask about. It renders nothing; a player view reports to it with setPlayPosition,
   setPlayTag and setFullWindow. */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

public class GSYVideoManager {

    private static GSYVideoManager sInstance;

    private int playPosition = -1;
    private String playTag = "";
    private boolean paused;
    private Context fullWindowContext;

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

    public boolean isPaused() {
        return paused;
    }

    /** Marks the player as shown full window in context (an activity), or none with null. */
    public void setFullWindow(Context context) {
        fullWindowContext = context;
    }

    /** True while activity shows a full-window player. */
    public static boolean isFullState(Activity activity) {
        return activity != null && instance().fullWindowContext == activity;
    }

    /** Leaves full window if context shows one; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoManager manager = instance();
        if (context != null && manager.fullWindowContext == context) {
            manager.fullWindowContext = null;
            return true;
        }
        return false;
    }

    /** Stops whatever plays: no position, no tag, no full window. */
    public static void releaseAllVideos() {
        GSYVideoManager manager = instance();
        manager.playPosition = -1;
        manager.playTag = "";
        manager.paused = false;
        manager.fullWindowContext = null;
    }

    public static void onPause() {
        instance().paused = true;
    }

    public static void onResume() {
        instance().paused = false;
    }
}
