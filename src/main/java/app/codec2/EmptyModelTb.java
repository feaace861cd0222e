/*
 * Final class with no members; MetricEncoderT7 casts its input to this type.
 */
package app.codec2;

public final class EmptyModelTb {
}
