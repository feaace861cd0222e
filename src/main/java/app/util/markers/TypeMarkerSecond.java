/*
 * An empty generic class whose only content is its type parameter.
 */
package app.util.markers;

public final class TypeMarkerSecond<T> {
}
