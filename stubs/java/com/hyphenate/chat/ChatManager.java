/* Stand-in for the Hyphenate help-desk SDK's ChatManager (not served): keeps the messages sent in
   each conversation and tells the registered listeners. There is no remote agent, so no message
   comes in. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatManager {

    public interface MessageListener {
        /** New messages received. */
        void onMessage(List<Message> messages);

        /** Command messages received (conversation taken, transferred or closed by the service). */
        void onCmdMessage(List<Message> messages);

        void onMessageStatusUpdate();

        /** A message was sent. */
        void onMessageSent();
    }

    private final List<MessageListener> listeners = new ArrayList<>();
    private final Map<String, List<Message>> conversations = new HashMap<>();

    ChatManager() {
    }

    public synchronized void addMessageListener(MessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    /** Keeps message in the conversation named by its receiver and tells the listeners. */
    public void sendMessage(Message message) {
        List<MessageListener> toTell;
        synchronized (this) {
            List<Message> conversation = conversations.get(message.getTo());
            if (conversation == null) {
                conversation = new ArrayList<>();
                conversations.put(message.getTo(), conversation);
            }
            conversation.add(message);
            toTell = new ArrayList<>(listeners);
        }
        for (MessageListener listener : toTell) {
            listener.onMessageSent();
        }
    }

    /** The messages of a conversation, oldest first. */
    public synchronized List<Message> getMessages(String conversationId) {
        List<Message> conversation = conversations.get(conversationId);
        return conversation == null ? new ArrayList<Message>() : new ArrayList<>(conversation);
    }
}
