/*
 * Lazily computes one of two values from a response's f holder, chosen by index.
 */
package unnamed;

import kotlin.text.Regex;

public final class LazyResponseValue implements pw1 {

    public final int index;
    public final h60 response;

    public LazyResponseValue(h60 response, int index) {
        this.index = index;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return tt0.I(response.f);
            default:
            // Any index other than 0 yields the parsed Content-Type header, or null when the
            // header is absent or je6.H throws IllegalArgumentException.
            String header = response.f.a("Content-Type");
            c83 contentType = null;
            if (header != null) {
                Regex regex = c83.e;
                try {
                    contentType = je6.H(header);
                } catch (IllegalArgumentException unused) {
                }
            }
            return contentType;
        }
    }
}
