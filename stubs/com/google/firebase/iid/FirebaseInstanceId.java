package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for firebase-iid's FirebaseInstanceId: no push service is reached; the instance token
 * is a random id made once per process.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
