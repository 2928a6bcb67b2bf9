/*
 * LRU memory cache weighed by each CacheEntry's size, which demotes entries rather than dropping
 * them: whenever LruCache removes one, entryRemoved copies its key, value, extras and size into
 * the SecondaryMemoryCache held in listener.primary.
 */
package unnamed;

import androidx.collection.LruCache;

import coil.memory.MemoryCache$Key;

public final class MemoryCacheLru extends LruCache {
    public final MultiHandler listener;

    public MemoryCacheLru(int i, MultiHandler multiHandler) {
        super(i);
        this.listener = multiHandler;
    }

    /**
     * LruCache also calls this when a put replaces a key or when remove is called, so those
     * entries move to the secondary cache as well; newValue is ignored.
     */
    @Override
    public final void entryRemoved(boolean z, Object key, Object oldValue, Object newValue) {
        MemoryCache$Key memoryCache$Key = (MemoryCache$Key) key;
        CacheEntry oldEntry = (CacheEntry) oldValue;
        SecondaryMemoryCache secondaryCache = (SecondaryMemoryCache) this.listener.primary;
        secondaryCache.put(memoryCache$Key, oldEntry.value, oldEntry.extras, oldEntry.size);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        return ((CacheEntry) value).size;
    }
}
