package unnamed;

public final class CurrentTimeFunction extends MethodReferenceBase implements NoArgFunction {
    /**
     * Shared instance. The descriptor "()J" marks a method with no arguments returning long.
     */
    public static final CurrentTimeFunction INSTANCE = new CurrentTimeFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        // The long is boxed because invoke returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
