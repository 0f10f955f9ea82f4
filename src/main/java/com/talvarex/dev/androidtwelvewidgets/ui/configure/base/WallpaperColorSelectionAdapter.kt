/*
 * Shows widget colors as swatches and tracks which one the user picked. Each holder paints a
 * swatch from the color's surface and text colors, and shows a check mark only on the row whose
 * position equals selectedPosition. A tap goes from the holder to the adapter's callback, which
 * reports the color to onItemSelected and then asks the old and new rows to rebind, so the mark
 * moves.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.configure.base

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talvarex.dev.androidtwelvewidgets.databinding.ItemWallpaperColorSelectionBinding
import com.talvarex.dev.androidtwelvewidgets.domain.model.WidgetColor

import unnamed.contrasting

class WallpaperColorSelectionAdapter(
    private val colorList: MutableList<WidgetColor>,
    private val context: Context,
    private val onItemSelected: (WidgetColor) -> Unit
) : RecyclerView.Adapter<WallpaperColorSelectionAdapter.WallpaperColorSelectionViewHolder>() {

    /**
     * The class is inner so that bind can read the adapter's selectedPosition, and its click
     * callback gets the row index rather than the color.
     */
    inner class WallpaperColorSelectionViewHolder(
        private val binding: ItemWallpaperColorSelectionBinding,
        private val onItemSelected: (Int) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(widgetColor: WidgetColor) {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION while the row is being removed or before layout,
                // so such clicks are dropped.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onItemSelected(position)
            }
            binding.imageviewWallpaperColor.setColorFilter(widgetColor.surfaceColor)
            binding.imageviewCircleDivider.setColorFilter(widgetColor.textColor)
            binding.textviewColorType.run {
                visibility = View.GONE
                // Turns the enum name into a label; for example, a name FOO_BAR gives "Foo bar".
                text = widgetColor.type
                    .name
                    .replace("_", " ")
                    .lowercase()
                    .replaceFirstChar { it.uppercaseChar() }
            }
            binding.imageviewSelected.run {
                imageTintList = ColorStateList.valueOf(widgetColor.surfaceColor.contrasting())
                visibility = if (selectedPosition != adapterPosition) View.GONE else View.VISIBLE
            }
        }
    }

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var oldSelectedPosition = -1
    private var selectedPosition = -1

    override fun getItemCount() = colorList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            WallpaperColorSelectionViewHolder {
        return WallpaperColorSelectionViewHolder(
            ItemWallpaperColorSelectionBinding.inflate(layoutInflater, parent, false),
        ) {
            onItemSelected(colorList[it])
            selectedPosition = -1
            // The previous row is rebound to hide its check mark, and then the new row is rebound
            // to show it.
            notifyItemChanged(oldSelectedPosition)
            selectedPosition = it
            oldSelectedPosition = selectedPosition
            notifyItemChanged(selectedPosition)
        }
    }

    override fun onBindViewHolder(holder: WallpaperColorSelectionViewHolder, position: Int) {
        holder.bind(colorList[position])
    }

    fun add(colors: List<WidgetColor>) {
        // Replaces the contents of the list passed to the constructor, so the caller's list
        // changes too. selectedPosition is kept, so the same index stays marked after new colors
        // arrive.
        colorList.clear()
        colorList.addAll(colors)
        notifyDataSetChanged()
    }
}
