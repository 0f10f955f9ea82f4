/*
 * No-argument callback that does nothing each time it is invoked.
 */
package com.talvarex.dev.locationsearchv2.presentation

internal object SearchBarNoOpAction : () -> Unit {
    override fun invoke() {
        //Nothing to do
    }
}
