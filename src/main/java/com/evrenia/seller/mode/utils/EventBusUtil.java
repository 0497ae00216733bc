package com.evrenia.seller.mode.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 消息发送，消息带类型。
 */
public class EventBusUtil<T> {

    /**
     * Subscribers receive a Message and tell events apart by getType().
     */
    public void post(int type, T data) {
        EventBus.getDefault().post(new Message(type));
    }

    public static class Message {
        private final int type;

        public Message(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
