package app.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProxyResponseCreator implements Parcelable.Creator{
	@Override
	public Object createFromParcel(Parcel parcel) {
		int end=SafeParcelReader.w(parcel);
		PendingIntent pendingIntent=null;
		Bundle extras=null;
		byte[] body=null;
		int version=0;
		int resultCode=0;
		int errorCode=0;
		// Fields may arrive in any order. Any id that is absent keeps the default above, such as
		// resultCode 0 or a null pendingIntent.
		while(parcel.dataPosition()<end){
			int header=parcel.readInt();
			// The field id is stored in the low 16 bits of the header
			char fieldId=(char)header;
			switch(fieldId){
				case 1:
					resultCode=SafeParcelReader.r(header,parcel);
					break;
				case 2:
					pendingIntent=SafeParcelReader.e(parcel,header,PendingIntent.CREATOR);
					break;
				case 3:
					errorCode=SafeParcelReader.r(header,parcel);
					break;
				case 4:
					extras=SafeParcelReader.b(header,parcel);
					break;
				case 5:
					body=SafeParcelReader.c(header,parcel);
					break;
				case 1000:
					version=SafeParcelReader.r(header,parcel);
					break;
				default:
					SafeParcelReader.v(header,parcel);
			}
		}
		SafeParcelReader.k(end,parcel);
		// Argument order must match the ProxyResponse constructor. Three int parameters mean a
		// swap still compiles.
		return new ProxyResponse(version,resultCode,pendingIntent,errorCode,extras,body);
	}

	@Override
	public Object[] newArray(int size) {
		return new ProxyResponse[size];
	}
}
