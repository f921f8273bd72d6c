/*
 * Value wrapper around an int, where two instances are equal exactly when their values match.
 */
package app.player;

import g1.d1_2;

public final class ResizeMode {
    public final int value;

    public ResizeMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ResizeMode) {
            return this.value == ((ResizeMode) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returning the raw value keeps hashCode consistent with equals; for example,
        // ResizeMode(3) hashes to 3.
        return this.value;
    }

    @Override
    public final String toString() {
        return d1_2.k(this.value, "ResizeMode(value=", ")");
    }
}
