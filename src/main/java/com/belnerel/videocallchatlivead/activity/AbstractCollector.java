/*
 * Abstract sink that takes elements one at a time: subclasses supply add, and both addAll
 * overloads feed every element through it and return this so calls can be chained.
 */
package com.belnerel.videocallchatlivead.activity;

import java.util.Iterator;

public abstract class AbstractCollector<E>
{
    public abstract AbstractCollector<E> add(final E p0);
    
    public AbstractCollector<E> addAll(final Iterable<? extends E> iterable) {
        final Iterator<? extends E> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            this.add(iterator.next());
        }
        return this;
    }
    
    /**
     * Consumes the given iterator, so it is exhausted once this returns.
     */
    public AbstractCollector<E> addAll(final Iterator<? extends E> iterator) {
        while (iterator.hasNext()) {
            this.add(iterator.next());
        }
        return this;
    }
}
