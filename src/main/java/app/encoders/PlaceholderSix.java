/*
 * Empty final class that cannot be subclassed and holds no state.
 */
package app.encoders;

public final class PlaceholderSix {
    
}
