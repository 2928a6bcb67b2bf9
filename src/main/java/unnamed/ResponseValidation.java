/*
 * Sets up, once at class load, a typed attribute key named ValidateMark for an empty marker value,
 * and a logger for the Ktor client's default response validation.
 */
package unnamed;

public abstract class ResponseValidation {
    public static final TypedKey validateMarkKey;
    public static final Logger2 logger;

    static {
        TypeDescriptor info;
        ClassRef classRef = ReflectionHelper.classRefOf(EmptyValue.class);
        TypeRef typeRef;
        // Fall back to no type reference when the lookup fails.
        try {
            typeRef = ReflectionHelper.typeRefOf(EmptyValue.class);
        } catch (Throwable t) {
            typeRef = null;
        }
        // The descriptor may carry a null type reference.
        info = new TypeDescriptor(classRef, typeRef);

        validateMarkKey = new TypedKey("ValidateMark", info);
        logger = LoggerProvider.named("io.ktor.client.plugins.DefaultResponseValidation");
    }
}
