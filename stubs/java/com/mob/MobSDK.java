// Stand-in for MobSDK (ShareSDK's base): records the user's privacy-policy answer and confirms it.
package com.mob;

public class MobSDK {
    private static Boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    /** Null until the user has answered. */
    public static Boolean isPolicyGranted() {
        return policyGranted;
    }
}
