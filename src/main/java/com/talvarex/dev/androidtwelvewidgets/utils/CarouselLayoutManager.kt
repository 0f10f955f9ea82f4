/*
 * Extends LinearLayoutManager(0). Each time r0 runs while p is 0, it returns super's result and
 * rescales every child reached through v() and u() by how far the child's center lies from n / 2.
 */
package com.talvarex.dev.androidtwelvewidgets.utils

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.ChildEdges
import unnamed.LayoutPassState
import unnamed.ViewRecycler

public class CarouselLayoutManager protected constructor(): LinearLayoutManager(0) {
    public override fun C0(recyclerView: RecyclerView, position: Int): Unit {
        throw NullPointerException()
    }

    public override fun g0(recycler: ViewRecycler, state: LayoutPassState): Unit {
        super.g0(recycler, state)
        // Passing 0 reruns the scaling loop right after super.g0, so children are scaled before r0
        // is called with any other value.
        r0(0, recycler, state)
    }

    public override fun r0(i: Int, recycler: ViewRecycler, state: LayoutPassState): Int {
        if (this.p == 0) {
            val scrolled = super.r0(i, recycler, state)
            val halfWidth = this.n / 2.0f
            val interpolation = 1.15f * halfWidth
            val childCount = v()
            for (index in 0 until childCount) {
                val child: View = u(index)
                val start = ChildEdges.startEdge(child)
                val center = (ChildEdges.endEdge(child) + start) / 2.0f
                // Children shrink the further their center lies from the middle of the layout
                val scale = (Math.min(interpolation, Math.abs(halfWidth - center)) - 0.0f) * -0.17500001f / (interpolation - 0.0f) + 1.0f
                child.setScaleX(scale)
                child.setScaleY(scale)
            }
            return scrolled
        }
        return 0
    }
}
