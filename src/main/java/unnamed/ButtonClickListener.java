/*
 * Routes a View click to one of several unrelated actions, chosen by the int id fixed at
 * construction. target holds the object that action works on and is cast to whatever type that id
 * expects. Id 0 finishes an action-mode wrapper, 1 sends alert-dialog button messages, 2 runs a
 * debounced callback, 3 reports a dialog action button, 4 and 5 run navigation menu items, and any
 * other id collapses the toolbar's expanded action view. The id and target must agree, or the cast
 * in onClick throws ClassCastException.
 */
package unnamed;

import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

public final class ButtonClickListener implements View.OnClickListener {

    public final int id;

    public final Object target;

    /**
     * Only the DialogActionButtonLayout constructor sets this; it stays null after the (int,
     * Object) constructor, and only case 3 reads it.
     */
    public WhichButton which;

    /**
     * Fixes id to 3, so each click reaches the dialog's onActionButtonClicked$core with this
     * button kind.
     */
    public ButtonClickListener(DialogActionButtonLayout dialogActionButtonLayout, WhichButton whichButton) {
        this.id = 3;
        this.target = dialogActionButtonLayout;
        this.which = whichButton;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        // Case 5 reuses this as a flag: it stays 1 when the menu view must be refreshed after the
        // click, and is set to 0 when no item was checked.
        int i2 = 1;
        MenuItemModel expandedItem = null;
        Message message2 = null;
        switch (i) {
            case 0:
                ((ActionModeWrapper) this.target).finish();
                return;
            case 1:
                AlertDialogController controller = (AlertDialogController) this.target;
                Message message;
                // Only the clicked button with a stored message gets a message sent, and
                // Message.obtain(message) sends a copy, so the stored template is not consumed and
                // works again on later clicks.
                if (view == controller.positiveButton && (message = controller.positiveMessage) != null) {
                    message2 = Message.obtain(message);
                } else if (view == controller.negativeButton && (message = controller.negativeMessage) != null) {
                    message2 = Message.obtain(message);
                } else if (view == controller.neutralButton && (message = controller.neutralMessage) != null) {
                    message2 = Message.obtain(message);
                }
                if (message2 != null) {
                    message2.sendToTarget();
                }
                // Runs after every button, even one with no message: what-code 1 is posted to the
                // controller's handler with the dialog interface as its object.
                controller.handler.obtainMessage(1, controller.dialogInterface).sendToTarget();
                return;
            case 2:
                // getClass() throws NullPointerException on a null view before the shared gate is
                // touched.
                view.getClass();
                // Debounce: ignore clicks until the posted reset runs
                if (BorderModifier.enabled) {
                    // BorderModifier.enabled is static, so the gate is shared by every id-2
                    // listener; any click arriving before the posted ClickGateReset runs is
                    // dropped without calling the callback.
                    BorderModifier.enabled = false;
                    view.post(ClickGateReset.INSTANCE);
                    ((Function1Like) this.target).invoke(view);
                    return;
                }
                return;
            case 3:
                ((DialogActionButtonLayout) this.target).getDialog().onActionButtonClicked$core(this.which);
                return;
            case 4:
                NavigationBarItemView navigationBarItemView = (NavigationBarItemView) view;
                MenuItemModel itemData = navigationBarItemView.getItemData();
                NavigationBarMenuView navigationBarMenuView = (NavigationBarMenuView) this.target;
                MenuHolder menuHolder = navigationBarMenuView.g0;
                com.google.android.material.navigation.b presenter = navigationBarMenuView.f0;
                // The boolean from performItemAction, together with the item's checkable and
                // checked state, decides whether the bar marks the item.
                boolean performed = menuHolder.menu.performItemAction(itemData, presenter, 0);
                // Marks the item when it is checkable and either the action returned false or the
                // item is already checked; a checkable item whose action returned true and stays
                // unchecked is not marked.
                if (itemData != null && itemData.isCheckable() && (!performed || itemData.isChecked())) {
                    navigationBarMenuView.setCheckedItem(itemData);
                    return;
                }
                return;
            case 5:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                NavMenuPresenter menuPresenter = (NavMenuPresenter) this.target;
                NavMenuAdapter adapter = menuPresenter.adapter;
                if (adapter != null) {
                    // The flag is raised before the item action and lowered only after
                    // setCheckedItem, so both steps run while it is set; a null adapter skips this
                    // step.
                    adapter.updateSuspended = true;
                }
                MenuItemModel itemData2 = navigationMenuItemView.getItemData();
                boolean result = menuPresenter.menu.performItemAction(itemData2, menuPresenter, 0);
                // Only a checkable item whose action returned true is checked, and only then does
                // updateMenuView(false) run, after the flag has been lowered.
                if (itemData2 != null && itemData2.isCheckable() && result) {
                    menuPresenter.adapter.setCheckedItem(itemData2);
                } else {
                    i2 = 0;
                }
                NavMenuAdapter adapter2 = menuPresenter.adapter;
                if (adapter2 != null) {
                    adapter2.updateSuspended = false;
                }
                if (i2 != 0) {
                    menuPresenter.updateMenuView(false);
                    return;
                }
                return;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                ToolbarExpandedPresenter expandedPresenter = toolbar.g0;
                if (expandedPresenter != null) {
                    expandedItem = expandedPresenter.currentExpandedItem;
                }
                // With no presenter, or no expanded item, the click does nothing.
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
        }
    }

    /**
     * Generic constructor for every id; which stays null here, so id 3 is meant to use the other
     * constructor.
     */
    public ButtonClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }
}
