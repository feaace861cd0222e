/*
 * Mutable holder with three public fields, none validated, each null until assigned.
 */
package app.codec2;

public final class RequestConfig {

    public LatencyStatsHolder source;

    public Integer priority;

    public BarcodeDetails policy;
}
