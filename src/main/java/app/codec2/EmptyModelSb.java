/*
 * Final class with no members; MetricEncoderS7 casts its input to this type.
 */
package app.codec2;

public final class EmptyModelSb {
}
