/*
 * Abstract path operation whose subclasses supply their data as a byte array.
 */
package unnamed;

public abstract class ByteArrayProvider extends PathOperation {

    public abstract byte[] getBytes();
}
