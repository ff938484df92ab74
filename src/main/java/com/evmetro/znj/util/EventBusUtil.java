/*
 * Thin wrapper over the default EventBus. register checks first because EventBus throws when an
 * object registers twice.
 */
package com.evmetro.znj.util;

import org.greenrobot.eventbus.*;

public class EventBusUtil {

	public static void register(Object subscriber) {
		if (!EventBus.getDefault().isRegistered(subscriber)) {
			EventBus.getDefault().register(subscriber);
		}
	}

	public static void unregister(Object subscriber) {
		EventBus.getDefault().unregister(subscriber);
	}

	public static void postEvent(EventBean event) {
		EventBus.getDefault().post(event);
	}
}
