/*
 * Read-only base map. Lookups come from an abstract get, while key, value and entry views are
 * built lazily over the backingMap of a MapBackedView and cached in transient fields. Each method
 * that builds a view casts this to MapBackedView, so a concrete subclass must be one. Mutators
 * throw UnsupportedOperationException. The default Map methods go to j$.util.Map$_CC helpers in
 * two overloads: one takes j$ function types, the other takes java.util.function types converted
 * by the VivifiedWrapper classes.
 */
package app.encoders;

import j$.util.function.BiConsumer;
import j$.util.function.BiConsumer$VivifiedWrapper;
import j$.util.function.BiFunction;
import j$.util.function.BiFunction$VivifiedWrapper;
import j$.util.function.Function;
import j$.util.function.Function$VivifiedWrapper;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableMap implements Map, Serializable, j$.util.Map {
    /**
     * Caches are transient, so they are not serialized and are rebuilt on first use after
     * deserialization.
     */
    @CheckForNull public transient ImmutableMapEntrySet keySetCache;
    @CheckForNull public transient EntrySetView2 entrySetCache;
    @CheckForNull public transient ValuesView valuesCache;

    /**
     * Returns the set of the mappings in this map, creating it on first use.
     */
    @Override
    public final Set entrySet() {
        // The first call builds an EntrySetView2 over this map's backingMap and stores it. Later
        // calls, and hashCode, reuse that same object.
        EntrySetView2 result = entrySetCache;
        return (result == null)
                ? (entrySetCache =
                        new EntrySetView2(
                                (MapBackedView) this,
                                ((MapBackedView) this).backingMap,
                                1))
                : result;
    }

    @Override
    public final void forEach(BiConsumer biConsumer) {
        j$.util.Map$_CC.$default$forEach(this, biConsumer);
    }

    @Override
    public final void forEach(java.util.function.BiConsumer biConsumer) {
        // Wraps the platform BiConsumer so the j$ default receives its own function type; every
        // java.util.function overload here does the same conversion.
        j$.util.Map$_CC.$default$forEach(this, BiConsumer$VivifiedWrapper.convert(biConsumer));
    }

    @Override
    public final Object computeIfAbsent(Object obj, Function function) {
        // This default, like the compute and merge ones, writes through put or remove when a
        // mapping must change, so such a change ends in UnsupportedOperationException. A call that
        // changes nothing returns normally, e.g. a key already present.
        return j$.util.Map$_CC.$default$computeIfAbsent(this, obj, function);
    }

    @Override
    public final Object computeIfAbsent(Object obj, java.util.function.Function function) {
        return j$.util.Map$_CC.$default$computeIfAbsent(this, obj, Function$VivifiedWrapper.convert(function));
    }

    @Override
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        return j$.util.Map$_CC.$default$computeIfPresent(this, obj, biFunction);
    }

    @Override
    public final Object computeIfPresent(
            Object obj, java.util.function.BiFunction biFunction) {
        return j$.util.Map$_CC.$default$computeIfPresent(this, obj, BiFunction$VivifiedWrapper.convert(biFunction));
    }

    @Override
    public final Object compute(Object obj, BiFunction biFunction) {
        return j$.util.Map$_CC.$default$compute(this, obj, biFunction);
    }

    @Override
    public final Object compute(Object obj, java.util.function.BiFunction biFunction) {
        return j$.util.Map$_CC.$default$compute(this, obj, BiFunction$VivifiedWrapper.convert(biFunction));
    }

    @Override
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        return j$.util.Map$_CC.$default$merge(this, obj, obj2, biFunction);
    }

    @Override
    public final Object merge(Object obj, Object obj2, java.util.function.BiFunction biFunction) {
        return j$.util.Map$_CC.$default$merge(this, obj, obj2, BiFunction$VivifiedWrapper.convert(biFunction));
    }

    @Override
    public final Object putIfAbsent(Object obj, Object obj2) {
        return j$.util.Map$_CC.$default$putIfAbsent(this, obj, obj2);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        // remove(key, value) and both replace forms check the current mapping first; only a match
        // leads to remove or put and so to UnsupportedOperationException.
        return j$.util.Map$_CC.$default$remove(this, obj, obj2);
    }

    @Override
    public final Object replace(Object obj, Object obj2) {
        return j$.util.Map$_CC.$default$replace(this, obj, obj2);
    }

    @Override
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        return j$.util.Map$_CC.$default$replace(this, obj, obj2, obj3);
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        j$.util.Map$_CC.$default$replaceAll(this, biFunction);
    }

    @Override
    public final void replaceAll(java.util.function.BiFunction biFunction) {
        j$.util.Map$_CC.$default$replaceAll(this, BiFunction$VivifiedWrapper.convert(biFunction));
    }

    @Override
    public final boolean containsKey(@CheckForNull Object obj) {
        // A key counts as present only when get returns non-null, so a key mapped to null reads as
        // absent.
        return get(obj) != null;
    }

    @Override
    public final boolean containsValue(@CheckForNull Object obj) {
        // Shares one values view with values(), building and caching it on whichever call comes
        // first, and lets it do the search.
        ValuesView result = valuesCache;
        if (result == null) {
            result = valuesCache =
                    new ValuesView(
                            ((MapBackedView) this).backingMap,
                            1,
                            1);
        }
        return result.contains(obj);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        // Any Map compares equal when its entry set equals this one's, so the other map's class
        // does not matter.
        return obj == this || (obj instanceof Map && entrySet().equals(((Map) obj).entrySet()));
    }

    @Override
    @CheckForNull
    public final Object getOrDefault(@CheckForNull Object obj, @CheckForNull Object obj2) {
        Object result;
        result = get(obj);
        // A null from get, whether the key is missing or mapped to null, yields the caller's
        // default.
        return (result != null) ? result : obj2;
    }

    @Override
    public final int hashCode() {
        EntrySetView2 entrySetView2;
        entrySetView2 = entrySetCache;
        // Builds or reuses the same cached entry set as entrySet(), so hashing never creates a
        // second view.
        if (entrySetView2 == null) {
            entrySetView2 = entrySetCache =
                    new EntrySetView2(
                            (MapBackedView) this,
                            ((MapBackedView) this).backingMap,
                            1);
        }
        int hashCode = 0;
        for (Iterator iterator = entrySetView2.iterator(); iterator.hasNext(); ) {
            Object entry = iterator.next();
            // Summing makes the result independent of iteration order, e.g. entries hashing 10 and
            // -4 give 6; nulls add 0 and overflow wraps.
            hashCode += entry != null ? entry.hashCode() : 0;
        }
        return hashCode;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    /**
     * Subclasses supply the lookup; a null return marks a key as absent for containsKey and
     * getOrDefault.
     */
    @Override
    @CheckForNull
    public abstract Object get(@CheckForNull Object key);

    @Override
    public final Set keySet() {
        // The key set is an ImmutableMapEntrySet over this map and a new ValuesView. That view
        // differs from the one in values() only in its second argument (0 instead of 1), and it is
        // cached like the other views.
        ImmutableMapEntrySet result;
        result = keySetCache;
        return (result == null)
                ? (keySetCache =
                        new ImmutableMapEntrySet(
                                (MapBackedView) this,
                                new ValuesView(
                                        ((MapBackedView) this).backingMap,
                                        0,
                                        1)))
                : result;
    }

    /**
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @CheckForNull
    @Override
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @CheckForNull
    @Override
    public final Object remove(@CheckForNull Object obj) {
        throw new UnsupportedOperationException();
    }

    /** Returns a string representation of the map, implemented via iteration. */
    @Override
    public final String toString() {
        com.bumptech.glide.load.data.mediastore.a_2.b(1, "size");
        // Initial capacity is min(8, 2^30) = 8 characters; the builder grows as entries are
        // appended, so this only sets the first allocation.
        StringBuilder sb = new StringBuilder((int) Math.min(1 * 8L, 1073741824L));
        sb.append('{');
        boolean first = true;
        Iterator it = entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // The separator goes before every entry but the first, so two entries print as {a=1,
            // b=2}.
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.append('}').toString();
    }

    @Override
    public final Collection values() {
        ValuesView result = valuesCache;
        // This is the same lazy cache that containsValue uses, so both see one ValuesView
        // instance.
        return (result == null)
                ? (valuesCache =
                        new ValuesView(
                                ((MapBackedView) this).backingMap,
                                1,
                                1))
                : result;
    }
}
