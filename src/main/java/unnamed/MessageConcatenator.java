package unnamed;

public final class MessageConcatenator {
    /**
     * The prefix goes first: concat("k", "duplicate key: ") gives "duplicate key: k".
     */
    public static String concat(String value, String prefix) {
        return prefix + value;
    }
}
