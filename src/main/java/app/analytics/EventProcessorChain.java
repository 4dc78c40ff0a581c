/*
 * Runs events through an ordered pipeline of processors and exposes that pipeline as a mutable
 * List. Every list operation delegates to the wrapped list, so the list order is the processing
 * order. process feeds each processor's output to the next. Single-element methods narrow the
 * argument to EventProcessor first; the bulk methods pass collections straight through to the
 * wrapped list.
 */
package app.analytics;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class EventProcessorChain implements EventProcessor, List, KMutableList {
    private final List<EventProcessor> processors;

    /**
     * The cast throws ClassCastException for an argument that is not an EventProcessor, before the
     * list is touched.
     */
    @Override
    public void add(int i, Object obj) {
        insert(i, (EventProcessor) obj);
    }

    @Override
    public boolean add(Object obj) {
        return addProcessor((EventProcessor) obj);
    }

    /**
     * The bulk methods do no per-element type or null check, so callers must pass only
     * EventProcessor instances.
     */
    @Override
    public boolean addAll(int index, Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.processors.addAll(index, elements);
    }

    @Override
    public boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.processors.addAll(elements);
    }

    @Override
    public void clear() {
        this.processors.clear();
    }

    /**
     * Any object that is not an EventProcessor, null included, is reported absent without querying
     * the list.
     */
    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof EventProcessor)) {
            return false;
        }
        return containsProcessor((EventProcessor) obj);
    }

    @Override
    public boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.processors.containsAll(elements);
    }

    @Override
    public EventProcessor get(int i) {
        return this.processors.get(i);
    }

    /**
     * Non-processors, null included, give -1 without a search.
     */
    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof EventProcessor)) {
            return -1;
        }
        return indexOfProcessor((EventProcessor) obj);
    }

    @Override
    public boolean isEmpty() {
        return this.processors.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return this.processors.iterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof EventProcessor)) {
            return -1;
        }
        return lastIndexOfProcessor((EventProcessor) obj);
    }

    @Override
    public ListIterator listIterator() {
        return this.processors.listIterator();
    }

    @Override
    public ListIterator listIterator(int i) {
        return this.processors.listIterator(i);
    }

    @Override
    public final EventProcessor remove(int i) {
        return removeProcessorAt(i);
    }

    /**
     * Non-processors give false and leave the list unchanged.
     */
    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof EventProcessor)) {
            return false;
        }
        return removeProcessor((EventProcessor) obj);
    }

    @Override
    public boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.processors.removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.processors.retainAll(elements);
    }

    /**
     * A value that is not an EventProcessor fails the cast; on success, the processor previously
     * at that index is returned.
     */
    @Override
    public Object set(int i, Object obj) {
        return setProcessor(i, (EventProcessor) obj);
    }

    @Override
    public final int size() {
        return processorCount();
    }

    @Override
    public List<EventProcessor> subList(int fromIndex, int toIndex) {
        return this.processors.subList(fromIndex, toIndex);
    }

    /**
     * The array is built from the chain's own List view, so it reflects the wrapped list's current
     * order.
     */
    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return CollectionToArray.toArray(this, array);
    }

    /**
     * The given list is stored as is, not copied, so later changes the caller makes to it also
     * change the chain.
     */
    public EventProcessorChain(List processors) {
        Intrinsics.checkNotNullParameter(processors, "processors");
        this.processors = processors;
    }

    /**
     * When bit 0 of i is set, the list argument is ignored and a fresh empty ArrayList is used;
     * e.g. i = 1 gives an empty chain.
     */
    public EventProcessorChain(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new ArrayList() : list);
    }

    /**
     * With processors [A, B] the result is B.process(A.process(events)). With no processors, the
     * same input list object is returned unchanged.
     */
    @Override // app.analytics.EventProcessor
    public List process(List events) {
        Intrinsics.checkNotNullParameter(events, "events");
        List current = events;
        Iterator iterator = this.processors.iterator();
        while (iterator.hasNext()) {
            List acc = current;
            current = ((EventProcessor) iterator.next()).process(acc);
        }
        return current;
    }

    /**
     * Later processors shift right, so the inserted one runs before whatever was at index i.
     */
    public void insert(int i, EventProcessor eventProcessor) {
        Intrinsics.checkNotNullParameter(eventProcessor, "element");
        this.processors.add(i, eventProcessor);
    }

    public boolean addProcessor(EventProcessor eventProcessor) {
        Intrinsics.checkNotNullParameter(eventProcessor, "element");
        return this.processors.add(eventProcessor);
    }

    public boolean containsProcessor(EventProcessor eventProcessor) {
        Intrinsics.checkNotNullParameter(eventProcessor, "element");
        return this.processors.contains(eventProcessor);
    }

    public int processorCount() {
        return this.processors.size();
    }

    public int indexOfProcessor(EventProcessor eventProcessor) {
        Intrinsics.checkNotNullParameter(eventProcessor, "element");
        return this.processors.indexOf(eventProcessor);
    }

    public int lastIndexOfProcessor(EventProcessor eventProcessor) {
        Intrinsics.checkNotNullParameter(eventProcessor, "element");
        return this.processors.lastIndexOf(eventProcessor);
    }

    /**
     * Removes by position and returns the removed processor; the wrapped list throws if the index
     * is out of range.
     */
    public EventProcessor removeProcessorAt(int i) {
        return this.processors.remove(i);
    }

    public boolean removeProcessor(EventProcessor eventProcessor) {
        Intrinsics.checkNotNullParameter(eventProcessor, "element");
        return this.processors.remove(eventProcessor);
    }

    /**
     * Returns the processor that was replaced at index i.
     */
    public EventProcessor setProcessor(int i, EventProcessor eventProcessor) {
        Intrinsics.checkNotNullParameter(eventProcessor, "element");
        return this.processors.set(i, eventProcessor);
    }
}
