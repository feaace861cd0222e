/*
 * Declares a final subclass of ValidationResults that adds no members of its own.
 */
package app.core;

import app.junit.validation.ValidationResults;

public final class AppBaseObject extends ValidationResults {
}
