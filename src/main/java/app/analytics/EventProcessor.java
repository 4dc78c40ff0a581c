/*
 * Defines one step that takes a batch of events and returns a batch.
 */
package app.analytics;

import java.util.List;

public interface EventProcessor {
    List process(List events);
}
