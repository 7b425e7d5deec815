package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (an AAR; push messaging is a Google
 * service and is not rebuilt): it only holds the transport its registrar was given.
 */
public class FirebaseMessaging {
    public final Object transport;

    public FirebaseMessaging(Object transport) {
        this.transport = transport;
    }
}
