// Stand-in for the 3-D Secure SDK: receives the outcome of a challenge (transactionStatus is the protocol's code).
package com.alrovan.ipworks3ds.sdk;

public interface ChallengeStatusReceiver {
    void completed(String transactionId, String transactionStatus);

    void cancelled();

    void timedout();

    void failed(String errorCode, String errorMessage, String errorDetails);
}
