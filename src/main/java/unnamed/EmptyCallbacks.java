/*
 * Gives StartStopCallbacks implementations do-nothing start and stop hooks that subclasses can
 * override.
 */
package unnamed;

public abstract class EmptyCallbacks implements StartStopCallbacks {
        @Override
        public void onStart() {
        }

        @Override
        public void onStop() {
        }
    }
