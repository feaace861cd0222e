/*
 * Three int encodings, each paired with a field number in a FieldTag.
 */
package app.encoders;

public enum IntEncoding {

  DEFAULT,

  SIGNED,

  FIXED;

}
