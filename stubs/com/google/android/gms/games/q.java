// Stand-in for Google Play services games: compile-only shape for the library fragments in src/main.
package com.google.android.gms.games;

public interface q {
	int b();

	Object a(int index);

	void a();
}
