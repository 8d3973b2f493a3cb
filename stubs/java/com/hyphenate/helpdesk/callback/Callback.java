/* Stand-in for the Hyphenate help-desk SDK's Callback (not served): the outcome of a chat-service
   call such as ChatClient.login. */
package com.hyphenate.helpdesk.callback;

public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
