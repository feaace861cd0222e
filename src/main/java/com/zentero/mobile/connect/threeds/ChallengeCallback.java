package com.zentero.mobile.connect.threeds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zentero.mobile.connect.threeds.constant.TransactionStatus;

/**
 * Passed to the SDK wrapped in a ChallengeCallbackAdapter by OppThreeDSTransaction.doChallenge, so
 * the SDK never calls an implementation of this interface directly.
 */
public interface ChallengeCallback {
    /** Constant to specify the challenge timeout error type. */
    public static final String TIMEOUT_ERROR_CODE = "000";

    /**
     * Called on completion of the challenge.
     *
     * @param event a {@link CompletionEvent} instance containing the final status of the authentication process.
     */
    void onComplete(@NonNull CompletionEvent event);

    /**
     * Called when the challenge is cancelled.
     */
    void onCancel();

    /**
     * Called when an error occurs during the challenge.
     *
     * @param errorEvent a {@link ErrorEvent} instance containing a specific error code.
     */
    void onFailure(@NonNull ErrorEvent errorEvent);

    /**
     * Delivered once the challenge finishes; the status is declared non-null, so callers need no
     * null check before reading it.
     */
    interface CompletionEvent {

        /**
         * Returns the transaction ID of the 3DS transaction.
         *
         * @return a transaction ID of the 3DS transaction.
         */
        @NonNull
        String getTransactionId();

        /**
         * Returns the {@link TransactionStatus} instance of the 3DS transaction.
         *
         * @return The {@link TransactionStatus} instance of the 3DS transaction.
         */
        @NonNull
        TransactionStatus getTransactionStatus();
    }

    /**
     * Code and message are declared non-null, but details may be null, so check details before
     * using them.
     */
    interface ErrorEvent {

        /**
         * Returns the error code of the 3DS transaction.
         *
         * @return An error code of the 3DS transaction.
         */
        @NonNull
        String getErrorCode();

        /**
         * Returns the error message of the 3DS transaction.
         *
         * @return An error message of the 3DS transaction.
         */
        @NonNull
        String getErrorMessage();

        /**
         * Returns the error details of the 3DS transaction.
         *
         * @return An error details of the 3DS transaction.
         */
        @Nullable
        String getErrorDetails();
    }
}
