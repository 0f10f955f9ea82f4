/*
 * A List extended with one method that returns a List.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List {
   List toPlainList();
}
