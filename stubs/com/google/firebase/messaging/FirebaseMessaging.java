package com.google.firebase.messaging;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for firebase-messaging's FirebaseMessaging (not served here). No push service can be
 * reached from here, so a topic subscription is only kept in this process (getSubscribedTopics).
 */
public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = ConcurrentHashMap.newKeySet();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    /** The topics subscribed to so far. */
    public Set<String> getSubscribedTopics() {
        return Set.copyOf(topics);
    }
}
