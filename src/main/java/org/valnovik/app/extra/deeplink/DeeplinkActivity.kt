/*
 * Hilt-injected activity that parses its launching intent through the deeplink gateway and lets
 * the gateway navigate using the parsed parameters.
 */
package org.valnovik.app.extra.deeplink

import android.os.Bundle
import app.deeplink.DeeplinkHiltActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnovik.app.databinding.ActivityDeeplinkBinding

@AndroidEntryPoint
class DeeplinkActivity : DeeplinkHiltActivity<ActivityDeeplinkBinding>() {

    @Inject
    lateinit var deeplinkGateway: DeeplinkGateway

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // deeplinkGateway is injected by Hilt inside super.onCreate, so it can only be used after
        // that call.
        val params = deeplinkGateway.parseIntent(this)
        deeplinkGateway.navigate(params)

    }

    /**
     * The base class requires these hooks, but this activity builds no views or data.
     */
    override fun initViews() {
        //not performing any here
    }

    override fun initData() {
        //not performing any here
    }

}
