/*
 * Rebuilds a PlayerEntity from a parcel laid out as a run of tagged fields. b.a(parcel) gives the
 * end position, and each loop pass reads one header int whose low 16 bits pick the field; the
 * matching b reader then consumes that field's value. Ids with no case, such as 10 to 13 and 17,
 * are handed to b.a(parcel, header). Fields absent from the parcel keep their starting value of 0,
 * false or null, and all values go to the constructor in ascending id order.
 */
package com.google.android.gms.games;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.a.b;

public class al
        implements Parcelable.Creator {
    public PlayerEntity a(Parcel parcel) {
        int end = b.a(parcel);
        // These are the values used when an id never appears; each local name carries the id it is
        // read from.
        long field5 = 0L;
        long field7 = 0L;
        long field27 = 0L;
        String field1 = null;
        String field2 = null;
        Uri field3 = null;
        Uri field4 = null;
        String field8 = null;
        String field9 = null;
        String field14 = null;
        com.google.android.gms.games.internal.a.b field15 = null;
        t field16 = null;
        String field20 = null;
        String field21 = null;
        Uri field22 = null;
        String field23 = null;
        Uri field24 = null;
        String field25 = null;
        int field6 = 0;
        boolean field18 = false;
        boolean field19 = false;
        int field26 = 0;
        boolean field28 = false;
        // Reads only up to end, the position that b.a(parcel) returned, not up to the parcel's
        // total data size.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking keeps the low 16 bits, so a header of 0x00080005 selects id 5, which b.d
            // reads as a long.
            switch (0xFFFF & header) {
                default:
                    // An unknown field is passed to b.a(parcel, header) and not stored; the loop
                    // then reads the next header from wherever that call leaves the position.
                    b.a(parcel, header);
                    break;
                // Each case only reassigns its local, so if an id appears twice, the later value
                // replaces the earlier one.
                case 1:
                    field1 = b.i(parcel, header);
                    break;
                case 2:
                    field2 = b.i(parcel, header);
                    break;
                case 3:
                    // Nested Uri values are decoded through Uri.CREATOR; ids 4, 22 and 24 use the
                    // same call.
                    field3 = (Uri) b.a(parcel, header, Uri.CREATOR);
                    break;
                case 4:
                    field4 = (Uri) b.a(parcel, header, Uri.CREATOR);
                    break;
                case 5:
                    field5 = b.d(parcel, header);
                    break;
                case 6:
                    field6 = b.c(parcel, header);
                    break;
                case 7:
                    field7 = b.d(parcel, header);
                    break;
                case 8:
                    field8 = b.i(parcel, header);
                    break;
                case 9:
                    field9 = b.i(parcel, header);
                    break;
                case 14:
                    field14 = b.i(parcel, header);
                    break;
                case 15:
                    // Ids 15 and 16 hold nested parcelables, each decoded by the CREATOR of its
                    // own type.
                    field15 = (com.google.android.gms.games.internal.a.b) b.a(parcel, header,
                            com.google.android.gms.games.internal.a.b.CREATOR);
                    break;
                case 16:
                    field16 = (t) b.a(parcel, header, t.CREATOR);
                    break;
                case 18:
                    // Ids 18, 19 and 28 are booleans read by b.b; ids 6 and 26 are ints read by
                    // b.c.
                    field18 = b.b(parcel, header);
                    break;
                case 19:
                    field19 = b.b(parcel, header);
                    break;
                case 20:
                    field20 = b.i(parcel, header);
                    break;
                case 21:
                    field21 = b.i(parcel, header);
                    break;
                case 22:
                    field22 = (Uri) b.a(parcel, header, Uri.CREATOR);
                    break;
                case 23:
                    field23 = b.i(parcel, header);
                    break;
                case 24:
                    field24 = (Uri) b.a(parcel, header, Uri.CREATOR);
                    break;
                case 25:
                    field25 = b.i(parcel, header);
                    break;
                case 26:
                    field26 = b.c(parcel, header);
                    break;
                case 27:
                    field27 = b.d(parcel, header);
                    break;
                case 28:
                    field28 = b.b(parcel, header);
                    break;

            }
        }
        // Runs once the loop has stopped, with the same end position the loop used.
        b.q(parcel, end);
        // Arguments follow ascending field ids and leave out the ids that have no case, so adding
        // or removing a case means changing this call to match.
        PlayerEntity entity = new PlayerEntity(field1, field2, field3, field4, field5, field6, field7, field8, field9, field14, field15, field16, field18, field19, field20, field21, field22, field23, field24, field25, field26, field27, field28);
        return entity;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Delegates to a(parcel), which returns the PlayerEntity with its concrete type.
        return a(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        // Gives the typed PlayerEntity array that Parcelable needs for arrays of this entity.
        return new PlayerEntity[size];
    }
}
