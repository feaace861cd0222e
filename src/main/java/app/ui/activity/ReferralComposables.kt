/*
 * Builds composable content, run inside an AnimatedVisibility scope, that shows a green check icon
 * followed by a "copied" label on one vertically centred row.
 */
package app.ui.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.Colors2
import mobi.foo.zain.R

/**
 * Stored as a value with an AnimatedVisibilityScope receiver, so it can be passed directly as
 * AnimatedVisibility content; the icon and the text share the Colors2.colorG tint.
 */
internal val referralCopiedLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(Modifier, Arrangement.Start, Alignment.CenterVertically) {
        Image(painterResource(R.drawable.ic_check), "Check", colorFilter = ColorFilter.tint(Colors2.colorG))
        // Keeps a 4 dp gap between the check icon and the label.
        Spacer(Modifier.width(4.dp))
        Text(stringResource(R.string.scr_9_0_0_lbl_copied), color = Colors2.colorG, style = MaterialTheme.typography.body2)
    }
}
