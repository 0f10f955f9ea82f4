/*
 * Lists the production widget types vertically and decides what a tap on a widget subtype does. A
 * premium subtype with none of its SKUs in purchases goes through billingClientWrapper: its
 * products are queried, and a purchase starts for the one matching the first SKU. Any other
 * subtype is pinned to the home screen directly. The list is built only inside the
 * requestStorageAccess callback, and in-app purchases are queried again on every onResume.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.talvarex.dev.androidtwelvewidgets.billing.BillingClientWrapper
import com.talvarex.dev.androidtwelvewidgets.databinding.FragmentHomeBinding
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetBuildVariant
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetType
import com.talvarex.dev.androidtwelvewidgets.service.Actions
import com.talvarex.dev.androidtwelvewidgets.service.actionOnService
import com.talvarex.dev.androidtwelvewidgets.utils.WallpaperUtils
import com.talvarex.dev.androidtwelvewidgets.utils.pinWidgetToHomescreen
import com.talvarex.dev.androidtwelvewidgets.utils.requestStorageAccess
import com.talvarex.dev.androidtwelvewidgets.utils.toastError

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Fragment() {

    /**
     * This is non-null only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!

    private val TAG = this::class.java.simpleName

    @Inject
    lateinit var billingClientWrapper: BillingClientWrapper

    /**
     * This is assigned only inside the requestStorageAccess callback, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var widgetTypeAdapter: WidgetTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Inject
    lateinit var wallpaperUtils: WallpaperUtils

    private var onWidgetClick: ((WidgetSubType) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends Actions.START through actionOnService each time the view is created.
        requireContext().actionOnService(Actions.START)

        billingClientWrapper.setOnPurchaseListener(object : BillingClientWrapper.OnPurchaseListener {
            override fun onPurchaseSuccess(purchase: Purchase) {
                onWidgetClick
            }

            override fun onPurchaseFailure(error: BillingClientWrapper.Error) {
                onWidgetClick
            }
        })
        requestStorageAccess {
            // Only widget types whose buildVariant is Prod are listed.
            widgetTypeAdapter = WidgetTypeAdapter(
                WidgetType.values().filter { it.buildVariant == WidgetBuildVariant.Prod }
                    .toMutableList(), requireContext()
            ).apply {
                onClick = { widgetSubType: WidgetSubType ->
                    // Premium widgets whose skus are not yet owned go through the purchase flow first
                    if (widgetSubType.isPremium && widgetSubType.type.skus.none { sku -> purchases.contains(sku) }) {
                        // Queries product details for all of the type's SKUs. A purchase starts
                        // only for the detail whose sku equals the first SKU, so an empty result
                        // or no match ends the flow without any message.
                        billingClientWrapper.queryProducts(
                            listener =
                            object : BillingClientWrapper.OnQueryProductsListener {
                                override fun onSuccess(products: List<SkuDetails>) {
                                    if (products.isEmpty()) return
                                    products.find { skuDetails ->
                                        skuDetails.sku == widgetSubType.type.skus.firstOrNull()
                                    }?.let { skuDetails ->
                                        billingClientWrapper.purchase(
                                            requireActivity(),
                                            skuDetails
                                        )
                                    }
                                }

                                override fun onFailure(error: BillingClientWrapper.Error) {
                                    // A failed query shows a toast and logs the billing response
                                    // code together with the debug message.
                                    requireActivity().toastError(
                                        "Something went wrong, please try again later"
                                    )
                                    Log.e(
                                        "Weather Purchase",
                                        "Failed to query products: [${error.responseCode}] ${error.debugMessage}"
                                    )
                                }
                            }, widgetSubType.type.skus
                        )
                    } else {
                        // Non-premium subtypes, and premium ones with at least one SKU in
                        // purchases, are pinned using the subtype's widget class.
                        requireContext().pinWidgetToHomescreen(widgetSubType.widgetClass.java)
                    }
                }
            }
            binding.recyclerviewWidgetsPreview.apply {
                setHasFixedSize(false)
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                adapter = widgetTypeAdapter
                isNestedScrollingEnabled = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only once, so the query repeats each time the fragment
        // comes back to the foreground.
        queryPurchases()

    }

    /**
     * Holds the SKU strings read by the onClick premium check; a subtype counts as owned if any
     * one of its SKUs is in this list.
     */
    val purchases = mutableListOf<String>()

    private fun queryPurchases() {
        // Only SkuType.INAPP purchases are requested, so subscriptions are left out; the
        // callback's first argument is ignored.
        billingClientWrapper.queryPurchases(SkuType.INAPP) { _, purchasesList ->
            purchasesList.clear()
            purchases.addAll(purchases)
            Log.d("DCIII", "Got ${purchasesList}",)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding on to
        // the destroyed view hierarchy.
        _binding = null
    }
}
