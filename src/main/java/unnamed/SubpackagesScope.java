/*
 * Exposes the direct subpackages of one package in a module as a member scope. It reports no
 * classifier names; when the kind filter accepts packages, it asks the module for subpackages and
 * keeps those whose short names pass the caller's name filter, are not special, and whose package
 * view passes the flag check. The scope holds no cache, so each call queries the module again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class SubpackagesScope extends BaseMemberScope {
    public final ModuleContext module;
    public final QualifiedName fqName;

    public SubpackagesScope(ModuleContext module, QualifiedName fqName) {
        // getClass serves as a null check: a null module or name throws NullPointerException here,
        // before any field is set.
        module.getClass();
        fqName.getClass();
        this.module = module;
        this.fqName = fqName;
    }

    @Override
    public final Set getClassifierNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, ValueCallback valueCallback) {
        kindFilter.getClass();
        // If the filter does not accept packages, an empty list is returned and the module is
        // never queried.
        boolean bl = kindFilter.accepts(KindFilter.PACKAGES);
        List list = EmptyList.INSTANCE;
        if (!bl) {
            return list;
        }
        QualifiedName fqName = this.fqName;
        // At the root package, the top-level packages exclusion yields an empty list; below the
        // root the exclusion is ignored.
        if (fqName.isRoot() && kindFilter.excludes.contains(KindExclusion.TOP_LEVEL_PACKAGES)) {
            return list;
        }
        ModuleContext module = this.module;
        Collection collection = module.getSubPackagesOf(fqName, valueCallback);
        // The list is presized to the subpackage count, an upper bound, since filtered entries are
        // dropped.
        ArrayList arrayList = new ArrayList(collection.size());
        Iterator it = collection.iterator();
        while (true) {
            if (!it.hasNext()) {
                return arrayList;
            }
            QualifiedName subPackage = (QualifiedName) it.next();
            NamePart shortName = subPackage.shortName();
            shortName.getClass();
            boolean bl2 = false;
            // The name filter is applied first; names it rejects never reach getPackage.
            if ((Boolean) valueCallback.invoke(shortName)) {
                // Special names are skipped, so object stays null and nothing is added.
                if (shortName.isSpecial) {
                    bl2 = true;
                }
                kotlin.reflect.jvm.internal.impl.descriptors.impl.b object = null;
                if (!bl2) {
                    kotlin.reflect.jvm.internal.impl.descriptors.impl.b packageView = module.getPackage(fqName.child(shortName));
                    // Packages whose lazily computed flag is set are left out
                    if (!(Boolean) StorageUtils.getValue(packageView.x, kotlin.reflect.jvm.internal.impl.descriptors.impl.b.z[1])) {
                        object = packageView;
                    }
                }
                if (object != null) {
                    arrayList.add(object);
                }
            }
        }
    }

    /**
     * Describes the scope by its package name and module, built from their own string forms.
     */
    public final String toString() {
        return "subpackages of " + this.fqName + " from " + this.module;
    }
}
