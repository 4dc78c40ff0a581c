/*
 * Adds stored context properties to each analytics event without replacing any property the event
 * already has. For each event it collects the event's own keys, asks the storage for the
 * properties kept under the event's name, and keeps only those whose keys are new. The event is
 * then rebuilt with those properties added. Events come back one per input event, in the same
 * order.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import app.net.ContextPropertiesStorage;

import java.util.ArrayList;
import java.util.List;

import ld.AnalyticsKeys;
import ld.Event;
import ld.PageItem;

import app.collections.CollectionsKt;

public final class ContextPropertiesEnricher implements EventProcessor {
    private final ContextPropertiesStorage storage;

    public ContextPropertiesEnricher(ContextPropertiesStorage contextPropertiesStorage) {
        Intrinsics.checkNotNullParameter(contextPropertiesStorage, "contextPropertiesStorage");
        this.storage = contextPropertiesStorage;
    }

    @Override // app.analytics.EventProcessor
    public List process(List events) {
        Intrinsics.checkNotNullParameter(events, "events");
        List arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
        for (Event event : (List<Event>) events) {
            Iterable properties = event.getProperties();
            List keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(properties, 10));
            for (PageItem item : (Iterable<PageItem>) properties) {
                // Both the event's keys and the stored keys go through AnalyticsKeys.of, so the
                // membership test below compares them in the same form.
                keys.add(AnalyticsKeys.of(item.getKey()));
            }
            List existingKeys = keys;
            // Stored context properties whose keys the event does not carry yet
            Iterable contextItems = this.storage.getPropertiesFor(event.getName());
            ArrayList arrayList2 = new ArrayList();
            for (Object element : contextItems) {
                if (true ^ existingKeys.contains(AnalyticsKeys.of(((PageItem) element).getKey()))) {
                    arrayList2.add(element);
                }
            }
            // An empty filter result becomes null, so an event is rebuilt only when something is
            // missing; e.g. keys a and b with stored items b and c rebuild the event with c added.
            List missingItems = !arrayList2.isEmpty() ? arrayList2 : null;
            if (missingItems != null) {
                Event.Builder builder = event.newBuilder();
                Event enriched = builder.withAllProperties(missingItems).build();
                // A null from the builder keeps the original event, so the output always has one
                // entry per input event.
                if (enriched != null) {
                    event = enriched;
                }
            }
            arrayList.add(event);
        }
        return arrayList;
    }
}
