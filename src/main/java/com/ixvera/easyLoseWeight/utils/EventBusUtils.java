/*
 * Static wrappers around the default EventBus. register and unregister check the current
 * registration first, so calling either one twice does nothing the second time. The post methods
 * accept only MessageEvent.
 */
package com.ixvera.easyLoseWeight.utils;

import com.ixvera.easyLoseWeight.model.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 封装有参数
 */

public class EventBusUtils {


        private EventBusUtils() {
        }

        /**
         * 注册EventBus
         *
         * @param subscriber
         */
        public static void register(Object subscriber) {
            EventBus eventBus = EventBus.getDefault();
            // EventBus.register throws if the subscriber is already registered, so this check lets
            // lifecycle code call register repeatedly.
            if (!eventBus.isRegistered(subscriber)) {
                eventBus.register(subscriber);
            }
        }

        /**
         * 取消注册EventBus
         *
         * @param subscriber
         */
        public static void unregister(Object subscriber) {
            EventBus eventBus = EventBus.getDefault();
            if (eventBus.isRegistered(subscriber)) {
                eventBus.unregister(subscriber);
            }
        }

        /**
         * 发送消息
         *
         * @param event
         */
        public static void post(MessageEvent event) {
            EventBus.getDefault().post(event);
        }


        /**
         * 发送粘性事件
         *
         * @param event
         */
        public static void postSticky(MessageEvent event) {
            // EventBus keeps a sticky event, so subscribers marked sticky that register later
            // still receive the last one posted.
            EventBus.getDefault().postSticky(event);
        }

}
