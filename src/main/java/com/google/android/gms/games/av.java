/*
 * Callback that settles one task source from a service reply. b(code, result) rewrites the reply
 * code through a fixed table and turns the new code into a Status with k.b. It then either
 * completes the task source with the result string or passes it a common.api.q built from that
 * Status. au creates a new one each time it runs, tied to that run's task source.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.Status;

final class av
        extends com.google.android.gms.games.internal.a_2 {
    /**
     * The task source that b(...) settles, fixed at construction.
     */
    private final com.google.android.gms.e.i a;

    av(com.google.android.gms.e.i taskSource) {
        a = taskSource;
    }

    @Override
    public final void b(int code, String result) {
        // Translates the reported code before building the Status; unlisted codes are kept as they are.
        switch (code) {
            // The switch runs only once, so case 1 setting the code to 8 does not go on to case 8;
            // only a reply of 8 itself becomes 26508.
            case 1:
                code = 8;
                break;
            // Inside a block the offset is fixed: 2 through 9 each gain 26500, so 5 becomes 26505.
            case 2:
                code = 26502;
                break;
            case 3:
                code = 26503;
                break;
            case 4:
                code = 26504;
                break;
            case 5:
                code = 26505;
                break;
            case 6:
                code = 26506;
                break;
            case 7:
                code = 26507;
                break;
            case 8:
                code = 26508;
                break;
            case 9:
                code = 26509;
                break;
            // From 1000 on, the blocks are not contiguous. 1000 to 1004 map to 26530 to 26534,
            // 1500 and 1501 to 26540 and 26541, and 2000 to 2002 to 26550 to 26552.
            case 1000:
                code = 26530;
                break;
            case 1001:
                code = 26531;
                break;
            case 1002:
                code = 26532;
                break;
            case 1003:
                code = 26533;
                break;
            case 1004:
                code = 26534;
                break;
            case 1500:
                code = 26540;
                break;
            case 1501:
                code = 26541;
                break;
            case 2000:
                code = 26550;
                break;
            case 2001:
                code = 26551;
                break;
            case 2002:
                code = 26552;
                break;
            case 3000:
                code = 26560;
                break;
            case 3001:
                code = 26561;
                break;
            case 3002:
                code = 26562;
                break;
            case 3003:
                code = 26563;
                break;
            case 4000:
                code = 26570;
                break;
            case 4001:
                code = 26571;
                break;
            case 4002:
                code = 26572;
                break;
            case 4003:
                code = 26573;
                break;
            case 4004:
                code = 26574;
                break;
            case 4005:
                code = 26575;
                break;
            case 4006:
                code = 26576;
                break;
            // There is no 5000 block, so a reply of 5000 reaches the default and keeps its value.
            case 6000:
                code = 26580;
                break;
            case 6001:
                code = 26581;
                break;
            case 6002:
                code = 26582;
                break;
            case 6003:
                code = 26583;
                break;
            case 6004:
                code = 26584;
                break;
            case 6500:
                code = 26590;
                break;
            case 6501:
                code = 26591;
                break;
            case 6502:
                code = 26592;
                break;
            case 6503:
                code = 26593;
                break;
            case 6504:
                code = 26594;
                break;
            case 6505:
                code = 26595;
                break;
            case 6506:
                code = 26596;
                break;
            case 6507:
                code = 26597;
                break;
            case 7000:
                code = 26600;
                break;
            case 7001:
                code = 26601;
                break;
            case 7002:
                code = 26602;
                break;
            case 7003:
                code = 26603;
                break;
            case 7004:
                code = 26604;
                break;
            case 7005:
                code = 26605;
                break;
            case 7006:
                code = 26606;
                break;
            case 7007:
                code = 26607;
                break;
            case 8000:
                code = 26610;
                break;
            case 8001:
                code = 26611;
                break;
            case 8002:
                code = 26612;
                break;
            case 8003:
                code = 26613;
                break;
            // The 9000 range has gaps: 9005, 9007, 9008 and 9013 to 9015 have no case. 9006 is
            // listed further down and becomes 26625.
            case 9000:
                code = 26620;
                break;
            case 9001:
                code = 26621;
                break;
            case 9002:
                code = 26622;
                break;
            case 9003:
                code = 26623;
                break;
            case 9004:
                code = 26624;
                break;
            case 9009:
                code = 26626;
                break;
            case 9010:
                code = 26627;
                break;
            case 9011:
                code = 26628;
                break;
            case 9012:
                code = 26629;
                break;
            case 9016:
                code = 26630;
                break;
            case 9017:
                code = 26631;
                break;
            case 9018:
                code = 26632;
                break;
            case 10000:
                code = 26700;
                break;
            case 10001:
                code = 26701;
                break;
            case 10002:
                code = 26702;
                break;
            // These cases are out of numeric order, which does not affect matching: 500 still
            // becomes 26520 and 9200 becomes 26650, while 9201 keeps its value.
            case 500:
                code = 26520;
                break;
            case 9006:
                code = 26625;
                break;
            case 9200:
                code = 26650;
                break;
            case 9202:
                code = 26652;
                break;
            // Codes with no case, including 0 and negative values, reach k.b unchanged.
            default:
                break;
        }
        // Example: a reply of 4003 becomes 26573 and k.b builds the Status from it. The branch
        // below then depends only on status.d().
        Status status = k.b(code);
        com.google.android.gms.e.i taskSource = a;
        if (status.d()) {
            // The result string reaches the task source only on this branch.
            taskSource.a(result);
            return;
        }
        // On this branch the result string is dropped, and only the Status, wrapped in a
        // common.api.q, is passed on.
        taskSource.a(new com.google.android.gms.common.api.q(status));
    }
}
