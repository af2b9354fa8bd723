// Stand-in for AppBrain's InterstitialListener (obfuscated ac): a() presented, a(boolean) dismissed,
// b() clicked, c() loaded, a(int) failed.
package com.appbrain;

public interface ac {
    void a();

    void a(boolean launchedStore);

    void b();

    void c();

    void a(int error);
}
