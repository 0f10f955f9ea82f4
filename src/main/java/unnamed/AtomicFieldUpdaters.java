/*
 * Performs queue field writes through five AtomicReferenceFieldUpdater instances supplied at
 * construction. putNext and putThread use lazySet, an ordered write that other threads may see
 * later than a volatile write. casTail, casState and casHead try compareAndSet and retry only
 * while the field still holds the expected value. They therefore return false only after the field
 * has been seen to differ.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Implementation of {@link AtomicQueueBase} that updates its fields using AtomicReferenceFieldUpdater.
 */
public final class AtomicFieldUpdaters extends AtomicQueueBase {
    /**
     * Each updater is applied to the object the calling method passes in, so it must match that
     * object's class and field: thread and next act on a QueueNode, head, tail and state on a
     * QueueOwner.
     */
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;

    public AtomicFieldUpdaters(
        AtomicReferenceFieldUpdater threadUpdater,
        AtomicReferenceFieldUpdater nextUpdater,
        AtomicReferenceFieldUpdater headUpdater,
        AtomicReferenceFieldUpdater tailUpdater,
        AtomicReferenceFieldUpdater stateUpdater
    ) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.tailUpdater = tailUpdater;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final void putNext(QueueNode node, QueueNode value) {
        // lazySet does not publish the link at once, so code that needs other threads to see it
        // must rely on a later volatile write or CAS.
        nextUpdater.lazySet(node, value);
    }

    @Override
    public final void putThread(QueueNode node, Thread value) {
        threadUpdater.lazySet(node, value);
    }

    @Override
    public final boolean casTail(QueueOwner receiver, QueueLink expected, QueueLink update) {
        AtomicReferenceFieldUpdater updater;
        // A failed compareAndSet is retried only if a fresh read still equals expected; once
        // another thread has stored a different value, the method returns false. casState and
        // casHead loop the same way.
        do {
            updater = this.tailUpdater;
            if (updater.compareAndSet(receiver, expected, update)) {
                return true;
            }
        } while (updater.get(receiver) == expected);
        return false;
    }

    @Override
    public final boolean casState(QueueOwner receiver, Object expected, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateUpdater;
            if (updater.compareAndSet(receiver, expected, update)) {
                return true;
            }
        } while (updater.get(receiver) == expected);
        return false;
    }

    @Override
    public final boolean casHead(QueueOwner receiver, QueueNode expected, QueueNode update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.headUpdater;
            if (updater.compareAndSet(receiver, expected, update)) {
                return true;
            }
        } while (updater.get(receiver) == expected);
        return false;
    }
}
