/*
 * Abstract read-only view of a library name, a Firelog switch and an event type.
 */
package app.encoders;

public abstract class LoggingOptions {

  public abstract int getFirelogEventType();

  public abstract String getLibraryName();

  public abstract boolean isEnableFirelog();

}
