/*
 * Parcelable request carrying a URL, a method code, a timestamp, body bytes and an optional extras
 * bundle, serialized as tagged fields. writeToParcel writes each field under the id in its
 * annotation, and ProxyRequestCreator reads them back by the same ids and passes them to the
 * constructor.
 */
package app.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdkWithMembers;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelWriter;

@KeepForSdkWithMembers
@ShowFirstParty
@SafeParcelable.Class(creator="ProxyRequestCreator")
public final class ProxyRequest extends AbstractSafeParcelable{
	@SafeParcelable.Field(id=1)
	@NonNull
	public final String url;
	@SafeParcelable.Field(id=2)
	public final int method;
	@SafeParcelable.Field(id=3)
	public final long timestamp;
	@SafeParcelable.Field(id=4)
	@NonNull
	public final byte[] body;
	@SafeParcelable.Field(id=5)
	public Bundle extras;
	/**
	 * Written last under id 1000 and passed back as the first constructor argument.
	 */
	@SafeParcelable.VersionField(id=1000)
	public final int version;

	@SafeParcelable.Constructor
	public ProxyRequest(
			@SafeParcelable.Param(id=1000)int version,
			@SafeParcelable.Param(id=1)String url,
			@SafeParcelable.Param(id=2)int method,
			@SafeParcelable.Param(id=3)long timestamp,
			@SafeParcelable.Param(id=4)byte[] body,
			@SafeParcelable.Param(id=5)Bundle extras
	){
		this.version=version;
		this.url=url;
		this.method=method;
		this.timestamp=timestamp;
		this.body=body;
		this.extras=extras;
	}
	@Override
	@NonNull
	public String toString(){
		String urlText=this.url;
		int methodValue=this.method;
		int urlLength=String.valueOf(urlText).length();
		// The fixed text appended is 31 characters and an int prints in at most 11 (for example
		// -2147483648), which gives the extra 42; a null url counts as the 4 characters of "null".
		int capacity=urlLength+42;
		StringBuilder sb=new StringBuilder(capacity);
		sb.append("ProxyRequest[ ").append("url: ").append(urlText).append(", method: ").append(methodValue).append(" ]");
		return sb.toString();
	}
	@Override
	public void writeToParcel(@NonNull Parcel dest,int flags) {
		// Every field write sits between beginObjectHeader and finishObjectHeader, which takes the
		// value returned here. The ids written must match the creator's switch cases.
		int header=ParcelWriter.beginObjectHeader(20293,dest);
		String urlText=this.url;
		ParcelWriter.writeString(dest,1,urlText,false);
		int methodValue=this.method;
		ParcelWriter.writeInt(dest,2,methodValue);
		long timestampValue=this.timestamp;
		ParcelWriter.writeLong(dest,3,timestampValue);
		byte[] array=this.body;
		ParcelWriter.writeByteArray(dest,4,array,false);
		ParcelWriter.writeBundle(dest,5,this.extras);
		int versionValue=this.version;
		ParcelWriter.writeInt(dest,1000,versionValue);
		ParcelWriter.finishObjectHeader(header,dest);
	}
	@NonNull
	public static final Parcelable.Creator<ProxyRequest> CREATOR=new ProxyRequestCreator();
}
