/*
 * Walks a JSON array by position. elementName turns a position into its decimal string tag, and
 * getElement parses that tag back to read the matching entry of the list b.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonArrayDecoder extends JsonTreeDecoderBase {
    public int index;
    public final kotlinx.serialization.json.a json;
    public final int size;

    public JsonArrayDecoder(JsonFormat format, kotlinx.serialization.json.a array) {
        super(format, null);
        this.json = array;
        this.size = array.b.size();
        this.index = -1;
    }

    /**
     * index starts at -1, so with size 3 the calls return 0, 1, 2 and then -1; an empty array
     * returns -1 at once since -1 >= -1.
     */
    @Override
    public int decodeElementIndex(SerialDescriptor serialDescriptor) {
        int current = this.index;
        if (current >= this.size - 1) {
            return -1;
        }
        int next = current + 1;
        this.index = next;
        return next;
    }

    @Override // unnamed.JsonTreeDecoderBase
    public kotlinx.serialization.json.b getElement(String tag) {
        return (kotlinx.serialization.json.b) this.json.b.get(Integer.parseInt(tag));
    }

    @Override
    public kotlinx.serialization.json.b getJson() {
        return this.json;
    }

    @Override
    public String elementName(SerialDescriptor serialDescriptor, int index) {
        return String.valueOf(index);
    }
}
