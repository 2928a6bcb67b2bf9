/*
 * Supplies the LinkedHashMap-backed steps of a map serializer. Each Object-typed override casts
 * its argument and delegates to a typed overload with the same name, so an argument of another
 * type fails with a ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Map serializer that builds its results as insertion-ordered {@link LinkedHashMap}s.
 */
public final class LinkedMapSerializer extends AbstractMapSerializer
{
    /**
     * Built once in the constructor from the key and value descriptors, then returned by every
     * getDescriptor call.
     */
    private final SerialDescriptor descriptor;

    public LinkedMapSerializer(KSerializer keySerializer, KSerializer valueSerializer)
    {
        super(keySerializer, valueSerializer, null);
        descriptor =  new LinkedHashMapDescriptor(keySerializer.getDescriptor(), valueSerializer.getDescriptor());
    }

    public void insertKeyValuePair(LinkedHashMap builder, int index, Object key, Object value)
    {
        // The index is ignored; a duplicate key replaces the earlier value but keeps that key's
        // first position.
        builder.put(key, value);
    }

    @Override
    public void insertKeyValuePair(Map builder, int index, Object key, Object value)
    {
        insertKeyValuePair((LinkedHashMap)builder, index, key, value);
    }

    @Override
    public SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public LinkedHashMap builder()
    {
        return new LinkedHashMap();
    }

    public int builderSize(LinkedHashMap builder)
    {
        // Reports twice the entry count; for example, a builder holding 3 entries gives 6.
        return builder.size() * 2;
    }

    @Override
    public int builderSize(Object builder)
    {
        return builderSize((LinkedHashMap)builder);
    }

    /**
     * Does nothing, because a LinkedHashMap grows as pairs are put.
     */
    public void checkCapacity(LinkedHashMap builder, int size)
    {
    }

    @Override
    public void checkCapacity(Object builder, int size)
    {
        checkCapacity((LinkedHashMap)builder, size);
    }

    public Map toResult(LinkedHashMap builder)
    {
        // The builder itself is the result; no copy is made.
        return builder;
    }

    @Override
    public Object toResult(Object builder)
    {
        return toResult((LinkedHashMap)builder);
    }

    public Iterator collectionIterator(Map map)
    {
        return map.entrySet().iterator();
    }

    @Override
    public Iterator collectionIterator(Object map)
    {
        return collectionIterator((Map)map);
    }

    public int collectionSize(Map map)
    {
        return map.size();
    }

    @Override
    public int collectionSize(Object map)
    {
        return collectionSize((Map)map);
    }

    /**
     * A LinkedHashMap argument is returned as it is, so later inserts change the caller's map; any
     * other Map is copied into a new LinkedHashMap in that map's iteration order.
     */
    public LinkedHashMap toBuilder(Map map)
    {
        Map candidate = map;
        if(!(candidate instanceof LinkedHashMap))
            candidate = null;
        LinkedHashMap linkedhashmap = (LinkedHashMap)candidate;
        if(linkedhashmap == null)
            linkedhashmap = new LinkedHashMap(map);
        return linkedhashmap;
    }

    @Override
    public Object toBuilder(Object map)
    {
        return toBuilder((Map)map);
    }
}
