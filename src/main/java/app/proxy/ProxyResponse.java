/*
 * Parcelable response holding a result code, a PendingIntent, an error code, an extras bundle and
 * body bytes, written as tagged fields whose ids match ProxyResponseCreator's switch.
 */
package app.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdkWithMembers;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

/** Container for a response to a {@link ProxyRequest}. */
@KeepForSdkWithMembers
@ShowFirstParty
@SafeParcelable.Class(creator="ProxyResponseCreator")
public final class ProxyResponse extends AbstractSafeParcelable{
	@SafeParcelable.Field(id=1)
	public final int resultCode;
	@SafeParcelable.Field(id=2)
	@NonNull
	public final PendingIntent pendingIntent;
	@SafeParcelable.Field(id=3)
	public final int errorCode;
	@SafeParcelable.Field(id=4)
	public final Bundle extras;
	@SafeParcelable.Field(id=5)
	@NonNull
	public final byte[] body;
	@SafeParcelable.VersionField(id=1000)
	public final int version;

	/**
	 * Parameter order differs from both field-id order and assignment order. The creator passes
	 * version, resultCode, pendingIntent, errorCode, extras and body in that order, so reordering
	 * parameters here needs the same change there.
	 */
	@SafeParcelable.Constructor
	public ProxyResponse(
			@SafeParcelable.Param(id=1000)int version,
			@SafeParcelable.Param(id=1)int resultCode,
			@SafeParcelable.Param(id=2)PendingIntent pendingIntent,
			@SafeParcelable.Param(id=3)int errorCode,
			@SafeParcelable.Param(id=4)Bundle extras,
			@SafeParcelable.Param(id=5)byte[] body
	){
		this.version=version;
		this.resultCode=resultCode;
		this.errorCode=errorCode;
		this.extras=extras;
		this.body=body;
		this.pendingIntent=pendingIntent;
	}
	@Override
	public void writeToParcel(@NonNull Parcel dest,int flags) {
		// All field writes must fall between this call and finishObjectHeader, which is handed the
		// value returned here.
		int header=ParcelWriter.beginObjectHeader(20293,dest);
		int resultCodeValue=this.resultCode;
		ParcelWriter.writeInt(dest,1,resultCodeValue);
		PendingIntent pi=this.pendingIntent;
		// The caller's flags pass through to the PendingIntent's own write.
		ParcelWriter.writeParcelable(dest,2,pi,flags,false);
		int errorCodeValue=this.errorCode;
		ParcelWriter.writeInt(dest,3,errorCodeValue);
		ParcelWriter.writeBundle(dest,4,this.extras);
		byte[] array=this.body;
		ParcelWriter.writeByteArray(dest,5,array,false);
		int versionValue=this.version;
		// The version goes last under id 1000; the reader accepts fields in any order because it
		// dispatches on each id.
		ParcelWriter.writeInt(dest,1000,versionValue);
		ParcelWriter.finishObjectHeader(header,dest);
	}
	@NonNull
	public static final Parcelable.Creator<ProxyResponse> CREATOR=new ProxyResponseCreator();
}
