/*
 * Holds one shared logger, created at class load, for the Ktor default transformers.
 */
package unnamed;

public abstract class DefaultTransformersHolder {
    public static final Logger2 defaultTransformersKey = LoggerProvider.getLogger("io.ktor.client.plugins.defaultTransformers");
}
