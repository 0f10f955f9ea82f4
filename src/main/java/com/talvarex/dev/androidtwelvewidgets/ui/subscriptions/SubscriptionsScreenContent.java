/*
 * Composes the subscriptions screen: a full-size layout node with top-start alignment whose only
 * child is PurchaseList, given the activity's BillingViewModel and a buy callback. invoke takes
 * the composer and change flags. When it runs, it opens a reusable node, then creates or reuses
 * it. It pushes the measure policy, composition locals, composite key hash and modifier into the
 * node, emits the list, and then closes the node. The buy callback is a bound reference to the
 * activity's buyProduct and is rebuilt only when the activity instance changes.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.subscriptions;

import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel;

import androidx.compose.foundation.layout.BoxKt;
import unnamed.BoundMethodReference;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriptionsScreenContent implements Function2 {
    public final SubscriptionsActivity activity;

    public SubscriptionsScreenContent(SubscriptionsActivity subscriptionsActivity) {
        this.activity = subscriptionsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int i = SubscriptionsActivity.CONTENT_FLAGS;
        Composer composerImpl = (Composer) composer;
        // Low flag bits equal to 2 with bit 1 clear allow the whole content to be skipped.
        if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Modifier f = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Cached policy for top-start alignment; false means child minimum constraints are not
            // forced to match the parent's.
            MeasurePolicy rememberBoxMeasurePolicy =
                    BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(),
                            false);
            // The composer's long key hash folded to an int before it is stored on the node.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope =
                    composerImpl.getCurrentCompositionLocalMap();
            // Resolves any composed modifiers against this composer before they are stored on the
            // node.
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, f);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 function0 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be matched by the endNode call below, after the children are
            // emitted.
            composerImpl.startReusableNode();
            // While inserting, a fresh node is created with the ComposeUiNode constructor;
            // otherwise the node from the previous composition is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            Function2 function22 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            GeneralUtils.setIfChanged(composerImpl, function22, rememberBoxMeasurePolicy);
            Function2 function23 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            GeneralUtils.setIfChanged(composerImpl, function23,
                    currentCompositionLocalScope);
            Function2 function24 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on first insertion, or when it differs from the remembered
            // value, so an unchanged hash causes no node update.
            if (composerImpl.getInserting()
                    || !Intrinsics.areEqual(
                    composerImpl.rememberedValue(),
                    compositeKeyHash)) {
                GeneralUtils.bindInt(compositeKeyHash, composerImpl, compositeKeyHash, function24);
            }
            Function2 function25 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            GeneralUtils.setIfChanged(composerImpl, function25,
                    materialized);
            BillingViewModel billingViewModel =
                    this.activity.getBillingViewModel();
            // Keyed on the activity, so a new reference is built if a different activity instance
            // is passed in.
            boolean changed = composerImpl.changed(this.activity);
            SubscriptionsActivity subscriptionsActivity = this.activity;
            Object obj3 = composerImpl.rememberedValue();
            if (changed || obj3 == Composer.Companion.getEmpty()) {
                // Wraps activity.buyProduct as a one-argument function, so PurchaseList can call
                // it with a ProductUiModel.
                BoundMethodReference subscriptionsActivity$onCreate$1$1$1$1$
                = new BoundMethodReference(1, subscriptionsActivity,
                        SubscriptionsActivity.class, "buyProduct",
                        "buyProduct(Lcom/talvarex/dev/androidtwelvewidgets/ui/subscriptions/ProductUiModel;)V", 0);
                composerImpl.updateRememberedValue(subscriptionsActivity$onCreate$1$1$1$1$);
                obj3 = subscriptionsActivity$onCreate$1$1$1$1$;
            }
            // PurchaseList receives the same remembered reference on every recomposition until the
            // activity changes.
            PurchaseListKt.PurchaseList(billingViewModel, (Function1) (FunctionReference) obj3, composerImpl, 8);
            composerImpl.endNode();
            return Unit.INSTANCE;
        }
        // Skipping leaves the existing node and its children untouched.
        composerImpl.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
