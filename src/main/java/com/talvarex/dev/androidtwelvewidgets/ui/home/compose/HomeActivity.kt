/*
 * Hosts the home screen. The activity draws edge-to-edge Compose content and picks a status bar
 * color. It opens a dialog when an intent carries title and message extras. On every resume it
 * pushes storage and notification permission state into the view model and asks the billing view
 * model to refresh purchases and product labels. Its public methods are the actions the screen
 * content triggers. PromoEffect, a coroutine body, raises the promo flag on each resume when the
 * cooldown has passed, and HomeActivityLambda dispatches small callbacks by an integer kind.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home.compose

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.toArgb
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.afollestad.assent.askForPermissions
import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType
import com.talvarex.dev.androidtwelvewidgets.ui.subscriptions.SubscriptionsActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import unnamed.AppColors
import unnamed.ContextUtils
import unnamed.GenericDialogFragment
import unnamed.PermissionChecks
import unnamed.StringResources
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.talvarex.dev.androidtwelvewidgets.utils.rateApp

@AndroidEntryPoint(AppCompatActivity::class)
class HomeActivity : Hilt_HomeActivity() {
    
    /**
     * Hilt injects this during onCreate; it is read only from onResume and permission callbacks,
     * which run later.
     */
    @Inject
    lateinit var notificationManager: NotificationManager
    
    /**
     * viewModels() scopes both view models to this activity, so PromoEffect and
     * HomeActivityLambda, reaching them through the activity, share the screen's instances.
     */
    val homeViewModel: MainScreenViewModel by viewModels()
    
    val billingViewModel: BillingViewModel by viewModels()
    
    /**
     * Built once and reused by sendFeedback, both inside the chooser and as the direct fallback.
     */
    private val feedbackIntent: Intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:feedback@widgets.example")
        putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@widgets.example"))
        putExtra(Intent.EXTRA_SUBJECT, "[Android12Widgets] Feedback")
    }

    /**
     * Called from onResume and from both permission result callbacks, so view model state follows
     * grants made in system settings as well as in-app prompts.
     */
    private fun refreshPermissionState() {
        val skipPermissionExtra = homeViewModel.preferences.sharedPreferences.getBoolean("SKIP_STORAGE_PERMISSION", false)
        val storagePermissionState = PermissionChecks.hasReadStoragePermission(this)
        val notificationsPermissionState = PermissionChecks.areNotificationsEnabledOrLog(notificationManager)
        
        homeViewModel.apply {
            // With storage denied but the skip flag stored, this is still true; only when both are
            // false does it pass false.
            setForceRefresh(storagePermissionState || skipPermissionExtra)
            // premiumFlag receives the notifications-enabled result as it stands.
            premiumFlag.value = notificationsPermissionState
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            // HomeActivityContent receives this activity, which is how the composed screen reaches
            // the public methods below.
            HomeActivityContent(this@HomeActivity).invoke(currentComposer, 0)
        }

        // The status bar color is only drawn with this flag set and the translucent status flag
        // cleared, so both must come before the color assignment.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The color is chosen once per activity creation from ContextUtils.isDark.
        window.statusBarColor = if (ContextUtils.isDark(applicationContext)) {
            AppColors.darkStatusBar.toArgb()
        } else {
            AppColors.lightStatusBar.toArgb()
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                homeViewModel.galleryVisibleState.collect {
                }
            }
        }
        
        // Only the launching intent is checked here; later deliveries go through onNewIntent.
        intent?.also(this::showNotificationFromIntent)
    }
    
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles extras delivered to an activity instance that is already running.
        intent.let(this::showNotificationFromIntent)
    }
    
    override fun onResume() {
        super.onResume()
        // Runs on every resume, since permissions may have changed while the screen was away.
        refreshPermissionState()
        billingViewModel.apply {
            checkCachedPurchases()
            restorePurchases()
            queryProductLabels()
        }
    }
    
    private fun showNotificationFromIntent(intent: Intent) {
        // Missing extras become empty strings, which count as blank, so an intent without both
        // title and message shows nothing.
        val title = intent.getStringExtra("title").orEmpty()
        val message = intent.getStringExtra("message").orEmpty()
        val action = intent.getStringExtra("action").orEmpty()
        if (!title.isBlank() && !message.isBlank()) {
            // Action is passed even when empty; the dialog reads all three from its arguments.
            val notificationBundle = bundleOf(
                Pair("title", title),
                Pair("message", message),
                Pair("action", action)
            )
            GenericDialogFragment().apply {
                arguments = notificationBundle
            }.show(supportFragmentManager, "notification")
        }
    }

    /**
     * The callback re-reads permission state so premiumFlag reflects the user's answer.
     */
    fun requestPostNotificationPermission() {
        PermissionChecks.requestNotificationPermission(this) { refreshPermissionState() }
    }

    fun sendFeedback() {
        // The chooser is tried first; if it cannot start, the bare intent is started only when
        // some activity resolves it, otherwise a short toast appears.
        try {
            startActivity(Intent.createChooser(feedbackIntent, getString(StringResources.share_email_title)))
        } catch (e: ActivityNotFoundException) {
            if (feedbackIntent.resolveActivity(packageManager) != null) {
                startActivity(feedbackIntent)
            } else {
                Toast.makeText(this, getString(StringResources.share_no_intent_handler_found), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Without a browser the failure is only logged at debug level and nothing is shown.
     */
    fun openPrivacyPolicy() {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("https://widgets.example/privacy_policy.html")
            // The page opens in a separate task.
            intent.flags = intent.flags + Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logcat(LogPriority.DEBUG) { e.asLog() }
        }
    }

    fun openSubscriptions() {
        startActivity(Intent(this, SubscriptionsActivity::class.java))
    }

    fun requestToPinWidget(type: WidgetSubType) {
        // Passes a one-element list holding the subtype's widget class, plus its configure class.
        ContextUtils.requestPinWidget(this, listOf(type.widgetClass), type.widgetConfigureClass)
    }

    fun requestReadStoragePermission() {
        // When access is already granted the content refreshes directly without a prompt.
        if (PermissionChecks.hasReadStoragePermission(this)) {
            homeViewModel.setForceRefresh(true)
        } else {
            // Whatever the answer, refreshPermissionState runs, which also honors a stored skip
            // flag.
            askForPermissions(PermissionChecks.STORAGE_PERMISSION) { refreshPermissionState() }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}

/**
 * HomeActivityContent's effect (keyed on billing readiness and premium ownership): the promo
 * check that HomeActivity's setContent ran. [promoAvailable] is billing readiness.
 */
class PromoEffect(
    private val lifecycleOwner: LifecycleOwner,
    activity: HomeActivity,
    private val promoAvailable: State<Boolean>,
    private val isPremium: State<Boolean>,
    private val showPromo: MutableState<Boolean>,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Captured at construction, so the effect keeps the billing view model of the activity it was
     * built with.
     */
    private val billingViewModel = activity.billingViewModel

    // Shows the promo at most once per cooldown period while the screen is resumed
    private val block: suspend CoroutineScope.() -> Unit = {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Both states are read anew on each resume, so a purchase made since the last one
            // suppresses the promo.
            if (promoAvailable.value && !isPremium.value) {
                val lastPromoDisplay = billingViewModel.preferences.sharedPreferences
                    .getLong("KEY_LAST_PROMO_DISPLAY_TIMESTAMP", 0L)
                // With the defaults, a stored timestamp of 0 always passes; after a display, the
                // next one needs 7200 × 1000 = 7,200,000 ms, two hours, to elapse.
                if (System.currentTimeMillis() - lastPromoDisplay >=
                    billingViewModel.preferences.sharedPreferences.getLong("KEY_PROMO_COOLDOWN_SECONDS", 7200L) * 1000L
                ) {
                    showPromo.value = true
                    // The timestamp is written right after raising the flag; apply updates the
                    // in-memory preferences at once, so the next resume already sees it.
                    billingViewModel.preferences.sharedPreferences.edit()
                        .putLong("KEY_LAST_PROMO_DISPLAY_TIMESTAMP", System.currentTimeMillis())
                        .apply()
                }
            }
        }
    }

    /**
     * Lets this object be used as the suspend block; the body starts in the caller's context
     * without dispatching and returns the suspension marker while repeatOnLifecycle waits.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)
}

/**
 * Small callbacks of the home screen, told apart by [kind]: 0 skips the storage permission (stored
 * as SKIP_STORAGE_PERMISSION, and the content refreshes as when access is granted), 1 rates the app,
 * 3 ends the onboarding (the welcome screen's button).
 */
class HomeActivityLambda(private val activity: HomeActivity, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // Kind 2 and any other unlisted value throw.
        when (kind) {
            0 -> {
                activity.homeViewModel.preferences.sharedPreferences.edit().putBoolean("SKIP_STORAGE_PERMISSION", true).apply()
                activity.homeViewModel.setForceRefresh(true)
            }
            1 -> activity.rateApp()
            3 -> activity.homeViewModel.completeOnboarding()
            else -> throw IllegalArgumentException("HomeActivityLambda kind $kind")
        }
    }
}
