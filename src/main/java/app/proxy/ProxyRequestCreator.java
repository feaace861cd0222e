/*
 * Rebuilds a ProxyRequest from a parcel by reading tagged fields until the object's end position.
 */
package app.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyRequestCreator implements Parcelable.Creator{
	@Override
	public Object createFromParcel(Parcel parcel) {
		int end=SafeParcelReader.validateObjectHeader(parcel);
		// Fields absent from the parcel keep these defaults, so url and body may come back null
		// and the numbers zero.
		int version=0;
		int method=0;
		String url=null;
		byte[] body=null;
		Bundle extras=null;
		long timestamp=0L;
		while(parcel.dataPosition()<end){
			int header=parcel.readInt();
			// The field id is stored in the low 16 bits of the header
			char fieldId=(char)header;
			switch(fieldId){
				case 1:
					url=SafeParcelReader.createString(parcel,header);
					break;
				case 2:
					method=SafeParcelReader.readInt(parcel,header);
					break;
				case 3:
					timestamp=SafeParcelReader.readLong(parcel,header);
					break;
				case 4:
					body=SafeParcelReader.createByteArray(parcel,header);
					break;
				case 5:
					extras=SafeParcelReader.createBundle(parcel,header);
					break;
				case 1000:
					version=SafeParcelReader.readInt(parcel,header);
					break;
				default:
					// Unknown ids are skipped, so parcels that contain extra fields still decode.
					SafeParcelReader.skipUnknownField(parcel,header);
			}
		}
		// Confirms that reading stopped exactly at the end position reported by the header.
		SafeParcelReader.ensureAtEnd(parcel,end);
		return new ProxyRequest(version,url,method,timestamp,body,extras);
	}

	@Override
	public Object[] newArray(int size) {
		return new ProxyRequest[size];
	}
}
