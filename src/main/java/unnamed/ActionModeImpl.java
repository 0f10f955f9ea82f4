/*
 * Implements an action mode whose title, subtitle and custom view live in an ActionBarContextView,
 * while lifecycle events and item clicks go to an ActionModeCallback. The public fields are
 * assigned from outside and must be set before use, since most methods dereference the context
 * view, callback, context or menu without checks. invalidate and onInvalidateMenu ask the callback
 * to prepare the menu again, and finish reports destruction to it. The resource-id setters resolve
 * their strings through the stored context, then pass them to the CharSequence overloads.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements ActionModeApi {
    public ActionBarContextView actionBarContextView;
    public ActionModeCallback callback;
    public Context context;
    public WeakReference customView;
    public MenuBuilder menu;
    /**
     * Set by the first finish call, so later calls return early and onDestroyActionMode runs at
     * most once.
     */
    public boolean finished;

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }

        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    /**
     * Returns null when no custom view was set, when it was cleared with null, or once the weakly
     * held view has been collected.
     */
    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customView;
        return weakReference != null ? (View) weakReference.get() : null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    /**
     * Builds a new inflater on each call from the context view's own context, not from the context
     * field.
     */
    @Override
    public final MenuInflater getMenuInflater() {
        return new MenuInflaterWrapper(this.actionBarContextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBarContextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBarContextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBarContextView.J;
    }

    /**
     * Calls invalidate first so the callback has prepared the menu before the context view's field
     * is checked and used.
     */
    @Override
    public final void onInvalidateMenu(MenuBuilder menuBuilder) {
        invalidate();
        androidx.appcompat.widget.b performShowMenu = actionBarContextView.u;
        if (performShowMenu != null) {
            performShowMenu.n();
        }
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBarContextView.setCustomView(view);
        // Held weakly so the mode does not keep the view alive; passing null clears it.
        this.customView = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(int n) {
        this.setSubtitle(this.context.getString(n));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBarContextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int n) {
        this.setTitle(this.context.getString(n));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBarContextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        this.titleOptionalHint = titleOptional;
        this.actionBarContextView.setTitleOptional(titleOptional);
    }

    /**
     * Clicks go to the callback's wrapped callback, which must be an ActionModeCallbackWrapper or
     * the cast throws ClassCastException.
     */
    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return ((ActionModeCallbackWrapper) this.callback.wrappedCallback).onActionItemClicked(this, menuItem);
    }
}
