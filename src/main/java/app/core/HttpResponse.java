package app.core;

/**
 * An HTTP answer: its status code and body (null when there was no body).
 */
public final class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
