/*
 * Forwards message-type creation to the first factory in an array that supports the type.
 */
package unnamed;

public final class DelegatingMessageFactory implements MessageFactory {
    public MessageFactory[] factories;

    @Override
    public final MessageTypeInfo create(Class type) {
        MessageFactory[] factories = this.factories;
        // Order matters: when several factories support a type, the earliest one in the array
        // wins.
        for (MessageFactory factory : factories) {
            if (factory.supports(type)) {
                return factory.create(type);
            }
        }
        ErrorReporter.fail("No factory is available for message type: " + type.getName());
        // Reached only if ErrorReporter.fail returns normally.
        return null;
    }

    @Override
    public final boolean supports(Class type) {
        for (MessageFactory factory : factories) {
            if (factory.supports(type)) {
                return true;
            }
        }
        return false;
    }
}
