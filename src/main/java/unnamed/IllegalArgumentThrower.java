package unnamed;

public final class IllegalArgumentThrower {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
