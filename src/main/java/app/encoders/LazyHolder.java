/*
 * Creates one shared LazyHolder on the first init call; later calls keep the existing one.
 */
package app.encoders;

import androidx.annotation.Nullable;

public final class LazyHolder {
    @Nullable
    public static LazyHolder instance;

    public static synchronized void init(){
        if (instance == null){
            instance = new LazyHolder();
        }
    }
}
