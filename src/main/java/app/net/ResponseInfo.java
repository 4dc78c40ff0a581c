/*
 * Exposes a response's status code, body text and URL as read-only accessors.
 */
package app.net;

public interface ResponseInfo {
    int getCode();

    String getBody();

    String getUrl();
}
