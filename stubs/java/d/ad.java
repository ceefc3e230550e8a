// Stand-in for OkHttp's RequestBody (the obfuscated name the app calls): it wraps an
// okhttp3.RequestBody, which the Retrofit-like client (e.u) sends as one part of a multipart body.
package d;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ad {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    private final RequestBody body;

    public ad(RequestBody body) {
        this.body = body;
    }

    /** A plain-text body holding value. */
    public static ad create(String value) {
        return new ad(RequestBody.create(TEXT, value));
    }

    public RequestBody body() {
        return body;
    }
}
