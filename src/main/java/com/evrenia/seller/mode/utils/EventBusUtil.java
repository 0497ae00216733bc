package com.evrenia.seller.mode.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 消息发送，消息带类型和数据。
 */
public class EventBusUtil<T> {

    public void post(int type, T data) {
        EventBus.getDefault().post(new Message<>(type, data));
    }

    public static class Message<T> {
        private final int type;
        private final T data;

        public Message(int type, T data) {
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
}
