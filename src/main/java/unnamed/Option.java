/*
 * Represents a named option whose identity is its non-empty key: equality and hashing look only at
 * the key, so two options with the same key but different values are equal. The value and an
 * Updater travel with it, and of() builds one with an updater that does nothing.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    public static final Updater<Object> DEFAULT_UPDATER = new Updater<Object>() {
        @Override
        public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    };

    public final String key;
    public final T value;
    public final Updater<T> updater;

    public volatile byte[] cachedBytes;

    public static Option of(Object value, String key) {
        return new Option<>(key, value, DEFAULT_UPDATER);
    }

    public Option(String key, T value, Updater<T> updater) {
        if (TextUtils.isEmpty(key)) {
            // If fail returns instead of throwing, throw null raises a NullPointerException, so no
            // Option is built with a null or empty key.
            Errors.fail("Must not be null or empty");
            throw null;
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Option{key='"), key, "'}");
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
