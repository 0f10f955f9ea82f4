/*
 * Holds a position-strategy state starting at Auto plus a snapshot-observable list of haze areas.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import dev.chrisbanes.haze.HazePositionStrategy;

public final class HazeStateHolder {
    public final MutableStateHolder hazePositionStrategy = androidx.compose.runtime.l.g(HazePositionStrategy.Auto);
    public final SnapshotStateList hazeAreas = new SnapshotStateList();
}
