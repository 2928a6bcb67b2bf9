/*
 * Builds the real SerialDescriptor from a Function0 supplier only when a descriptor method is
 * first called. Every interface method resolves the descriptor through getLazyDescriptor and
 * forwards its arguments unchanged, so results and exceptions, such as a bad element index, come
 * from the wrapped descriptor.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function0;

// Delegates every call to a descriptor that is created on first use.
public final class LazySerialDescriptor implements SerialDescriptor {
    /**
     * Holds the supplier; calling getValue on it yields the descriptor that every method forwards
     * to.
     */
    public final SynchronizedLazyImpl lazyDescriptor;

    public LazySerialDescriptor(Function0 function0) {
        this.lazyDescriptor = new SynchronizedLazyImpl(function0);
    }

    public final SerialDescriptor getLazyDescriptor() {
        // Throws ClassCastException if the supplier returns something that is not a
        // SerialDescriptor, and it does so on the first forwarded call.
        return (SerialDescriptor)this.lazyDescriptor.getValue();
    }

    /**
     * Index-based methods pass n through as is, so range checks belong to the wrapped descriptor.
     */
    @Override
    public final List getElementAnnotations(int n) {
        return this.getLazyDescriptor().getElementAnnotations(n);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int n) {
        return this.getLazyDescriptor().getElementDescriptor(n);
    }

    @Override
    public final int getElementIndex(String string2) {
        return this.getLazyDescriptor().getElementIndex(string2);
    }

    @Override
    public final String getElementName(int n) {
        return this.getLazyDescriptor().getElementName(n);
    }

    @Override
    public final int getElementsCount() {
        return this.getLazyDescriptor().getElementsCount();
    }

    @Override
    public final DescriptorKind getKind() {
        return this.getLazyDescriptor().getKind();
    }

    @Override
    public final String getSerialName() {
        return this.getLazyDescriptor().getSerialName();
    }

    @Override
    public final boolean isElementOptional(int n) {
        return this.getLazyDescriptor().isElementOptional(n);
    }
}
