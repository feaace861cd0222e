package com.alrovan.ipworks3ds.sdk;

import android.app.Activity;
import android.app.ProgressDialog;

import challenge.ChallengeParameters;

/**
 * Implemented by classes which hold the data for a 3-D Secure transaction.
 */
public interface Transaction {
    /**
     * Returns an object containing the parameters for the authentication request.
     * @return
     * AuthenticationRequestParameters object.
     */
    public AuthenticationRequestParameters getAuthenticationRequestParameters();

    /**
     * Returns a ProgressDialog to be displayed to the user during the challenge process.
     * @param caller The calling activity
     * @return A ProgressDialog object, whose view will be shown during the challenge handling process.
     */
    public ProgressDialog getProgressView(Activity caller);

    /**
     * Performs the challenge process, reporting its outcome to the
     * provided ChallengeStatusReceiver.
     * @param caller the activity responsible for starting the process.
     */
    public void doChallenge(Activity caller, final ChallengeParameters challengeParameters, ChallengeStatusReceiver csReceiver, int timeOutInMins);

    /**
     * Frees resources associated with this object.
     */
    public void close();
}
