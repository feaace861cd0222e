/*
 * Mutable holder for a timestamp, a source and three Boolean flags.
 */
package app.codec2;

public final class ResultHolder {
    public Long timestamp;
    public Metadata2 source;
    public Boolean flagA;
    public Boolean flagB;
    public Boolean flagC;
}
