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
    private final SerialDescriptor descriptor;

    public LinkedMapSerializer(KSerializer kSerializer, KSerializer kSerializer2)
    {
        super(kSerializer, kSerializer2, null);
        descriptor =  new LinkedHashMapDescriptor(kSerializer.getDescriptor(), kSerializer2.getDescriptor());
    }

    /**
     * The index is ignored. A duplicate key replaces the earlier value but keeps that key's
     * original insertion position.
     */
    public void insertKeyValuePair(LinkedHashMap linkedhashmap, int i, Object obj, Object obj1)
    {
        linkedhashmap.put(obj, obj1);
    }

    @Override
    public void insertKeyValuePair(Map map, int i, Object obj, Object obj1)
    {
        insertKeyValuePair((LinkedHashMap)map, i, obj, obj1);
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

    /**
     * Keys and values count as separate elements, so three entries report 6.
     */
    public int builderSize(LinkedHashMap linkedhashmap)
    {
        return linkedhashmap.size() * 2;
    }

    @Override
    public int builderSize(Object obj)
    {
        return builderSize((LinkedHashMap)obj);
    }

    /**
     * Nothing to do, since LinkedHashMap grows on demand.
     */
    public void checkCapacity(LinkedHashMap linkedhashmap, int i)
    {
    }

    @Override
    public void checkCapacity(Object obj, int i)
    {
        checkCapacity((LinkedHashMap)obj, i);
    }

    /**
     * Returns the builder itself without copying, so the result and builder are one object.
     */
    public Map toResult(LinkedHashMap linkedhashmap)
    {
        return linkedhashmap;
    }

    @Override
    public Object toResult(Object obj)
    {
        return toResult((LinkedHashMap)obj);
    }

    public Iterator collectionIterator(Map map)
    {
        return map.entrySet().iterator();
    }

    @Override
    public Iterator collectionIterator(Object obj)
    {
        return collectionIterator((Map)obj);
    }

    public int collectionSize(Map map)
    {
        return map.size();
    }

    @Override
    public int collectionSize(Object obj)
    {
        return collectionSize((Map)obj);
    }

    /**
     * An existing LinkedHashMap is reused, so decoding into it mutates the caller's map; any other
     * map is copied, keeping its iteration order.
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
    public Object toBuilder(Object obj)
    {
        return toBuilder((Map)obj);
    }
}
