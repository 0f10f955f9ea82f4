/*
 * Property delegate that reads and writes a value in a Bundle obtained from the receiver through
 * BundleDelegateKt$intentExtras$2. getValue passes that object and the property to the key's
 * unpackValue. setValue stores the value under the key's name, or under the property name when
 * that name is null, and then calls the optional listener with the receiver and the bundle.
 */
package com.talvarex.dev.androidtwelvewidgets.utils;

import android.os.Bundle;

import kotlin.Pair;

import unnamed.BroadcastRecord;
import unnamed.Function2;
import unnamed.MapUtils;
import unnamed.PropertyReference;

public final class BundleDelegate {
    public final BroadcastRecord key;
    /**
     * Optional; when null, setValue only writes to the bundle.
     */
    public final Function2
            listener;

    public BundleDelegate(BroadcastRecord broadcastRecord,
            Function2 function2) {
        BundleDelegateKt$intentExtras$2 extrasGetter = BundleDelegateKt$intentExtras$2.INSTANCE;
        this.key = broadcastRecord;
        this.listener = function2;
    }

    public final Object getValue(Object obj, PropertyReference propertyReference) {
        propertyReference.getClass();
        Object extras = BundleDelegateKt$intentExtras$2.INSTANCE.get(obj);
        return this.key.unpackValue(
                extras,
                propertyReference);
    }

    public final void setValue(Object obj, PropertyReference propertyReference, Object obj2) {
        propertyReference.getClass();
        Object obj3 = BundleDelegateKt$intentExtras$2.INSTANCE.get(obj);
        Bundle bundle = (Bundle) obj3;
        // Throws NullPointerException if the receiver yields no bundle, before anything is
        // written.
        bundle.getClass();
        propertyReference.getClass();
        // Falls back to the property name when no explicit key is set
        String str = (String) this.key.name;
        if (str == null) {
            str = propertyReference.getName();
        }
        // putAll with a one-entry map adds or replaces just that one key; with a null name and a
        // property named count, the value is stored under count.
        bundle.putAll(
                MapUtils.singletonMap(
                        new Pair(
                                str, obj2)));
        Function2 function2 = this.listener;
        // Runs after the write, so the listener sees the bundle already holding the new value.
        if (function2 != null) {
            function2.invoke(obj, obj3);
        }
    }
}
