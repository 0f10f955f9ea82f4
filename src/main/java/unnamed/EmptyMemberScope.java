/*
 * A MemberIndex that holds nothing: every name set is empty, single lookups return null, and
 * findMembers returns an empty list. It has no state, so the single INSTANCE serves every caller.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class EmptyMemberScope implements MemberIndex {
   public static final EmptyMemberScope INSTANCE = new EmptyMemberScope();

   @Override
   public final Set getMemberNames() {
      return (Set) EmptySet.INSTANCE;
   }

   @Override
   public final IndexedMember findMember(Name2 name) {
      return null;
   }

   @Override
   public final Collection findMembers(Name2 name) {
      return (Collection) EmptyList.INSTANCE;
   }

   @Override
   public final IndexedEntry findEntry(Name2 name) {
      return null;
   }

   @Override
   public final Set getEntryNames() {
      return (Set) EmptySet.INSTANCE;
   }

   @Override
   public final Set getVariableNames() {
      return (Set) EmptySet.INSTANCE;
   }
}
