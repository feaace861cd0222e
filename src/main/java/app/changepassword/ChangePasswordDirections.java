/*
 * Navigation directions for the to_changePasswordFragment action, carrying a userInfoReq and a
 * sourcePWD in a HashMap. getArguments turns them into a Bundle, picking Parcelable or
 * Serializable storage from each argument's declared class. equals compares argument keys and
 * values. hashCode also mixes in the action id.
 */
package app.changepassword;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import mobi.foo.zain.R;

import org.valnovik.app.data.network.models.auth.UserInfoReq;
import org.valnovik.app.ui.common.PWDSource;

public final class ChangePasswordDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  /**
   * userInfoReq is stored even when null. sourcePWD must not be null, so every instance that is
   * built holds both keys.
   */
  public ChangePasswordDirections(UserInfoReq userInfoReq, PWDSource sourcePWD) {
    arguments.put("userInfoReq", userInfoReq);
    if (sourcePWD == null) {
      throw new IllegalArgumentException("Argument \"sourcePWD\" is marked as non-null but was passed a null value.");
    }
    arguments.put("sourcePWD", sourcePWD);
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The Bundle form is chosen from the declared class, not the runtime value. A null value also
    // goes through putParcelable, since casting null succeeds for any type.
    if (arguments.containsKey("userInfoReq")) {
      UserInfoReq userInfoReq = (UserInfoReq) arguments.get("userInfoReq");
      if (Parcelable.class.isAssignableFrom(UserInfoReq.class) || userInfoReq == null) {
        __result.putParcelable("userInfoReq", (Parcelable) Parcelable.class.cast(userInfoReq));
      } else if (Serializable.class.isAssignableFrom(UserInfoReq.class)) {
        __result.putSerializable("userInfoReq", (Serializable) Serializable.class.cast(userInfoReq));
      } else {
        throw new UnsupportedOperationException(UserInfoReq.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("sourcePWD")) {
      PWDSource sourcePWD = (PWDSource) arguments.get("sourcePWD");
      if (Parcelable.class.isAssignableFrom(PWDSource.class) || sourcePWD == null) {
        __result.putParcelable("sourcePWD", (Parcelable) Parcelable.class.cast(sourcePWD));
      } else if (Serializable.class.isAssignableFrom(PWDSource.class)) {
        __result.putSerializable("sourcePWD", (Serializable) Serializable.class.cast(sourcePWD));
      } else {
        throw new UnsupportedOperationException(PWDSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.to_changePasswordFragment;
  }

  @NonNull
  public UserInfoReq getUserInfoReq() {
    return (UserInfoReq) arguments.get("userInfoReq");
  }

  @NonNull
  public PWDSource getSourcePWD() {
    return (PWDSource) arguments.get("sourcePWD");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    ChangePasswordDirections that = (ChangePasswordDirections) object;
    // Key presence is compared before values, so a missing key and a key mapped to null count as
    // different.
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
    // Folds the fields with multiplier 31. With both arguments null this gives 1, then 31, then
    // 961, then 961 * 31 + actionId, which is 29791 + actionId.
    int result = 1;
    result = 31 * result + (getUserInfoReq() != null ? getUserInfoReq().hashCode() : 0);
    result = 31 * result + (getSourcePWD() != null ? getSourcePWD().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // Produces text such as ToChangePasswordFragment(actionId=N){userInfoReq=..., sourcePWD=...}.
    return "ToChangePasswordFragment(actionId=" + getActionId() + "){"
        + "userInfoReq=" + getUserInfoReq()
        + ", sourcePWD=" + getSourcePWD()
        + "}";
  }
}
