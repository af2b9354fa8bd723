/*
 * Parcelable creator for s. It reads tagged fields up to the end position from b.a(parcel): id 1
 * is an int and ids 2 and 3 are longs. Other ids are skipped through b.a(parcel, header). The
 * three values, each 0 when absent, go to the s constructor in id order.
 */
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.b;

public final class am
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.a(parcel);
        int field1 = 0;
        long field2 = 0L;
        long field3 = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header choose the field; a header of 0x00080002 selects id 2,
            // which b.d reads as a long.
            switch (0xFFFF & header) {
                default:
                    b.a(parcel, header);
                    break;
                case 1:
                    field1 = b.c(parcel, header);
                    break;
                case 2:
                    field2 = b.d(parcel, header);
                    break;
                case 3:
                    field3 = b.d(parcel, header);
                    break;

            }
        }
        b.q(parcel, end);
        return new s(field1, field2, field3);
    }

    @Override
    public final Object[] newArray(int size) {
        return new s[size];
    }
}
