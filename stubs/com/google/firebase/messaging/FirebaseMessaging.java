package com.google.firebase.messaging;

/**
 * Stand-in for firebase-messaging's FirebaseMessaging (not served here). No push service can be
 * reached from here, so a topic subscription has nothing to register with.
 */
public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
    }
}
