// Stand-in for Google Play services Result (obfuscated ah); compile-only shape for the result converters.
package com.google.android.gms.common.api;

public interface ah {
}
