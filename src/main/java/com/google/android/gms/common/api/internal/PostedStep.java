package com.google.android.gms.common.api.internal;

import signin.parcel.ConnectionRequest;

/**
 * A step posted to a handler, picked by kind: 3 hands a sign-in answer to its coordinator.
 */
public final class PostedStep implements Runnable {
    private final int kind;
    private final Object owner;
    private final Object value;

    public PostedStep(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((SignInCoordinator) owner).handleSignInResponse((ConnectionRequest) value);
                return;
            default:
                throw new IllegalStateException("No step of kind " + kind);
        }
    }
}
