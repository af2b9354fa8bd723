// Stand-in for AppBrain's SDK entry (obfuscated i): a(context) initialises it.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public final class i_2 {
    static boolean initialized;

    public static void a(Context context) {
        initialized = true;
        Log.d("AppBrain", "init");
    }
}
