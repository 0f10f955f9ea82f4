/*
 * Shows the About screen. It inflates the view binding, displays a fixed version label, and on a
 * tap of the rate entry calls rateApp and logs a rate_app analytics event with app version and OS
 * level.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.about

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.talvarex.dev.androidtwelvewidgets.databinding.FragmentAboutBinding
import com.talvarex.dev.androidtwelvewidgets.utils.rateApp
import com.flurry.android.FlurryAgent

class AboutFragment : Fragment() {

    private lateinit var aboutViewModel: AboutViewModel
    private var _binding: FragmentAboutBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        aboutViewModel = ViewModelProvider(this).get(AboutViewModel::class.java)

        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        _binding = FragmentAboutBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The same hard-coded version string appears in the logged event below, so both must
        // change together.
        binding.textAppVersion.text = "v1.0.11"

        binding.textviewRateApp.setOnClickListener {
            requireContext().rateApp()

            // Every parameter value is a string; for example, SDK_INT 31 is sent as "31".
            FlurryAgent.logEvent("rate_app", hashMapOf(
                    "version_code" to 11.toString(),
                    "version_name" to "1.0.11",
                    "version_os" to Build.VERSION.SDK_INT.toString(),
            ))
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases view references, since the fragment can outlive its view.
        _binding = null
    }
}
