/*
 * Serializable pair of a Description type and the Throwable behind it. toString joins the type's
 * name and the cause's message with a colon.
 */
package app.failure;

import app.description.Description;

import java.io.Serializable;

public final class Failure implements Serializable {

  public final Description type;

  public final Throwable cause;

  public Failure(Description type, Throwable cause) {
    this.cause = cause;
    this.type = type;
  }

  @Override
  public String toString() {
    return type.name + ": " + cause.getMessage();
  }
}
