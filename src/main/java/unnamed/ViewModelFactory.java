/*
 * A ViewModel factory whose kind, not the requested class, decides the result: kind 0 creates
 * androidx.fragment.app.v with true, and any other kind creates a DefaultViewModel.
 */
package unnamed;

public final class ViewModelFactory implements ViewModelProviderFactory {
   public final int factoryKind;

   public ViewModelFactory(int factoryKind) {
      this.factoryKind = factoryKind;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      switch (this.factoryKind) {
         case 0:
            return new androidx.fragment.app.v(true);
         default:
            return new DefaultViewModel();
      }
   }
}
