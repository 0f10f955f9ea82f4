/*
 * Runs the screen that configures a home-screen widget, and leaves the per-widget content to
 * subclasses: they supply the light and dark RemoteViews, the widget size and an optional
 * fragment. onCreate inflates the binding, starts the view-model collectors, reads the widget id
 * and marks the result as canceled. onResume checks the permission state, pushes it into the view
 * model, rebuilds the colour tabs and list, restores the saved colour and redraws both previews.
 * The code shares state through appWidgetId, the binding and the colour adapter, and the controls
 * read the stored colour type and basic colour for the current widget id.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RemoteViews
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import apps.AppInfoHelper
import colors.adjustShade
import com.afollestad.assent.askForPermissions
import com.talvarex.dev.androidtwelvewidgets.data.applications.dto.AppInfo
import com.talvarex.dev.androidtwelvewidgets.domain.model.WidgetColor
import com.talvarex.dev.androidtwelvewidgets.enums.ColorType
import com.talvarex.dev.androidtwelvewidgets.service.v2.WidgetUpdater
import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.PickAppContract
import com.talvarex.dev.androidtwelvewidgets.utils.AppWidgetHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityConfigurationBinding
import extensions.ContextPrefs
import extensions.PrefsStore
import extensions.SnappingHelper
import extensions.WidgetDimensions
import extensions.WidgetSize
import extensions.colorStateListOf
import extensions.dpToPx
import extensions.screenHeight
import extensions.screenWidth
import extensions.setSafeClickListener
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import res.R
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import settings.UiSettings

@AndroidEntryPoint
abstract class BaseConfigurationActivity : AppCompatActivity() {

    /**
     * Holds the previewEnabled and nightMode flows that bindData collects. They are set from
     * syncStatusWithViewModel and from the permission buttons.
     */
    private val viewModel by viewModels<BaseViewModel>()

    /**
     * Assigned in onCreate before any other use, so any method reached earlier would throw
     * UninitializedPropertyAccessException.
     */
    protected lateinit var _binding: ActivityConfigurationBinding

    /**
     * When null, renderDarkPreview falls back to createFallbackPreview(true).
     */
    open val darkRemoteViews: RemoteViews? = null
    /**
     * When null, onCreate skips the fragment transaction entirely.
     */
    open val fragment: Fragment? = null

    @Inject
    lateinit var appWidgetHelper: AppWidgetHelper
    @Inject
    lateinit var prefsStore: PrefsStore
    @Inject
    lateinit var notificationManager: NotificationManager

    abstract val lightRemoteViews: RemoteViews?

    private val adapter = WidgetColorAdapter(mutableListOf())
    private var snapHelper: SnappingHelper? = null

    // Common properties
    private var appWidgetId = 0

    abstract fun getWidgetSize(): WidgetSize

    /**
     * Registered as a property initializer so that registration happens before the activity is
     * started, as the Activity Result API requires. A null result, such as a cancelled picker, is
     * ignored in handleAppSelected.
     */
    private val appPickerLauncher = registerForActivityResult(PickAppContract()) {
        handleAppSelected(it)
    }

    class NoOpPositionListener : SnappingHelper.SnapListener {
        override fun onSnap(position: Int) {
            // Do nothing
        }
    }

    /**
     * Runs on every onResume, so the listeners are attached again each time. It ends by clicking
     * the tab that matches the stored colour type, which styles both tabs and posts the matching
     * scroll.
     */
    private fun setupControls() {
        setupActionButtons()

        _binding.addButton.setSafeClickListener {
            updateWidget()
        }
        adapter.setOnColorSelectedListener {
            onWidgetColorSelected(it)
        }
        val recycler = _binding.layoutColors.recyclerColors
        recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recycler.adapter = adapter
        recycler.isNestedScrollingEnabled = false
        val indicator = findViewById<ScrollingPagerIndicator>(R.id.page_indicator)
        indicator.attachToRecyclerView(_binding.layoutColors.recyclerColors, dpToPx(4))

        indicator.setCurrentPosition(0)

        _binding.layoutAppPicker.root.setOnClickListener {
            appPickerLauncher.launch(appWidgetId)
        }
        // Read once here and captured by the dominant tab's listener, so a later change in prefs
        // is only seen after the next setupControls.
        val selectedColorWidget = prefsStore.getColorType(appWidgetId)

        // Colors
        val selectedTabBackgroundColor = colorStateListOf(
            resources.getColor(R.color.selected_button_background, null)
        )
        val selectedTabForegroundColor = colorStateListOf(
            resources.getColor(R.color.selected_button_background, null).adjustShade()
        )

        val unselectedTabBackgroundColor = colorStateListOf(
            resources.getColor(R.color.unselected_button_background, null)
        )
        val unselectedTabForegroundColor = colorStateListOf(
            resources.getColor(R.color.md_grey_500, null)
        )

        // setup dominant colors

        _binding.layoutColors.buttonDominant.setOnClickListener {

            _binding.layoutColors.buttonDominant.apply {
                backgroundTintList = selectedTabBackgroundColor
                setTextColor(selectedTabForegroundColor)
            }

            _binding.layoutColors.buttonBasic.apply {
                backgroundTintList = unselectedTabBackgroundColor
                setTextColor(unselectedTabForegroundColor)
            }

            // Posted with a 50 ms delay, so the scroll runs later on the view's message queue and
            // not inside the click handler itself.
            _binding.layoutColors.recyclerColors.postDelayed({
                scrollToDominantColor(selectedColorWidget, indicator)
            }, 50L)

        }

        _binding.layoutColors.buttonBasic.setOnClickListener {

            _binding.layoutColors.buttonBasic.apply {
                backgroundTintList = selectedTabBackgroundColor
                setTextColor(selectedTabForegroundColor)
            }

            _binding.layoutColors.buttonDominant.apply {
                backgroundTintList = unselectedTabBackgroundColor
                setTextColor(unselectedTabForegroundColor)
            }

            _binding.layoutColors.recyclerColors.postDelayed({
                scrollToBasicColor(indicator)
            }, 50L)
        }

        // Any stored type other than BASIC opens the dominant tab.
        if (selectedColorWidget == ColorType.BASIC) {
            _binding.layoutColors.buttonBasic.performClick()
        } else {
            _binding.layoutColors.buttonDominant.performClick()
        }
    }

    protected open fun refreshPreviews() {
        // render light
        renderLightPreview()

        // render dark
        renderDarkPreview()
    }

    /**
     * Clears the container first so that repeated refreshes replace the preview instead of
     * stacking views. RemoteViews.apply inflates against the container, and the result is then
     * shrunk by computePreviewScale.
     */
    protected open fun renderDarkPreview() {
        _binding.layoutPreview.containerDark.removeAllViews()
        // Get the RemoteViews for preview
        val scale = computePreviewScale()
        val view = if (darkRemoteViews != null) {
            darkRemoteViews?.apply(applicationContext, _binding.layoutPreview.containerDark)
        } else {
            createFallbackPreview(true)
        }
        if (view != null) {
            view.scaleX = scale
            view.scaleY = scale
            _binding.layoutPreview.containerDark.addView(view)
        }
    }

    protected open fun renderLightPreview() {
        _binding.layoutPreview.containerLight.removeAllViews()

        // Get the RemoteViews for preview
        val scale = computePreviewScale()
        val view = if (lightRemoteViews != null) {
            lightRemoteViews?.apply(applicationContext, _binding.layoutPreview.containerLight)
        } else {
            createFallbackPreview(false)
        }

        if (view != null) {
            view.scaleX = scale
            view.scaleY = scale
            _binding.layoutPreview.containerLight.addView(view)
        }
    }

    /**
     * With the default null, no preview view is added when the subclass supplies no RemoteViews.
     */
    protected open fun createFallbackPreview(isDarkMode: Boolean): View? = null
    /**
     * Each collector restarts whenever the activity reaches STARTED and is cancelled when it
     * stops. A false previewEnabled shows the notification-access panel, and a false nightMode
     * shows the permission panel.
     */
    private fun bindData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.previewEnabled.distinctUntilChanged { old, new -> old == new }
                    .collect {
                        _binding.layoutNotificationAccess.root
                            .visibility = if (!it) View.VISIBLE else View.GONE
                    }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.nightMode.distinctUntilChanged { old, new -> old == new }
                    .collect {
                        _binding.layoutPermission
                            .root
                            .visibility = if (!it) View.VISIBLE else View.GONE
                    }
            }
        }

    }

    /**
     * A stored BASIC type is treated as DOMINANT here. The page is index / 4 clamped to 0..1, so
     * index 6 gives page 1, and index 9 gives 2, which is clamped to 1.
     */
    private fun scrollToDominantColor(
        selectedColorWidget: ColorType,
        pagerIndicator: ScrollingPagerIndicator,
    ) {
        // Select the currently selected dominant type color.
        var selectedColorWidget1 = selectedColorWidget
        if (selectedColorWidget1 == ColorType.BASIC) {
            selectedColorWidget1 = ColorType.DOMINANT
        }
        val selectedPosition = (selectedColorWidget1.index / 4).coerceIn(0, 1)
        _binding.layoutColors.recyclerColors.s1(selectedPosition)
        pagerIndicator.setCurrentPosition(selectedPosition)
    }

    private fun scrollToBasicColor(
        pagerIndicator: ScrollingPagerIndicator,
    ) {
        // Select the currently selected basic color.
        val selectedColor = prefsStore.getBasicColor(appWidgetId)?.index ?: 0
        val selectedPosition = (selectedColor / 4).coerceIn(0, 2)
        _binding.layoutColors.recyclerColors.s1(selectedPosition)
        pagerIndicator.setCurrentPosition(selectedPosition)
    }

    /**
     * Subclasses that override this decide whether to keep the global update done here.
     */
    protected open fun updateWidget() {
        // Push the new settings to the widgets
        WidgetUpdater.update(applicationContext)
    }

    /**
     * Missing extras leave appWidgetId at 0, which equals AppWidgetManager.INVALID_APPWIDGET_ID,
     * so the activity finishes. finish does not stop the rest of onCreate from running.
     */
    private fun readAppWidgetId() {
        intent.extras?.let {
            appWidgetId = it.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
        }
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
        }
    }

    /**
     * Takes the smaller of two ratios. With a width of 1080, (1080 - 84) / 2 is 498 in integer
     * division, and 498 / 1080 ≈ 0.461. With dpToPx(400) = 1100 and a height of 2400, (1100 - 64)
     * / 2400 ≈ 0.432, so the scale is ≈ 0.432.
     */
    private fun computePreviewScale(): Float {
        val scaleX = ((((screenWidth() - 84) / 2).toFloat()) / screenWidth().toFloat())
        val scaleY = ((dpToPx(400) - 64).toFloat()) / screenHeight()
        return min(scaleX, scaleY)
    }

    private fun computePreviewSize(widgetSize: WidgetSize?): Pair<Int, Int> {
        WidgetDimensions.Default.resolve()
        throw NullPointerException()
    }

    /**
     * Every selection redraws both previews, whatever the colour type.
     */
    private fun onWidgetColorSelected(widgetColor: WidgetColor) {
        if (widgetColor.type == ColorType.BASIC) {
            val color = widgetColor.basicColor
        }
        refreshPreviews()
    }

    @CallSuper
    open fun onAppToOpenSelected(appInfo: AppInfo, saveToPrefs: Boolean = true) {
        // load the icon synchronously
        runBlocking {
            _binding.layoutAppPicker.imageAppIcon.apply {
                setImageDrawable(AppInfoHelper.loadIcon(appInfo, applicationContext))
            }
        }
        _binding.layoutAppPicker.textAppName.apply {
            text = AppInfoHelper.loadLabel(appInfo, applicationContext)
        }
    }

    private fun handleAppSelected(appInfo: AppInfo?) {
        if (appInfo == null) return
        onAppToOpenSelected(appInfo)
    }


    /**
     * Created once in onCreate with a listener that ignores snap positions, so snapping does not
     * move the page indicator.
     */
    private fun setupSnapHelper() {
        snapHelper = SnappingHelper(Gravity.CENTER, true, NoOpPositionListener()).apply {
            setFlingFactor(5.0f)
            setSnapToPadding(true)
            setScrollMsPerInch(50.0f)
            attachToRecyclerView(_binding.layoutColors.recyclerColors)
        }
    }


    /**
     * Opens the basic tab only when the type is BASIC and a basic colour is stored; otherwise it
     * opens the dominant tab and selects selectedType.index. performClick already posts its own
     * clamped scroll, and the scroll posted here has the same delay but is queued after it, so
     * this one runs last with the unclamped index / 4. For example, index 9 ends on 2.
     */
    @CallSuper
    open fun applyInitialColor(appWidgetId: Int) {
        val selectedColorByWidget = prefsStore.getBasicColor(appWidgetId)
        val selectedType = prefsStore.getColorType(appWidgetId)
        if (selectedType == ColorType.BASIC && selectedColorByWidget != null) {
            _binding.layoutColors.buttonBasic.performClick()
            val position = selectedColorByWidget.index / 4
            adapter.setSelectedIndex(selectedColorByWidget.index)
            _binding.layoutColors.recyclerColors.postDelayed({
                _binding.layoutColors.recyclerColors.s1(position)
            }, 50L)
            return
        }
        val position = selectedType.index / 4
        _binding.layoutColors.buttonDominant.performClick()
        adapter.setSelectedIndex(selectedType.index)
        _binding.layoutColors.recyclerColors.postDelayed({
            _binding.layoutColors.recyclerColors.s1(position)
        }, 50L)
    }

    /**
     * Turns tinting off and queueing on in the shared UiSettings configuration.
     */
    private fun applyDynamicTheme() {
        UiSettings.Config.getInstance().setTintEnabled(false).setQueueEnabled(true).apply()
    }

    /**
     * bindData is started before readAppWidgetId, and the collectors only deliver once the
     * activity is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityConfigurationBinding.inflate(layoutInflater)
        setContentView(_binding.root)
        bindData()
        readAppWidgetId()
        applyDynamicTheme()
        setupSnapHelper()

        // Hidden unconditionally on every creation.
        _binding.unlockButton.visibility = View.GONE

        fragment?.let {
            val transaction = supportFragmentManager.o()
            transaction.b(R.id.fragment_configuration, it)
            transaction.h()
        }

        // Result canceled for the first time
        setResult(RESULT_CANCELED)
    }

    /**
     * syncStatusWithViewModel runs first, so permission changes made in system settings while the
     * screen was away show up before the controls and previews are rebuilt.
     */
    override fun onResume() {
        super.onResume()
        syncStatusWithViewModel()
        setupControls()
        applyInitialColor(appWidgetId)
        applyPreviewSizes()
        refreshPreviews()
    }

    /**
     * Both preview containers get the same width and height from computePreviewSize for the
     * subclass's widget size.
     */
    private fun applyPreviewSizes() {
        val size = computePreviewSize(getWidgetSize())
        val layoutParams = _binding.layoutPreview.containerLight.layoutParams
        layoutParams.width = size.first
        layoutParams.height = size.second
        _binding.layoutPreview.containerLight.layoutParams = layoutParams

        val layoutParams1 = _binding.layoutPreview.containerDark.layoutParams
        layoutParams1.width = size.first
        layoutParams1.height = size.second
        _binding.layoutPreview.containerDark.layoutParams = layoutParams1
    }

    /**
     * The nightMode flag comes from the runtime permission check and previewEnabled from
     * notification access.
     */
    private fun syncStatusWithViewModel() {
        val nightMode = ContextPrefs.isPermissionGranted(this)
        val hasNotificationPermission = ContextPrefs.isNotificationAccessEnabled(notificationManager)

        viewModel.setNightMode(nightMode)
        viewModel.setPreviewEnabled(hasNotificationPermission)
    }

    private fun setupActionButtons() {
        _binding.layoutPermission.buttonAccept.setSafeClickListener {
            // request permission
            requestPermission()
        }

        _binding.layoutNotificationAccess.buttonAccept.setSafeClickListener {
            // request notification permission
            requestNotificationPermission()
        }

        // Skipping sets previewEnabled to true, which hides the notification-access panel just as
        // granting access does.
        _binding.layoutNotificationAccess.buttonSkip.setSafeClickListener {
            // skipping counts as enabled
            viewModel.setPreviewEnabled(true)
        }
    }

    /**
     * The callback's boolean goes straight into previewEnabled.
     */
    private fun requestNotificationPermission() {
        ContextPrefs.requestNotificationAccess(this, {
            viewModel.setPreviewEnabled(it)
        })
    }

    /**
     * After a result, nightMode reflects whether the permission was granted. A permanent denial
     * opens the app settings, and the next onResume re-reads the state.
     */
    private fun requestPermission() {
        // Listen to permission changes
        askForPermissions(ContextPrefs.requiredPermission()) {
            val nightMode = it.isAllGranted(ContextPrefs.requiredPermission())
            viewModel.setNightMode(nightMode)

            if (it.permanentlyDenied().contains(ContextPrefs.requiredPermission())) {
                ContextPrefs.openAppSettings(this)
            }
        }
    }


}
