/*
 * Text-editing command that clears the whole buffer by replacing the range from 0 to the text's
 * length with an empty string.
 */
package unnamed;

public final class DeleteAllCommand implements TextEditCommand {

    @Override
    public final void applyTo(TextEditingBuffer buffer) {
        buffer.replace(0, ((GapTextBuffer) buffer.text).length(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    /**
     * Every instance is equal to every other, so the hash depends only on the class.
     */
    @Override
    public final int hashCode() {
        return KotlinReflection.factory.kotlinClassOf(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
