package com.ixvera.easyLoseWeight.model;

/**
 * EventBus event: a type code the subscribers switch on, and an optional payload (null when the
 * event was made with the type alone).
 */
public class MessageEvent<T> {
    private int type;
    private T data;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
