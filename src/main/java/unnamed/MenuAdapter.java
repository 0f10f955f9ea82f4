/*
 * Lists a presenter's menu items that are not action items, leaving out the expanded item when it
 * is among them. The field checkedPosition records where that item sits in the full list, and
 * getCount and getItem shift around it; it is recomputed on construction and on every
 * notifyDataSetChanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    public final ListMenuPresenter presenter;
    public int checkedPosition = -1;

    public MenuAdapter(ListMenuPresenter listMenuPresenter) {
        super();
        this.presenter = listMenuPresenter;
        this.updateCheckedPosition();
    }

    /**
     * Sets checkedPosition to the expanded item's index among the non-action items, compared by
     * identity. It is -1 when there is no expanded item or the item is not in that list.
     */
    public void updateCheckedPosition() {
        int count;
        MenuModel menu = this.presenter.menu;
        MenuEntry item = menu.expandedItem;
        if (item != null) {
            menu.flagActionItems();
            ArrayList itemArr = menu.nonActionItems;
            count = itemArr.size();
            for (int i = 0; i < count; i++) {
                if ((MenuEntry) itemArr.get(i) == item) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }
        this.checkedPosition = -1;
    }

    @Override  // android.widget.Adapter
    public MenuEntry getItem(int i) {
        MenuModel menu = this.presenter.menu;
        menu.flagActionItems();
        ArrayList itemArr = menu.nonActionItems;
        // Positions at or past the hidden item move up by one: with checkedPosition 2, index 2
        // returns the item at 3, while index 1 stays at 1.
        int checkedPosition = this.checkedPosition;
        // The checked item is left out of the list
        if (checkedPosition >= 0 && i >= checkedPosition) {
            ++i;
        }
        return (MenuEntry) itemArr.get(i);
    }

    @Override  // android.widget.Adapter
    public int getCount() {
        MenuModel menu = this.presenter.menu;
        menu.flagActionItems();
        int size = menu.nonActionItems.size();
        return this.checkedPosition < 0 ? size : size - 1;
    }

    @Override  // android.widget.Adapter
    public long getItemId(int i) {
        return (long) i;
    }

    @Override  // android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A given row view is reused; otherwise a new one is inflated from the presenter's layout
        // without attaching it to the parent.
        if (view == null) {
            ListMenuPresenter listMenuPresenter = this.presenter;
            view = listMenuPresenter.inflater.inflate(listMenuPresenter.itemLayoutRes, viewGroup, false);
        }
        ((MenuItemView) view).bindItem(this.getItem(i));
        return view;
    }

    @Override  // android.widget.BaseAdapter
    public void notifyDataSetChanged() {
        // The hidden position is refreshed before observers are told, so getCount and getItem
        // agree with the new menu.
        this.updateCheckedPosition();
        super.notifyDataSetChanged();
    }
}
