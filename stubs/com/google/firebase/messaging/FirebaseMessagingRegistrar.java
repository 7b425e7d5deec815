package com.google.firebase.messaging;

import components.ComponentKey;

import inject.TaskQueue;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingRegistrar (an AAR; OooO00o is its
 * obfuscated component-factory lambda): builds a FirebaseMessaging stand-in on the transport the
 * container holds under the given key.
 */
public class FirebaseMessagingRegistrar {
    public static FirebaseMessaging OooO00o(ComponentKey transportKey, TaskQueue container) {
        return new FirebaseMessaging(container.getByKey(transportKey));
    }
}
