package com.talvarex.dev.androidtwelvewidgets

import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidTwelveApp::class)
class AndroidTwelveAppTest {

    @Test
    fun startsWithItsHiltComponent() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AndroidTwelveApp)
        val component = (app as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        assertTrue(component is AndroidTwelveApp_HiltComponents.SingletonC)
    }
}
