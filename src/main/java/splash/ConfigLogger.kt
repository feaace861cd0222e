/*
 * Function object that logs the given list under a fixed tag.
 */
package splash

import logging.Logger2

object ConfigLogger : (List<*>) -> Unit {
    override fun invoke(config: List<*>) {
        Logger2.tag("!!!")
        Logger2.log("config " + config)
    }

}
