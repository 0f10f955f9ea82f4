/*
 * A read-only list view whose every operation switches on kind. In regex mode, size and elements
 * come from the Matcher held by the builder. In plain mode, calls go to the wrapped List. Searches
 * in regex mode treat non-String arguments as absent before using the inherited search. Only plain
 * mode supplies its own IndexedListIterator; regex mode uses the inherited iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;

// kind 0 exposes the groups of a regex match, kind 1 wraps a plain list
public final class MatchGroupList extends ListBase {
   public final int kind;
   public final Object source;

   public MatchGroupList(List source) {
      super(0);
      this.kind = 1;
      this.source = source;
   }

   public MatchGroupList(RetrofitBuilder builder) {
      super(0);
      this.kind = 0;
      this.source = builder;
   }

   @Override
   public final int size2() {
      switch (this.kind) {
         case 0:
            // groupCount excludes group 0, the whole match, so one is added: a pattern with two
            // groups gives size 3.
            return ((Matcher)((RetrofitBuilder) source).matcher).groupCount() + 1;
         default:
            return ((List)source).size();
      }
   }

   @Override
   public boolean contains(Object element) {
      switch (this.kind) {
         case 0:
            // Groups are strings, so any other type cannot be present and is rejected without
            // searching.
            return element instanceof String ? super.contains((String)element) : false;
         default:
            return super.contains(element);
      }
   }

   @Override
   public final Object get(int index) {
        switch (this.kind) {
            case 0:
               String group = ((Matcher)((RetrofitBuilder) source).matcher).group(index);
               // Matcher.group returns null for an optional group that did not take part, which is
               // exposed here as an empty string.
               return group == null ? "" : group;
            default:
               return ((List) source).get(kotlin.collections.a.X0(index, this));
      }
   }

   @Override
   public int indexOf(Object element) {
      switch (this.kind) {
         case 0:
            // As in contains, a non-String argument is reported as not found (-1).
            return element instanceof String ? super.indexOf((String)element) : -1;
         default:
            return super.indexOf(element);
      }
   }

   @Override
   public Iterator iterator() {
      switch (this.kind) {
         case 1:
            return new IndexedListIterator(this, 0);
         default:
            return super.iterator();
      }
   }

   @Override
   public int lastIndexOf(Object element) {
      switch (this.kind) {
         case 0:
            return element instanceof String ? super.lastIndexOf((String)element) : -1;
         default:
            return super.lastIndexOf(element);
      }
   }

   @Override
   public ListIterator listIterator() {
      switch (this.kind) {
         case 1:
            return new IndexedListIterator(this, 0);
         default:
            return super.listIterator();
      }
   }

   @Override
   public ListIterator listIterator(int index) {
      switch (this.kind) {
         case 1:
            // The iterator starts at the requested position, so listIterator(2) first yields the
            // element at index 2.
            return new IndexedListIterator(this, index);
         default:
            return super.listIterator(index);
      }
   }
}
