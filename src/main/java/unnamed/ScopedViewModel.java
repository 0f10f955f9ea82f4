/*
 * When cleared, this ViewModel lets the base class run its own onCleared first. It then resolves
 * the ScopeEntryPoint registered for its scope key through GlobalContext and clears the
 * LifecycleScopeDelegate returned by that entry point's provider.
 */
package unnamed;

public final class ScopedViewModel extends ViewModel {
    public final ViewModelStoreKey scope;

    public final MenuWindowListener args;

    public ScopedViewModel(ViewModelStoreKey scope, MenuWindowListener args) {
        this.scope = scope;
        this.args = args;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        ScopeEntryPoint location = (ScopeEntryPoint) GlobalContext.resolve(ScopeEntryPoint.class, scope);
        LifecycleScopeDelegate lifecycleScopeDelegate =
                (LifecycleScopeDelegate) ((ViewModelStoreKey) location).scopeDelegateProvider.get();
        lifecycleScopeDelegate.clear();
    }
}
