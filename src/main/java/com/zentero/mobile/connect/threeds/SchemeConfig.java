/*
 * Holds one card scheme's three directory-server values, a reference ID, an encryption certificate
 * and a CA root certificate, as immutable strings. Instances compare and hash by all three values
 * and can be sent through a Parcel. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and CREATOR uses that constructor to rebuild instances.
 */
package com.zentero.mobile.connect.threeds;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class SchemeConfig implements android.os.Parcelable {

    @NonNull
    private final String dsRefId;
    @NonNull
    private final String dsEncryptCert;
    @NonNull
    private final String dsCaRootCert;

    public SchemeConfig(@NonNull String dsRefId,
                        @NonNull String dsEncryptCert,
                        @NonNull String dsCaRootCert) {
        this.dsRefId = dsRefId;
        this.dsEncryptCert = dsEncryptCert;
        this.dsCaRootCert = dsCaRootCert;
    }

    @NonNull
    public String getDsRefId() {
        return dsRefId;
    }

    @NonNull
    public String getDsEncryptCert() {
        return dsEncryptCert;
    }

    @NonNull
    public String getDsCaRootCert() {
        return dsCaRootCert;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        SchemeConfig that = (SchemeConfig) object;
        return Objects.equals(dsRefId, that.dsRefId)
                && Objects.equals(dsEncryptCert, that.dsEncryptCert)
                && Objects.equals(dsCaRootCert, that.dsCaRootCert);
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with multiplier 31 in the same order as equals, so configs
        // that are equal always get the same hash.
        int result = dsRefId.hashCode();
        result = 31 * result + dsEncryptCert.hashCode();
        result = 31 * result + dsCaRootCert.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order dsRefId, dsEncryptCert, dsCaRootCert must match the read order in the
        // Parcel constructor, or the fields would be swapped on restore.
        out.writeString(dsRefId);
        out.writeString(dsEncryptCert);
        out.writeString(dsCaRootCert);
    }

    public SchemeConfig(@NonNull Parcel in) {
        dsRefId = in.readString();
        dsEncryptCert = in.readString();
        dsCaRootCert = in.readString();
    }

    public static final Parcelable.Creator<SchemeConfig> CREATOR = new Parcelable.Creator<SchemeConfig>() {
        @Override
        public SchemeConfig createFromParcel(Parcel in) {
            return new SchemeConfig(in);
        }

        @Override
        public SchemeConfig[] newArray(int size) {
            return new SchemeConfig[size];
        }
    };
}
