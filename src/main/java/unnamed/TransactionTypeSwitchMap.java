/*
 * A table built once at class initialisation that gives each Room SQLiteTransactionType ordinal a
 * case number from 1 to 3 for switches on that enum. Each assignment is guarded, so a constant
 * missing at run time leaves only its own slot at 0.
 */
package unnamed;

import androidx.room.Transactor;

// Maps SQLiteTransactionType ordinals to switch case indices.
public abstract class TransactionTypeSwitchMap {
   public static final int[] $SwitchMap$androidx$room$Transactor$SQLiteTransactionType;

   static {
      // One slot per constant, so every ordinal present at run time is in range.
      int[] mapping = new int[Transactor.SQLiteTransactionType.values().length];
      try {
         mapping[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$androidx$room$Transactor$SQLiteTransactionType = mapping;
   }
}
