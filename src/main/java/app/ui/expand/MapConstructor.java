/*
 * Gson object constructor that returns a new, empty LinkedHashMap on every call, so deserialized
 * entries keep their insertion order. It also holds the attribute ids for orientation, duration,
 * expanded state and parallax of an expandable layout.
 */
package app.ui.expand;

import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashMap;

import mobi.foo.zain.R;

public final class MapConstructor implements ObjectConstructor {

    public static final int[] expandableAttrs = {
            android.R.attr.orientation,
            R.attr.el_duration,
            R.attr.el_expanded,
            R.attr.el_parallax};

    @Override
    public Object construct() {
        return new LinkedHashMap<>();
    }
}
