/*
 * Holds a release flag; checkNotReleased throws IllegalStateException once the flag is set.
 */
package app.resource;

public abstract class ReleasableResource {

	public static final class ReleasableImpl extends ReleasableResource {

		public volatile boolean released;

		public final void checkNotReleased() {
			if (released) {
				throw new IllegalStateException("Already released");
			}
		}
	}
}
