/*
 * Immutable value that pairs a ConfigType with an Integer limit, both copied from a
 * ConfigPairBuilder at construction. equals and hashCode look only at these two fields, so holders
 * that are equal by equals also share a hash code.
 */
package app.codec2;

import androidx.annotation.Nullable;

import common.Objects2;

import java.util.Arrays;

public final class ConfigHolder {

    public final ConfigType config;

    public final Integer limit;

    public ConfigHolder(ConfigPairBuilder configPairBuilder) {
        this.config = configPairBuilder.config;
        this.limit = configPairBuilder.limit;
    }

    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigHolder)) {
            return false;
        }
        ConfigHolder configPair = (ConfigHolder) obj;
        if (!Objects2.equal(this.config, configPair.config) || !Objects2.equal(this.limit, configPair.limit) || !Objects2.equal((Object) null, (Object) null) || !Objects2.equal((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    /**
     * The hashed array always has two trailing null slots, so the hash changes only with config
     * and limit.
     */
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.config, this.limit, null, null});
    }
}
