/*
 * Concrete BrowserBase with nothing added; the constructor passes the context, component name and
 * callback to it unchanged.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class BoundComponent extends BrowserBase {
   public BoundComponent(Context context, ComponentName componentName, ConnectionCallback callback) {
      super(context, componentName, callback);
   }
}
