/*
 * Holds one download event as final fields, copied from a DownloadEventBuilder.
 */
package app.codec;

public final class DownloadEvent {
    public final Long exactDownloadDurationMs;
    public final Long failureStatusCode;
    public final DownloadStatus downloadStatus;
    public final Long roughDownloadDurationMs;
    public final EventType eventType;
    public final ErrorCode errorCode;

    /**
     * Copies each builder field's reference without null checks, so a field left unset on the
     * builder stays null here. Reassigning builder fields later does not change this object.
     */
    public DownloadEvent(DownloadEventBuilder downloadEventBuilder) {
        this.eventType = downloadEventBuilder.eventType;
        this.roughDownloadDurationMs = downloadEventBuilder.roughDownloadDurationMs;
        this.errorCode = downloadEventBuilder.errorCode;
        this.exactDownloadDurationMs = downloadEventBuilder.exactDownloadDurationMs;
        this.downloadStatus = downloadEventBuilder.downloadStatus;
        this.failureStatusCode = downloadEventBuilder.failureStatusCode;
    }
}
