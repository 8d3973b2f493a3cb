/* Stand-in for the Hyphenate help-desk SDK's ChatClient (not served): a plain chat service. Login
   succeeds for a non-empty user and password and is remembered for the process (isLoggedInBefore);
   results are delivered on the main looper. */
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    /** onError code of a login with an empty user name or password. */
    public static final int ERROR_INVALID_USER = 1;

    /** The service options given to init. */
    public static class Options {
        private String appkey;

        public Options setAppkey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public String getAppkey() {
            return appkey;
        }
    }

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Options options;
    private String currentUser;

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /** Keeps the options; true when they name an app key. */
    public boolean init(Context context, Options options) {
        this.options = options;
        return options != null && !TextUtils.isEmpty(options.getAppkey());
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized String getCurrentUserName() {
        return currentUser;
    }

    public void login(final String user, String pwd, final Callback callback) {
        final boolean ok = !TextUtils.isEmpty(user) && !TextUtils.isEmpty(pwd);
        if (ok) {
            synchronized (this) {
                currentUser = user;
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (ok) {
                    callback.onSuccess();
                } else {
                    callback.onError(ERROR_INVALID_USER, "user name or password is empty");
                }
            }
        });
    }

    public ChatManager getChat() {
        return chatManager;
    }
}
