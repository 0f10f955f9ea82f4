/*
 * Base for widget configure screens. onCreate reads the widget id, sets a canceled result in
 * advance, and builds Compose content from overridable slots around a view model keyed to that id.
 * The view model holds the config being edited, and both the app picker result and the Add flow
 * write through it. Add runs strictly in order: save the config and wait for the callback,
 * broadcast an update to the widget's provider, start the supervisor, set the OK result, then run
 * the review flow and finish. Subclasses customise the preview, the options, the footer and
 * updateWidget.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.billing.BillingViewModel
import com.talvarex.dev.androidtwelvewidgets.data.widgetconfig.WidgetConfigRepositoryImpl
import com.talvarex.dev.androidtwelvewidgets.service.v2.SupervisorStarter
import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.PickAppContract
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.AppSelectionView
import com.talvarex.dev.androidtwelvewidgets.ui.newwidgets.NewWidgetsBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import unnamed.ColorPreferences

/**
 * The configure screen of a placed widget (the host starts it with EXTRA_APPWIDGET_ID). It shows
 * the widget's preview, the subclass's options and the Add button. The result stays
 * RESULT_CANCELED, so the host drops the widget, unless Add runs through [onAddButtonClick].
 */
@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseComposeConfigurationActivity : Hilt_BaseComposeConfigurationActivity() {

    /**
     * Both injected fields are filled by Hilt before onCreate's body runs, so the view model
     * factory below can read them.
     */
    @Inject
    lateinit var prefsStore: ColorPreferences

    @Inject
    lateinit var widgetConfigRepository: WidgetConfigRepositoryImpl

    /**
     * The screen's state: the widget's stored config (or a new one) and the colours it resolves to.
     * Built from the Hilt-injected repository and settings for this screen's widget id; it outlives
     * configuration changes.
     */
    val viewModel: BaseViewModel by viewModels {
        // The factory reads appWidgetId when the view model is first created, which is at
        // addObserver in onCreate, after the id has been read from the intent. On recreation the
        // kept instance is returned and the initializer does not run again.
        viewModelFactory {
            initializer {
                BaseViewModel(
                    applicationContext, widgetConfigRepository,
                    getSystemService(NotificationManager::class.java)!!, prefsStore, appWidgetId,
                )
            }
        }
    }

    /** The store's purchases; the premium screens gate Add on them. */
    val billingViewModel: BillingViewModel by viewModels()

    /** The name some screens use for [viewModel]. */
    val configurationViewModel: BaseViewModel get() = viewModel

    /** Play's in-app review, asked for once a widget has been added. */
    val reviewManager: ReviewManager by lazy { ReviewManagerFactory.create(applicationContext) }

    /**
     * Stays INVALID_APPWIDGET_ID until onCreate reads the host's extra, and only this class can
     * change it.
     */
    var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
        private set

    /** Whether the user owns premium access; the premium screens feed it from billing. */
    val isPremium = MutableStateFlow(false)

    /** Read by the screen body when it keys its footer effect; a screen without the banner says false. */
    open val isBannerVisible: Boolean = true

    /** Whether the colour section offers the premium promo. */
    open fun isPromoEnabled(): Boolean = true

    /** Whether the screen has a top bar with its title. */
    open fun isTopBarVisible(): Boolean = true

    /** Whether the screen shows the row that picks the app its widget opens on tap. */
    open val isSelectingApp: Boolean = false

    /** The app picker; the chosen package becomes the widget's app to open on tap. */
    private val pickApp = registerForActivityResult(PickAppContract()) { packageName ->
        packageName?.let { viewModel.updateWidgetConfig(viewModel.widgetConfigState.value.copy(appToLaunchPackage = it)) }
    }

    /**
     * This is Compose state, so setting it in showConfetti recomposes Content and shows the
     * overlay; Confetti's end callback clears it again.
     */
    private var confettiVisible by mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent, missing extras or a missing key all end at INVALID_APPWIDGET_ID.
        appWidgetId = intent?.extras?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // Set first, so that leaving the screen in any way but Add cancels the placement.
        setResult(RESULT_CANCELED, resultIntent())
        // Without a valid id there is nothing to configure, and finishing here keeps the canceled
        // result set above.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        lifecycle.addObserver(viewModel)
        setContent {
            // isPremium reaches Content as a plain Boolean, so a billing update recomposes the
            // content with the new value.
            val premium by isPremium.collectAsState()
            MaterialTheme {
                Surface(Modifier.fillMaxSize()) {
                    Content(premium)
                }
                // beside the screen, as the first commit's PermissionsContent composes it
                NewWidgetsBottomSheet(prefsStore)
            }
        }
    }

    /**
     * Both the canceled and the OK result carry the widget id, which the host uses to match the
     * result to the widget being placed.
     */
    private fun resultIntent() = Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

    @Composable
    open fun Content(isPremium: Boolean) {
        Box(Modifier.fillMaxSize()) {
            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                if (isTopBarVisible()) {
                    Text(title.toString(), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(bottom = 16.dp))
                }
                // The slot order is fixed: preview, the optional app row, the subclass's options,
                // the placeholder, then the footer, all in one scrolling column.
                WidgetPreview(isPremium)
                if (isSelectingApp) {
                    // Collected only while the app row is shown, so screens without the row do not
                    // subscribe to config changes here.
                    val config by viewModel.widgetConfigState.collectAsState()
                    // The picker is launched with this widget's id, and its result comes back
                    // through pickApp, which copies the package into the config.
                    AppSelectionView(packageName = config.appToLaunchPackage.orEmpty(), onClick = { pickApp.launch(appWidgetId) })
                }
                AdditionalContent()
                PlaceholderContent()
                FooterContent()
            }
            // Drawn in the Box over the scrolling column, so the confetti covers the content
            // without taking layout space.
            if (confettiVisible) Confetti { confettiVisible = false }
        }
    }

    /** The widget as it will look with the current settings. */
    @Composable
    abstract fun WidgetPreview(isPremium: Boolean)

    /** The subclass's own options (app, shape, permissions...). */
    @Composable
    open fun ColumnScope.AdditionalContent() {
    }

    /** Shown below the options while a screen has nothing else there. */
    @Composable
    open fun PlaceholderContent() {
    }

    /** The Add button; the premium screens put their purchase section here until unlocked. */
    @Composable
    open fun FooterContent() {
        // A FooterContent override that never calls onAddButtonClick leaves the result canceled,
        // so the host drops the widget.
        Button(onClick = { onAddButtonClick() }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.add_widget))
        }
    }

    /**
     * Stores the screen's config, updates the placed widget, starts the supervisor that keeps the
     * placed widgets current (as the Glance configure screens do), hands the id back as RESULT_OK,
     * then asks for a review and closes.
     */
    open fun onAddButtonClick() {
        // Runs in lifecycleScope, so if the activity is destroyed before the sequence ends, the
        // remaining steps are cancelled and the result stays as last set.
        lifecycleScope.launch {
            // Suspends until saveWidgetConfig calls back, so the provider redraws from the stored
            // config rather than the previous one.
            suspendCancellableCoroutine { done -> viewModel.saveWidgetConfig { done.resume(it) } }
            updateWidget()
            SupervisorStarter.updateService(applicationContext)
            // OK is set only after the save and the update finish. The review and finish come
            // after, so the result is in place whatever the review does.
            setResult(RESULT_OK, resultIntent())
            requestReview { finish() }
        }
    }

    /**
     * Asks the widget's provider to redraw it (the stored settings are read by the provider).
     * Subclasses call this first, then run their own updater.
     */
    open suspend fun updateWidget() {
        // When there is no widget info for the id, for example because the widget was already
        // removed, no broadcast is sent.
        val provider = AppWidgetManager.getInstance(this).getAppWidgetInfo(appWidgetId)?.provider ?: return
        // Setting the component sends the broadcast to that provider alone, and the single id
        // limits its onUpdate to this widget.
        sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
        )
    }

    /** Runs Play's review flow when Play offers one; [onComplete] runs either way. */
    fun requestReview(onComplete: () -> Unit) {
        // onComplete runs once on each path: after the launched flow completes, or at once if
        // requesting the flow failed.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(this, request.result).addOnCompleteListener { onComplete() }
            } else {
                onComplete()
            }
        }
    }

    /** A short burst of confetti over the screen. */
    fun showConfetti() {
        confettiVisible = true
    }

    @Composable
    private fun Confetti(onEnd: () -> Unit) {
        val pieces = remember {
            // Each piece holds a horizontal position as a fraction of the width, a starting height
            // in the top 30% of the screen, and a random bright hue. The list is remembered so the
            // pieces do not reshuffle on recomposition.
            List(60) { Triple(Random.nextFloat(), Random.nextFloat() * 0.3f, Color.hsv(Random.nextFloat() * 360f, 0.8f, 1f)) }
        }
        val fall = remember { Animatable(0f) }
        LaunchedEffect(Unit) {
            // fall goes from 0 to 1 over 1500 ms, so a piece starting at 0.2 ends at 1.2 of the
            // height, below the screen.
            fall.animateTo(1f, tween(1500))
            // onEnd runs after the animation and clears confettiVisible, which removes this
            // composable, so LaunchedEffect(Unit) runs once each time the confetti appears.
            onEnd()
        }
        Canvas(Modifier.fillMaxSize()) {
            pieces.forEach { (x, start, color) ->
                drawCircle(color, radius = 6.dp.toPx(), center = Offset(x * size.width, (start + fall.value) * size.height))
            }
        }
    }
}
