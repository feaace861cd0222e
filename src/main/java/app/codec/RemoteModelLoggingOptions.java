/*
 * Immutable value holding seven logging settings, set once by the constructor and read through
 * getters that implement AbstractRemoteModelLoggingOptions. equals, hashCode and toString all read
 * the same seven fields, so an added field must join all three and the constructor. equals
 * compares through the other object's getters, so this object can equal a different implementation
 * with matching values.
 */
package app.codec;

public final class RemoteModelLoggingOptions extends AbstractRemoteModelLoggingOptions {
    public final ErrorCode errorCode;
    public final String tfliteSchemaVersion;
    public final boolean shouldLogRoughDownloadTime;
    public final boolean shouldLogExactDownloadTime;
    public final int modelType;
    public final DownloadStatus downloadStatus;
    public final int failureStatusCode;

    /**
     * Same reference returns true at once; null or any non-AbstractRemoteModelLoggingOptions fails
     * instanceof and returns false. errorCode, tfliteSchemaVersion and downloadStatus are
     * dereferenced directly, so they are expected non-null.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AbstractRemoteModelLoggingOptions) {
            AbstractRemoteModelLoggingOptions other = (AbstractRemoteModelLoggingOptions) o;
            // Flags and the status code use ==, the three objects use equals, and modelType goes
            // through a helper call instead of a direct comparison.
            if (errorCode.equals(other.getErrorCode())
                    && tfliteSchemaVersion.equals(other.getTfliteSchemaVersion())
                    && shouldLogRoughDownloadTime == other.shouldLogRoughDownloadTime()
                    && shouldLogExactDownloadTime == other.shouldLogExactDownloadTime()
                    && com.airbnb.epoxy.h_2.a(modelType, other.getModelType())
                    && downloadStatus.equals(other.getDownloadStatus())
                    && failureStatusCode == other.getFailureStatusCode()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in equals order: multiply the running value by 1000003, then XOR the
        // next field. 0xf4243 is 1000003, so the seed is errorCode.hashCode() XOR 1000003.
        // Booleans give 1231 for true and 1237 for false; with shouldLogRoughDownloadTime true,
        // true != true is false, so 1231, matching the other flag's differently written test.
        return ((((((errorCode.hashCode() ^ 0xf4243) * 1000003 ^ tfliteSchemaVersion.hashCode()) * 1000003
                ^ (true != shouldLogRoughDownloadTime ? 1237 : 1231)) * 1000003
                ^ (true == shouldLogExactDownloadTime ? 1231 : 1237)) * 1000003 ^ com.airbnb.epoxy.h_2.b(modelType))
                * 1000003 ^ downloadStatus.hashCode()) * 1000003 ^ failureStatusCode;
    }

    @Override
    public final String toString() {
        // Fields are copied into locals of the same names before the text is assembled; modelType
        // is turned into a string through a helper call.
        String errorCodeString = errorCode.toString();
        String tfliteSchemaVersion = this.tfliteSchemaVersion;
        boolean shouldLogRoughDownloadTime = this.shouldLogRoughDownloadTime;
        boolean shouldLogExactDownloadTime = this.shouldLogExactDownloadTime;
        String modelTypeString = androidx.activity.compose.b_2.c(modelType);
        String downloadStatusString = downloadStatus.toString();
        int failureStatusCode = this.failureStatusCode;
        // The builder stops after the failureStatusCode label; the code value and the closing
        // brace are handed to a helper call along with it.
        return android.support.v4.media.f_2.b(new StringBuilder().append("RemoteModelLoggingOptions{errorCode=")
                .append(errorCodeString).append(", tfliteSchemaVersion=").append(tfliteSchemaVersion)
                .append(", shouldLogRoughDownloadTime=").append(shouldLogRoughDownloadTime)
                .append(", shouldLogExactDownloadTime=").append(shouldLogExactDownloadTime)
                .append(", modelType=").append(modelTypeString)
                .append(", downloadStatus=").append(downloadStatusString).append(", failureStatusCode="),
                failureStatusCode, "}");
    }

    /**
     * Stores every argument unchanged and without checks, so nulls and a modelType of 0 are
     * accepted here.
     */
    public RemoteModelLoggingOptions(ErrorCode errorCode, String tfliteSchemaVersion,
            boolean shouldLogRoughDownloadTime, boolean shouldLogExactDownloadTime, int modelType,
            DownloadStatus downloadStatus, int failureStatusCode) {
        this.errorCode = errorCode;
        this.tfliteSchemaVersion = tfliteSchemaVersion;
        this.shouldLogRoughDownloadTime = shouldLogRoughDownloadTime;
        this.shouldLogExactDownloadTime = shouldLogExactDownloadTime;
        this.modelType = modelType;
        this.downloadStatus = downloadStatus;
        this.failureStatusCode = failureStatusCode;
    }

    @Override
    public final int getFailureStatusCode() {
        return failureStatusCode;
    }

    @Override
    public final int getModelType() {
        return modelType;
    }

    @Override
    public final ErrorCode getErrorCode() {
        return errorCode;
    }

    @Override
    public final DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    @Override
    public final String getTfliteSchemaVersion() {
        return tfliteSchemaVersion;
    }

    @Override
    public final boolean shouldLogExactDownloadTime() {
        return shouldLogExactDownloadTime;
    }

    @Override
    public final boolean shouldLogRoughDownloadTime() {
        return shouldLogRoughDownloadTime;
    }
}
