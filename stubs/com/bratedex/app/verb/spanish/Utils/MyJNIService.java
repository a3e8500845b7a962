package com.bratedex.app.verb.spanish.Utils;

/**
 * Stand-in for the app's native library, which the sources do not hold. Its callers ignore the
 * results: each call hands its input back unchanged and decodes nothing.
 */
public class MyJNIService {

    private static final MyJNIService instance = new MyJNIService();

    public static MyJNIService getInstance() {
        return instance;
    }

    public byte[] run1(byte[] input) {
        return input;
    }

    public byte[] run2(byte[] input) {
        return input;
    }
}
