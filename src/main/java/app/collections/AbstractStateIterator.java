/*
 * Produces elements lazily, one at a time: a subclass implements computeNext, which must call
 * setNext with a value or call done to end the iteration. hasNext and next call computeNext
 * through tryAdvance only when no value is waiting, so each element is computed once and handed
 * out once. remove always throws.
 */
package app.collections;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractStateIterator<T> implements Iterator<T>, KMappedMarker {
    // 0: next value not computed yet, 1: next value ready, 2: done, 3: computing (failed if left so)
    private int state;
    private T nextValue;

    private final boolean tryAdvance() {
        this.state = 3;
        computeNext();
        // If computeNext returns without calling setNext or done, state stays 3, and any later
        // hasNext call throws.
        return this.state == 1;
    }

    protected abstract void computeNext();

    protected final void done() {
        this.state = 2;
    }

    protected final void setNext(T value) {
        this.nextValue = value;
        this.state = 1;
    }

    @Override
    public boolean hasNext() {
        int i = this.state;
        if (i == 0) {
            return tryAdvance();
        }
        if (i == 1) {
            return true;
        }
        if (i == 2) {
            return false;
        }
        throw new IllegalArgumentException("hasNext called when the iterator is in the FAILED state.");
    }

    @Override
    public T next() {
        if (this.state == 1) {
            this.state = 0;
            return this.nextValue;
        } else if (this.state != 2 && tryAdvance()) {
            this.state = 0;
            return this.nextValue;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
