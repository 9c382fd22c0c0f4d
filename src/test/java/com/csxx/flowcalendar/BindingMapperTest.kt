package com.csxx.flowcalendar

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ActivityAddCityBinding
import unnamed.ActivityMainBinding
import unnamed.ActivityRedPacketBinding
import unnamed.ActivitySplashBinding

/** The app's data-binding mapper, reached as DataBindingUtil reaches it, picks each layout's binding by its root tag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingMapperTest {
    @Test
    fun layoutsInflateToTheirBindings() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // No parent and attachToRoot false: the binding covers the layout's own root.
        val main = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_main, null, false)
        assertEquals(ActivityMainBinding::class.java, main.javaClass)
        // bind on an already bound root finds the existing binding through the root tag instead of
        // making a second one.
        assertSame(main, DataBindingUtil.bind<ViewDataBinding>(main.root))
        val addCity = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_add_city, null, false)
        assertEquals(ActivityAddCityBinding::class.java, addCity.javaClass)
        // an included layout is a field of its own binding type
        val splash = DataBindingUtil.inflate<ActivitySplashBinding>(inflater, R.layout.activity_splash, null, false)
        // The included layout's binding has its own root, and its tvLoading sits directly under
        // it.
        assertSame(splash.loadingLayout.root, splash.loadingLayout.tvLoading.parent)
        // a sign_utils layout is found through the app mapper's dependencies
        val redPacket = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_red_packet, null, false)
        assertEquals(ActivityRedPacketBinding::class.java, redPacket.javaClass)
    }
}
