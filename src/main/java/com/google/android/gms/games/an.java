/*
 * Parcelable creator for t. Ids 1 and 2 are longs, ids 3 and 4 are nested s objects read through
 * s.CREATOR, and other ids are skipped through b.a(parcel, header).
 */
package com.google.android.gms.games;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.b;

public final class an
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = b.a(parcel);
        // The nested s fields stay null and the longs stay 0 when their ids are absent. The
        // constructor takes the two longs first and then the two s values, in id order, even
        // though the s locals are declared first.
        s field3 = null;
        s field4 = null;
        long field1 = 0L;
        long field2 = 0L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                default:
                    b.a(parcel, header);
                    break;
                case 1:
                    field1 = b.d(parcel, header);
                    break;
                case 2:
                    field2 = b.d(parcel, header);
                    break;
                case 3:
                    field3 = (s) b.a(parcel, header, s.CREATOR);
                    break;
                case 4:
                    field4 = (s) b.a(parcel, header, s.CREATOR);
                    break;

            }
        }
        // Runs after the loop with the same end position that bounded it.
        b.q(parcel, end);
        return new t(field1, field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new t[size];
    }
}
