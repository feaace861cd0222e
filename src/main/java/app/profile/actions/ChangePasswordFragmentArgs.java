/*
 * Holds the two navigation arguments of the change-password screen, a UserInfoReq and a PWDSource,
 * in a map keyed by argument name. fromBundle reads both keys from a Bundle and throws if either
 * is absent or null, so an instance it builds has both. The getters cast the stored values back
 * out, and equals, hashCode and toString are all derived from those two values.
 */
package app.profile.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import org.valnovik.app.data.network.models.auth.UserInfoReq;
import org.valnovik.app.ui.common.PWDSource;

public final class ChangePasswordFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value; left empty by the public constructor, in which case
     * both getters return null.
     */
    public final HashMap arguments = new HashMap();

    public ChangePasswordFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ChangePasswordFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChangePasswordFragmentArgs __result = new ChangePasswordFragmentArgs();
        // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes when
        // they are read below.
        bundle.setClassLoader(ChangePasswordFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("userInfoReq")) {
            UserInfoReq userInfoReq;
            // Checked against the declared class, not the stored value; if UserInfoReq were
            // neither Parcelable nor Serializable every call would throw
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(UserInfoReq.class) || Serializable.class.isAssignableFrom(UserInfoReq.class)) {
                userInfoReq = (UserInfoReq) bundle.get("userInfoReq");
            } else {
                throw new UnsupportedOperationException(UserInfoReq.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key present with a null value is rejected like a missing key, but with an
            // IllegalArgumentException that names the null.
            if (userInfoReq == null) {
                throw new IllegalArgumentException("Argument \"userInfoReq\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("userInfoReq", userInfoReq);
        } else {
            throw new IllegalArgumentException("Required argument \"userInfoReq\" is missing and does not have an android:defaultValue");
        }
        // sourcePWD follows the same required, non-null rules as userInfoReq; a failure here
        // discards the already-read userInfoReq.
        if (bundle.containsKey("sourcePWD")) {
            PWDSource sourcePWD;
            if (Parcelable.class.isAssignableFrom(PWDSource.class) || Serializable.class.isAssignableFrom(PWDSource.class)) {
                sourcePWD = (PWDSource) bundle.get("sourcePWD");
            } else {
                throw new UnsupportedOperationException(PWDSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (sourcePWD == null) {
                throw new IllegalArgumentException("Argument \"sourcePWD\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("sourcePWD", sourcePWD);
        } else {
            throw new IllegalArgumentException("Required argument \"sourcePWD\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserInfoReq getUserInfoReq() {
        return (UserInfoReq) arguments.get("userInfoReq");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PWDSource getSourcePWD() {
        return (PWDSource) arguments.get("sourcePWD");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChangePasswordFragmentArgs that = (ChangePasswordFragmentArgs) object;
        // Presence of each key is compared before its value, so an instance missing a key never
        // equals one holding it.
        if (arguments.containsKey("userInfoReq") != that.arguments.containsKey("userInfoReq")) {
            return false;
        }
        if (getUserInfoReq() != null ? !getUserInfoReq().equals(that.getUserInfoReq()) : that.getUserInfoReq() != null) {
            return false;
        }
        if (arguments.containsKey("sourcePWD") != that.arguments.containsKey("sourcePWD")) {
            return false;
        }
        if (getSourcePWD() != null ? !getSourcePWD().equals(that.getSourcePWD()) : that.getSourcePWD() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-based combination; with both values null the result is 31 * (31 * 1 + 0) + 0
        // = 961.
        result = 31 * result + (getUserInfoReq() != null ? getUserInfoReq().hashCode() : 0);
        result = 31 * result + (getSourcePWD() != null ? getSourcePWD().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints both values through their own toString, showing null for a missing one.
        return "ChangePasswordFragmentArgs{"
            + "userInfoReq=" + getUserInfoReq()
            + ", sourcePWD=" + getSourcePWD()
            + "}";
    }
}
