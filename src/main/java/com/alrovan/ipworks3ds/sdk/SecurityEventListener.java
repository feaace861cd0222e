package com.alrovan.ipworks3ds.sdk;

/** Defines security events raised by the SDK */
public interface SecurityEventListener {

    /** Security Check Threat Level */
    enum AlarmLevel {
        /**
         * Levels are declared from lowest to highest, so ordinal() grows with severity.
         */
        LOW,
        MEDIUM,
        HIGH
    }

    /** Security Check Threat Type */
    enum ThreatType {
        ROOT,
        TAMPERED,
        INSTALLED_FROM_UNTRUSTED_STORE,
        HOOK,
        EMULATOR,
        DEBUGGING,
        DEBUG_ENABLED
    }

    /**
     * Alarm event is raised when threats in a device are detected
     * @param alarmLevel the threat level
     * @param threatType the kind of threat detected
     */
    void alarm(AlarmLevel alarmLevel, ThreatType threatType);

}
