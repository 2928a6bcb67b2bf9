/*
 * Predicate that casts each tested object to AnnotatedAndMetadata and returns
 * StdKeyDeserializers.a on it; any other type throws ClassCastException.
 */
package unnamed;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;

import java.util.function.Predicate;

public final class KeyDeserializerPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return StdKeyDeserializers.a((AnnotatedAndMetadata) obj);
    }
}
