/*
 * Single-method callback that receives a ResponseData along with an int value.
 */
package unnamed;

public interface ResultCallback {
    void onResult(ResponseData responseData, int i);
}
