/*
 * Declares three label operations: find a ContactLabel by name, build the list of type labels from
 * Resources, and resolve the label of a typed data entity.
 */
package unnamed;

import android.content.res.Resources;

import contacts.core.entities.DataEntityWithTypeAndLabel;

import java.util.ArrayList;

public interface ContactLabelProvider {

    ContactLabel findByName(String name);

    ArrayList<ContactLabel> buildTypeLabels(final Resources resources);

    ContactLabel resolveLabel(Resources resources, DataEntityWithTypeAndLabel entity);
}
