/*
 * Immutable holder whose constructor copies eleven fields from a LogRecordBuilder, with no checks
 * or defaults. Since the fields are final, setting the builder's fields again after construction
 * does not change a built record.
 */
package app.transform;

public final class LogRecord {
    public final Boolean isForeground;
    public final Boolean isDebug;
    public final Integer sampleRate;
    public final String sessionId;
    public final Integer eventCode;
    public final String modelName;
    public final Boolean isEnabled;
    public final String packageName;
    public final String appVersion;
    public final String clientId;
    public final ReadOnlyList locales;

    /**
     * Copies each builder field as is, nulls included. LogEventTask sets neither isEnabled nor
     * isDebug, so those two hold whatever the builder carried.
     */
    public LogRecord(LogRecordBuilder builder) {
        this.packageName = builder.packageName;
        this.appVersion = builder.appVersion;
        this.clientId = builder.clientId;
        this.sessionId = builder.sessionId;
        this.locales = builder.locales;
        this.modelName = builder.modelName;
        this.isEnabled = builder.isEnabled;
        this.isForeground = builder.isForeground;
        this.isDebug = builder.isDebug;
        this.eventCode = builder.eventCode;
        this.sampleRate = builder.sampleRate;
    }
}
