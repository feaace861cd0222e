// Stand-in for the 3-D Secure SDK: the parameters of an authentication request.
package com.alrovan.ipworks3ds.sdk;

public class AuthenticationRequestParameters {
    private final String sdkTransactionId;
    private final String authRequest;

    public AuthenticationRequestParameters(String sdkTransactionId, String authRequest) {
        this.sdkTransactionId = sdkTransactionId;
        this.authRequest = authRequest;
    }

    public String getSDKTransactionID() {
        return sdkTransactionId;
    }

    public String getAuthRequest() {
        return authRequest;
    }
}
