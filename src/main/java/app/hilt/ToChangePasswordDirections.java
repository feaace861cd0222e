/*
 * Navigation action toward the change-password destination that carries a UserInfoReq and a
 * PWDSource. The constructor stores both in the arguments map under fixed keys, and the getters
 * read them back. getArguments copies them into a Bundle, choosing parcelable or serializable
 * storage by the declared class. equals, hashCode and toString all work from the same map plus the
 * fixed action id.
 */
package app.hilt;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import mobi.foo.zain.R;

import org.valnovik.app.data.network.models.auth.UserInfoReq;
import org.valnovik.app.ui.common.PWDSource;

public final class ToChangePasswordDirections implements NavDirections
{
    /**
     * Raw map keyed by argument name; the keys "userInfoReq" and "sourcePWD" must match the ones
     * used by the getters and getArguments.
     */
    public final HashMap arguments = new HashMap();

    public ToChangePasswordDirections(
            UserInfoReq userInfoReq,
            PWDSource sourcePWD)
    {
        // userInfoReq is stored without a null check, while a null sourcePWD is rejected. The
        // throw comes after the first put, so the constructor never returns an object holding only
        // one key.
        arguments.put("userInfoReq", userInfoReq);
        if (sourcePWD == null) {
            throw new IllegalArgumentException("Argument \"sourcePWD\" is marked as non-null but was passed a null value.");
        }
        arguments.put("sourcePWD", sourcePWD);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public final PWDSource getSourcePWD() {
        return (PWDSource) arguments.get("sourcePWD");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public final UserInfoReq getUserInfoReq() {
        return (UserInfoReq) arguments.get("userInfoReq");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToChangePasswordDirections that = (ToChangePasswordDirections) object;
        // The constructor puts both keys or throws, so these presence checks only differ if the
        // public map was changed from outside.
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
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getUserInfoReq() != null ? getUserInfoReq().hashCode() : 0);
        result = 31 * result + (getSourcePWD() != null ? getSourcePWD().hashCode() : 0);
        // The action id is mixed in last; with both arguments null the result runs 1, 31, 961,
        // then 29791 plus the id.
        result = 31 * result + R.id.to_changePasswordFragment;
        return result;
    }

    @Override
    public final String toString() {
        return "ToChangePasswordFragment(actionId=" + R.id.to_changePasswordFragment + "){"
                + "userInfoReq=" + getUserInfoReq()
                + ", sourcePWD=" + getSourcePWD()
                + "}";
    }

    @Override
    @NonNull
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("userInfoReq")) {
            UserInfoReq userInfoReq = (UserInfoReq) arguments.get("userInfoReq");
            // A null value takes the parcelable branch whatever the class, since casting null
            // succeeds and the Bundle then stores null under the key.
            if (Parcelable.class.isAssignableFrom(UserInfoReq.class) || userInfoReq == null) {
                __outBundle.putParcelable("userInfoReq", Parcelable.class.cast(userInfoReq));
            } else if (Serializable.class.isAssignableFrom(UserInfoReq.class)) {
                __outBundle.putSerializable("userInfoReq", Serializable.class.cast(userInfoReq));
            } else {
                // Reached only when the declared class is neither Parcelable nor Serializable;
                // this is decided by the class alone, not the value.
                throw new UnsupportedOperationException(UserInfoReq.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("sourcePWD")) {
            PWDSource sourcePWD = (PWDSource) arguments.get("sourcePWD");
            if (Parcelable.class.isAssignableFrom(PWDSource.class) || sourcePWD == null) {
                __outBundle.putParcelable("sourcePWD", Parcelable.class.cast(sourcePWD));
            } else if (Serializable.class.isAssignableFrom(PWDSource.class)) {
                __outBundle.putSerializable("sourcePWD", Serializable.class.cast(sourcePWD));
            } else {
                throw new UnsupportedOperationException(PWDSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    @Override
    public final int getActionId() {
        return R.id.to_changePasswordFragment;
    }
}
