/* Stand-in for the protocol-buffer runtime's Internal helpers: ProtobufList is the list type of repeated fields, which can be frozen. */
package com.google.protobuf;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class Internal {
    private static final ProtobufArrayList<Object> EMPTY = new ProtobufArrayList<>(new ArrayList<>());

    static {
        EMPTY.makeImmutable();
    }

    private Internal() {
    }

    /** List of a repeated field: makeImmutable() freezes it, isModifiable() tells whether it still accepts changes. */
    public interface ProtobufList<E> extends List<E>, RandomAccess {
        void makeImmutable();

        boolean isModifiable();
    }

    /** The shared frozen empty list. */
    @SuppressWarnings("unchecked")
    static <E> ProtobufList<E> emptyList() {
        return (ProtobufList<E>) EMPTY;
    }

    /** A changeable copy of the given elements. */
    static <E> ProtobufList<E> mutableCopy(Collection<E> elements) {
        return new ProtobufArrayList<>(elements);
    }

    private static final class ProtobufArrayList<E> extends AbstractList<E> implements ProtobufList<E> {
        private final ArrayList<E> items;
        private boolean modifiable = true;

        ProtobufArrayList(Collection<E> elements) {
            this.items = new ArrayList<>(elements);
        }

        @Override
        public E get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public E set(int index, E element) {
            check();
            return items.set(index, element);
        }

        @Override
        public void add(int index, E element) {
            check();
            items.add(index, element);
            modCount++;
        }

        @Override
        public E remove(int index) {
            check();
            modCount++;
            return items.remove(index);
        }

        @Override
        public void makeImmutable() {
            modifiable = false;
        }

        @Override
        public boolean isModifiable() {
            return modifiable;
        }

        private void check() {
            if (!modifiable) {
                throw new UnsupportedOperationException("list is frozen");
            }
        }
    }
}
