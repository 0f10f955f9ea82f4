/*
 * Wraps another serial descriptor to describe the nullable form of the same type. Its serial name
 * is the delegate's name with a trailing '?', and it always reports itself nullable. The element,
 * annotation, kind and inline queries all forward to the delegate, and two wrappers are equal when
 * their delegates are.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NullableSerialDescriptor implements SerialDescriptor2, SerialNamesHolder {
    public final SerialDescriptor2 delegate;
    public final String serialName;
    public final Set items;

    public NullableSerialDescriptor(SerialDescriptor2 delegate) {
        this.delegate = delegate;
        this.serialName = delegate.getSerialName() + '?';
        // The serial names are obtained once, in the constructor, from
        // WidgetUtils2.cachedSerialNames for the delegate.
        this.items = WidgetUtils2.cachedSerialNames(delegate);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public Set getSerialNames() {
        return items;
    }

    @Override
    public boolean isNullable() {
        return true;
    }

    @Override
    public int getElementIndex(String name) {
        return delegate.getElementIndex(name);
    }

    @Override
    public int getElementsCount() {
        return delegate.getElementsCount();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof NullableSerialDescriptor) &&
                WidgetUtils2.areEqual(delegate, ((NullableSerialDescriptor) other).delegate));
    }

    @Override
    public ComposeWidgetHelper getKind() {
        return delegate.getKind();
    }

    @Override
    public String getElementName(int index) {
        return delegate.getElementName(index);
    }

    @Override
    public List getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public List getElementAnnotations(int index) {
        return delegate.getElementAnnotations(index);
    }

    @Override
    public int hashCode() {
        // Derived only from the delegate, which keeps it consistent with equals.
        return delegate.hashCode() * 31;
    }

    @Override
    public SerialDescriptor2 getElementDescriptor(int index) {
        return delegate.getElementDescriptor(index);
    }

    @Override
    public boolean isInline() {
        return delegate.isInline();
    }

    @Override
    public boolean isElementOptional(int index) {
        return delegate.isElementOptional(index);
    }

    @Override
    public String toString() {
        // Printed as the delegate's text followed by '?', so a delegate shown as Foo prints as
        // Foo?.
        return delegate + "?";
    }
}
