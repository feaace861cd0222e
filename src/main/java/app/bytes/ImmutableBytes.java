/*
 * Wraps a byte array that is copied when the object is built, so later writes to the caller's
 * array do not reach it. Equality and hashing are by content, so two instances holding the same
 * bytes are equal and hash alike.
 */
package app.bytes;

import android.support.v4.media.g_2;

import com.google.errorprone.annotations.Immutable;

import app.encoding.HexEncoder;

import java.util.Arrays;

/** Immutable wrapper for byte[] data. */
@Immutable
public final class ImmutableBytes {

  public final byte[] data;

  /**
   * Copies only the first length bytes. For example, data of 5 bytes with length 3 keeps bytes 0
   * to 2, and a length beyond data.length makes System.arraycopy throw.
   */
  public ImmutableBytes(byte[] data, int length) {
    this.data = new byte[length];
    System.arraycopy(data, 0, this.data, 0, length);
  }

  /**
   * Rejects null with a NullPointerException and copies the whole array.
   */
  public static ImmutableBytes of(byte[] data) {
    if (data == null) {
      throw new NullPointerException("data must be non-null");
    }
    return new ImmutableBytes(data, data.length);
  }

  @Override
  public boolean equals(Object otherObject) {
    if (!(otherObject instanceof ImmutableBytes)) {
      return false;
    }
    ImmutableBytes otherBytes = (ImmutableBytes) otherObject;
    return Arrays.equals(otherBytes.data, data);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(data);
  }

  @Override
  public String toString() {
    return g_2.a("Bytes(").append(HexEncoder.encode(data)).append(")").toString();
  }
}
