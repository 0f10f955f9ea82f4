/*
 * Shows a searchable list of installed apps, each row with a label, an icon and a click callback.
 * Two lists are kept: filteredApps holds the full set last passed to updateApps, and appsList
 * holds the rows on screen. The Filter matches a query against filteredApps and writes the matches
 * into appsList, so each query searches the full set and not the previous result.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.apppicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import appinfo.getLabel
import appinfo.loadIcon
import databinding.AppInfoItemBinding
import kotlinx.coroutines.runBlocking
import java.util.ArrayList
import java.util.Locale

class AppInfoAdapter(private val context: Context, private val appsList: MutableList<AppInfo>) :
    RecyclerView.Adapter<AppInfoAdapter.AppInfoViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    private var onAppClick: ((AppInfo) -> Unit)? = null
    /**
     * Despite its name, this is the full, unfiltered source for the filter, and it starts as a
     * copy of the constructor list. It is locked because the filter reads it off the main thread.
     */
    val filteredApps: ArrayList<AppInfo> = ArrayList(appsList)


    /**
     * Replaces both the displayed rows and the filter source, so any active query is dropped until
     * the filter runs again.
     */
    fun updateApps(list: List<AppInfo>) {
        appsList.clear()
        appsList.addAll(list)
        synchronized(filteredApps) {
            filteredApps.clear()
            filteredApps.addAll(appsList)
        }
        this.notifyDataSetChanged()
    }

    private val appFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults? {
            val result = arrayListOf<AppInfo>()
            // Filtering runs on a worker thread, so it works on a copy taken under the lock
            // instead of iterating the shared list.
            val source = synchronized(filteredApps) { ArrayList(filteredApps) }
            if (constraint.isNullOrEmpty()) {
                result.addAll(source)
            } else {
                // The match is a case-insensitive substring test on the label. A query of "  Cam "
                // becomes "cam" and matches "Camera".
                val trimmedQuery = constraint.toString().trim().lowercase(Locale.ROOT)
                for (appInfo in source) {
                    if (appInfo.getLabel(context).lowercase(Locale.ROOT)
                            .contains(trimmedQuery)
                    ) {
                        result.add(appInfo)
                    }
                }
            }

            val filterResults = FilterResults()
            filterResults.values = result
            return filterResults
        }

        // Runs on the main thread and swaps the displayed rows. A null result leaves the list
        // unchanged.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results?.values is ArrayList<*>) {
                appsList.clear()
                appsList.addAll(results.values as ArrayList<AppInfo>)
                this@AppInfoAdapter.notifyDataSetChanged()
            }
        }

    }


    fun getFilter() = appFilter


    inner class AppInfoViewHolder(private val binding: AppInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(appInfo: AppInfo, onClick: (AppInfo) -> Unit) {
            binding.appName.text = appInfo.getLabel(context)
            // The icon is loaded synchronously on the calling thread.
            runBlocking {
                binding.appIcon.setImageDrawable(
                    appInfo.loadIcon(
                        context
                    )
                )
            }
            // The listener is set on every bind, so a recycled row never reports the app it showed
            // before.
            binding.root.setOnClickListener {
                onClick(appInfo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppInfoViewHolder {
        return AppInfoViewHolder(AppInfoItemBinding.inflate(layoutInflater, parent, false))
    }

    fun setItemClickListener(appInfoClickListener: ((AppInfo) -> Unit)?) {
        onAppClick = appInfoClickListener
    }

    override fun getItemCount(): Int = appsList.size

    override fun onBindViewHolder(holder: AppInfoViewHolder, position: Int) {
        // onAppClick is read at click time, so a listener set after binding still takes effect. If
        // none is set, clicks do nothing.
        holder.bind(appsList[position]) { onAppClick?.invoke(it) }
    }

}
