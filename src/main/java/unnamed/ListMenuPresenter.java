/*
 * Shows a MenuBuilder as a list. A lazily created MenuAdapter supplies the rows, refreshes follow
 * initForMenu and onUpdateMenuView, and a row click becomes performItemAction on the bound menu.
 * Opening a submenu builds a dialog around a second presenter of this class, wired to a
 * MenuDialogHelper, and then notifies this presenter's callback. The expanded menu view's
 * hierarchy state is saved and restored as a Bundle under one key.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class ListMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    public Context context;
    public MenuAdapter adapter;
    public ExpandedMenuView menuView;
    public final int itemLayoutRes;
    public LayoutInflater inflater;
    public MenuBuilder menu;
    public MenuPresenterCallback callback;

    public ListMenuPresenter(ContextWrapper context, int itemLayout) {
        this.itemLayoutRes = itemLayout;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Action views, action-item flagging and presenter ids go unused here, so these methods return
     * false or 0.
     */
    @Override
    public final boolean expandItemActionView(MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl item) {
        return false;
    }

    /**
     * menu must be bound here before onItemClick, which dereferences it. The context is replaced
     * only when one is already set, and the inflater is rebuilt only if it is null, so an existing
     * inflater keeps the constructor's context.
     */
    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(this.context);
            }
        }
        this.menu = menu;
        MenuAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        MenuPresenterCallback callback = this.callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final void onUpdateMenuView(boolean cleared) {
        MenuAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setCallback(MenuPresenterCallback callback) {
        throw null;
    }

    @Override
    public final boolean onOpenSubMenu(SubMenuBuilder subMenu) {
        boolean hasVisibleItems = subMenu.hasVisibleItems();
        Context context2 = subMenu.context;
        if (!hasVisibleItems) {
            return false;
        }
        // The helper is the nested presenter's callback and the dialog's click, key and dismiss
        // listener, so all dialog events route through it.
        MenuDialogHelper menuDialogHelper = new MenuDialogHelper();
        menuDialogHelper.subMenu = subMenu;
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context2);
        AlertParams alertParams = (AlertParams) alertDialogBuilder.params;
        ListMenuPresenter listMenuPresenter = new ListMenuPresenter(alertParams.context, LayoutIds.abc_list_menu_item_layout);
        menuDialogHelper.presenter = listMenuPresenter;
        listMenuPresenter.callback = menuDialogHelper;
        // The nested presenter is registered with the submenu first. Its adapter is then created
        // if needed and handed to the dialog as the list source.
        subMenu.addMenuPresenter(listMenuPresenter, context2);
        ListMenuPresenter listMenuPresenter2 = menuDialogHelper.presenter;
        MenuAdapter menuAdapter = listMenuPresenter2.adapter;
        if (menuAdapter == null) {
            menuAdapter = new MenuAdapter(listMenuPresenter2);
            listMenuPresenter2.adapter = menuAdapter;
        }
        alertParams.adapter = menuAdapter;
        alertParams.clickListener = menuDialogHelper;
        // A custom header view replaces the icon and title; otherwise both come from the submenu
        // header.
        View headerView = subMenu.headerView;
        if (headerView != null) {
            alertParams.customTitleView = headerView;
        } else {
            alertParams.icon = subMenu.headerIcon;
            alertParams.title = subMenu.headerTitle;
        }
        alertParams.keyListener = menuDialogHelper;
        menuDialogHelper.dialog = alertDialogBuilder.create();
        menuDialogHelper.dialog.setOnDismissListener(menuDialogHelper);
        // The window type and flags are set on the dialog's attributes before show().
        WindowManager.LayoutParams attributes = menuDialogHelper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 0x20000;
        menuDialogHelper.dialog.show();
        // This presenter's callback hears about the submenu only after the dialog is shown.
        MenuPresenterCallback callback = this.callback;
        if (callback != null) {
            callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        if (this.menuView == null) {
            return null;
        }
        Bundle state = new Bundle();
        SparseArray<Parcelable> viewStates = new SparseArray<>();
        View view = this.menuView;
        if (view != null) {
            view.saveHierarchyState(viewStates);
        }
        state.putSparseParcelableArray("android:menu:list", viewStates);
        return state;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        SparseArray viewStates = ((Bundle) state).getSparseParcelableArray("android:menu:list");
        if (viewStates != null) {
            this.menuView.restoreHierarchyState(viewStates);
        }
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        this.menu.performItemAction(this.adapter.getItem(position), this, 0);
    }
}
