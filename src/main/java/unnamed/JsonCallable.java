/*
 * Deferred call that passes a stored nd instance and JSONObject to one static method of nd, chosen
 * by id each time invoke runs.
 */
package unnamed;

import com.chartboost.sdk.impl.nd;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;

/** Calls one of the JSON handlers of {@link nd}, selected by id. */
public final class JsonCallable implements Function0 {
    /**
     * Ids 0 through 9 map in turn to k, j, a, i, h, g, f, e, d and c; any other id, including
     * negatives, calls nd.b.
     */
    public final int id;
    public final nd source;
    public final JSONObject json;

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return nd.k(source, json);
            case 1:
                return nd.j(source, json);
            case 2:
                return nd.a(source, json);
            case 3:
                return nd.i(source, json);
            case 4:
                return nd.h(source, json);
            case 5:
                return nd.g(source, json);
            case 6:
                return nd.f(source, json);
            case 7:
                return nd.e(source, json);
            case 8:
                return nd.d(source, json);
            case 9:
                return nd.c(source, json);
            default:
                return nd.b(source, json);
        }
    }

    /**
     * id is the last parameter here, although it is the first field.
     */
    public JsonCallable(nd source, JSONObject json, int id) {
        this.id = id;
        this.source = source;
        this.json = json;
    }
}
