/*
 * Decodes a ProxyResponse by looping over tagged fields until the end position from the object
 * header, then builds the response from whatever was found.
 */
package app.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyResponseCreator implements Parcelable.Creator{
	@Override
	public Object createFromParcel(Parcel parcel) {
		int end=SafeParcelReader.validateObjectHeader(parcel);
		// Any field that is not present keeps its null or zero default here.
		PendingIntent pendingIntent=null;
		Bundle extras=null;
		byte[] body=null;
		int version=0;
		int resultCode=0;
		int errorCode=0;
		while(parcel.dataPosition()<end){
			int header=parcel.readInt();
			// The field id is stored in the low 16 bits of the header
			char fieldId=(char)header;
			switch(fieldId){
				case 1:
					resultCode=SafeParcelReader.readInt(parcel,header);
					break;
				case 2:
					// The PendingIntent is rebuilt through its own CREATOR from the bytes the
					// header marks for this field.
					pendingIntent=SafeParcelReader.createParcelable(parcel,header,PendingIntent.CREATOR);
					break;
				case 3:
					errorCode=SafeParcelReader.readInt(parcel,header);
					break;
				case 4:
					extras=SafeParcelReader.createBundle(parcel,header);
					break;
				case 5:
					body=SafeParcelReader.createByteArray(parcel,header);
					break;
				case 1000:
					version=SafeParcelReader.readInt(parcel,header);
					break;
				default:
					// Ids without a case are skipped by the length in their header, which keeps
					// the loop aligned on the next field.
					SafeParcelReader.skipUnknownField(parcel,header);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel,end);
		return new ProxyResponse(version,resultCode,pendingIntent,errorCode,extras,body);
	}

	@Override
	public Object[] newArray(int size) {
		return new ProxyResponse[size];
	}
}
