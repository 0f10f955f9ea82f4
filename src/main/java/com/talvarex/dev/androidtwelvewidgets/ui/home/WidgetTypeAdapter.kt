/*
 * Shows one row per widget category, and each row holds a horizontal nested list of the subtypes
 * whose type matches that category. A subtype click travels from the nested adapter through the
 * lambda passed to bind, then reaches the adapter-level onClick. All nested lists draw item views
 * from one shared pool. addItems replaces the whole category list and redraws every row.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvarex.dev.androidtwelvewidgets.R
import com.talvarex.dev.androidtwelvewidgets.databinding.ItemWidgetTypePreviewBinding
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetType

class WidgetTypeAdapter(
    private val widgetTypeList: MutableList<WidgetType>,
    private val context: Context
) : RecyclerView.Adapter<WidgetTypeAdapter.WidgetViewHolder>() {

    /**
     * This is read when a click happens, not when a row is bound, so it can be set after binding;
     * while it is null, subtype clicks are dropped.
     */
    var onClick: ((WidgetSubType) -> Unit)? = null
    private val layoutInflater = LayoutInflater.from(context)
    /**
     * A single pool is handed to every nested subtype list, so subtype item views can be reused
     * across rows.
     */
    private var viewPool = RecyclerView.RecycledViewPool()

    inner class WidgetViewHolder(val binding: ItemWidgetTypePreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(widgetType: WidgetType, onClick: (widgetSubType: WidgetSubType) -> Unit) {
            // Every subtype is scanned on each bind, and a category with no matching subtypes gets
            // an empty nested list.
            val widgetSubtList = WidgetSubType.values().filter {
                it.type == widgetType
            }
            binding.textviewTitle.text = when(widgetType) {
                WidgetType.Battery -> "Battery"
                WidgetType.Calendar -> "Calendar"
                WidgetType.Controls -> "System toggles"
                WidgetType.Clock -> "Clock"
                WidgetType.Google -> "Google"
                WidgetType.Notifications -> "Notifications"
                WidgetType.Music -> "Music"
                WidgetType.Weather -> "Weather"
                WidgetType.AppShortcut -> "Shortcuts"
                else -> null
            }

            val gridLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            val widgetSubTypeAdapter =
                WidgetSubTypeAdapter(widgetSubtList.toMutableList(), context.applicationContext)
            widgetSubTypeAdapter.setOnWidgetSubTypeClick {
                onClick(it)
            }
            //Attach the adapter and setup layout manager for the nested recycler view inside this viewholder
            binding.recyclerviewSubtypes.apply {
                // The nested list's size depends on its content, so it is not fixed.
                setHasFixedSize(false)
                layoutManager = gridLayoutManager
                adapter = widgetSubTypeAdapter
            }

            val dividerItemDecoration = ResourcesCompat.getDrawable(context.resources, R.drawable.divider_horizontal, null)
            // The divider drawable is drawn between subtype items in the nested list.
            binding.recyclerviewSubtypes.addItemDecoration(
                WidgetSubTypeAdapter.DividerItemDecorator(
                    dividerItemDecoration
                )
            )

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WidgetViewHolder {
        val binding = ItemWidgetTypePreviewBinding.inflate(layoutInflater, parent, false)
        return WidgetViewHolder(binding).apply {
            // The shared pool is attached once, when the holder is created and before any adapter
            // is set on the nested list.
            binding.recyclerviewSubtypes.setRecycledViewPool(viewPool)
        }
    }

    override fun onBindViewHolder(holder: WidgetViewHolder, position: Int) {
        val widgetType = widgetTypeList[position]

        // Rows are kept out of recycling, so a row that scrolls off is not reused for another
        // category.
        holder.isRecyclable = false
        holder.bind(widgetType) {
            onClick?.invoke(it)
        }
    }

    override fun getItemCount(): Int = widgetTypeList.size

    fun addItems(list: List<WidgetType>) {
        widgetTypeList.clear()
        widgetTypeList.addAll(list)
        // The whole list may have changed, so every row is redrawn.
        notifyDataSetChanged()
    }


}
