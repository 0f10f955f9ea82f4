/*
 * Acts as one TextWatcher for five kinds of target, chosen by kind: a contacts DataEntityView, an
 * OrganizationView, an AppCompat SearchView, a Material SearchView, or an ObjectHolder holding an
 * AlertDialog. The first four react in onTextChanged and the last only in afterTextChanged, so
 * each edit reaches exactly one target.
 */
package unnamed;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppPickerActivity;
import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppPickerAdapter;

import contacts.core.ContactsException;
import contacts.core.entities.DataEntity;
import contacts.core.entities.MutableDataEntity;
import contacts.ui.view.DataEntityListView;
import contacts.ui.view.DataEntityView;
import contacts.ui.view.OrganizationView;

import java.util.List;

public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public FieldTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0: {
                DataEntityView view = (DataEntityView) target;
                DataEntity data = view.getData();
                // The instanceof check also rejects null, so views without data, or with data that
                // cannot be changed, skip the write; null text is stored as null.
                if (data != null && data instanceof MutableDataEntity) {
                    ((MutableDataEntity) data).d(s != null ? s.toString() : null);
                }
                if (s == null || s.length() == 0) {
                    DataEntityViewListener listener = view.t;
                    if (listener != null) {
                        EmptyDataViewListener emptyListener = (EmptyDataViewListener) listener;
                        // Clearing the field swaps the list's empty view: its data is passed with
                        // the list's entities to e.c, the view is removed, and the listener's
                        // replacement view becomes the new empty view.
                        DataEntityListView listView = (DataEntityListView) emptyListener.listView;
                        DataEntityView emptyView = listView.u;
                        if (emptyView == null) {
                            WidgetUtils2.throwUninitializedProperty("emptyDataView");
                            throw null;
                        }
                        List entities = listView.t;
                        DataEntity emptyData = emptyView.getData();
                        if (emptyData == null) {
                            throw new ContactsException("View data is null", null);
                        }
                        contacts.core.entities.e.c(entities, emptyData);
                        listView.removeView(emptyView);
                        listView.u = (DataEntityView) emptyListener.replacementView;
                    }
                }
                // True when characters are inserted at index 0 without replacing any, which covers
                // the first character typed into an empty field, for example start 0, before 0,
                // count 1.
                if (start == 0 && before == 0 && count > 0) {
                    DataEntityViewListener listener = view.t;
                    if (listener != null) {
                        DataEntityListView listView = (DataEntityListView) ((EmptyDataViewListener) listener).listView;
                        listView.b();
                    }
                }
                view.c();
                break;
            }
            case 1:
                ((OrganizationView) target).getData();
                break;
            case 2: {
                SearchView view = (SearchView) this.target;
                // The current query is kept in r0 before its emptiness is tested.
                boolean empty = TextUtils.isEmpty(view.r0 = view.G.getText());
                view.v(!empty);
                // The values 8 and 0 are View.GONE and View.VISIBLE: N is shown, and L hidden,
                // only when p0 is set, i0 is not set and the query is empty; otherwise N is
                // hidden.
                int visibility = 8;
                if (view.p0 && !view.i0 && empty) {
                    view.L.setVisibility(8);
                    visibility = 0;
                }
                view.N.setVisibility(visibility);
                view.r();
                view.u();
                // Only text that differs from the last seen query reaches the listener, which
                // filters the app picker's adapter. Because q0 is updated afterwards, repeating
                // the same text does not filter again.
                if (view.e0 != null && !TextUtils.equals(s, view.q0)) {
                    QueryTextListener listener = view.e0;
                    String query = s.toString();
                    AppPickerAdapter appPickerAdapter = ((AppPickerActivity) ((AppPickerQueryListener) listener).activity).appInfoAdapter;
                    if (appPickerAdapter == null) {
                        WidgetUtils2.throwUninitializedProperty("appInfoAdapter");
                        throw null;
                    }
                    appPickerAdapter.filter.filter(query);
                }
                view.q0 = s.toString();
                break;
            }
            // C is visible only while the text is non-empty.
            case 3:
                ((com.google.android.material.search.SearchView) this.target).C.setVisibility(s.length() > 0 ? 0 : 8);
                break;
            default:
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default: {
                // Only kinds other than 0 to 3 reach this branch. The button at -1, the dialog's
                // positive button, is enabled only for non-blank text, and a holder whose value is
                // still null is skipped.
                ObjectHolder holder = (ObjectHolder) target;
                boolean hasText = !(editable == null || TextChecks.isBlank(editable));
                AlertDialog dialog = (AlertDialog) holder.value;
                if (dialog != null) {
                    dialog.getButton(-1).setEnabled(hasText);
                }
                break;
            }
        }
    }
}
