/*
 * Exposes the standard Base64 alphabet, A to Z, a to z, 0 to 9, '+' and '/', as the bytes of its
 * UTF-8 encoding, built once at class load.
 */
package unnamed;

import okio.ByteString;

public abstract class Base642 {
    public static final byte[] ALPHABET;

    static {
        ByteString byteString = ByteString.EMPTY;
        ALPHABET = Utf8Encoding.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").r;
        Utf8Encoding.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
