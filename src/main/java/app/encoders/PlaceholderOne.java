/*
 * Empty final class; MessageEncoderM casts its encoded values to this type.
 */
package app.encoders;

public final class PlaceholderOne {
    
}
