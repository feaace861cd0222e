package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Writes safe-parcelable fields. Each field starts with an int header holding the field id in the
 * low 16 bits and the payload size in the high 16 bits; a size of 0xffff means the size follows
 * in the next int.
 */
public final class ParcelWriter {
    /**
     * Writes a boolean field as a 4-byte int.
     */
    public static void writeBoolean(final @NonNull Parcel parcel, final int parcelId, final boolean value) {
        // 0x40000 is 4 << 16, a size of 4 in the high half; for id 3 the header is 0x00040003.
        parcel.writeInt(parcelId | 0x40000);
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Writes a bundle field; nothing is written for null.
     */
    public static void writeBundle(@NonNull Parcel parcel, int parcelId, @NonNull Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int positionnstart = beginObjectHeader(parcelId, parcel);
        parcel.writeBundle(bundle);
        finishObjectHeader(positionnstart, parcel);
    }

    /**
     * Writes a byte field as a 4-byte int.
     */
    public static void writeByte(final @NonNull Parcel parcel, final int parcelId, final byte value) {
        parcel.writeInt(parcelId | 0x40000);
        parcel.writeInt(value);
    }

    /**
     * Writes a byte array field; for null, an empty header is written only if shouldNullable is set.
     */
    public static void writeByteArray(final @NonNull Parcel parcel, final int parcelId, final @NonNull byte[] value, final boolean shouldNullable) {
        if (value == null) {
            if (shouldNullable) {
                // A size-0 header marks the field as present but null; without shouldNullable the
                // field is simply absent.
                parcel.writeInt(parcelId | 0);
            }
            return;
        }
        int elementWritten = beginObjectHeader(parcelId, parcel);
        parcel.writeByteArray(value);
        finishObjectHeader(elementWritten, parcel);
    }

    /**
     * Writes a double field as 8 bytes.
     */
    public static void writeDouble(final @NonNull Parcel parcel, final int parcelId, final double value) {
        // 0x80000 is 8 << 16, a size of 8; for id 2 the header is 0x00080002.
        parcel.writeInt(parcelId | 0x80000);
        parcel.writeDouble(value);
    }

    /**
     * Writes a float field as 4 bytes.
     */
    public static void writeFloat(final @NonNull Parcel parcel, final int parcelId, final float value) {
        parcel.writeInt(parcelId | 0x40000);
        parcel.writeFloat(value);
    }

    /**
     * Writes a {@link Float} field as 4 bytes; nothing is written for null.
     */
    public static void writeFloatObject(final @NonNull Parcel parcel, int parcelId, final @NonNull Float value) {
        // A null value writes no header at all, so the reader sees the field as absent.
        if (value == null) {
            return;
        }
        parcel.writeInt(parcelId | 0x40000);
        parcel.writeFloat(value);
    }

    /**
     * Writes an {@link IBinder} field; nothing is written for null.
     */
    public static void writeBinder(final @NonNull Parcel parcel, final int parcelId, final @NonNull IBinder binder) {
        if (binder == null) {
            return;
        }
        int elementWritten = beginObjectHeader(parcelId, parcel);
        parcel.writeStrongBinder(binder);
        finishObjectHeader(elementWritten, parcel);
    }

    /**
     * Writes an int field as 4 bytes.
     */
    public static void writeInt(final @NonNull Parcel parcel, final int parcelId, final int value) {
        parcel.writeInt(parcelId | 0x40000);
        parcel.writeInt(value);
    }

    /**
     * Writes an int array field; nothing is written for null.
     */
    public static void writeIntArray(final @NonNull Parcel parcel, final int parcelId, final @NonNull int[] values) {
        if (values == null) {
            return;
        }
        int elementWritten = beginObjectHeader(parcelId, parcel);
        parcel.writeIntArray(values);
        finishObjectHeader(elementWritten, parcel);
    }

    /**
     * Writes a long field as 8 bytes.
     */
    public static void writeLong(final @NonNull Parcel parcel, final int parcelId, final long value) {
        parcel.writeInt(parcelId | 0x80000);
        parcel.writeLong(value);
    }


    /**
     * Writes a {@link Long} field as 8 bytes; nothing is written for null.
     */
    public static void writeLongObject(final @NonNull Parcel parcel, final int parcelId, final @NonNull Long value) {
        if (value == null) {
            return;
        }
        parcel.writeInt(parcelId | 0x80000);
        parcel.writeLong(value);
    }

    /**
     * Writes a parcelable field; for null, an empty header is written only if shouldNullable is set.
     */
    public static void writeParcelable(final @NonNull Parcel parcel, final int parcelId, final @NonNull Parcelable parcelable, final int parcelableFlags, final boolean shouldNullable) {
        if (parcelable == null) {
            if (shouldNullable) {
                parcel.writeInt(parcelId | 0);
            }
            return;
        }
        int elementWritten = beginObjectHeader(parcelId, parcel);
        parcelable.writeToParcel(parcel, parcelableFlags);
        finishObjectHeader(elementWritten, parcel);
    }

    /**
     * Writes a string field; for null, an empty header is written only if shouldNullable is set.
     */
    public static void writeString(final @NonNull Parcel parcel, final int parcelId, final @NonNull String value, final boolean shouldNullable) {
        if (value == null) {
            if (shouldNullable) {
                parcel.writeInt(parcelId | 0);
            }
            return;
        }
        int elementWritten = beginObjectHeader(parcelId, parcel);
        parcel.writeString(value);
        finishObjectHeader(elementWritten, parcel);
    }

    /**
     * Writes a string array field; nothing is written for null.
     */
    public static void writeStringArray(final @NonNull Parcel parcel, final int parcelId, final @NonNull String[] values) {
        if (values == null) {
            return;
        }
        int elementWritten = beginObjectHeader(parcelId, parcel);
        parcel.writeStringArray(values);
        finishObjectHeader(elementWritten, parcel);
    }

    /**
     * Writes a string list field; nothing is written for null.
     */
    public static void writeStringList(final @NonNull Parcel parcel, final int parcelId, final @NonNull List values) {
        if (values == null) {
            return;
        }
        int elementWritten = beginObjectHeader(parcelId, parcel);
        parcel.writeStringList(values);
        finishObjectHeader(elementWritten, parcel);
    }

    /**
     * Writes a parcelable array field: the length, then each element, with 0 for null elements.
     */
    public static void writeParcelableArray(final @NonNull Parcel parcel, final int parcelId, @NonNull Parcelable[] array, int flags) {
        if (array == null) {
            return;
        }
        int wp = beginObjectHeader(parcelId, parcel);
        int N = array.length;
        // The count includes null slots, so the reader reads exactly N entries.
        parcel.writeInt(N);
        for (int i = 0; i < N; i++) {
            Parcelable parcelable = array[i];
            if (parcelable == null) {
                // A 0 in place of a size marks a null element.
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, parcelable, flags);
            }
        }
        finishObjectHeader(wp, parcel);
    }

