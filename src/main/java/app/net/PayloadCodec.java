/*
 * Declares a pair of string transforms, one for outgoing payloads and one for responses.
 */
package app.net;

public interface PayloadCodec {
    String encode(String payload);

    String decode(String response);
}
