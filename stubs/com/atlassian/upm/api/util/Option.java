// Stand-in for the licensing API's Option.
package com.atlassian.upm.api.util;

/**
 * Only empty Options can be made in this stub, so isDefined gives false and get gives null; the
 * licensing API's Option also makes filled ones.
 */
public class Option<T> {

    private final T value;

    private Option(T value) {
        this.value = value;
    }

    public static <T> Option<T> none() {
        return new Option<>(null);
    }

    public boolean isDefined() {
        return value != null;
    }

    public T get() {
        return value;
    }
}
