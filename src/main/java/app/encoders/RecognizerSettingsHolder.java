/*
 * Mutable holder for one RecognizerSettings reference, null until a caller assigns it.
 */
package app.encoders;

public final class RecognizerSettingsHolder {
    public RecognizerSettings recognizerSettings;
}
