/*
 * Mutable holder for a config, an enabled flag, a name and two lists.
 */
package app.codec2;

public final class ConfigHolder2 {
    public Metadata2 config;
    public Boolean enabled;
    public ValueHolder name;
    public ImmutableList first;
    public ImmutableList second;
}
