/*
 * Creates three stores once per holder; only the primary one is returned through StoreOwner.
 */
package unnamed;

public final class StoreHolder implements StoreOwner {
    public final PrimaryStore primary = new PrimaryStore();
    public final SecondaryStore secondary = new SecondaryStore();
    public final MutableRegistry tertiary = new MutableRegistry();

    @Override
    public final PrimaryStore getPrimary() {
        return primary;
    }
}
