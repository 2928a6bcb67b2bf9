/*
 * Fixed set of HTTP methods: GET, HEAD, OPTIONS, and a TRACE method built from its name.
 */
package unnamed;

import java.util.Set;

public abstract class SupportedEventTypes {
    public static final Set<HttpMethod> supported = CollectionUtils.setOf(new HttpMethod[]{HttpMethod.GET, HttpMethod.HEAD, HttpMethod.OPTIONS, new HttpMethod("TRACE")});
}
