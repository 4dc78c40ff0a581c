/*
 * Supplies the query parameters and headers for a request. The nested Defaults helpers ignore
 * their argument and return empty maps, which gives implementations a fallback of no extra queries
 * or headers.
 */
package app.net;

import java.util.Map;

import kotlin.collections.MapsKt;

public interface RequestParams {
  Map<String, String> getQueries();

  Map<String, String> getHeaders();

  public abstract class Defaults {
    public static Map<String, String> defaultQueries(RequestParams requestParams) {
      return MapsKt.emptyMap();
    }

    public static Map<String, String> defaultHeaders(RequestParams requestParams) {
      return MapsKt.emptyMap();
    }
  }
}
