/*
 * Immutable value holding a library name, a Firelog switch and an event type, read through the
 * LoggingOptions getters. equals accepts any LoggingOptions whose getters return equal values, not
 * only this class, and hashCode mixes the same three values.
 */
package app.encoders;

public final class AutoLoggingOptions extends LoggingOptions {

  public final String libraryName;

  public final boolean enableFirelog;

  public final int firelogEventType;

  public AutoLoggingOptions(
      String libraryName,
      boolean enableFirelog,
      int firelogEventType) {
    this.libraryName = libraryName;
    this.enableFirelog = enableFirelog;
    this.firelogEventType = firelogEventType;
  }

  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Override
  public boolean isEnableFirelog() {
    return enableFirelog;
  }

  @Override
  public int getFirelogEventType() {
    return firelogEventType;
  }

  @Override
  public String toString() {
    return "MLKitLoggingOptions{"
        + "libraryName=" + libraryName + ", "
        + "enableFirelog=" + enableFirelog + ", "
        + "firelogEventType=" + firelogEventType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoggingOptions) {
      LoggingOptions that = (LoggingOptions) o;
      // libraryName must not be null, because both equals and hashCode call methods on it.
      return (this.libraryName.equals(that.getLibraryName()))
           && (this.enableFirelog == that.isEnableFirelog())
           && (this.firelogEventType == that.getFirelogEventType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each step multiplies
    // by 1000003 before XOR-ing in the next value.
    h$ ^= enableFirelog ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= firelogEventType;
    return h$;
  }

}
