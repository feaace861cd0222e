/*
 * Wraps an SDK 3DS transaction together with the challenge timeout it was created with. Callers
 * read the authentication request data, show the SDK progress dialog and run the challenge.
 * doChallenge builds challenge parameters from the ACS URL and a redirect URL tagged with the SDK
 * transaction ID, then hands them and the app callback, wrapped in an adapter, to the SDK. close
 * releases the underlying transaction.
 */
package com.zentero.mobile.connect.threeds;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.alrovan.ipworks3ds.sdk.AuthenticationRequestParameters;
import com.alrovan.ipworks3ds.sdk.Transaction;

import challenge.ChallengeParameters;

public class OppThreeDSTransaction {

    @NonNull
    private final Transaction sdkTransaction;
    private final int challengeTimeout;

    public OppThreeDSTransaction(@NonNull Transaction transaction, int challengeTimeout) {
        this.sdkTransaction = transaction;
        this.challengeTimeout = challengeTimeout;
    }

    public void close() {
        sdkTransaction.close();
    }

    /**
     * Returns null while the SDK has no authentication request parameters; otherwise returns their
     * auth request string.
     */
    @Nullable
    public String getAuthRequestParams() {
        AuthenticationRequestParameters requestParameters = sdkTransaction.getAuthenticationRequestParameters();
        if (requestParameters != null) {
            return requestParameters.getAuthRequest();
        }
        return null;
    }

    @VisibleForTesting
    @Nullable
    public String appendTransactionId(@Nullable String webViewUrl) {
        // A null URL stays null. If the parameters or their transaction ID are missing, the URL
        // comes back unchanged. Example: URL U with ID T becomes U?transID=T.
        if (webViewUrl != null) {
            String transactionId = sdkTransaction.getAuthenticationRequestParameters() != null
                    ? sdkTransaction.getAuthenticationRequestParameters().getSDKTransactionID()
                    : null;
            if (transactionId != null) {
                webViewUrl = webViewUrl + "?transID=" + transactionId;
            }
        }
        return webViewUrl;
    }

    @NonNull
    public ProgressDialog getProgressView(@NonNull Activity activity) {
        return sdkTransaction.getProgressView(activity);
    }

    /**
     * Performs a challenge during a 3D Secure transaction.
     *
     * @param activity          An Activity used for ACS challenge UI.
     * @param acsUrl            The ACS URL.
     * @param webViewUrl        The redirect URL; the SDK transaction ID is appended to it.
     * @param challengeCallback The {@link ChallengeCallback} instance to handle the result of the 3DS challenge.
     */
    public void doChallenge(@NonNull Activity activity,
                            @NonNull String acsUrl,
                            @Nullable String webViewUrl,
                            @NonNull ChallengeCallback challengeCallback) {
        ChallengeParameters challengeParameters = new ChallengeParameters();
        challengeParameters.acsUrl = acsUrl;
        challengeParameters.redirectUrl = appendTransactionId(webViewUrl);
        // The stored challengeTimeout is passed to the SDK as the last argument.
        sdkTransaction.doChallenge(
                activity,
                challengeParameters,
                new ChallengeCallbackAdapter(challengeCallback),
                challengeTimeout);
    }
}
