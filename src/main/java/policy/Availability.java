/*
 * Four availability levels, declared in order from ALWAYS to NEVER.
 */
package policy;

public enum Availability {
    ALWAYS,
    UNKNOWN,
    MAYBE ,
    NEVER
}
