/*
 * Hosts a location search fragment and returns the picked place to the caller as the activity
 * result. The root is padded by the system bar insets. The fragment's selection callback puts the
 * requested widget id and the place's name, latitude and longitude into the result, sets RESULT_OK
 * and finishes.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.location_search

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commitNow
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.databinding.ActivityLocationSearchV2Binding
import com.talvarex.dev.locationsearchv2.presentation.LocationSearchFragment

class LocationSearchActivityV2 : AppCompatActivity() {
    private lateinit var binding: ActivityLocationSearchV2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityLocationSearchV2Binding.inflate(layoutInflater)
        // Pad the root by the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        setContentView(binding.root)
        // After recreation the fragment manager has already restored the fragment, so that
        // instance is reused and only a first launch builds a new one. The callback is set again
        // each time because it is a plain property.
        val fragment = (supportFragmentManager.findFragmentById(R.id.container) as? LocationSearchFragment)
            ?: LocationSearchFragment.newInstance(false)
        fragment.onLocationSelectedCallback = { location ->
            val resultIntent = Intent()
            // Callers read these extras with the Extras keys, and the widget id they asked for.
            resultIntent.putExtra("widget_id", intent.getIntExtra("widget_id", DEFAULT_VALUE))
            resultIntent.putExtra(Extras.EXTRA_LOCATION_NAME, location.name)
            resultIntent.putExtra(Extras.EXTRA_LATITUDE, location.latitude)
            resultIntent.putExtra(Extras.EXTRA_LONGITUDE, location.longitude)
            setResult(RESULT_OK, resultIntent)
            finish()
        }

        // Adding only when there is no saved state avoids a second copy on recreation. commitNow
        // attaches the fragment before onCreate returns.
        if (savedInstanceState == null) supportFragmentManager.commitNow { add(R.id.container, fragment) }
    }

    companion object {
        /**
         * This widget id is returned when the launching intent has no "widget_id" extra.
         */
        const val DEFAULT_VALUE = 0
    }
}
