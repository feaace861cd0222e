/*
 * Immutable holder that exposes one ImmutableBytes value through a public final field set once in
 * the constructor.
 */
package app.bytes;

import com.google.crypto.tink.annotations.Alpha;
import com.google.errorprone.annotations.Immutable;

@Immutable
@Alpha
public final class ByteHolder {

  public final ImmutableBytes bytes;

  public ByteHolder(ImmutableBytes bytes) {
    this.bytes = bytes;
  }
}