    /**
     * Writes a parcelable list field: the size, then each element, with 0 for null elements.
     * For a null list, an empty header is written only if shouldNullable is set.
     */
    public static <T extends Parcelable> void writeParcelableList(@NonNull Parcel parcel, int parcelId, @NonNull List<T> list, boolean shouldNullable) {
        if (list == null) {
            if (shouldNullable) {
                parcel.writeInt(parcelId | 0);
            }
            return;
        }
        int wp = beginObjectHeader(parcelId, parcel);
        int N = list.size();
        parcel.writeInt(N);
        for (int i = 0; i < N; i++) {
            T parcelable = list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // List elements are always written with flags 0; only the array variant passes
                // flags through.
                writeNestedParcelable(parcel, parcelable, 0);
            }
        }
        finishObjectHeader(wp, parcel);
    }

    /**
     * Writes a header whose size follows in a placeholder int and returns the position after it.
     */
    public static int beginObjectHeader(final int parcelId, @NonNull final Parcel parcel) {
        // -65536 is 0xFFFF0000, all size bits set, meaning the real size follows; for id 5 the
        // header is 0xFFFF0005. The 0 written next is the placeholder for that size.
        parcel.writeInt(-65536 | parcelId);
        parcel.writeInt(0);
        // The returned position is where the payload starts; finishObjectHeader needs it.
        return parcel.dataPosition();
    }

    /**
     * Fills the size placeholder written by {@link #beginObjectHeader(int, Parcel)}.
     */
    public static void finishObjectHeader(int i_position, @NonNull Parcel parcel) {
        int dataPosition = parcel.dataPosition();
        // The placeholder sits 4 bytes before the payload start; if the payload runs from 108 to
        // 140, 32 is written at 104.
        parcel.setDataPosition(i_position - 4);
        parcel.writeInt((dataPosition - i_position));
        // Restores the write position so later fields append after the payload.
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Writes a non-null marker and a size placeholder, then the parcelable, and fills in its size.
     */
    public static void writeNestedParcelable(Parcel parcel, Parcelable parcelable, int parcelableFlags) {
        int start = parcel.dataPosition();
        // This int is overwritten below with the payload size, so a non-null element is prefixed
        // by its byte count.
        parcel.writeInt(1);
        int parcelable_start = parcel.dataPosition();
        parcelable.writeToParcel(parcel, parcelableFlags);
        int finish = parcel.dataPosition();
        parcel.setDataPosition(start);
        // If the element runs from 204 to 228, 24 is written at 200.
        parcel.writeInt(finish - parcelable_start);
        parcel.setDataPosition(finish);
    }
}
