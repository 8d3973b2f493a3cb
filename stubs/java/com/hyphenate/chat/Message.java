/* Stand-in for the Hyphenate help-desk SDK's Message (not served): one text message of a chat
   conversation, kept by ChatManager. */
package com.hyphenate.chat;

public class Message {
    private final String from;
    private final String to;
    private final String text;
    private final long msgTime;

    public Message(String from, String to, String text, long msgTime) {
        this.from = from;
        this.to = to;
        this.text = text;
        this.msgTime = msgTime;
    }

    /** A text message from the logged-in user to a conversation (e.g. the service channel). */
    public static Message createTxtSendMessage(String text, String to) {
        return new Message(ChatClient.getInstance().getCurrentUserName(), to, text, System.currentTimeMillis());
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "Message{from='" + from + "', to='" + to + "', text='" + text + "', msgTime=" + msgTime + "}";
    }
}
