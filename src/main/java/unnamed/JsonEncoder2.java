/*
 * Encoder that also exposes its JSON settings and accepts an element of type b through encodeJson.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

public interface JsonEncoder2 extends Encoder, StructureEncoder {
    JsonSettings getJsonConfig();

    void encodeJson(kotlinx.serialization.json.b element);
}
